/*
 * Supplies PictureSelector with one shared image loader that hands each url to Glide for the given
 * ImageView. The private constructor and lazy instance make createGlideEngine return the same
 * object on every call.
 */
package com.selvenor.pictureselector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * Description: PictureSelector 的 Glide 图片加载引擎
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
