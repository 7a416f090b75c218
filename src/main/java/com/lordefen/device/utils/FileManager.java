/*
 * Maps app data onto fixed paths under the app's external files directory, inside a res folder
 * with subfolders for temp images, notes, history images, typefaces, firmware and APKs. It writes
 * bitmaps and note JSON there. Every path is joined by FileUtil.pathCombin from ROOT plus
 * segments. Some getters also pass the File to FileUtil.mkDirsIfNotExist; others only build the
 * path. A note lives in its own folder named by its id, holding note.json, a preview, embedded
 * images and a Sticker subfolder. Write methods report success as a boolean or a path and swallow
 * exceptions.
 */
package com.lordefen.device.utils;

import android.graphics.Bitmap;

import com.lordefen.device.data.LibraryKit;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class FileManager {
    /**
     * Evaluated once, when the class is first used, so LibraryKit.getContext() must be usable by
     * then. A null from getExternalFilesDir makes that initialisation throw.
     */
    private static final String ROOT = LibraryKit.getContext().getExternalFilesDir(null).getAbsolutePath();
    //资源文件根目录
    private static final String RESOURCE = "res";
    //temp文件，临时目录
    private static final String TEMP = "temp";
    //笔记目录（图片路径）
    private static final String NOTE = "Note";
    //APK目录
    private static final String APK = "Apk";
    //笔记中贴纸目录
    public static final String STICKER = "Sticker";
    //历史存储目录
    public static final String HISTORY = "History";
    //字库目录
    private static final String TYPEFACE = "Typeface";
    //固件目录
    private static final String FIRMWARE = "Firmware";
    private static final String SUFFIX_BITMAP = ".png";


    /* 新临时图片 */
    public static String saveTempBitmap(long timeId, Bitmap bitmap) {
        // Writes lossless PNG to res/temp/<timeId>.png, the same path getTempPicPath(timeId)
        // builds, so reusing a timeId overwrites the file. Returns the path on success, or null if
        // opening or writing throws.
        String path = FileUtil.pathCombin(ROOT, RESOURCE, TEMP, timeId + SUFFIX_BITMAP);
        File file = new File(path);
        FileUtil.mkDirsIfNotExist(file);
        boolean result = false;
        try {
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
            result = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result ? path : null;
    }


    /* 保存笔记 */
    public static boolean saveNote(long noteBookId, String json, Bitmap preview) {
        // Writes the preview first, as WEBP at quality 75. The JSON is written only if that
        // succeeded or there is no preview, so a failed preview leaves the JSON untouched and
        // returns false.
        boolean success = false;
        if (preview != null) {
            // The preview file sits in the note directory, which is created here before the write.
            createNote(noteBookId);
            String path = getNotePreview(noteBookId);
            try {
                FileOutputStream os = new FileOutputStream(path);
                preview.compress(Bitmap.CompressFormat.WEBP, 75, os);
                os.close();
                success = true;
            } catch (Exception e) {

            }
        } else {
            success = true;
        }
        if (success) {
            //保存笔记内容
            File file = getNoteFile(noteBookId);
            FileWriter writer;
            // getNoteFile creates nothing, so the note folder is made here, which also covers the
            // case with no preview.
            file.getParentFile().mkdirs();
            try {
                writer = new FileWriter(file);
                writer.write(json);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
            }
        }
        return success;
    }

    //保存笔记预览图
    public static boolean saveNotePreview(long noteId, Bitmap bitmap) {
        // Unlike saveNote, this does not create the note folder. If the folder is missing, opening
        // the stream fails and the result is false.
        boolean success = false;
        String path = getNotePreview(noteId);
        try {
            FileOutputStream os = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.WEBP, 75, os);
            os.close();
            success = true;
        } catch (Exception e) {

        }
        return success;
    }

    //保存临时图片
    public static boolean saveTempFile(long timeId, Bitmap bitmap) {
        // Writes the same file, in the same PNG format, as saveTempBitmap, but reports the result
        // as a boolean instead of a path.
        File file = getTempPicFile(timeId);
        boolean success = false;
        try {
            FileOutputStream os = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            os.close();
            success = true;
        } catch (Exception e) {

        }
        return success;
    }

    /* 历史图片 */
    public static File getPriHisFile(long timeId) {
        // For example, timeId 42 gives the segments ROOT, res, History and 42.png.
        String path = FileUtil.pathCombin(ROOT, RESOURCE, HISTORY, "" + timeId + SUFFIX_BITMAP);
        File file = new File(path);
        FileUtil.mkDirsIfNotExist(file);
        return file;
    }

    //字库
    public static File getTypefaceFile(long fontId) {
        // The typeface file is named by the bare id, with no extension.
        String path = FileUtil.pathCombin(ROOT, RESOURCE, TYPEFACE, String.valueOf(fontId));
        File file = new File(path);
        FileUtil.mkDirsIfNotExist(file);
        return file;
    }

    /* firmware */
    public static File getFirmwareFile() {
        // A single fixed name, so every call returns the same firmware.zip location.
        String path = FileUtil.pathCombin(ROOT, RESOURCE, FIRMWARE, "firmware.zip");
        File file = new File(path);
        FileUtil.mkDirsIfNotExist(file);
        return file;
    }

    public static File getTempPicFile(long timeId, String suffix) {
        // The suffix is appended directly to the id, so it must carry its own dot; for example,
        // ".jpg" gives 42.jpg.
        File file = new File(getTempPicPath(timeId, suffix));
        FileUtil.mkDirsIfNotExist(file);
        return file;
    }

    public static File getTempPicFile(long timeId) {
        return getTempPicFile(timeId, SUFFIX_BITMAP);
    }

    /* 笔记目录 */
    public static void createNote(long noteBookId) {
        // mkdirs also creates res and Note if they are missing; its boolean result is ignored.
        new File(getNoteDir(noteBookId)).mkdirs();
    }

    public static String getNoteDir(long noteBookId) {
        return FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(noteBookId));
    }

    /* 笔记文件 */
    public static File getNoteFile(long noteBookId) {
        // Only builds the path; saveNote creates the parent folder before writing.
        String path = FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(noteBookId), "note.json");
        return new File(path);
    }

    /* 笔记预览图 */
    public static String getNotePreview(long noteBookId) {
        // The preview file has no extension, though the save methods write WEBP into it.
        return FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(noteBookId), "preview");
    }

    /* 笔记中图片 */
    public static boolean saveNoteBitmap(long noteBookId, String filePath, Bitmap bitmap) {
        // filePath is taken as a name inside the note folder. The bitmap is written as WEBP at
        // quality 100, and the folder must already exist or the result is false.
        boolean success = false;
        String path = getNoteBitmap(noteBookId, filePath);
        try {
            FileOutputStream os = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, os);
            os.close();
            success = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return success;
    }

    public static String getNoteBitmap(long noteBookId, String filePath) {
        return FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(noteBookId), filePath);
    }

    public static String getNoteSticker(long noteBookId, long id) {
        // Only builds the path; nothing here creates the Sticker folder.
        return FileUtil.pathCombin(ROOT, RESOURCE, NOTE, String.valueOf(noteBookId), STICKER, String.valueOf(id));
    }

    public static String getTempPicPath(long timeId, String suffix) {
        return FileUtil.pathCombin(ROOT, RESOURCE, TEMP, "" + timeId + suffix);
    }

    public static String getTempPicPath(long timeId) {
        return getTempPicPath(timeId, SUFFIX_BITMAP);
    }

    public static File getApkDir() {
        // Returned without creating the directory.
        String path = FileUtil.pathCombin(ROOT, RESOURCE, APK);
        return new File(path);
    }

    public static File getApkFile(long id) {
        String path = FileUtil.pathCombin(ROOT, RESOURCE, APK, String.valueOf(id), ".apk");
        return new File(path);
    }
}
