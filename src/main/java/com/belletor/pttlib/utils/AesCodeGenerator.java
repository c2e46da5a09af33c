/*
 * Turns a ten-character identifier into an uppercase hex code by encrypting it with AES in ECB
 * mode with PKCS5 padding. generateCode builds the plaintext and the key from pieces of the
 * identifier. aesEncrypt then encrypts the plaintext, and toHexString renders the resulting bytes.
 */
package com.belletor.pttlib.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCodeGenerator {
    private final static Object algorithm = "AES";
    static boolean enabled = false;

    public static String generateCode(String imei) {
        // Any other length returns null before the substrings, so substring never sees a short
        // input.
        if (imei==null || imei.length() != 10) {
            return null;
        }
        // For "1234567890": prefix "123456", reversed "654321", suffix "7890", plaintext
        // "1234566543217890" and key "1234561234567890".
        String prefix = imei.substring(0, 6);
        String reversedPrefix = new StringBuffer(prefix).reverse().toString();
        String suffix = imei.substring(6, 10);
        String plainText = prefix + reversedPrefix + suffix;
        String key = prefix + prefix + suffix;

        // With single-byte characters the 16-byte plaintext pads to 32 bytes of ciphertext, which
        // gives 64 hex characters.
        return toHexString(aesEncrypt(plainText, key));
    }

    public static String toHexString(byte bytes[])
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; ; i++)
        {
            if (i >= bytes.length)
                return sb.toString();
            // The 0xFF mask stops sign extension, so byte -1 gives "ff" rather than "ffffffff". A
            // single digit such as "a" is padded to "0A".
            String str = Integer.toHexString(bytes[i] & 0xFF);
            if (str.length() == 1)
                str = "0" + str;
            sb.append(str.toUpperCase());
        }
    }

    private static byte[] aesEncrypt(String content, String key) {
        try {
            byte[] keyBytes = toKeyBytes(key);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] input = content.getBytes("utf-8");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, keySpec);
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        // Reached only after one of the caught exceptions has been printed.
        return null;
    }

    private static byte[] toKeyBytes(String string){
        // The key length is the byte count in the platform default charset, and AES accepts only
        // 16, 24 or 32. A null string yields a 24-byte array instead.
        return string != null ? string.getBytes() : new byte[24];
    }
}
