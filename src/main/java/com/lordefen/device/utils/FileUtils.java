/*
 * Turns files and picked Uris into paths and display data for the file screens. A File becomes a
 * FileBean whose size text comes from a recursive byte count scaled into units. A content Uri is
 * resolved to a real path, either one the provider reports or a fresh copy in the cache folder.
 * The image check and stream copy stand alone.
 */
package com.lordefen.device.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.lordefen.module_base.base_common.FileBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文件工具：在 module_base 的文件工具之上，加上文件大小、图片判断、Uri 转路径
 */
public class FileUtils extends com.lordefen.module_base.base_util.FileUtils {

    /** Name, path, type, size and dates of a file, as the older file screens list them. */
    public static FileBean convertFileBean(File file) {
        FileBean bean = new FileBean();
        bean.setFileName(file.getName());
        bean.setFilePath(file.getAbsolutePath());
        // The type comes from the base class's convertChooseFileBean.
        bean.setFileType(convertChooseFileBean(file).getFileType());
        bean.setFileSize(formatFileSize(getFileSize(file)));
        bean.setLastUpdateTime(file.lastModified());
        // Kept both as raw milliseconds and as year-month-day hour:minute text.
        bean.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified())));
        return bean;
    }

    /** Size in bytes; a folder counts the files in it. */
    public static long getFileSize(File file) {
        // A null or missing file counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder, which then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /** Bytes as B, KB, MB or GB with two decimals. */
    public static String formatFileSize(long size) {
        // Examples: 1023 gives "1023B", 1536 gives "1.50KB" and 1048576 gives "1.00MB". Locale.US
        // keeps the decimal point a dot in every language.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024d);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024d / 1024d);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024d / 1024d / 1024d);
    }

    /** True when the file decodes as an image (its size can be read). */
    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is used; a missing or non-image file
        // leaves the sizes non-positive, giving false.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth > 0 && options.outHeight > 0;
    }

    /** Copies in to out and closes both; a failed copy is only logged (callers open the streams). */
    public static void copyStream(FileInputStream in, FileOutputStream out) {
        // Both streams are closed even if the copy throws; a failure only prints a stack trace, so
        // callers can't tell it happened.
        try (InputStream input = in; OutputStream output = out) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
            output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The file path of a picked Uri: file Uris give their path, content Uris the media store's
     * path when it has one, else a copy of the content in the app's cache.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is treated as a plain path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The reported DATA path is used only when a file exists at it; otherwise the
                // content is copied.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).exists()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    String displayName = cursor.getString(display);
                    // getName drops any folder parts, so the copy always lands directly in the
                    // cache folder.
                    name = displayName == null ? null : new File(displayName).getName();
                }
            }
        } catch (Exception e) {
            // not a queryable provider: copy the stream below
        }
        if (name == null) {
            // Without a display name, the last path segment or "picked" is used.
            name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        }
        // A copy with the same name replaces the earlier one.
        File target = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            // A provider that gives no stream yields null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Any read or write failure yields null.
            return null;
        }
        return target.getAbsolutePath();
    }
}
