package com.fenrodor.mj.util;

import android.util.Base64;

/**
 * 注册和找回密码时密码按 Base64 发送
 */
public class ByteEncoder {

    /**
     * Base64 编码，不换行
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
