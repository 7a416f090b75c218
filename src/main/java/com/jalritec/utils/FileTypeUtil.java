/*
 * Identifies a file's type in two ways: by reading its first bytes and matching their hex form
 * against a fixed list of prefixes, and by asking platform sources for a MIME string. The byte
 * path runs readFileHeadString, which reads up to 16 bytes from a File or a content Uri, then
 * bytesToHexString, then parseHeadCode, which maps the hex prefix to an int code. The MIME path
 * tries several lookups in turn and returns the first non-null answer. All methods are static and
 * share no state.
 */
package com.jalritec.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * 可通过流获取文件类型头文件里的字段信息，字符串的获取通过截取头文件的16个字节数组转成十六进制字符串
 */

public class FileTypeUtil {
    /**
     * 文件路径获取文件的头文件字符，先读取文件byte数组，接着再转为十六进制字符串
     */
    public static int getFileTypeCode(File file) {
        // A file that can't be opened or yields no bytes gives a null head string, which
        // parseHeadCode reports as -1.
        return parseHeadCode(readFileHeadString(file));
    }

    /**
     * context上下文获取文件的头文件字符，先读取文件byte数组，接着再转为十六进制字符串
     */
    public static int getFileTypeCode(Context context, Uri uri) {
        return parseHeadCode(readFileHeadString(context, uri));
    }

    /**
     * The media retriever reads the content itself and is asked first. The resolver's declared
     * type is used only when the retriever yields nothing or throws. Returns null for a null
     * argument or when both lookups fail.
     */
    public static String getFileMimeType(Context context, Uri uri) {
        if (null == context || null == uri)
            return null;
        String res = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try{
            retriever.setDataSource(context, uri);
            res = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        }catch(Exception e){
            e.printStackTrace();
        }
        if(null != res){
            return res;
        }

        ContentResolver cr = context.getContentResolver();
        try {
            res = cr.getType(uri);
        }catch (Exception e){
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Tries three sources, cheapest first: the extension in the path, then the media retriever on
     * the path, then Files.probeContentType. Directories and missing files return null at once.
     */
    public static String getFileMimeType(File file) {
        if (null == file || !file.isFile()) {
            return null;
        }
        String path = file.getAbsolutePath();
        String res = null;

        String mimeTypeExt = MimeTypeMap.getFileExtensionFromUrl(path);
        try{
            res = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeTypeExt);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(null != res){
            return res;
        }

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try{
            retriever.setDataSource(path);
            res = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        }catch (Exception e){
            e.printStackTrace();
        }
        if(null != res){
            return res;
        }
        // Files and File.toPath exist only from API 26, so older devices stop after the retriever
        // and may return null.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            try {
                res = Files.probeContentType(file.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    /**
     * 读取file里的前16个字节的二进制数组，选择头文件部分转换为十六进制的字符串
     */
    public static String readFileHeadString(File file) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // At most 16 bytes are read. That is enough for parseHeadCode, whose WAV and AVI checks
        // reach byte 12.
        byte[] bytes = FileIOUtil.readStreamBytes(is, 16);
        return bytesToHexString(bytes);
    }

    /**
     * 读取context上下文里的前16个字节的二进制数组，选择头文件部分转换为十六进制的字符串
     */
    public static String readFileHeadString(Context context, Uri uri) {
        InputStream in;
        try {
            in = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        byte[] bytes = FileIOUtil.readStreamBytes(in, 16);
        return bytesToHexString(bytes);
    }

    /**
     * 获取的头文件参数的字符串与下列参数做判断，看属于多少文件类型
     * 为null时返回-1，无匹配时返回0
     */
    @FileType
    public static int parseHeadCode(String filehead) {
        if (null == filehead)
            return -1;
        // bytesToHexString emits lowercase digits, so the head is uppercased before it is compared
        // with the uppercase prefixes below.
        filehead = filehead.toUpperCase();
        if (filehead.startsWith("FFD8FF"))
            return 1;
        if (filehead.startsWith("89504E"))
            return 2;
        if (filehead.startsWith("474946"))
            return 4;
        // Offset 16 in the hex string is byte 8 of the file, since each byte takes two characters.
        // These combined checks must come before the bare prefix test that returns 3, which would
        // otherwise catch the same heads.
        if (filehead.startsWith("524946") && filehead.startsWith("57415645", 16))
            return 12;
        if (filehead.startsWith("524946") && filehead.startsWith("41564920", 16))
            return 13;
        if (filehead.startsWith("524946"))
            return 3;
        if (filehead.startsWith("49492A00"))
            return 5;
        if (filehead.startsWith("424D"))
            return 6;
        if (filehead.startsWith("3C3F786D6C"))
            return 7;
        if (filehead.startsWith("68746D6C3E"))
            return 8;
        if (filehead.startsWith("255044462D312E"))
            return 9;
        if (filehead.startsWith("504B0304"))
            return 10;
        if (filehead.startsWith("52617221"))
            return 11;
        if (filehead.startsWith("57415645"))
            return 12;
        if (filehead.startsWith("41564920"))
            return 13;
        if (filehead.startsWith("2E524D46"))
            return 14;
        // The prefix has seven characters, so it fixes three whole bytes and only the high four
        // bits of the fourth. For example, a fourth byte of B3 matches.
        if (filehead.startsWith("000001B"))
            return 15;
        if (filehead.startsWith("D0CF11E0"))
            return 16;
        // 0 means bytes were read but no prefix matched, as distinct from -1 for no bytes at all.
        return 0;
    }

    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (byte aSrc : src) {
            // Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes ff rather than
            // the sign-extended ffffffff.
            int v = aSrc & 0xFF;
            String hv = Integer.toHexString(v);
            // Values below 16 give one digit, so a leading 0 keeps every byte two characters wide;
            // 0x0A becomes 0a.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
}
