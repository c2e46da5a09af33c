/*
 * Supplies PictureSelector with local file paths for remote URLs by fetching them through Glide's
 * download-only pipeline and its disk cache. A single lazily created instance is shared.
 */
package com.selvenor.pictureselector

import android.content.Context
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.CacheResourcesEngine

/**
 * Description: PictureSelector 的缓存引擎，取 Glide 磁盘缓存中的文件路径
 */
class GlideCacheEngine private constructor() : CacheResourcesEngine {

    override fun onCachePath(context: Context, url: String): String {
        // get blocks the calling thread until Glide has found or downloaded the file.
        return Glide.with(context).downloadOnly().load(url).submit().get().absolutePath
    }

    companion object {
        /**
         * Created on first use by createCacheEngine and reused afterwards.
         */
        private val instance by lazy { GlideCacheEngine() }

        @JvmStatic
        fun createCacheEngine(): GlideCacheEngine = instance
    }
}
