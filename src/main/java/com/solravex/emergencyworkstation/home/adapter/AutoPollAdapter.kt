/*
 * Feeds a looping RecyclerView of warning messages. With more than seven items, the reported count
 * is Integer.MAX_VALUE, and each position wraps onto the real list by modulo, so scrolling has no
 * practical end. setNewDatas replaces the list and refreshes the view. Each bound row shows the
 * title, the creation time as HH:mm and a roman-numeral grade label. Clicks reach
 * OnRecyclerItemClickListener with the wrapped index into the list.
 */
package com.solravex.emergencyworkstation.home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.utils.TimeUtils
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.FloodWarningMsgBean

/**
 * 自动轮询适配器
 */
class AutoPollAdapter : RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder>() {

    private val dataLst = mutableListOf<FloodWarningMsgBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_auto_pull, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Maps the virtual position to a real item, e.g. position 10 with 8 items binds item 2.
        // With an empty list getItemCount is 0, so binding is never asked for.
        val adapter = dataLst[position % dataLst.size]//轮询
        holder.auto_content.text =
            if (TextUtils.isEmpty(adapter.title)) "未知标题" else adapter.title
        holder.auto_time.text = TimeUtils.dateToStringFormat(adapter.createTime, "HH:mm")
        // A null or blank grade falls back to [I级], the same label as any unrecognised grade
        // value.
        if (adapter.grade == null || TextUtils.isEmpty(adapter.grade)) {
            holder.auto_level.text = "[I级]"
        } else {
            when (adapter.grade) {
                "1" -> {
                    holder.auto_level.text = "[I级]"
                }
                "2" -> {
                    holder.auto_level.text = "[II级]"
                }
                "3" -> {
                    holder.auto_level.text = "[III级]"
                }
                "4" -> {
                    holder.auto_level.text = "[IV级]"
                }
                "5" -> {
                    holder.auto_level.text = "[V级]"
                }
                else -> {
                    holder.auto_level.text = "[I级]"
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Seven or fewer items are shown once without looping. Eight or more switch to the endless
        // count.
        return if (dataLst.size > 7) {
            Integer.MAX_VALUE//轮询
        } else {
            dataLst.size
        }
    }

    inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var auto_level: TextView = itemView.findViewById(R.id.auto_level)
        var auto_content: TextView = itemView.findViewById(R.id.auto_content)
        var auto_time: TextView = itemView.findViewById(R.id.auto_time)

        init {
            itemView.setOnClickListener {
                if (monItemClickListener != null) {
                    // Wraps the adapter position the same way as binding, so the listener receives
                    // an index into dataLst rather than a virtual position.
                    monItemClickListener!!.onItemClick(adapterPosition % dataLst.size)
                }
            }
        }
    }

    /**
     * 设置新数据
     */
    fun setNewDatas(list: List<FloodWarningMsgBean>) {
        dataLst.clear()
        dataLst.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Clicks are ignored until a listener is set.
     */
    private var monItemClickListener: OnRecyclerItemClickListener? = null

    fun setRecyclerItemClickListener(listener: OnRecyclerItemClickListener) {
        monItemClickListener = listener
    }

    interface OnRecyclerItemClickListener {
        fun onItemClick(position: Int)
    }
}
