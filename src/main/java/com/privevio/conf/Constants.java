/*
 * Cache directory paths built under the external storage root.
 */
package com.privevio.conf;

import android.os.Environment;

public class Constants {

    /**
     * Evaluated once at class initialization, so the path keeps the storage root seen at that
     * moment.
     */
    public static final String APP_SDCARD_CACHE_IMAGE_FILE = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/cachefile/image/"; //图片缓存 目录
    public static final String APP_SDCARD_CACHE_VIDEO_FILE = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + "/cachefile/video/"; //视频缓存 目录
}
