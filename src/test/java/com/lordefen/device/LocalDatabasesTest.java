/*
 * Exercises two local databases directly. Favourites are written through
 * EarlyEducationDetailsReposition and read back through FavoriteListReposition, which shows both
 * see the same rows. Inserting a bean twice with one id keeps a single row holding the later
 * label. Web bookmarks go through the WebIconDao from AppDatabase on a worker thread, and after
 * the first row is deleted the rest come back in query order.
 */
package com.lordefen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lordefen.device.ui.early.details.EarlyEducationDetailsReposition;
import com.lordefen.device.ui.early.favorite.FavoriteListReposition;
import com.lordefen.device.ui.webprint.AppDatabase;
import com.lordefen.device.ui.webprint.WebIconDao;
import com.lordefen.device.ui.webprint.WebIconDo;
import com.quanoza.library_db.entity.EarlyMaterialBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

/** The two Room databases behind preschool favourites and web-print bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabasesTest {

    @Test
    public void aFavouriteIsKeptOncePerIdAndDeletedById() {
        EarlyMaterialBean bean = new EarlyMaterialBean();
        bean.setId("42");
        bean.setLabel("Animals");
        bean.setResourceCount(12);
        EarlyEducationDetailsReposition details = new EarlyEducationDetailsReposition();
        // The second insert with the same id, 42, replaces the first row instead of adding one, so
        // the list below has a single entry with the later label.
        details.insertPerson(bean);
        bean.setLabel("Animals 2");
        details.insertPerson(bean);

        List<EarlyMaterialBean> stored = new FavoriteListReposition().getLocalMat();
        assertEquals(1, stored.size());
        assertEquals("Animals 2", stored.get(0).getLabel());
        // Looking up by id returns a list, which is empty when no row matches; the check after the
        // delete relies on that.
        assertEquals(12, details.getLocalMat("42").get(0).getResourceCount());

        details.deleteLocalHisById("42");
        assertTrue(details.getLocalMat("42").isEmpty());
    }

    @Test
    public void bookmarksComeBackInOrderAndAnInsertedOneCanBeDeleted() throws Exception {
        WebIconDao dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).webIconDao();
        // Runs on a single-thread executor because Room refuses queries on the main thread by
        // default; get() waits for the result and rethrows any failure.
        List<WebIconDo> stored = Executors.newSingleThreadExecutor().submit(() -> {
            dao.insertAll(Arrays.asList(WebIconDo.newInstance(1, "A", "http://a.test"), WebIconDo.newInstance(2, "B", "http://b.test")));
            WebIconDo added = WebIconDo.newInstance("http://c.test/favicon.ico", "C", "http://c.test");
            // The row id that insert returns is copied onto the object.
            added.id = (int) dao.insert(added);
            // Deleting the first queried row drops A, which leaves B and then the added C.
            dao.delete(dao.queryAll().get(0));
            return dao.queryAll();
        }).get();
        assertEquals(2, stored.size());
        assertEquals("B", stored.get(0).message);
        // For the pre-made bookmarks, imgUrlLocal holds the int passed first to newInstance.
        assertEquals(2, stored.get(0).imgUrlLocal);
        assertEquals("http://c.test/favicon.ico", stored.get(1).imgUrl);
    }
}
