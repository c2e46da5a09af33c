/*
 * Callback that reports a file count together with two folder names.
 */
package com.selvenor.fileselector.bean;

/**
 * 描    述：计算文件数量的回调函数
 */

public interface EssFileCountCallBack {

    void onFindChildFileAndFolderCount(int fileCount, String folderName, String currentFolder);
}
