/*
 * Builds bottom-anchored popup pickers that show a list in a RecyclerView and report the tapped
 * entry through a callback. Each picker inflates a layout, wraps it in a popup from
 * BaseDialogUtils anchored to the given view, attaches a selection adapter, and sets the popup
 * animation. Tapping a row invokes the callback and then dismisses the popup. The department
 * picker reads the signed-in user's departments from UserInfoDb and shows no popup when there is
 * exactly one.
 */
package com.solravex.emergencyworkstation.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.UserInfoDb
import com.selvenor.bean.DepartBean
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.BaseDialogUtils.DialogCallBack
import com.selvenor.utils.ResourceUtils
import com.selvenor.utils.ToastUtil
import com.selvenor.widget.SupportPopupWindow
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.adapter.DepartAdapter
import com.solravex.emergencyworkstation.adapter.PopWindowCheckedLstAdapter
import com.solravex.emergencyworkstation.adapter.PopWindowStoreHouseAdapter
import com.privevio.entity.flood.FloodStoreHouse

/**
 * Every call builds a new layout, popup and adapter; nothing is kept between calls.
 */
object AppDialogUtils {
    /**
     * Unlike the other pickers it returns nothing. When the user has a single department, the
     * result arrives before this call returns.
     */
    fun showAreaLstDialog(context: Context, view: View, callBack: DepartBeanBack) {
        //显示机构列表弹框，只有一个机构时直接回调
        val departLst = UserInfoDb.getUserBean().departBeans
        // A null or empty department list shows a toast saying the user has no authorized
        // organization, and the callback is not invoked.
        if(!departLst.isNullOrEmpty()) {
            if(departLst.size > 1) {
                val dialogRootView: View =
                    LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview, null)
                val dialogPopWindow =
                    BaseDialogUtils.getPopWindowDialogForView(context, view, dialogRootView, Gravity.BOTTOM, null)
                dialogPopWindow.setAnimationStyle(R.style.popmenu_animation)
                val recycler = dialogRootView.findViewById<RecyclerView>(R.id.recycler)
                val pop_dismiss = dialogRootView.findViewById<View>(R.id.pop_dismiss)
                pop_dismiss.visibility = View.GONE
                val mAdapter = DepartAdapter()
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val mDepartBean:DepartBean? = adapter.getItem(position) as DepartBean
                    // The callback runs before dismiss, so anything it opens appears while this
                    // popup is still showing.
                    callBack.back(mDepartBean!!);
                    dialogPopWindow.dismiss()
                }
                mAdapter.setNewData(departLst)
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.adapter = mAdapter
            } else {
                // With exactly one department, that department is passed back at once and no view
                // is inflated.
                callBack.back(departLst[0])
            }
        } else {
            ToastUtil.show("该用户暂未授权机构")
        }
    }
    /**
     * This differs from showListDialogForViewByBottom in two ways: it uses the dialog_recyclerview
     * layout, and it gives the adapter an empty string as its checked value instead of one from
     * the caller.
     */
    fun showListDialogForViewBottom(
        context: Context, view: View,
        list: MutableList<String>,
        dialogCallBack: DialogCallBack?
    ): SupportPopupWindow {
        //显示弹框
        val dialogRootView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview, null)
        dialogRootView.setBackgroundColor(ResourceUtils.getColor(R.color.white))
        val dialogPopWindow =
            BaseDialogUtils.getPopWindowDialogForView(context, view, dialogRootView, Gravity.BOTTOM, null)
        val mAdapter = PopWindowCheckedLstAdapter("")
        val recycler = dialogRootView.findViewById<RecyclerView>(R.id.recycler)
        mAdapter.setNewData(list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = mAdapter
        dialogPopWindow.animationStyle = R.style.popmenu_animation
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mString: String = adapter.getItem(position) as String
            // Empty strings in the list can be tapped but never reach the callback; the popup
            // still closes.
            if (!TextUtils.isEmpty(mString)) {
                dialogCallBack!!.positionBtnClick(mString)
            }
            dialogPopWindow.dismiss()
        }
        return dialogPopWindow
    }

    /**
     * Receives the storehouse row tapped in showSotreHouseDialogForViewByBottom.
     */
    interface SotreHouseDialogCallBack {
        fun positionBtnClick(value: FloodStoreHouse)
    }
    /**
     * Receives the chosen department, either from a row tap or directly when the user has only one
     * department.
     */
    interface DepartBeanBack {
        fun back(bean: DepartBean)
    }
    /**
     * Lists with more than seven storehouses use the dialog_recyclerview_height layout. For
     * example, eight entries select it, while seven keep dialog_recyclerview.
     */
    fun showSotreHouseDialogForViewByBottom(
        context: Context,
        view: View,
        checkedValue: String,
        list: List<FloodStoreHouse>,
        dialogCallBack: SotreHouseDialogCallBack?
    ): SupportPopupWindow {
        //显示弹框
        val dialogRootView = if(list.size > 7) {
            LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview_height, null)
        } else {
            LayoutInflater.from(context).inflate(R.layout.dialog_recyclerview, null)
        }
        dialogRootView.setBackgroundColor(ResourceUtils.getColor(R.color.white_d9))
        val dialogPopWindow =
            BaseDialogUtils.getPopWindowDialogForView(
                context,
                view,
                dialogRootView,
                Gravity.BOTTOM,
                null
            )
        val mAdapter = PopWindowStoreHouseAdapter(checkedValue)
        val recycler = dialogRootView.findViewById<RecyclerView>(R.id.recycler)
        mAdapter.setNewData(list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = mAdapter
        dialogPopWindow.animationStyle = R.style.popmenu_animation
        val pop_dismiss:View = dialogRootView.findViewById(R.id.pop_dismiss)
        pop_dismiss.visibility = View.GONE
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mFloodStoreHouse: FloodStoreHouse = adapter.getItem(position) as FloodStoreHouse
            // The whole FloodStoreHouse object is passed back, with none of the empty check the
            // string pickers apply.
            dialogCallBack!!.positionBtnClick(mFloodStoreHouse)
            dialogPopWindow.dismiss()
        }
        return dialogPopWindow
    }

    /**
     * Uses the dialog_recycler layout and forwards the caller's checkedValue to the adapter;
     * otherwise it follows the same select-then-dismiss flow as the other string pickers.
     */
    fun showListDialogForViewByBottom(
        context: Context, view: View,
        checkedValue: String,
        list: List<String>,
        dialogCallBack: DialogCallBack?
    ): SupportPopupWindow {
        //显示弹框
        val dialogRootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_recycler, null)
        dialogRootView.setBackgroundColor(ResourceUtils.getColor(R.color.white))
        val dialogPopWindow =
            BaseDialogUtils.getPopWindowDialogForView(
                context,
                view,
                dialogRootView,
                Gravity.BOTTOM,
                null
            )
        val mAdapter = PopWindowCheckedLstAdapter(checkedValue)
        val recycler = dialogRootView.findViewById<RecyclerView>(R.id.recycler)
        mAdapter.setNewData(list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = mAdapter
        dialogPopWindow.animationStyle = R.style.popmenu_animation
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mString: String = adapter.getItem(position) as String
            if (!TextUtils.isEmpty(mString)) {
                dialogCallBack!!.positionBtnClick(mString)
            }
            dialogPopWindow.dismiss()
        }
        return dialogPopWindow
    }

    /**
     * Identical to showListDialogForViewByBottom, except that the popup comes from
     * BaseDialogUtils.getPopWindowDialog rather than getPopWindowDialogForView.
     */
    fun showQxxxDialog(
        context: Context, view: View,
        checkedValue: String,
        list: MutableList<String>,
        dialogCallBack: DialogCallBack?
    ): SupportPopupWindow {
        //显示弹框
        val dialogRootView =
            LayoutInflater.from(context).inflate(R.layout.dialog_recycler, null)
        dialogRootView.setBackgroundColor(ResourceUtils.getColor(R.color.white))
        val dialogPopWindow =
            BaseDialogUtils.getPopWindowDialog(context, view, dialogRootView, Gravity.BOTTOM, null)
        val mAdapter = PopWindowCheckedLstAdapter(checkedValue)
        val recycler = dialogRootView.findViewById<RecyclerView>(R.id.recycler)
        mAdapter.setNewData(list)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = mAdapter
        dialogPopWindow.animationStyle = R.style.popmenu_animation
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val mString: String = adapter.getItem(position) as String
            if (!TextUtils.isEmpty(mString)) {
                dialogCallBack!!.positionBtnClick(mString)
            }
            dialogPopWindow.dismiss()
        }
        return dialogPopWindow
    }
}
