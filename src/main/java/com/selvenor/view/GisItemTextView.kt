/*
 * Builds a settings-style row by inflating gist_item_textview and configuring its title, value,
 * left icon, right icon, second right text, divider and the iszd flag from gis_itemtextview XML
 * attributes during construction. The init block inflates first and then initView looks up every
 * child through viewTitleBar, so that order must hold. The right icon and the right text share one
 * slot: if the right text ends up visible, the icon is hidden regardless of its own attribute.
 * After construction, the public setters and getters change or read these child views directly.
 */
package com.selvenor.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.selvenor.R
import com.selvenor.utils.BaseViewUtils
import com.selvenor.utils.IconTextUtils
import com.selvenor.utils.ResourceUtils
import com.selvenor.widget.IconTextView

class GisItemTextView(paramContext: Context, paramAttributeSet: AttributeSet) : RelativeLayout(paramContext, paramAttributeSet) {
    /**
     * Root of the inflated layout; every child view is looked up through it, and it is the view
     * later added to this RelativeLayout.
     */
    private var viewTitleBar: View? = null
    private var titleTv: TextView? = null
    private var valueTv: TextView? = null
    private var leftIcon: IconTextView? = null
    private var rightIcon: IconTextView? = null
    private var viewline: View? = null
    private var iszd: TextView? = null
    private var rightTv: TextView? = null

    init {
        // Inflated with a null parent, so the layout root's own LayoutParams are dropped; addView
        // below supplies MATCH_PARENT by WRAP_CONTENT instead.
        viewTitleBar = LayoutInflater.from(paramContext).inflate(R.layout.gist_item_textview, null);
        initView(paramContext, paramAttributeSet);
    }

    private fun initView(paramContext: Context, attributeSet: AttributeSet?) {
        leftIcon = viewTitleBar!!.findViewById(R.id.gis_icon_left) as IconTextView
        titleTv = viewTitleBar!!.findViewById(R.id.gis_title) as TextView
        valueTv = viewTitleBar!!.findViewById(R.id.gis_value) as TextView
        iszd = viewTitleBar!!.findViewById(R.id.gis_zd) as TextView
        rightTv = viewTitleBar!!.findViewById(R.id.gis_right_textview) as TextView
        rightIcon = viewTitleBar!!.findViewById(R.id.gis_icon_right) as IconTextView
        viewline = viewTitleBar!!.findViewById(R.id.view_line) as View

        var layoutParams: RelativeLayout.LayoutParams

        if (attributeSet != null) {
            // All attribute reads must happen before ta.recycle() further down; reading after
            // recycling is not allowed.
            val ta = paramContext.obtainStyledAttributes(attributeSet, R.styleable.gis_itemtextview)

            //标题
            titleTv!!.text = ta.getString(R.styleable.gis_itemtextview_gis_title)
            titleTv!!.setTextColor(ta.getColor(R.styleable.gis_itemtextview_gis_titleColor, viewTitleBar!!.getContext().getResources().getColor(R.color.color_font6)))
            // getDimension returns pixels, hence COMPLEX_UNIT_PX; the 0f default means an absent
            // attribute keeps the layout's own text size.
            var titleSize = ta.getDimension(R.styleable.gis_itemtextview_gis_titleSize, 0f)
            if (titleSize > 0) {
                titleTv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
            }

            //值
            valueTv!!.text = ta.getString(R.styleable.gis_itemtextview_gis_value)
            valueTv!!.setTextColor(ta.getColor(R.styleable.gis_itemtextview_gis_valueColor, viewTitleBar!!.getContext().getResources().getColor(R.color.color_font3)))
            valueTv!!.hint = ta.getString(R.styleable.gis_itemtextview_gis_hint)

            // The flag view defaults to GONE and is shown only when gis_iszd is explicitly true.
            var isZhizhen = ta.getBoolean(R.styleable.gis_itemtextview_gis_iszd, false);
            if (isZhizhen) {
                iszd!!.visibility = View.VISIBLE
            } else
                iszd!!.visibility = View.GONE

            var valueSize = ta.getDimension(R.styleable.gis_itemtextview_gis_valueSize, 0f)
            if (valueSize > 0) {
                valueTv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize)
            }

            //左边按钮
            var iconText: String? = ta.getString(R.styleable.gis_itemtextview_gis_left_text);
            // A missing or empty attribute leaves whatever icon text the layout already defines.
            if (!TextUtils.isEmpty(iconText)) {
                leftIcon!!.setText(iconText)
            }
            var iconSize = ta.getDimension(R.styleable.gis_itemtextview_gis_left_textSize, 0f)
            if (iconSize > 0) {
                leftIcon!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize)
            }

