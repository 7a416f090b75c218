/*
 * File helpers for the editor: pathCombin joins strings into a path, mkDirsIfNotExist makes
 * folders, and copyFile calls it to make the target's parent folder before copying with java.nio.
 */
package com.lordefen.module_base.widget.edit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * 编辑器文件工具：路径拼接、建目录、复制
 */
public class FileUtil {

    /** Joins the parts with "/", without doubling separators. */
    public static String pathCombin(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // A slash goes between two parts only when neither side has one: ("a", "b") gives a/b,
            // and ("a/", "b") also gives a/b.
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '/' && !part.startsWith("/")) {
                sb.append('/');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    /** Creates the parent folders of a file path, or the folder itself when it has no extension. */
    public static void mkDirsIfNotExist(File file) {
        // The dot decides: a/b/c.png makes a/b, a/b/c makes a/b/c itself, and a folder whose name
        // has a dot is treated as a file.
        File dir = file.getName().contains(".") ? file.getParentFile() : file;
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean copyFile(File source, File target) {
        if (source == null || !source.exists()) {
            return false;
        }
        mkDirsIfNotExist(target);
        try {
            // REPLACE_EXISTING overwrites a file already at the target; any IOException, such as
            // one from a missing parent folder, gives false.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
