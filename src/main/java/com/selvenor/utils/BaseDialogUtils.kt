/*
 * Builds and shows the app's message, edit, list, color, size and date dialogs and its anchored
 * popups from one object, then reports the user's choice through the small callback interfaces
 * declared near the end. Message, edit, color and size dialogs inflate a layout and pass it to
 * getDialog, which sizes the dialog, centers it and shows it at once. List pickers pass their
 * layout to getTopOrBottomDialog, which returns a full-width dialog that is not yet shown, so the
 * caller shows it. Each date or time overload formats the current moment as the picker's starting
 * value and bounds the picker by START_DATE and an end date. Where a handler both reports and
 * dismisses, it calls the callback before dismissing.
 */
package com.selvenor.utils

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.R
import com.selvenor.adapter.PopWindowLstAdapter
import com.selvenor.adapter.ProvincesAdapter
import com.selvenor.adapter.SystemColorAdapter
import com.selvenor.bean.ProvincesBean
import com.selvenor.datepicker.CustomDatePicker
import com.selvenor.view.GisItemEditView
import com.selvenor.view.GisItemTextView
import com.selvenor.widget.GridDividerItemDecoration
import com.selvenor.widget.SupportPopupWindow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Holds no state besides the two date bounds, so any method can be called from any screen with its
 * own Context, and each call builds fresh views and dialogs.
 */
object BaseDialogUtils {

