/*
 * Reads the first bytes of a stream into an array cut to the number of bytes actually read.
 */
package com.jalritec.utils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 流读取
 */
public class FileIOUtil {

    /**
     * Reads up to length bytes from the start of the stream and closes it; null when nothing can
     * be read.
     */
    public static byte[] readStreamBytes(InputStream in, int length) {
        if (in == null) {
            return null;
        }
        // The try-with-resources closes the caller's stream on every path, so it can't be reused
        // afterwards.
        try (InputStream input = in) {
            byte[] buffer = new byte[length];
            int read = 0;
            int n;
            // read can return fewer bytes than asked, so the loop keeps filling from offset read
            // until length is reached or the stream ends.
            while (read < length && (n = input.read(buffer, read, length - read)) != -1) {
                read += n;
            }
            // An empty stream, or a length of 0, gives null rather than an empty array.
            if (read == 0) {
                return null;
            }
            byte[] bytes = new byte[read];
            System.arraycopy(buffer, 0, bytes, 0, read);
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
