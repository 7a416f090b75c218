/*
 * Robolectric tests that drive the image chooser screens from launch to the next editor. Media is
 * registered under the MediaStore authority and answers every query from a static table. Before
 * each test that table is filled with three generated PNGs, and insert appends a row, so a photo
 * saved by the edit screen shows up as a fourth entry. The helpers open each screen from the
 * intent the previous step started, lay out the grid so a tile can be tapped, and switch albums
 * through the spinner. The tests check three things: the multi-chooser passes paths in tap order
 * across albums, the single chooser keeps only its last tap and forwards an editor type, and a
 * photo taken from the chooser is rotated, saved and chosen.
 */
package com.lordefen.device.ui.chooseImg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.cameraview.CameraView;
import com.lordefen.device.R;
import com.lordefen.device.ui.image.ImageJobsTest;
import com.lordefen.device.ui.note.tattoodiy.TattooDiyActivity;
import com.lordefen.device.ui.ocr.CameraActivity;
import com.lordefen.device.ui.ocr.CameraImageEditActivity;
import com.lordefen.device.ui.ocr.OcrJobTest;
import com.lordefen.device.utils.IntentUtils;
import com.lordefen.module_base.widget.pictureedit.ui.PictureEditView;
import com.lordefen.module_network.ApiCallTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

