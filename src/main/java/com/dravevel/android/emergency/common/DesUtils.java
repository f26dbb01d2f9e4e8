/*
 * Turns a password into the form the login call sends. It applies DES in ECB mode with PKCS5
 * padding under a fixed key, then Base64 without line breaks, and runs that whole step twice.
 */
package com.dravevel.android.emergency.common;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encrypts passwords the way the server reads them: DES with the app's key, then Base64.
 */
public class DesUtils {

    private static final String KEY = "dravevel";

    public String encryptTwiceStr(String str) throws Exception {
        // The inner result is Base64 text, and its UTF-8 bytes are encrypted again, so the output
        // is longer than one pass.
        return encrypt(encrypt(str));
    }

    private String encrypt(String str) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(KEY.getBytes("UTF-8"))));
        return Base64.encodeToString(cipher.doFinal(str.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
