/*
 * Wraps a File as one row of the file-selection list, delegating path, name and directory queries
 * to it and adding a checked flag that the adapter draws and the browser toggles.
 */
package com.selvenor.fileselector.bean;

import java.io.File;

/**
 * 描    述：文件选择列表中的一个文件或文件夹
 */
public class EssFile {
    private final File file;
    /**
     * Lives only on this wrapper; the browser recomputes it from its selected paths each time a
     * folder is loaded.
     */
    private boolean checked;

    public EssFile(File file) {
        this.file = file;
    }

    public String getAbsolutePath() {
        return file.getAbsolutePath();
    }

    public String getName() {
        return file.getName();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
