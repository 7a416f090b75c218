/*
 * Adds recursive deletion to module_base's FileUtil.
 */
package com.lordefen.device.utils;

import java.io.File;

/**
 * 文件工具：路径拼接、建目录，以及删除目录
 */
public class FileUtil extends com.lordefen.module_base.widget.edit.FileUtil {

    /** Deletes the folder (or file) at path with everything in it. */
    public static boolean deleteDir(String path) {
        return deleteDir(new File(path));
    }

    private static boolean deleteDir(File file) {
        if (!file.exists()) {
            return false;
        }
        // Children go first because File.delete fails on a non-empty folder; only the top delete
        // decides the result, and a missing path gives false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        return file.delete();
    }
}
