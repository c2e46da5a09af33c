// Stand-in for PictureSelector 2.x (com.luck.picture.lib.engine.CacheResourcesEngine): the cache lookup the app hands in (GlideCacheEngine).
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {
    String onCachePath(Context context, String url);
}