    // 时间和日期选择器都控制起始时间和结束时间
    private val START_DATE = "1999-01-01 00:00"
    /**
     * This is the latest selectable moment for every picker here, except when the first
     * showDateDialog overload receives a non-empty endTime. Both bounds use the same yyyy-MM-dd
     * HH:mm form.
     */
    private val END_DATE = "2030-12-31 23:59"

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showDateDialog(context: Context, textView: TextView, title: String, endTime: String?, back: DialogCallBack?) {
        // 未传结束时间时使用默认结束时间
        val endDateTime = if (endTime.isNullOrEmpty()) END_DATE else endTime
        // The current time is formatted with hours and minutes and then cut at the first space, so
        // only the yyyy-MM-dd part reaches show(), which suits the date-only picker. A null or
        // empty endTime falls back to END_DATE, and any other string is passed through unchanged
        // as the upper bound.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        var date = now.format(Date())
        val date2 = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        date = date2[0]
        // This is the only date overload that lets the caller move the picker's upper bound.
        val customDatePicker1 = CustomDatePicker(context,
                title, BaseDialogUtilsShowDateDialogDatePickerClosure(textView, back), START_DATE, endDateTime)
        customDatePicker1.showSpecificTime(false) // 不显示时和分
        customDatePicker1.setIsLoop(true) // 允许循环滚动
        customDatePicker1.setMonIsLoop(true)
        customDatePicker1.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd
        customDatePicker1.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showDateDialog(context: Context, textView: GisItemTextView, title: String, back: DialogCallBack?) {
        // A yyyy-MM-dd pattern produces no space, so the split below returns the whole string as
        // its first element and the value stays unchanged.
        val now = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var date = now.format(Date())
        val date2 = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        date = date2[0]
        // Same setup as the TextView overloads, but for a GisItemTextView and with fixed bounds; a
        // change to the picker setup usually has to be repeated in each sibling overload.
        val customDatePicker1 = CustomDatePicker(context,
                title, BaseDialogUtilsShowDateDialogDatePickerClosure2(textView, back), START_DATE, END_DATE)
        customDatePicker1.showSpecificTime(false) // 不显示时和分
        customDatePicker1.setIsLoop(true) // 允许循环滚动
        customDatePicker1.setMonIsLoop(true)
        customDatePicker1.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd
        customDatePicker1.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showDateDialog(context: Context, textView: TextView, title: String, back: DialogCallBack?) {
        // Matches the GisItemTextView overload with callback; only the view type and the closure
        // class differ.
        val now = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var date = now.format(Date())
        val date2 = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        date = date2[0]
        val customDatePicker1 = CustomDatePicker(context,
                title, BaseDialogUtilsShowDateDialogDatePickerClosure3(textView, back), START_DATE, END_DATE)
        customDatePicker1.showSpecificTime(false) // 不显示时和分
        customDatePicker1.setIsLoop(true) // 允许循环滚动
        customDatePicker1.setMonIsLoop(true)
        customDatePicker1.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd
        customDatePicker1.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showDateDialog(context: Context, textView: TextView, title: String) {
        // Formats with the time and then keeps only the date part, so the picker opens on today's
        // date with hours and minutes hidden. No callback is taken; the only thing handed to the
        // picker is the closure built from textView.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        var date = now.format(Date())
        val date2 = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        date = date2[0]
        val customDatePicker1 = CustomDatePicker(context,
                title, BaseDialogUtilsShowDateDialogDatePickerClosure4(textView), START_DATE, END_DATE)
        customDatePicker1.showSpecificTime(false) // 不显示时和分
        customDatePicker1.setIsLoop(true) // 允许循环滚动
        customDatePicker1.setMonIsLoop(true)
        customDatePicker1.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd
        customDatePicker1.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showDateDialog(context: Context, textView: GisItemTextView, title: String) {
        // The GisItemTextView counterpart without a callback; its bounds are fixed to START_DATE
        // and END_DATE.
        val now = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        var date = now.format(Date())
        val date2 = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        date = date2[0]
        val customDatePicker1 = CustomDatePicker(context,
                title, BaseDialogUtilsShowDateDialogDatePickerClosure5(textView), START_DATE, END_DATE)
        customDatePicker1.showSpecificTime(false) // 不显示时和分
        customDatePicker1.setIsLoop(true) // 允许循环滚动
        customDatePicker1.setMonIsLoop(true)
        customDatePicker1.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd
        customDatePicker1.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showDateDialog(context: Context, textView: GisItemTextView, title: String, pattern: String) {
        // The caller's pattern sets both the start value and the picker mode. yyyy-MM-dd hides the
        // time, yyyy-MM-dd HH:mm shows it, and with any other pattern showSpecificTime is never
        // called, so the picker keeps its own default. In every case the formatted value is cut at
        // its first space before it reaches show().
        val now = SimpleDateFormat(pattern, Locale.CHINA)
        var date = now.format(Date())
        val date2 = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        date = date2[0]
        val customDatePicker1 = CustomDatePicker(context,
                title, BaseDialogUtilsShowDateDialogDatePickerClosure6(pattern, textView), START_DATE, END_DATE)
        if (pattern == "yyyy-MM-dd") {
            // 不显示时和分
            customDatePicker1.showSpecificTime(false)
        } else if (pattern == "yyyy-MM-dd HH:mm") {
            customDatePicker1.showSpecificTime(true)
        }
        customDatePicker1.setIsLoop(true) // 允许循环滚动
        customDatePicker1.setMonIsLoop(true)
        customDatePicker1.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd
        customDatePicker1.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showDateDialog(context: Context, title: String, back: DialogCallBack?) {
        // Has no target view, so the closure built from back is the only thing the picker is given
        // to act on a choice.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        var date = now.format(Date())
        val date2 = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        date = date2[0]
        val customDatePicker1 = CustomDatePicker(context,
                title, BaseDialogUtilsShowDateDialogDatePickerClosure7(back), START_DATE, END_DATE)
        customDatePicker1.showSpecificTime(false) // 不显示时和分
        customDatePicker1.setIsLoop(true) // 允许循环滚动
        customDatePicker1.setMonIsLoop(true)
        customDatePicker1.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd
        customDatePicker1.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showTimeDialog(context: Context, textView: TextView, title: String) {
        // Unlike the date overloads, the full yyyy-MM-dd HH:mm string is passed without splitting,
        // which matches the picker mode below that shows hours and minutes.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

        val date = now.format(Date())
        val customDatePicker2 = CustomDatePicker(context,
                title, BaseDialogUtilsShowTimeDialogTimePickerClosure(textView), START_DATE, END_DATE)
        customDatePicker2.showSpecificTime(true) // 显示时和分
        customDatePicker2.setIsLoop(true)
        customDatePicker2.setMonIsLoop(true)
        customDatePicker2.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd HH:mm
        customDatePicker2.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showTimeDialog(context: Context, textView: GisItemTextView, title: String) {
        // Same time-picker setup as the TextView overload, aimed at a GisItemTextView.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val date = now.format(Date())
        val customDatePicker2 = CustomDatePicker(context,
                title, BaseDialogUtilsShowTimeDialogTimePickerClosure2(textView), START_DATE, END_DATE)
        customDatePicker2.showSpecificTime(true) // 显示时和分
        customDatePicker2.setIsLoop(true)
        customDatePicker2.setMonIsLoop(true)
        customDatePicker2.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd HH:mm
        customDatePicker2.show(date)
    }

    /**
     * 时间和日期选择器都控制起始时间和结束时间
     */
    fun showTimeDialog(context: Context, textView: TextView, title: String, back: DialogCallBack?) {
        // Time picker with both a target TextView and a callback; both go to the closure.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val date = now.format(Date())
        val customDatePicker2 = CustomDatePicker(context,
                title, BaseDialogUtilsShowTimeDialogTimePickerClosure3(back, textView), START_DATE, END_DATE)
        customDatePicker2.showSpecificTime(true) // 显示时和分
        customDatePicker2.setIsLoop(true)
        customDatePicker2.setMonIsLoop(true)
        customDatePicker2.setDayIsLoop(true)
        // 日期格式为yyyy-MM-dd HH:mm
        customDatePicker2.show(date)
    }

    /**
     * 居中的dialog框
     *
     * @param activity：上下文环境
     * @param contentView：界面view
     */
    fun getDialog(activity: Context, contentView: View): Dialog {
        // requestWindowFeature must run before setContentView, because the platform rejects
        // feature requests once content has been added.
        val dialog = Dialog(activity, R.style.AlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Integer math on the x extent from ResourceUtils.getPoint: a screen 1080 px wide gives
        // 1080 * 7 / 18 = 420 px, and the height wraps the content.
        val mWidth: Int = ResourceUtils.getPoint(activity).x * 7 / 18 //屏幕宽度的7/18
        val params = ViewGroup.LayoutParams(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(contentView, params) //设置layout
        dialog.setCanceledOnTouchOutside(true)
        // The dialog is already visible when it is returned, so callers can look up its views
        // right away. When a caller calls show() again, it does so on a dialog that is already
        // showing.
        dialog.show() //弹出提示框
        return dialog
    }

    /**
     * 离线缓存数据、图片等提示信息。
     */
    fun showPatrolCacheDialog(context: Context, message: String, dialogCallBack: DialogCallBack?) {
        // Uses the same two-button layout as showMessageDialog, but both buttons report. Each
        // passes its own label, 取消 (cancel) or 确定 (confirm), so a single DialogCallBack can tell
        // which button was tapped.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_twobtn_cancel, null)
        val messageDialog = getDialog(context, contentView)
        val tvMessagr = messageDialog.findViewById<TextView>(R.id.dialog_message)
        tvMessagr.text = message
        val btnCancle = messageDialog.findViewById<View>(R.id.cancel)
        btnCancle.setOnClickListener {
            if (dialogCallBack != null) {
                dialogCallBack.positionBtnClick("取消")
            }
            messageDialog.dismiss()
        }
        val btnSure = messageDialog.findViewById<View>(R.id.sure)
        btnSure.setOnClickListener {
            if (dialogCallBack != null) {
                dialogCallBack.positionBtnClick("确定")
            }
            messageDialog.dismiss()
        }
        messageDialog.show()
    }

    /**
     * pop弹出框
     *
     * @param view             点击的view
     * @param contentView      改pop中的布局
     * @param gravity          点击的哪边弹出pop
     */
    fun getPopWindowDialog(context: Context, view: View, contentView: View, gravity: Int, popupWindowCallBack: DialogCallBack?): SupportPopupWindow {
        // Created at MATCH_PARENT width and then narrowed to dp_200 by setWidth. That fixed width,
        // not the content's measured width, is what the TOP placement centers on.
        val popupWindow = SupportPopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setAnimationStyle(R.style.dialog_anim)
        popupWindow.setWidth(ResourceUtils.getDimensionBydp(R.dimen.dp_200))
        popupWindow.setTouchable(true) //点击事件
        popupWindow.setFocusable(true)
        popupWindow.setOutsideTouchable(true) //点击事件
        // Returning false lets every touch go on to the popup's normal handling. Together with the
        // focusable and outside-touchable flags, this means a tap outside dismisses the popup.
        popupWindow.setTouchInterceptor { view1, motionEvent -> false }
        // Fires on every dismissal, whether from an outside tap, the back key or a caller's
        // dismiss(), and always passes an empty string, so the callback can only learn that the
        // popup closed.
        popupWindow.setOnDismissListener { if (popupWindowCallBack != null) popupWindowCallBack.positionBtnClick("") }
        // A non-null background lets PopupWindow treat outside touches and back presses as
        // dismissals; the empty BitmapDrawable draws nothing.
        popupWindow.setBackgroundDrawable(BitmapDrawable()) //设置透明
        //popupWindow显示位置
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidth = popupWindow.width
        val popupHeight = contentView.measuredHeight
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        //x为view的x位置减去view一半宽度和弹框一半宽度，y为view的y位置减去弹框的高度
        if (gravity == Gravity.TOP) {
            // Example: an anchor at screen x 300, width 100, with a popup width of 200 gives x =
            // 300 - 50 - 100 = 150. An anchor top at y 800 with a content height of 120 gives y =
            // 680. Gravity 0 makes both values offsets from the screen's top left.
            popupWindow.showAtLocation(view, 0, location[0] - view.width / 2 - popupWidth / 2, location[1] - popupHeight)
        } else {
            // Any gravity other than TOP drops the popup below the anchor, shifted 100 px left and
            // 5 px down.
            popupWindow.showAsDropDown(view, -100, 5, Gravity.BOTTOM)
        }
        popupWindow.update()
        return popupWindow
    }

    /**
     * pop弹出框
     *
     * @param view             点击的view
     * @param contentView      改pop中的布局
     * @param gravity          点击的哪边弹出pop
     */
    fun getPopWindowDialogForView(context: Context, view: View, contentView: View, gravity: Int, popupWindowCallBack: DialogCallBack?): SupportPopupWindow {
        // The popup width is taken from the anchor's measuredWidth, so the anchor must already
        // have been measured; an anchor that has not been measured yields a width of 0.
        val popupWindow = SupportPopupWindow(contentView, view.measuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.setAnimationStyle(R.style.dialog_anim)
        popupWindow.setTouchable(true) //点击事件
        popupWindow.setFocusable(true)
        popupWindow.setOutsideTouchable(true) //点击事件
        popupWindow.setTouchInterceptor { view1, motionEvent -> false }
        popupWindow.setOnDismissListener { if (popupWindowCallBack != null) popupWindowCallBack.positionBtnClick("") }
        popupWindow.setBackgroundDrawable(BitmapDrawable()) //设置透明
        //popupWindow显示位置
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Unlike getPopWindowDialog, the TOP offset here uses the content's own measured width,
        // which can differ from the window width taken from the anchor.
        val popupWidth = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight
        val location = IntArray(2)
        view.getLocationOnScreen(location)

        //x为view的x位置减去view一半宽度和弹框一半宽度，y为view的y位置减去弹框的高度
        if (gravity == Gravity.TOP) {
            popupWindow.showAtLocation(view, 0, location[0] - view.width / 2 - popupWidth / 2, location[1] - popupHeight)
        } else {
            // For any gravity other than TOP, the popup sits directly under the anchor with no
            // offset and left edges aligned.
            popupWindow.showAsDropDown(view)
        }
        popupWindow.update()
        return popupWindow
    }

    /**
     * 从上方或下方弹出的dialog框
     */
    fun getTopOrBottomDialog(context: Context, contentView: View, gravity: Int): Dialog {
        // Unlike getDialog, this returns the dialog without showing it, so callers can fill its
        // views first and must call show() themselves.
        val dialog = Dialog(context, R.style.AlertDialogStyle)
        dialog.setCancelable(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView)
        val window = dialog.window
        window!!.setGravity(gravity)
        //获取屏幕尺寸
        val manager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        // The display metrics give the full display width in pixels, and that value becomes the
        // window width on every call, whatever the content.
        manager.defaultDisplay.getMetrics(dm)
        val lp = window.attributes
        lp.width = dm.widthPixels //总是充满屏幕
        window.attributes = lp
        // Only BOTTOM gets the slide animation; TOP and other gravities keep the style's default
        // window animation.
        if (gravity == Gravity.BOTTOM) window.setWindowAnimations(R.style.AnimBottom)
        return dialog
    }

    /**
     * 框
     * 两个按钮，一个确定，一个取消
     */
    fun showMessageDialog(context: Context, message: String, dialogCallBack: DialogCallBack?) {
        // Cancel closes the dialog without reporting. Only confirm calls back, and it passes an
        // empty string, so the argument tells the caller nothing beyond the confirmation itself.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_twobtn_cancel, null)
        val messageDialog = getDialog(context, contentView)
        val tvMessagr = messageDialog.findViewById<TextView>(R.id.dialog_message)
        tvMessagr.text = message
        val btnCancle = messageDialog.findViewById<View>(R.id.cancel)
        btnCancle.setOnClickListener { messageDialog.dismiss() }
        val btnSure = messageDialog.findViewById<View>(R.id.sure)
        btnSure.setOnClickListener {
            if (dialogCallBack != null) {
                dialogCallBack.positionBtnClick("")
            }
            messageDialog.dismiss()
        }
        messageDialog.show()
    }

    /**
     * 框
     * 一个按钮为确定
     */
    fun showMessageDialog(context: Context, title: String, message: String) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_twobtn_cancel, null)
        val messageDialog = getDialog(context, contentView)
        // The title overload with a single button: nothing is reported, and confirm only closes
        // the dialog.
        val tvTitle = messageDialog.findViewById<TextView>(R.id.title)
        tvTitle.text = title
        val tvMessagr = messageDialog.findViewById<TextView>(R.id.dialog_message)
        tvMessagr.text = message
        val btnCancle = messageDialog.findViewById<View>(R.id.cancel)
        // GONE removes the cancel button from the layout as well as from view, leaving the confirm
        // button alone.
        btnCancle.visibility = View.GONE
        val btnSure = messageDialog.findViewById<View>(R.id.sure)
        btnSure.setOnClickListener { messageDialog.dismiss() }
        messageDialog.show()
    }

    /**
     * 框
     * 两个按钮，一个确定，一个取消
     */
    fun showMessageDialog(context: Context, title: String, message: String, dialogCallBack: DialogCallBack?) {
        // Behaves like the message-only two-button overload, with the layout's title view filled
        // as well.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_twobtn_cancel, null)
        val messageDialog = getDialog(context, contentView)
        val tvMessagr = messageDialog.findViewById<TextView>(R.id.dialog_message)
        tvMessagr.text = message
        val title1 = messageDialog.findViewById<TextView>(R.id.title)
        title1.text = title
        val btnCancle = messageDialog.findViewById<View>(R.id.cancel)
        btnCancle.setOnClickListener { messageDialog.dismiss() }
        val btnSure = messageDialog.findViewById<View>(R.id.sure)
        btnSure.setOnClickListener {
            if (dialogCallBack != null) {
                dialogCallBack.positionBtnClick("")
            }
            messageDialog.dismiss()
        }
        messageDialog.show()
    }

    /**
     * 框
     * 两个按钮，一个确定，一个取消
     */
    fun showMessageDialog2(context: Context, message: String, dialogCallBack: DialogCallBack2?) {
        // Both buttons report, each through its own DialogCallBack2 method and with an empty
        // string, and both dismiss afterwards.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_twobtn_cancel, null)
        val messageDialog = getDialog(context, contentView)
        val tvMessagr = messageDialog.findViewById<TextView>(R.id.dialog_message)
        tvMessagr.text = message
        val btnCancle = messageDialog.findViewById<View>(R.id.cancel)
        btnCancle.setOnClickListener {
            if (dialogCallBack != null) {
                dialogCallBack.negetiveBtnClick("")
            }
            messageDialog.dismiss()
        }
        val btnSure = messageDialog.findViewById<View>(R.id.sure)
        btnSure.setOnClickListener {
            if (dialogCallBack != null) {
                dialogCallBack.positionBtnClick("")
            }
            messageDialog.dismiss()
        }
        messageDialog.show()
    }

    /**
     * 框
     * 一个按钮为确定
     */
    fun showOneBtnMessageDialog(context: Context, message: String) {
        // Like the title overload of showMessageDialog without the title: one confirm button that
        // reports nothing.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_twobtn_cancel, null)
        val messageDialog = getDialog(context, contentView)
        val tvMessagr = messageDialog.findViewById<TextView>(R.id.dialog_message)
        tvMessagr.text = message
        val btnCancle = messageDialog.findViewById<View>(R.id.cancel)
        btnCancle.visibility = View.GONE
        val btnSure = messageDialog.findViewById<View>(R.id.sure)
        btnSure.setOnClickListener { messageDialog.dismiss() }
        messageDialog.show()
    }

    /**
     * 框
     * 可以编辑，反馈当前编辑的内容。
     */
    fun showMessageEditDialog(context: Context, title: String, dialogCallBack: DialogCallBack?) {
        // Confirm dismisses only after a successful report. Empty text keeps the dialog open and
        // shows a "text cannot be empty" toast. With a null callback, confirm does nothing and
        // cancel is the only way to close.
        val contentView = LayoutInflater.from(context).inflate(R.layout.edit_dialog, null)
        val messageDialog = getDialog(context, contentView)
        val titleView = messageDialog.findViewById<TextView>(R.id.title)
        titleView.text = title
        val remarkes = messageDialog.findViewById<EditText>(R.id.remarks)
        messageDialog.findViewById<View>(R.id.btn_cancel).setOnClickListener { messageDialog.dismiss() }
        messageDialog.findViewById<View>(R.id.btn_sure).setOnClickListener {
            if (dialogCallBack != null) {
                if (!BaseViewUtils.isEdValueEmpty(remarkes)) {
                    dialogCallBack.positionBtnClick(BaseViewUtils.getEdValue(remarkes))
                    messageDialog.dismiss()
                } else {
                    ToastUtil.show("文本不能为空")
                }
            }
        }
        messageDialog.show()
    }

    /**
     * 框
     * 可以编辑，反馈当前编辑的内容。带两个edit的
     */
    fun showEditDialog(context: Context, dialogCallBack: DialogCallBackByUnitManager?) {
        // Confirm is refused only when BaseViewUtils.isEdValueEmpty holds for both fields. One
        // filled field is enough, and the other is passed as whatever getEdValue returns for it.
        // The third argument is always an empty string.
        val contentView = LayoutInflater.from(context).inflate(R.layout.two_edit_dialog, null)
        val messageDialog = getDialog(context, contentView)
        val remarkes = messageDialog.findViewById<EditText>(R.id.remarks)
        val remarkes2 = messageDialog.findViewById<EditText>(R.id.remarks2)
        messageDialog.findViewById<View>(R.id.btn_cancel).setOnClickListener { messageDialog.dismiss() }
        messageDialog.findViewById<View>(R.id.btn_sure).setOnClickListener {
            if (dialogCallBack != null) {
                if (BaseViewUtils.isEdValueEmpty(remarkes) && BaseViewUtils.isEdValueEmpty(remarkes2)) {
                    ToastUtil.show("文本不能为空")
                } else {
                    dialogCallBack.positionBtnClick(BaseViewUtils.getEdValue(remarkes), BaseViewUtils.getEdValue(remarkes2), "")
                    messageDialog.dismiss()
                }
            }
        }
        messageDialog.show()
    }

    /**
     * 底部弹出的是/否选择框
     */
    fun showYesOrNoDialogByBottom(context: Context, back: DialogCallBack?) {
        // The callback receives the tapped text itself, 是 (yes) or 否 (no), so callers compare
        // against these literals.
        val list: MutableList<String> = ArrayList()
        list.add("是")
        list.add("否")
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview_bottom, null)
        // Full-width and anchored to the bottom edge; show() is left until the adapter and
        // listener are set.
        val dialog = getTopOrBottomDialog(context, contentView, Gravity.BOTTOM)
        val adapter = PopWindowLstAdapter()
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        adapter.setNewData(list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val lstData = baseQuickAdapter.getItem(position) as String
            if (back != null) {
                back.positionBtnClick(lstData)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 弹出系统颜色框框
     */
    fun showColorDialog(context: Context, back: DialogCallBackInt?) {
        // Thirteen color resource ids, with white first. The callback gets the chosen R.color id,
        // not a resolved color value, so the caller must resolve it.
        val list = ArrayList<Int>()
        list.add(R.color.white)
        list.add(R.color.system_color1)
        list.add(R.color.system_color2)
        list.add(R.color.system_color3)
        list.add(R.color.system_color4)
        list.add(R.color.system_color5)
        list.add(R.color.system_color6)
        list.add(R.color.system_color7)
        list.add(R.color.system_color8)
        list.add(R.color.system_color9)
        list.add(R.color.system_color10)
        list.add(R.color.system_color11)
        list.add(R.color.system_color12)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview_bottom, null)
        // Although it inflates the bottom layout, this grid is shown through getDialog. It
        // therefore appears centered at seven eighteenths of the screen width and is already
        // visible before the adapter is attached.
        val dialog = getDialog(context, contentView)
        val adapter = SystemColorAdapter()
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        adapter.setNewData(list)
        // Four columns for 13 entries give three full rows plus a fourth row holding only the last
        // color. The transparent dp_15 divider only adds spacing between swatches.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addItemDecoration(GridDividerItemDecoration(ResourceUtils.getDimensionBydp(R.dimen.dp_15),
                ResourceUtils.getColor(R.color.transparent)))
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val dataInt = baseQuickAdapter.getItem(position) as Int
            if (back != null) {
                back.positionBtnClick(dataInt)
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 弹出字体大小框框
     */
    fun showSizeDialog(context: Context, back: DialogCallBackInt?) {
        val list = ArrayList<Int>()
        list.add(R.dimen.sp_10)
        list.add(R.dimen.sp_11)
        list.add(R.dimen.sp_12)
        list.add(R.dimen.sp_13)
        list.add(R.dimen.sp_14)
        list.add(R.dimen.sp_15)
        list.add(R.dimen.sp_16)
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_text_size, null)
        val dialog = getDialog(context, contentView)
        // Each of the twelve buttons, tv_7 through tv_18, reports its matching R.dimen.sp_N
        // resource id and then closes the dialog. back is dereferenced with !!, so callers must
        // pass a non-null callback.
        dialog.findViewById<View>(R.id.tv_7).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_7)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_8).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_8)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_9).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_9)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_10).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_10)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_11).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_11)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_12).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_12)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_13).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_13)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_14).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_14)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_15).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_15)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_16).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_16)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_17).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_17)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tv_18).setOnClickListener {
            back!!.positionBtnClick(R.dimen.sp_18)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 底部弹出的省份列表选择框
     */
    fun showProvincesDialogByBottom(context: Context, list: List<ProvincesBean.ResultBean>, popupWindowCallBack: DialogProvincesCallBack) {
        // The callback is non-nullable here, so every tap reports the tapped
        // ProvincesBean.ResultBean before the dialog closes.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview_bottom, null)
        val dialog = getTopOrBottomDialog(context, contentView, Gravity.BOTTOM)
        val adapter = ProvincesAdapter()
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
        adapter.setNewData(list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val lstData = baseQuickAdapter.getItem(position) as ProvincesBean.ResultBean
            popupWindowCallBack.positionBtnClick(lstData)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 底部弹出的列表选择框
     *
     * @param title          标题
     * @param list           要显示的列表数据
     * @param dialogCallBack 监听
     */
    fun showListDialogForBottom(context: Context, title: String, list: List<String>, dialogCallBack: DialogCallBack?) {
        val contentView: View
        // An empty list shows the toast 没有选项 (no options) and creates no dialog at all.
        if (list.isNotEmpty()) {
            // Six or more items use the dialog_recyclerview_200 layout, and one to five use
            // dialog_recyclerview. For example, five items take the second layout and six take the
            // first.
            if (list.size >= 6) {
                contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview_200, null)
            } else {
                contentView = LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview, null)
            }
            val dialog = getTopOrBottomDialog(context, contentView, Gravity.BOTTOM)
            val adapter = PopWindowLstAdapter()
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler)
            adapter.setNewData(list)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                val lstData = baseQuickAdapter.getItem(position) as String
                // Tapping an empty item closes the dialog without reporting, so this list never
                // delivers an empty string to the callback.
                if (!TextUtils.isEmpty(lstData)) {
                    if (dialogCallBack != null) {
                        dialogCallBack.positionBtnClick(lstData)
                    }
                }
                dialog.dismiss()
            }
            dialog.show()
        } else {
            ToastUtil.show("没有选项")
        }
    }


    /**
     * Receives a resource id: an R.color id from showColorDialog or an R.dimen id from
     * showSizeDialog.
     */
    interface DialogCallBackInt {
        fun positionBtnClick(value: Int)
    }

    /**
     * What value means depends on the dialog: a button label, an empty string, typed text or the
     * chosen list item. Popup dismissals also report an empty string here.
     */
    interface DialogCallBack {
        fun positionBtnClick(value: String)
    }

    /**
     * Used by showMessageDialog2, which passes an empty string to both methods.
     */
    interface DialogCallBack2 {
        fun positionBtnClick(value: String)
        fun negetiveBtnClick(value: String)
    }

    /**
     * showThreeEditDialog passes ed1's value, then tv1's date text, then ed2's value, in that
     * order.
     */
    interface DialogCallBack3 {
        fun positionBtnClick(value: String, value1: String, value2: String)
    }

    interface DialogProvincesCallBack {
        fun positionBtnClick(data: ProvincesBean.ResultBean)
    }

    /**
     * showEditDialog fills value1 and value2 from its two fields and always passes an empty string
     * as value3.
     */
    interface DialogCallBackByUnitManager {
        fun positionBtnClick(value1: String, value2: String, value3: String)
    }

    /**
     * 三个框，两个edittext，一个textview
     */
    fun showThreeEditDialog(context: Context, dialogCallBack: DialogCallBack3?) {
        // The calendar is read once, when the dialog opens, so the date picker always starts on
        // that day rather than on a date already shown in tv1.
        val calendar = Calendar.getInstance()
        val contentView = LayoutInflater.from(context).inflate(R.layout.edit_three_dialog, null)
        val messageDialog = getDialog(context, contentView)
        val ed1 = messageDialog.findViewById<GisItemEditView>(R.id.ed1)
        val ed2 = messageDialog.findViewById<GisItemEditView>(R.id.ed2)
        val tv1 = messageDialog.findViewById<GisItemTextView>(R.id.tv1)
        messageDialog.findViewById<View>(R.id.btn_cancel).setOnClickListener { messageDialog.dismiss() }
        tv1.setOnClickListener { //选择时间日期
            // Calendar months run from 0 to 11, hence the plus one. Parts are not zero-padded, so
            // month index 2 and day 5 produce the year followed by -3-5.
            val onDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, dayOfMonth ->
                //注意：月份加1
                tv1.setValue(year.toString() + "-" + (month + 1) + "-" + dayOfMonth)
            }
            val year = calendar[Calendar.YEAR]
            val monthofyear = calendar[Calendar.MONTH]
            val dayofmonth = calendar[Calendar.DAY_OF_MONTH]

            //显示日期选择器
            DatePickerDialog(context, onDateSetListener, year, monthofyear, dayofmonth).show()
        }
        messageDialog.findViewById<View>(R.id.btn_sure).setOnClickListener {
            if (dialogCallBack != null) {
                // Only ed1 must be non-empty; tv1 and ed2 may be blank and are passed as they are.
                // With a null callback, confirm neither reports nor closes the dialog.
                if (!TextUtils.isEmpty(ed1.value)) {
                    dialogCallBack.positionBtnClick(ed1.value, tv1.getValue(), ed2.value)
                    messageDialog.dismiss()
                } else {
                    ToastUtil.show("文本不能为空")
                }
            }
        }
        messageDialog.show()
    }
}
