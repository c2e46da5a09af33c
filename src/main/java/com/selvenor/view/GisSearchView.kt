/*
 * Compound search bar that inflates a layout holding an input field and a clear button, then wires
 * them to two optional listener interfaces. Each text change is forwarded to the text-change
 * callback and toggles the clear button, while releasing Enter sends the current value to the
 * search callback. Both callbacks sit in nullable fields that are checked on every event, so they
 * can be set at any time after construction; events that arrive before a callback is set are not
 * forwarded.
 */
package com.selvenor.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.selvenor.R
import com.selvenor.utils.BaseViewUtils
import com.selvenor.utils.ToastUtil

class GisSearchView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {


    /**
     * Inflated with a null parent, then attached to this layout in initView with explicit layout
     * params.
     */
    private var viewTitleBar: View
    private var inputView: EditText? = null
    private var clearView: ImageButton? = null
    private var searchBack: SearchCallBack? = null
    private var ontextChangeCallBack: OnTextChangedCallBack? = null

    interface SearchCallBack {
        fun startSearch(value: String);
    }


    interface OnTextChangedCallBack {
        fun onTextChaned(value: String)
    }

    init {
        viewTitleBar = LayoutInflater.from(context).inflate(R.layout.gist_search_view, null)
        initView(context, attrs)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?) {
        inputView = viewTitleBar.findViewById<View>(R.id.gis_search_input) as EditText;
        clearView = viewTitleBar.findViewById<View>(R.id.gis_search_clear) as ImageButton
        // The constructor's attrs is non-null, so this branch always runs: it applies gis_hint and
        // attaches the inflated layout.
        if (attributeSet != null) {
            val ta = context.obtainStyledAttributes(attributeSet, R.styleable.gis_itemtextview);
            var hint = ta.getString(R.styleable.gis_itemtextview_gis_hint);
            // A missing or empty gis_hint leaves the layout's own hint in place.
            if (!TextUtils.isEmpty(hint)) {
                inputView!!.setHint(hint);
            }

            ta.recycle();
            // 把自定义view的xml布局跟这个自定义view关联起来。

            val localLayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            // Full width and content height, so the bar is as tall as its input row.
            addView(viewTitleBar, localLayoutParams);
        }
        inputView!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Fires on every edit, including setText from setValue and from the clear button, so
            // the callback also sees programmatic changes, e.g. "" after clearing.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (ontextChangeCallBack != null) {
                    ontextChangeCallBack!!.onTextChaned(s.toString())
                }
                // The clear button shows only while there is text; deleting the last character
                // hides it.
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    clearView!!.visibility = VISIBLE
                } else {
                    clearView!!.visibility = GONE
                }
            }
        })

        // Only Enter's ACTION_UP is handled. The DOWN event returns false and passes through, so
        // one key press gives one search.
        inputView!!.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
                // Empty input shows a toast and consumes the key without calling the search
                // callback.
                if (BaseViewUtils.isEdValueEmpty(inputView!!)) {
                    ToastUtil.show("请输入搜索内容")
                    return@setOnKeyListener true
                }
                if (searchBack != null) {
                    searchBack!!.startSearch(BaseViewUtils.getEdValue(inputView))
                }
                // The key is consumed even when no search callback is set.
                return@setOnKeyListener true
            }
            false
        }
        // Clearing goes through setText, so the text watcher hides this button and notifies the
        // change callback.
        clearView!!.setOnClickListener {
            inputView!!.setText("")
        }
    }

    fun setPostValueCallBack(searchBack: SearchCallBack) {
        this.searchBack = searchBack
    }

    fun setOnTextChangeCallBack(onTextChangedCallBack: OnTextChangedCallBack) {
        this.ontextChangeCallBack = onTextChangedCallBack
    }

    /**
     * Reads through the same BaseViewUtils path the Enter handler uses for its search value.
     */
    fun getValue(): String {
        return BaseViewUtils.getEdValue(inputView)
    }

    fun setValue(value: String) {
        if (inputView != null)
            inputView!!.setText(value)
    }

    /**
     * Exposes the inner EditText for configuration beyond these methods.
     */
    fun getValueView(): EditText {
        return inputView!!
    }

}