/** Jobs: choose up to 9 images across albums for the sticker editor, or one image for the AI editors. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseImagesTest {

    /** The device's media store: three pictures, two in "Camera", one in "Download"; a saved picture joins "Camera". */
    public static class Media extends ContentProvider {
        static String[][] rows;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Projection, selection, arguments and sort are all ignored: every row always comes
            // back in table order with these three columns. Any album filtering or newest-first
            // ordering is therefore done by the screen.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Grows the table by one whatever values were passed. The new row always points at
            // gallery.jpg in the files directory, in bucket "1" "Camera". With three rows, the new
            // row gets index 3, which is why the photo test reads Media.rows[3][0].
            rows = Arrays.copyOf(rows, rows.length + 1);
            rows[rows.length - 1] = new String[]{new File(getContext().getFilesDir(), "gallery.jpg").getPath(), "1", "Camera"};
            // The appended id equals the new row's index, so openFile can map the URI straight
            // back to the row.
            return ContentUris.withAppendedId(uri, rows.length - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The URI's id is used as a row index, and that row's path is opened in the requested
            // mode. Whatever the app writes through the inserted URI therefore lands in
            // gallery.jpg.
            return ParcelFileDescriptor.open(new File(rows[(int) ContentUris.parseId(uri)][0]), ParcelFileDescriptor.parseMode(mode));
        }

        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Paths of the three generated pictures, assigned before each test and used as the expected
     * extras.
     */
    private String one, two, three;

    @Before
    public void media() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        one = ImageJobsTest.png(new File(dir, "one.png")).getPath();
        two = ImageJobsTest.png(new File(dir, "two.png")).getPath();
        three = ImageJobsTest.png(new File(dir, "three.png")).getPath();
        // one and three share bucket "1" ("Camera"), and two sits alone in bucket "2"
        // ("Download"). In table order one is oldest, so newest first gives three, two, one.
        Media.rows = new String[][]{{one, "1", "Camera"}, {two, "2", "Download"}, {three, "1", "Camera"}};
        // Content resolver calls to the media store reach Media only after it is registered under
        // MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // The read permission is granted up front so the chooser loads pictures instead of
        // stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // The screen is built with the intent OcrJobTest.started gives for that class, so it opens
        // with the extras the launching step put in.
        return Robolectric.buildActivity(screen, OcrJobTest.started(screen)).setup().visible().get();
    }

    private static void tap(Activity screen, int position) {
        RecyclerView grid = screen.findViewById(R.id.recycler);
        // Without a measure and layout pass the RecyclerView binds no view holders,
        // findViewHolderForAdapterPosition returns null and the click throws.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void album(Activity screen, int index) {
        Spinner folders = screen.findViewById(R.id.folder_spinner);
        folders.setSelection(index);
        // Idling lets the spinner's selection callback and the album reload run before the next
        // tap.
        OcrJobTest.idle();
    }

    @Test
    public void imagesChosenAcrossAlbumsGoToTheStickerEditor() {
        IntentUtils.goChooseImage(Robolectric.buildActivity(Activity.class).setup().get(), null);
        ChooseImgActivity chooser = open(ChooseImgActivity.class);
        tap(chooser, 1); // all pictures, newest first after the camera tile: three
        album(chooser, 2); // Download
        // In the Download album the first tile is two itself; the assertion below shows this.
        tap(chooser, 0);
        TextView next = chooser.findViewById(R.id.iv_next_step);
        // The label counts the choices from both albums together: one from all pictures plus one
        // from Download gives 2.
        assertEquals(chooser.getString(R.string.string_choose_image_next, 2), next.getText().toString());
        next.performClick();
        Intent editor = OcrJobTest.started(TattooDiyActivity.class);
        // The order is the tap order, three then two, and it survives the album switch.
        assertEquals(Arrays.asList(three, two), editor.getStringArrayListExtra("choose_images"));
    }

    @Test
    public void oneImageChosenGoesToTheCropWithItsEditorType() {
        // The type 3 given here reaches the crop as 6, while the camera in the last test receives
        // 3 unchanged.
        IntentUtils.goChooseOneImage(Robolectric.buildActivity(Activity.class).setup().get(), 3);
        ChooseOneImgActivity chooser = open(ChooseOneImgActivity.class);
        // Positions after the camera tile, newest first: 1 is three, 2 is two, 3 is one. That is
        // why the crop below receives one.
        tap(chooser, 1);
        tap(chooser, 3); // choosing another drops the first
        chooser.findViewById(R.id.iv_next_step).performClick();
        Intent crop = OcrJobTest.started(CameraImageEditActivity.class);
        assertEquals(one, crop.getStringExtra("path"));
        assertEquals(6, crop.getIntExtra("type", 0));
    }

    @Test
    public void photoTakenFromTheChooserIsTurnedAndSavedToTheGallery() {
        // CAMERA is granted besides the media permission, so the camera tile opens CameraActivity
        // rather than a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraView.setPicture(OcrJobTest.photoOf("SAVED")); // the camera stands it up: 600 x 200
        IntentUtils.goChooseOneImage(Robolectric.buildActivity(Activity.class).setup().get(), 3);
        ChooseOneImgActivity chooser = open(ChooseOneImgActivity.class);
        tap(chooser, 0); // the camera tile
        Intent toCamera = OcrJobTest.started(CameraActivity.class);
        // The chooser forwards its editor type to the camera unchanged.
        assertEquals(3, toCamera.getIntExtra("type", 0));
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();

        camera.findViewById(R.id.galleryIcon).performClick();
        // The gallery icon starts a pick for a result, which the shadow records so the test can
        // answer it.
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answering with a file URI for two makes the camera forward that path, with the same type
        // 3, to the edit screen.
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(two))));
        Intent fromGallery = OcrJobTest.started(CameraImageEditActivity.class);
        assertEquals(two, fromGallery.getStringExtra("path"));
        assertEquals(3, fromGallery.getIntExtra("type", 0));

        // The shutter delivers the picture set earlier and opens the edit screen on it.
        camera.findViewById(R.id.photoIcon).performClick();
        Intent shot = OcrJobTest.started(CameraImageEditActivity.class);
        CameraImageEditActivity edit = Robolectric.buildActivity(CameraImageEditActivity.class, shot).setup().visible().get();
        PictureEditView preview = edit.findViewById(R.id.picture_edit_view);
        // The picture loads asynchronously, so rotating before the bitmap exists would act on
        // nothing.
        ApiCallTest.await(() -> preview.getBitmap() != null);
        // Turning right takes the 600 x 200 photo to 200 x 600, as the bounds checked below
        // confirm.
        edit.findViewById(R.id.ll_roate_right).performClick();
        // Confirming saves through the media provider's insert, which puts the file at row 3's
        // path, and then sets RESULT_OK.
        edit.findViewById(R.id.ivRight).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        BitmapFactory.Options saved = new BitmapFactory.Options();
        saved.inJustDecodeBounds = true;
        // Only the bounds are decoded, which is enough to check the rotation without loading
        // pixels.
        BitmapFactory.decodeFile(Media.rows[3][0], saved);
        assertEquals(200, saved.outWidth);
        assertEquals(600, saved.outHeight);

        // back in the chooser the saved photo is chosen, ready for the next step
        shadowOf(camera).receiveResult(shot, Activity.RESULT_OK, null);
        // The camera's own result code is passed on, so the chooser treats the new gallery entry
        // as chosen.
        shadowOf(chooser).receiveResult(toCamera, shadowOf(camera).getResultCode(), null);
        chooser.findViewById(R.id.iv_next_step).performClick();
        // The next step opens the crop on the newly saved file, not on any of the three original
        // pictures.
        assertEquals(Media.rows[3][0], OcrJobTest.started(CameraImageEditActivity.class).getStringExtra("path"));
    }
}
