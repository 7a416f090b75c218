/*
 * Encrypts a short text with an RSA public key received as Base64 text and returns the result as
 * Base64. No state is kept between calls.
 */
package com.lordefen.module_base.base_common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA encryption of the passwords the app sends (log in, delete account, change password) with
 * the server's public key.
 */
public class RSAUtils {

    /**
     * Encrypts data (UTF-8) with the X.509 public key given in Base64 (RSA, PKCS#1 padding) and
     * returns the cipher text in Base64; null when the key or the data can't be used.
     */
    public static String encryptByPublicKey(String data, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 padding limits the input to the key's byte length minus 11, e.g. 245 bytes
            // for a 2048-bit key. NO_WRAP keeps the output on one line.
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A null argument, bad Base64, a malformed key or input that is too long all end here.
            return null;
        }
    }
}
