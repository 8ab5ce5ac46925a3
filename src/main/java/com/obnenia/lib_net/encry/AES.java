package com.obnenia.lib_net.encry;

import java.nio.charset.StandardCharsets;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, PKCS5 padding) with the UTF-8 bytes of the 16-character random string as key.
 * Requests: the base64 text is rotated left by {@code offset} characters, then {@code replaceKey} is replaced
 * by {@code replaceValue} (a character outside the base64 alphabet, so the server can undo both exactly).
 * Responses carry plain base64.
 */
public class AES {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String encryptToBase64(String data, String key, int offset, String replaceKey, String replaceValue)
            throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        String base64 = Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        int shift = base64.isEmpty() ? 0 : Math.floorMod(offset, base64.length());
        base64 = base64.substring(shift) + base64.substring(0, shift);
        if (replaceKey != null && !replaceKey.isEmpty() && replaceValue != null) {
            base64 = base64.replace(replaceKey, replaceValue);
        }
        return base64;
    }

    public static String decryptFromBase64(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
