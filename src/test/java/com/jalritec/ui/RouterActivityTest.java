package com.jalritec.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.test.core.app.ApplicationProvider;

import com.jalritec.MainActivity2;
import com.jalritec.MainApplication;
import com.jalritec.R;
import com.lordefen.module_base.base_common.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Job: a file opened or shared from another app is copied in and routed by the saved printer's
 * model; several files at once are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterActivityTest {

    /** Another app's files, as a document provider hands them out. */
    public static class SharedFiles extends ContentProvider {
        static final String AUTHORITY = "other.app.files";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA, OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{file(uri).getAbsolutePath(), file(uri).getName()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            return name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".png") ? "image/png"
                    : "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                return null;
            }
        }

        private File file(Uri uri) {
            return new File(getContext().getCacheDir(), "other/" + uri.getLastPathSegment());
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        MainApplication.appStatus = -1;
    }

    private Uri share(String name) throws Exception {
        Robolectric.setupContentProvider(SharedFiles.class, SharedFiles.AUTHORITY);
        File file = new File(app.getCacheDir(), "other/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (name.endsWith(".png")) {
                Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            } else if (name.endsWith(".pdf")) {
                out.write("%PDF-1.4\n%%EOF\n".getBytes());
            } else {
                out.write(new byte[]{0x50, 0x4B, 0x03, 0x04, 0, 0});
            }
        }
        return Uri.parse("content://" + SharedFiles.AUTHORITY + "/" + name);
    }

    private Intent route(Intent intent) {
        Robolectric.buildActivity(RouterActivity.class, intent).create();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void imageOpenedColdGoesThroughTheMainScreen() throws Exception {
        SPUtils.get().putString("bltNAme", "JD-328 01");
        Intent next = route(new Intent(Intent.ACTION_VIEW).setDataAndType(share("photo.png"), "image/png"));

        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("thirdApp", false));
        assertEquals("Image", next.getStringExtra("type"));
        File copy = new File(next.getStringExtra("path"));
        assertEquals(new File(app.getFilesDir(), "Cache_Files/photo.png.jpg"), copy);
        assertTrue(copy.length() > 0);
    }

    @Test
    public void sharedFilesFollowThePrinterModel() throws Exception {
        MainApplication.appStatus = 1;
        SPUtils.get().putString("bltNAme", "JD-328 01");
        Intent pdf = route(new Intent(Intent.ACTION_SEND).setType("application/pdf")
                .putExtra(Intent.EXTRA_STREAM, share("doc.pdf")));
        assertEquals(ImageEditActivity.class.getName(), pdf.getComponent().getClassName());

        SPUtils.get().putString("bltNAme", "PD-A4 01");
        Intent word = route(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, share("letter.docx")));
        assertEquals(ChooseA4FileActivity.class.getName(), word.getComponent().getClassName());
        assertTrue(word.getStringExtra("path").endsWith(".docx"));

        // a small label printer takes no Office files
        SPUtils.get().putString("bltNAme", "JD-328 01");
        Intent refused = route(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, share("letter.docx")));
        assertEquals(MainActivity2.class.getName(), refused.getComponent().getClassName());
        assertEquals(app.getString(R.string.string_file_type_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void severalFilesAtOnceAreRefused() throws Exception {
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(share("a.png"));
        uris.add(share("b.png"));
        Intent next = route(new Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris));

        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(app.getString(R.string.string_not_more_file), ShadowToast.getTextOfLatestToast());
    }
}
