/*
 * Renders a tree of MapLayer items as a checkable list. Items of type topic show a group header
 * holding their own nested MapLayerAdapter for the children, while any other type shows a single
 * layer row with a check icon. Check state lives in the MapLayer objects themselves, which this
 * adapter changes and then redraws. Child taps toggle one layer and call the registered
 * ChildItemClickListener, while the group's select-all control cascades one value to every
 * descendant. setChildItemClickListener must be called before a topic item is bound, because
 * binding passes the lateinit listener down to the nested adapter.
 */
package com.zalnovo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.utils.LogUtils
import com.selvenor.utils.ResourceUtils
import com.zalnovo.R
import com.zalnovo.bean.MapLayer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 分组图层选择器
 */
class MapLayerAdapter : BaseQuickAdapter<MapLayer, BaseViewHolder>(R.layout.map_layer) {

    companion object {
        const val TYPE_TOPIC = "topic"
        const val TYPE_LAYER = "layer"
    }

    private lateinit var itemClickBack:ChildItemClickListener

    fun setChildItemClickListener(itemClickBack:ChildItemClickListener){
        this.itemClickBack = itemClickBack
    }

    override fun convert(helper: BaseViewHolder, item: MapLayer) {
        val childView = helper.getView<LinearLayout>(R.id.child_layout)
        val groupView = helper.getView<LinearLayout>(R.id.group_layout)
        val groupRecycler = helper.getView<RecyclerView>(R.id.layer_recycler)
        val checkAll = helper.getView<LinearLayout>(R.id.group_all_check)
        val checkView = helper.getView<ImageView>(R.id.group_check)


       helper.setText(R.id.layer_title,item.title)
        LogUtils.d("maplayer_ ${item.title}")

        // A fresh nested adapter is built on every bind of a topic row and gets the same listener,
        // so topics can nest inside topics.
        if (item.type == TYPE_TOPIC){//专题分组
            groupView.visibility = View.VISIBLE
            childView.visibility = View.GONE

            val layerAdapter = MapLayerAdapter()
            layerAdapter.setChildItemClickListener(itemClickBack)
            groupRecycler.layoutManager = LinearLayoutManager(mContext)
            groupRecycler.adapter = layerAdapter
            // Only taps on layer-type children act: every child of this topic whose id equals the
            // tapped one has its checked value flipped, so children sharing an id flip together.
            layerAdapter.setOnItemClickListener { adapter, _, position ->
                val currItem = (adapter.getItem(position)) as MapLayer
                if (currItem.type == TYPE_LAYER){
                    if (!item.children.isNullOrEmpty()){
                        item.children.forEach {
                            if (it.id == currItem.id) {
                                it.checked = !currItem.checked
                            }
                        }
                        layerAdapter.notifyDataSetChanged()
                        itemClickBack.itemClickBack()
                    }
                }
            }

            // Select-all toggles. When getCheckedStatue reports every child checked (also true for
            // a topic with no children), the group and all descendants become unchecked; otherwise
            // all become checked. notifyDataSetChanged then rebinds the outer list, which
            // recreates the nested adapters with the new state.
            checkAll.setOnClickListener {
              val status = getCheckedStatue(item)
                if (status){
                    checkView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.uncheck))
                    item.checked = false
                }else{
                    checkView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.checked))
                    item.checked = true
                }
                setChildsStatue(item)
                notifyDataSetChanged()
            }

            // The group icon reflects item.checked as stored, not a recount of the children.
            if (item.checked)
                checkView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.checked))
            else
                checkView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.uncheck))


            // Data is set last, after the click listener is attached; the nested list shows
            // item.children, the list the click handler above changes.
            layerAdapter.setNewData(item.children)


        }else{//图层
            groupView.visibility = View.GONE
            childView.visibility = View.VISIBLE

            val childName = helper.getView<TextView>(R.id.child_name)
            val childImg = helper.getView<ImageView>(R.id.child_image)
            val childCheckImg = helper.getView<ImageView>(R.id.child_check_img)
            childName.text = item.title

          // Layer rows only draw their state; toggling is handled by the parent topic's
          // nested-adapter click listener.
          if (item.checked) childCheckImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.checked))
          else childCheckImg.setImageDrawable(ResourceUtils.getDrawable(R.drawable.uncheck))

        }



    }


    /**
     * 点击分组设置数据
     */
    private fun setChildsStatue(item: MapLayer) {
        // Depth-first copy of the parent's checked value to every descendant; a null or empty
        // children list ends the recursion.
        if (!item.children.isNullOrEmpty()){
            item.children.forEach {
                it.checked = item.checked
                setChildsStatue(it)
            }
        }
    }

    /**
     * 判断是否选中
     */
    private fun getCheckedStatue(item: MapLayer): Boolean {
        // Returns false at the first unchecked child met in the loop and true otherwise, including
        // for a null or empty children list. Example: children checked true, false, true gives
        // false at the second child.
        if (!item.children.isNullOrEmpty()){
            item.children.forEach {
                if (!it.checked){//存在有一个child被取消，则全选状态不是所有被选中
                    return false
                }
                getCheckedStatue(it)
            }
        }
        return true
    }

    interface ChildItemClickListener{
        ///专题图层点击某个图层
        fun itemClickBack()
    }

}
