/*
 * Builds paths under the app's external files directory, beneath a res folder, and writes bitmaps
 * and note data there. Temp, history, firmware, installer, typeface and note paths are formed by
 * joining fixed folder names with an id through FileUtil.pathCombin. Some getters also create
 * parent directories through FileUtil.mkDirsIfNotExist. Note saving writes an optional WebP
 * preview first, then the JSON only if that preview step succeeded or was skipped. The save
 * methods catch I/O errors and return false or null.
 */
package com.lordefen.module_base.widget.edit;

import android.graphics.Bitmap;

import com.lordefen.module_base.widget.edit.loader.LibraryKit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class FileManager {
    private static final String SUFFIX_BITMAP = ".png";

    public static final String HISTORY = "History";
    public static final String STICKER = "Sticker";

    /**
     * Resolved once at class load; getExternalFilesDir(null) is the app-specific external storage
     * root.
     */
    private static final String ROOT = LibraryKit.getContext().getExternalFilesDir(null).getAbsolutePath();//App根目录

    private static final String RESOURCE = "res";//资源根目录
    //编辑根目录
    private static final String TEMP = "temp";
    private static final String FIRMWARE = "Firmware";//固件根目录
    private static final String APK = "Apk";//安装包根目录
    //字体根目录
    private static final String TYPEFACE = "Typeface";
    private static final String NOTE = "Note";//速记根目录

    /**
     * PNG is lossless, so the quality value 100 is ignored; any exception, including one from a
     * null bitmap, returns false.
     */
    public static boolean saveTempFile(long hashCode, Bitmap bitmap) {
        File file = getTempPicFile(hashCode);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            return true;
        } catch (Exception e) {

        }
        return false;
    }


    /**
     * @param id      速记id
     * @param content JSON
     * @param bitmap  预览图
     */
    public static boolean saveNote(long id, String content, Bitmap bitmap) {
        // Stays true when no bitmap is given, so the JSON is still written.
        boolean state = true;
        if (bitmap != null) {//null则不生成预览图
            state = false;
            // The note directory is made first because FileOutputStream does not create missing
            // parents.
            createNote(id);
            String path = getNotePreview(id);
            try {
                FileOutputStream fos = new FileOutputStream(path);
                // The preview is lossy WebP at quality 75, stored in a file named preview with no
                // extension.
                bitmap.compress(Bitmap.CompressFormat.WEBP, 75, fos);
                fos.close();
                state = true;
            } catch (Exception e) {
            }
        }
        // The JSON is written only if the preview succeeded or was not requested.
        if (state) {
            File file = getNoteFile(id);
            // Needed when no bitmap was given, because createNote then never ran.
            file.getParentFile().mkdirs();
            try {
                FileWriter fw = new FileWriter(file);
                fw.write(content);
                fw.flush();
                fw.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return state;
    }


    /**
     * Unlike saveNote, this creates no directory, so it returns false if the note folder does not
     * exist yet.
     */
    public static boolean saveNotePreview(long id, Bitmap bitmap) {
        String priviewPath = getNotePreview(id);
        boolean state = false;
        try {
            FileOutputStream fos = new FileOutputStream(priviewPath);
            bitmap.compress(Bitmap.CompressFormat.WEBP, 75, fos);
            fos.close();
            state = true;
        } catch (Exception e) {
        }
        return state;
    }

    public static String saveTempBitmap(long filename, Bitmap mBitmap) {
        // Same location as getTempPicPath(filename); returns the path on success and null on
        // failure.
        String path = FileUtil.pathCombin(ROOT, RESOURCE, TEMP, filename + SUFFIX_BITMAP);
        File file = new File(path);
        FileUtil.mkDirsIfNotExist(file);
        boolean state = false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            state = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return state ? path : null;

    }

    public static String getTempPicPath(long hashCode, String extension) {
        return FileUtil.pathCombin(ROOT, RESOURCE, TEMP, hashCode + extension);
    }

    public static String getTempPicPath(long hashCode) {
        return getTempPicPath(hashCode, FileManager.SUFFIX_BITMAP);
    }

    public static File getTempPicFile(long hashCode) {
        return getTempPicFile(hashCode, FileManager.SUFFIX_BITMAP);
    }

    public static File getTempPicFile(long hashCode, String extension) {
        File file = new File(getTempPicPath(hashCode, extension));
        FileUtil.mkDirsIfNotExist(file);
        return file;
    }

    public static File getApkFile(long hashCode) {
        String path = FileUtil.pathCombin(ROOT, RESOURCE, APK, String.valueOf(hashCode), ".apk");
        return new File(path);
    }

    public static File getApkDir() {
        String path = FileUtil.pathCombin(ROOT, RESOURCE, APK);
        return new File(path);
    }

    public static String getNoteDir(long hashCode) {
        return FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(hashCode));
    }

    /**
     * mkdirs creates every missing level; its result is ignored.
     */
    public static void createNote(long hashCode) {
        File file = new File(getNoteDir(hashCode));
        file.mkdirs();
    }

    public static File getNoteFile(long hashCode) {
        String path = FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(hashCode), "note.json");
        return new File(path);
    }

    public static String getNotePreview(long hashCode) {
        return FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(hashCode), "preview");
    }

    /**
     * Writes WebP at quality 100 into the note folder without creating it.
     */
    public static boolean saveNoteBitmap(long hashCode, String filename, Bitmap mBitmap) {
        String path = getNoteBitmap(hashCode, filename);
        try {
            FileOutputStream fos = new FileOutputStream(path);
            mBitmap.compress(Bitmap.CompressFormat.WEBP, 100, fos);
            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * The filename is used as given; no extension is added.
     */
    public static String getNoteBitmap(long hashCode, String filename) {
        return FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(hashCode), filename);
    }


    /**
     * Sticker files sit in a Sticker subfolder of the note, named by serial; no directory is
     * created here.
     */
    public static String getNoteSticker(long hashCode, long serial) {
        return FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(hashCode), STICKER, String.valueOf(serial));
    }

    /**
     * History images are PNGs named by hashCode, and their parent folders are created.
     */
    public static File getPriHisFile(long hashCode) {
        String path = FileUtil.pathCombin(ROOT, RESOURCE, HISTORY, hashCode + SUFFIX_BITMAP);
        File file = new File(path);
        FileUtil.mkDirsIfNotExist(file);
        return file;
    }

    /**
     * Fixed file name, not keyed by any id.
     */
    public static File getFirmwareFile() {
        String path = FileUtil.pathCombin(ROOT, RESOURCE, FIRMWARE, "firmware.zip");
        File file = new File(path);
        FileUtil.mkDirsIfNotExist(file);
        return file;
    }

    /**
     * Named by id with no extension; parent folders are created.
     */
    public static File getTypefaceFile(long id) {
        String path = FileUtil.pathCombin(ROOT, RESOURCE, TYPEFACE, String.valueOf(id));
        File file = new File(path);
        FileUtil.mkDirsIfNotExist(file);
        return file;
    }


}