            // A resource id of 0 means the attribute was not set, so the layout's background
            // stays.
            val backResource = ta.getResourceId(R.styleable.gis_itemtextview_gis_left_background, 0)
            if (backResource != 0) {
                leftIcon!!.setBackgroundResource(backResource)
            }
            leftIcon!!.setTextColor(ta.getColor(R.styleable.gis_itemtextview_gis_left_textColor, viewTitleBar!!.getContext().getResources().getColor(R.color.color_font3)))

            // Unlike the right icon, the left icon defaults to hidden unless gis_left_visibility
            // is true.
            val leftbol = ta.getBoolean(R.styleable.gis_itemtextview_gis_left_visibility, false)
            if (leftbol) {
                leftIcon!!.visibility = View.VISIBLE
            } else {
                leftIcon!!.visibility = View.GONE
            }

            // The attribute is inverted: true hides the divider, and the default false keeps it
            // visible.
            var viewl = ta.getBoolean(R.styleable.gis_itemtextview_gis_viewline_gone, false);
            if (viewl) {
                viewline!!.visibility = View.GONE
            } else {
                viewline!!.visibility = View.VISIBLE
            }


            var iconRightText = ta.getString(R.styleable.gis_itemtextview_gis_right_text);
            if (!TextUtils.isEmpty(iconRightText)) {
                rightIcon!!.text = iconRightText
            }
            var iconRightSize = ta.getDimension(R.styleable.gis_itemtextview_gis_right_textSize, 0f)
            if (iconRightSize > 0) {
                rightIcon!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconRightSize)
            }
            // Only the end-side margin is applied, truncated to int (12.7px becomes 12), and
            // setMargins also resets left, top and bottom to 0.
            var margin = ta.getDimension(R.styleable.gis_itemtextview_gis_right_margin, 0f)
            if (margin > 0) {
                layoutParams = rightIcon!!.layoutParams as RelativeLayout.LayoutParams;
                layoutParams.setMargins(0, 0, margin.toInt(), 0);
                rightIcon!!.setLayoutParams(layoutParams);
            }
            rightIcon!!.setTextColor(ta.getColor(R.styleable.gis_itemtextview_gis_right_textColor, viewTitleBar!!.getContext().getResources().getColor(R.color.color_font3)))

            // Read here but applied only after rightTv's visibility is settled below; it defaults
            // to true, so the icon shows unless told otherwise.
            val rightbol = ta.getBoolean(R.styleable.gis_itemtextview_gis_right_visibility, true)

            //右边按钮2
            var iconRight2Text = ta.getString(R.styleable.gis_itemtextview_gis_right_tvtext);
            if (!TextUtils.isEmpty(iconRight2Text)) {
                rightTv!!.text = iconRight2Text
            }
            var iconRight2Size = ta.getDimension(R.styleable.gis_itemtextview_gis_right_tvtextSize, 0f)
            if (iconRight2Size > 0) {
                rightTv!!.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconRight2Size)
            }
            // Same margin handling as the right icon: pixels truncated to int, other margins
            // zeroed.
            var right2margin = ta.getDimension(R.styleable.gis_itemtextview_gis_right_tvmargin, 0f)
            if (right2margin > 0) {
                layoutParams = rightTv!!.layoutParams as RelativeLayout.LayoutParams;
                layoutParams.setMargins(0, 0, right2margin.toInt(), 0);
                rightTv!!.setLayoutParams(layoutParams);
            }
            rightTv!!.setTextColor(ta.getColor(R.styleable.gis_itemtextview_gis_right_tvtextColor, viewTitleBar!!.getContext().getResources().getColor(R.color.color_font3)))
            val right2Bol = ta.getBoolean(R.styleable.gis_itemtextview_gis_right_tvvisibility, false);
            if (right2Bol) {
                rightTv!!.visibility = View.VISIBLE;
            } else {
                rightTv!!.visibility = View.GONE;
            }

            // rightTv takes priority: with gis_right_tvvisibility=true and
            // gis_right_visibility=true the icon is still GONE; only when rightTv is hidden does
            // rightbol decide.
            if (rightTv!!.visibility == View.VISIBLE) {
                rightIcon!!.visibility = View.GONE
            } else
                when {
                    rightbol -> rightIcon!!.visibility = View.VISIBLE
                    else -> rightIcon!!.visibility = View.GONE
                }
            ta.recycle();
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(viewTitleBar, layoutParams);
        } else {
            layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(layoutParams);
        }
    }

    //左边图标文本
    fun setLeftLeftIconText(textId: Int, textColor: Int): Unit {
        // Forces the left icon visible even if XML hid it; textColor is passed through
        // ResourceUtils.getColor rather than applied as a raw color.
        leftIcon!!.visibility = View.VISIBLE
        leftIcon!!.text = IconTextUtils.getText(viewTitleBar!!.context, textId)
        leftIcon!!.setTextColor(ResourceUtils.getColor(textColor))
    }

    //图标文本
    fun setRightIconText(textId: Int, textColor: Int, size: Float) {
        rightIcon!!.visibility = View.VISIBLE
        rightIcon!!.text = IconTextUtils.getText(viewTitleBar!!.context, textId)
        rightIcon!!.setTextColor(ResourceUtils.getColor(textColor))
        // The TextView.textSize setter takes scaled sp, unlike the XML size attributes, which are
        // applied as pixels.
        rightIcon!!.textSize = size
    }


    //获取标题
    fun getTitle(): String {
        // Reads the title through BaseViewUtils rather than titleTv.text directly.
        return BaseViewUtils.getTvValue(titleTv!!)
    }

    //右边是否显示图片
    fun setRightIconVis(vis: Boolean): Unit {
        // Unlike the XML path, this does not look at rightTv, so both right views can end up
        // visible together.
        if (vis)
            rightIcon!!.visibility = View.VISIBLE
        else rightIcon!!.visibility = View.GONE
    }

    /**
     * Only the second right text view gets the listener; the row and the right icon are
     * unaffected.
     */
    fun setRightTextViewClickListener(clickListener: OnClickListener): Unit {
        rightTv!!.setOnClickListener(clickListener)
    }

    fun setRightText(text: String?): Unit {
        // Null and empty both clear the text to "".
        if (TextUtils.isEmpty(text)) {
            rightTv!!.text = ""
        } else rightTv!!.text = text
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setRightIconTextView(visbility: Int): Unit {
        rightIcon!!.visibility = visbility
    }

    fun setRightIconTextViewTextSize(size: Float): Unit {
        // Makes the icon visible first, then applies the size in sp.
        setRightIconTextView(View.VISIBLE)
        rightIcon!!.textSize = size
    }


    public fun setTitle(paramInt: Int) {
        titleTv!!.text = ResourceUtils.getString(paramInt)
    }


    public fun setTitle(paramCharSequence: CharSequence) {
        titleTv!!.text = paramCharSequence
    }


    public fun setValue(paramInt: Int) {
        valueTv!!.text = ResourceUtils.getString(paramInt)
    }

    public fun setValue(value: String?) {
        // Null and empty strings both clear the value to "", which leaves the XML hint showing.
        if (null == value || TextUtils.isEmpty(value)) {
            valueTv!!.text = ""
        } else
            valueTv!!.text = value
    }

    public fun setTitleAndValue(title: String, value: String?) {
        titleTv!!.text = title
        // A null value becomes "", so the value view is cleared rather than left unchanged.
        setValue(value ?: "")
    }


    /**
     * JvmName is needed because this property's getter and the getValue() function below would
     * otherwise both compile to getValue() on the JVM.
     */
    val value: String
        @JvmName("valueText") get() = getValue()

    public fun getValue(): String {
        // Returns "" whenever BaseViewUtils reports the value view as empty; otherwise it returns
        // the text as BaseViewUtils reads it.
        if (BaseViewUtils.isTvValueEmpty(valueTv!!)) return ""
        return BaseViewUtils.getTvValue(valueTv!!)
    }

    /**
     * Exposes the value TextView itself, so callers can change it without going through setValue's
     * null and empty handling.
     */
    public fun getVlaueView(): TextView {
        return valueTv!!
    }
}
