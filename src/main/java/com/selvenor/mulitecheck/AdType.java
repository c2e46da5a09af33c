/*
 * Two int mode codes: ADD is 0 and EDIT is 1.
 */
package com.selvenor.mulitecheck;

public class AdType {
    // 新建
    public static final int ADD = 0;
    // 修改
    public static final int EDIT = 1;
}
