/*
 * Turns files into ChooseFileBean entries for a file picker, copies files, and decides by
 * extension which files must be uploaded first. The kind shown in a bean and the upload decision
 * both come from the same extension mapping, so changing one changes the other.
 */
package com.lordefen.module_base.base_util;

import com.lordefen.module_base.base_common.ChooseFileBean;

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
 * 文件工具：文件信息转换、复制、是否需要先转成 PDF
 */
public class FileUtils {

    /** Name, path, kind (Image, Pdf, Word, Excel, PowerPoint, Text), size and dates of a file. */
    public static ChooseFileBean convertChooseFileBean(File file) {
        ChooseFileBean bean = new ChooseFileBean();
        bean.setFileName(file.getName());
        bean.setFilePath(file.getAbsolutePath());
        bean.setFileType(getFileType(file.getName()));
        bean.setFileSize(formatSize(file.length()));
        bean.setLastUpdateTime(file.lastModified());
        // The date uses the device locale and time zone.
        bean.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(file.lastModified())));
        return bean;
    }

    /** Office files are printed from the PDF the server converts them to. */
    public static boolean isNeedUpload(String path) {
        String type = getFileType(path);
        // Only the Word, Excel and PowerPoint kinds return true; images, PDFs and text do not.
        return "Word".equals(type) || "Excel".equals(type) || "PowerPoint".equals(type);
    }

    public static boolean copyFile(File source, File target) {
        if (source == null || !source.exists()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing target is overwritten. Both streams close even when the copy fails.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            return false;
        }
    }

    private static String getFileType(String name) {
        // Takes the extension after the last dot, lower-cased: "Report.DOCX" gives "docx", and a
        // name with no dot gives "".
        String ext = name == null || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "bmp":
            case "webp":
            case "gif":
                return "Image";
            case "pdf":
                return "Pdf";
            case "doc":
            case "docx":
                return "Word";
            case "xls":
            case "xlsx":
                return "Excel";
            case "ppt":
            case "pptx":
                return "PowerPoint";
            case "txt":
                return "Text";
            // An unknown extension comes back as the extension itself, e.g. "zip".
            default:
                return ext;
        }
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            // One decimal, always with a dot: 1536 bytes gives "1.5KB", while 1023 gives "1023B".
            return String.format(Locale.US, "%.1fKB", bytes / 1024f);
        }
        // 5,242,880 bytes gives "5.0MB"; larger sizes stay in MB.
        return String.format(Locale.US, "%.1fMB", bytes / 1024f / 1024f);
    }
}
