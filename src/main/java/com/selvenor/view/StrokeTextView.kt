/*
 * Text view that paints outlined text by drawing each frame twice: first thick and bold in
 * outerColor, then thin in innerColor on top. The colors come either from constructor arguments or
 * from the StrokeTextView styleable attributes. Between the two passes, the current text color is
 * swapped by writing TextView's private color field and the paint color. The paint's stroke, bold
 * and shadow settings are also reset before the second pass.
 */
package com.selvenor.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.selvenor.R
import java.lang.reflect.Field

class StrokeTextView : AppCompatTextView {
    /**
     * Constant true, so onDraw always runs the outline pass.
     */
    private val drawableSideLine = true

    /**
     * 描边的颜色
     */
    var outerColor = 0

    /**
     * 非描边的颜色
     */
    var innerColor: Int = 0
    /**
     * Bound to the view's own paint, so changes made here affect what super.onDraw draws.
     */
    var textPaint: TextPaint = paint

    constructor(context: Context, outerColor: Int, innerColor: Int) : super(context) {
        this.innerColor = innerColor
        this.outerColor = outerColor
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Both colors fall back to 0xFFFFFF when the attribute is unset.
        innerColor =
            a.getColor(R.styleable.StrokeTextView_innerColor, 0xFFFFFF)
        outerColor =
            a.getColor(R.styleable.StrokeTextView_outerColor, 0xFFFFFF)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, outerColor: Int, innerColor: Int) : super(context, attrs, defStyle) {
        this.innerColor = innerColor
        this.outerColor = outerColor
    }

    /**
     * The first super.onDraw paints a bold glyph with a 5px stroke. The second paints the
     * normal-weight inner text over it, leaving a band of outerColor visible around each letter.
     */
    override fun onDraw(canvas: Canvas) {
        if (drawableSideLine) {
            setTextColorUseReflection(outerColor) //外部描边完全覆盖内部颜色
            textPaint.strokeWidth = 5f // 描边宽度
            textPaint.style = Paint.Style.FILL_AND_STROKE // 描边种类
            textPaint.isFakeBoldText = true // 外层text采用粗体
            textPaint.setShadowLayer(1f, 0f, 0f, 0) //字体的阴影效果，可以忽略

            super.onDraw(canvas)
            // Stroke width and bold are reset before the second pass so the inner glyphs stay
            // smaller than the outline.
            setTextColorUseReflection(innerColor)
            textPaint.strokeWidth = 0f
            textPaint.style = Paint.Style.FILL_AND_STROKE
            textPaint.isFakeBoldText = false
            textPaint.setShadowLayer(0f, 0f, 0f, 0) //字体的阴影效果，可以忽略
        }

        super.onDraw(canvas)

    }

    //通过反射设置 TextView 当前的文字颜色
    private fun setTextColorUseReflection(color: Int) {
        // Writing the field directly changes the color TextView draws with without calling
        // setTextColor. If the field is missing or inaccessible, the exceptions are ignored.
        var textColorField: Field? = null
        try {
            textColorField = TextView::class.java.getDeclaredField("mCurTextColor")
            textColorField.isAccessible = true
            textColorField.set(this, color)
            textColorField.isAccessible = false
        } catch (e: NoSuchFieldException) {
        } catch (e: IllegalAccessException) {
        }
        // The paint color is set whether or not the reflection succeeded.
        textPaint.color = color
    }
}
