package com.jalritec.utils;

import android.util.Log;

import com.lordefen.module_base.base_common.FileBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 文件工具：device 模块的文件工具，加上文件夹列表和 PDF、AVIF 判断
 */
public class FileUtils extends com.lordefen.device.utils.FileUtils {

    /** Copies in to out and closes both; a failed copy is only logged. */
    public static void copyStream(FileInputStream in, FileOutputStream out) {
        try {
            com.lordefen.device.utils.FileUtils.copyStream(in, out);
        } catch (IOException e) {
            Log.e("FileUtils", "copy failed: " + e.getMessage());
        }
    }

    /** The files of a folder, newest first. */
    public static List<FileBean> getAllFiles(String dirPath) {
        return getAllFiles(dirPath, null);
    }

    /** The files of a folder of one kind (Image, Pdf, Word...; null for all), newest first. */
    public static List<FileBean> getAllFiles(String dirPath, String fileType) {
        List<FileBean> fileBeans = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return fileBeans;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            if (!file.isFile()) {
                continue;
            }
            FileBean bean = convertFileBean(file);
            if (fileType == null || fileType.equals(bean.getFileType())) {
                fileBeans.add(bean);
            }
        }
        return fileBeans;
    }

    /** True for a file named .pdf or starting with the PDF signature. */
    public static boolean isPDFFile(String path) {
        return path != null && (path.toLowerCase(Locale.ROOT).endsWith(".pdf")
                || FileTypeUtil.getFileTypeCode(new File(path)) == 9);
    }

    /** True for an AVIF picture (by name or by its ftyp box), which the app can't decode. */
    public static boolean isAvifFile(String path) {
        if (path == null) {
            return false;
        }
        if (path.toLowerCase(Locale.ROOT).endsWith(".avif")) {
            return true;
        }
        String head = FileTypeUtil.readFileHeadString(new File(path));
        // bytes 4-11: "ftypavif" or "ftypavis"
        return head != null && head.length() >= 24
                && (head.substring(8, 24).equals("6674797061766966") || head.substring(8, 24).equals("6674797061766973"));
    }
}
