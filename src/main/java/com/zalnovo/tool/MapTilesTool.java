/*
 * Reports whether the device has a connected active network, using the application-wide context;
 * OtherMapLayer checks this before each tile request.
 */
package com.zalnovo.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selvenor.BaseLibraryApplication;

/**
 * 瓦片下载工具
 */
public class MapTilesTool {

    /**
     * 网络是否可用
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseLibraryApplication.instance
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
