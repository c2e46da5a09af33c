/*
 * A non-cancelable dialog with a spinner above a text line; show() builds the layout on first use
 * through init(), and setTxt() updates the stored text and the label once it exists.
 */
package com.selvenor.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Description: 加载框
 */
class LoadingDialog @JvmOverloads constructor(context: Context, private var txt: String = "加载中...") : Dialog(context) {

    private var textView: TextView? = null

    /**
     * 创建加载框的布局
     */
    fun init() {
        // textView doubles as the built flag, so repeated show() calls reuse one layout.
        if (textView != null) return
        // 20dp in pixels, e.g. a density of 3.0 gives 60px.
        val padding = (context.resources.displayMetrics.density * 20).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        layout.setPadding(padding, padding, padding, padding)
        layout.setBackgroundColor(Color.parseColor("#99000000"))
        layout.addView(ProgressBar(context))
        val tv = TextView(context)
        tv.setTextColor(Color.WHITE)
        tv.text = txt
        layout.addView(tv)
        textView = tv
        setContentView(layout)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setTxt(txt: String) {
        this.txt = txt
        // Before init() the label is null; the stored txt is applied when the layout is built.
        textView?.text = txt
    }

    override fun show() {
        init()
        super.show()
    }
}
