/*
 * Callback that receives a folder path and the EssFile entries found there.
 */
package com.selvenor.fileselector.bean;

import java.util.List;

public interface EssFileListCallBack {
    void onFindFileList(String currentFolder, List<EssFile> list);
}
