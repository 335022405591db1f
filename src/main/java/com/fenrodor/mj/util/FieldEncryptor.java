/*
 * Hashes a string to the 32-character lowercase hex MD5 digest of its UTF-8 bytes. An instance
 * holds no state.
 */
package com.fenrodor.mj.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 登录和修改密码时密码按 MD5 发送
 */
public class FieldEncryptor {

    /**
     * UTF-8 字节的 MD5，小写十六进制
     */
    public String encrypt(String text) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0–255, so a byte of -1 prints as
                // "ff" with exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform provides MD5
            throw new IllegalStateException(e);
        }
    }
}
