/*
 * Uses the iconfont.ttf typeface from assets when that file exists; the companion looks it up once
 * and shares the result with all instances, and without the file the default typeface stays.
 */
package com.selvenor.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Description: 显示字体图标的TextView（字体文件 assets/iconfont.ttf）
 */
class IconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        iconTypeface(context)?.let { typeface = it }
    }

    companion object {
        private var iconFont: Typeface? = null
        private var loaded = false

        private fun iconTypeface(context: Context): Typeface? {
            if (!loaded) {
                // Set before the lookup, so a missing file is searched for only once.
                loaded = true
                if (context.assets.list("")?.contains("iconfont.ttf") == true) {
                    iconFont = Typeface.createFromAsset(context.assets, "iconfont.ttf")
                }
            }
            return iconFont
        }
    }
}
