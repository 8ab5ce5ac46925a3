/*
 * Each call builds its own Cipher or Signature and parses its key from base64, so calls share no
 * state. sign and decrypt use the client's private key, and encrypt uses a public key.
 */
package com.obnenia.lib_net.encry;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import android.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA with keys as base64 text (private: PKCS#8, public: X.509). Signatures are SHA256withRSA, encryption is
 * RSA/ECB/PKCS1Padding; every output is base64.
 */
public class RSA {
    /**
     * PKCS1 padding limits the plaintext to the key size in bytes minus 11. With a 2048-bit key,
     * one encrypt call takes at most 245 UTF-8 bytes.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    public static String sign(String data, String privateKey) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey(privateKey));
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the signature on one line, with no newlines.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }

    public static String encrypt(String data, String publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey(publicKey));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String data, String privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKey(privateKey));
        // Expects the same NO_WRAP base64 that encrypt produces. The decrypted bytes are read as
        // UTF-8.
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static PrivateKey privateKey(String key) throws Exception {
        // A key in the wrong format makes KeyFactory throw, and that exception reaches the caller.
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
    }

    private static PublicKey publicKey(String key) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP)));
    }
}
