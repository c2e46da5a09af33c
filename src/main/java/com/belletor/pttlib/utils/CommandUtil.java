/*
 * Static helpers for checking text, detecting the hook serial port and encoding AT commands.
 */
package com.belletor.pttlib.utils;

import java.io.File;
import java.nio.charset.StandardCharsets;

public class CommandUtil {

    /**
     * 昵称等文本是否可用（非空且不全是空白）
     */
    public static boolean isValid(String text) {
        // trim removes spaces, tabs and other characters up to U+0020, so " \t" is invalid and " a
        // " is valid.
        return text != null && text.trim().length() > 0;
    }

    /**
     * 是否有话机挂机串口（/dev/ttyS5）
     */
    public static boolean isHookSupported() {
        return new File("/dev/ttyS5").exists();
    }

    /**
     * AT 指令转字节，以回车换行结尾
     */
    public static byte[] toBytes(String command) {
        // "AT" becomes four bytes: A, T, CR, LF. Any non-ASCII character is encoded as '?'.
        return (command + "\r\n").getBytes(StandardCharsets.US_ASCII);
    }
}
