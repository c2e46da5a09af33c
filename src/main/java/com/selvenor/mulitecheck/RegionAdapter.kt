/*
 * Shows one level of a four-level tree of RegionBean items in a RecyclerView and tracks which item
 * is selected at each level. A caller passes the whole tree, the level to show and the beans
 * chosen so far to refreshData. refreshData finds the indices of those beans by name, builds a
 * flag list for the shown level and redraws. Binding walks down the tree along the stored indices
 * to reach the shown level, writes each item's name and a JSON copy of it into the row, and
 * colours the selected row. A click moves the selection, stores the clicked bean for the shown
 * level and hands all four choices to the registered listener.
 */
package com.selvenor.mulitecheck

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvenor.R
import com.selvenor.mulitecheck.bean.RegionBean
import com.selvenor.utils.GsonUtils

/**
 * All state lives in the fields below and is overwritten by refreshData; until refreshData has
 * run, allLst is null and getItemCount returns 0.
 */
class RegionAdapter(private val mContext: Context) : RecyclerView.Adapter<RegionAdapter.ViewHolder>() {

    /**
     * Which level is shown, one of ONE to FOUR from the companion object. onBindViewHolder treats
     * any value other than ONE, TWO or THREE as level four, while refreshData builds no flags and
     * getItemCount returns 0 for such a value.
     */
    private var dataType = 0

    /**
     * The full tree as passed to refreshData; levels two to four are reached only through each
     * bean's childrenList.
     */
    private var allLst: List<RegionBean?>? = null
    /**
     * One flag per item of the shown level at this depth, true for the selected item. refreshData
     * rebuilds only the list for the current dataType, and the click handler clears and sets
     * entries in place.
     */
    private val isCheckedOne: MutableList<Boolean> = ArrayList()
    private val isCheckedTwo: MutableList<Boolean> = ArrayList()
    private val isCheckedThree: MutableList<Boolean> = ArrayList()
    private val isCheckedFour: MutableList<Boolean> = ArrayList()

    /**
     * Beans chosen at each level, first given by refreshData and then replaced on click for the
     * shown level; all four are passed together to the listener.
     */
    private var checkedOne: RegionBean? = null
    private var checkedTwo: RegionBean? = null
    private var checkedThree: RegionBean? = null
    private var checkedFour: RegionBean? = null

    /**
     * Index of each chosen bean inside its parent's childrenList (positionOne indexes allLst),
     * found by name; -1 means not found. Deeper levels are reached only through these, e.g. level
     * three is allLst[positionOne].childrenList[positionTwo].childrenList.
     */
    private var positionOne = 0
    private var positionTwo = 0
    private var positionThree = 0
    private var positionFour = 0

    /**
     * Replaces the whole state and redraws. Example: dataType is TWO, checkedOne has the name of
     * allLst[2], and checkedTwo has the name of the first of that bean's five children. Then
     * positionOne becomes 2 and positionTwo becomes 0. isCheckedTwo becomes true, false, false,
     * false, false, and getItemCount returns 5.
     */
    fun refreshData(
        allLst: List<RegionBean?>?,
        dataType: Int,
        checkedOne: RegionBean?,
        checkedTwo: RegionBean?,
        checkedThree: RegionBean?,
        checkedFour: RegionBean?
    ) {
        this.allLst = allLst
        this.dataType = dataType
        this.checkedOne = checkedOne
        this.checkedTwo = checkedTwo
        this.checkedThree = checkedThree
        this.checkedFour = checkedFour
        // Deeper positions start at -1 so a level whose parent was not chosen reports no match;
        // positionOne is assigned only when checkedOne is given.
        this.positionTwo = -1
        this.positionThree = -1
        this.positionFour = -1
        // Each level is looked up only beneath the levels above it, because getCheckValuePisition
        // searches by the chain of names from the root.
        if (checkedOne != null) {
            this.positionOne = getCheckValuePisition(checkedOne.name)
            if (checkedTwo != null) {
                this.checkedTwo = checkedTwo
                this.positionTwo = getCheckValuePisition(checkedOne.name, checkedTwo.name)
                if (checkedThree != null) {
                    this.checkedThree = checkedThree
                    this.positionThree = getCheckValuePisition(checkedOne.name, checkedTwo.name, checkedThree.name)
                }
                if (checkedFour != null) {
                    this.checkedFour = checkedFour
                    // The level-four search runs whenever checkedTwo and checkedFour are given,
                    // passing checkedThree's name or null.
                    this.positionFour = getCheckValuePisition(checkedOne.name, checkedTwo.name, checkedThree?.name, checkedFour.name)
                }
            }
        }
        // Only the flag list for the shown level is rebuilt; the other three lists keep their
        // contents.
        if (this.dataType == ONE) {
            isCheckedOne.clear()
            if (this.allLst == null) {
                return
            }
            for (i in this.allLst!!.indices) {
                isCheckedOne.add(false)
            }
            // The isNotEmpty guard skips the assignment when allLst is empty; a position found by
            // name in this same list falls within the range just filled.
            if (this.positionOne != -1 && isCheckedOne.isNotEmpty()) {
                isCheckedOne[positionOne] = true
            }
        } else if (this.dataType == TWO) {
            isCheckedTwo.clear()
            // Returning here leaves isCheckedTwo empty and also skips notifyDataSetChanged at the
            // end, so the rows on screen are not redrawn by this call.
            if (this.allLst == null || this.positionOne == -1) {
                return
            }
            if (this.allLst!![this.positionOne] == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList == null) {
                return
            }
            // One false flag per child of the chosen level-one bean, the same count getItemCount
            // returns for TWO.
            for (i in this.allLst!![this.positionOne]!!.childrenList.indices) {
                isCheckedTwo.add(false)
            }
            if (this.positionTwo != -1 && isCheckedTwo.isNotEmpty()) {
                isCheckedTwo[this.positionTwo] = true
            }
        } else if (this.dataType == THREE) {
            isCheckedThree.clear()
            // Level three needs both parent indices; a null anywhere along
            // allLst[positionOne].childrenList[positionTwo].childrenList ends the rebuild early.
            if (this.allLst == null || this.positionOne == -1 || this.positionTwo == -1) {
                return
            }
            if (this.allLst!![this.positionOne] == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList[this.positionTwo] == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList[this.positionTwo].childrenList == null) {
                return
            }
            for (i in this.allLst!![this.positionOne]!!.childrenList[this.positionTwo].childrenList.indices) {
                isCheckedThree.add(false)
            }
            if (this.positionThree != -1 && isCheckedThree.isNotEmpty()) {
                isCheckedThree[this.positionThree] = true
            }
        } else if (this.dataType == FOUR) {
            isCheckedFour.clear()
            // Same walk one level deeper: all three parent indices must be found, and every bean
            // and childrenList on the path must be non-null.
            if (this.allLst == null || this.positionOne == -1 || this.positionTwo == -1 || this.positionThree == -1) {
                return
            }
            if (this.allLst!![this.positionOne] == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList[this.positionTwo] == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList[this.positionTwo].childrenList == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList[this.positionTwo].childrenList[this.positionThree] == null) {
                return
            }
            if (this.allLst!![this.positionOne]!!.childrenList[this.positionTwo].childrenList[this.positionThree].childrenList == null) {
                return
            }
            for (i in this.allLst!![this.positionOne]!!.childrenList[this.positionTwo].childrenList[this.positionThree].childrenList.indices) {
                isCheckedFour.add(false)
            }
            if (this.positionFour != -1 && isCheckedFour.isNotEmpty()) {
                isCheckedFour[this.positionFour] = true
            }
        }
        // Redraws every row, since both the item count and all flags may have changed.
        notifyDataSetChanged()
    }

    /**
     * Each row is inflated from item_region_recycleview without attaching it to the parent; the
     * ViewHolder then looks up tvName and tvSelected once.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val inflate: View = LayoutInflater.from(mContext).inflate(R.layout.item_region_recycleview, viewGroup, false)
        return ViewHolder(inflate)
    }

    /**
     * Finds the row's bean by walking from allLst along the stored positions to the shown level
     * and indexing it with the holder's adapter position. If any step is null or not found, it
     * returns before text, colour or the click handler are set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Picked before the data so that the highlight check and the click handler below both use
        // the flag list of the current dataType.
        val list: MutableList<Boolean> =
            if (dataType == ONE) {
                isCheckedOne
            } else if (dataType == TWO) {
                isCheckedTwo
            } else if (dataType == THREE) {
                isCheckedThree
            } else {
                isCheckedFour
            }

        if (dataType == ONE) {
            if (allLst != null && allLst!![holder.adapterPosition] != null) {
                holder.tvName.text = allLst!![holder.adapterPosition]!!.name
                // The bean is kept in the tag as a JSON string; the click handler reads the chosen
                // bean back from this tag, not from allLst.
                holder.tvName.tag = GsonUtils.toJsonString(allLst!![holder.adapterPosition])
            } else {
                return
            }
        } else if (dataType == TWO) {
            if (allLst == null || positionOne == -1 || allLst!![positionOne] == null) {
                return
            }
            if (allLst!![positionOne]!!.childrenList == null) {
                return
            }
            if (allLst!![positionOne]!!.childrenList[holder.adapterPosition] != null) {
                holder.tvName.text = allLst!![positionOne]!!.childrenList[holder.adapterPosition].name
                holder.tvName.tag =
                    GsonUtils.toJsonString(allLst!![positionOne]!!.childrenList[holder.adapterPosition])
            } else {
                return
            }
        } else if (dataType == THREE) {
            if (allLst == null || positionOne == -1 || positionTwo == -1 || allLst!![positionOne] == null) {
                return
            }
            if (allLst!![positionOne]!!.childrenList == null) {
                return
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo] == null) {
                return
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList == null) {
                return
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList[holder.adapterPosition] != null) {
                holder.tvName.text =
                    allLst!![positionOne]!!.childrenList[positionTwo].childrenList[holder.adapterPosition].name
                holder.tvName.tag =
                    GsonUtils.toJsonString(allLst!![positionOne]!!.childrenList[positionTwo].childrenList[holder.adapterPosition])
            } else {
                return
            }
        } else {
            // Level four checks the whole path, from allLst down to the fourth-level childrenList,
            // in one condition.
            if (allLst == null || positionOne == -1 || positionTwo == -1 || positionThree == -1 || allLst!![positionOne] == null || allLst!![positionOne]!!.childrenList == null || allLst!![positionOne]!!.childrenList[positionTwo] == null || allLst!![positionOne]!!.childrenList[positionTwo].childrenList == null || allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree] == null || allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree].childrenList == null) {
                return
            }
            holder.tvName.text =
                allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree].childrenList[holder.adapterPosition].name
            holder.tvName.tag =
                GsonUtils.toJsonString(allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree].childrenList[holder.adapterPosition])
        }
        // Selected rows get gis_main_color and a visible tvSelected; others get color_font6, and
        // tvSelected is set to GONE. Both branches set both values, so a recycled view does not
        // keep an old highlight.
        if (list[holder.adapterPosition]) {
            holder.tvName.setTextColor(mContext.resources.getColor(R.color.gis_main_color))
            holder.tvSelected.visibility = View.VISIBLE
        } else {
            holder.tvName.setTextColor(mContext.resources.getColor(R.color.color_font6))
            holder.tvSelected.visibility = View.GONE
        }
        // A click handler is attached only if a listener was registered before this row was bound.
        // setOnItemCheckedListener therefore has to run before refreshData for the first rows
        // drawn to react to clicks.
        if (onItemCheckedListener != null) {
            holder.itemView.setOnClickListener {
                // Single selection: every flag of the shown level is cleared, then the clicked
                // row's flag is set, then all rows are redrawn.
                for (k in list.indices) {
                    list[k] = false
                }
                list[holder.adapterPosition] = true
                notifyDataSetChanged()
                // Only the bean for the shown level is replaced; the others keep the values last
                // given by refreshData or by earlier clicks.
                if (dataType == ONE) {
                    checkedOne =
                        GsonUtils.parseAny(holder.tvName.tag.toString(), RegionBean::class.java)
                } else if (dataType == TWO) {
                    checkedTwo =
                        GsonUtils.parseAny(holder.tvName.tag.toString(), RegionBean::class.java)
                } else if (dataType == THREE) {
                    checkedThree =
                        GsonUtils.parseAny(holder.tvName.tag.toString(), RegionBean::class.java)
                } else if (dataType == FOUR) {
                    checkedFour =
                        GsonUtils.parseAny(holder.tvName.tag.toString(), RegionBean::class.java)
                }
                // The listener gets the shown level and all four beans, which is the same set of
                // choices refreshData takes.
                onItemCheckedListener!!.onItemChecked(dataType, checkedOne, checkedTwo, checkedThree, checkedFour)
            }
        }
    }

    /**
     * Item count for the given level, using the stored positions and the same walk as
     * getItemCount. Returns 0 when allLst, a parent index, or any bean or childrenList on the path
     * is missing. It leaves dataType unchanged.
     */
    fun getCount(dataType: Int): Int {
        var count = 0
        if (dataType == ONE) {
            if (allLst != null) {
                count = allLst!!.size
            }
        } else if (dataType == TWO) {
            if (allLst == null || positionOne == -1) {
                return count
            }
            if (allLst!![positionOne] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList == null) {
                return count
            }
            count = allLst!![positionOne]!!.childrenList.size

        } else if (dataType == THREE) {
            if (allLst == null || positionOne == -1 || positionTwo == -1) {
                return count
            }
            if (allLst!![positionOne] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList == null) {
                return count
            }
            count = allLst!![positionOne]!!.childrenList[positionTwo].childrenList.size

        } else if (dataType == FOUR) {
            if (allLst == null || positionOne == -1 || positionTwo == -1 || positionThree == -1) {
                return count
            }
            if (allLst!![positionOne] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree].childrenList == null) {
                return count
            }
            count = allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree].childrenList.size

        }
        return count
    }

    /**
     * Size of the shown level's list, found by walking from allLst along the stored positions.
     * Returns 0 when any part of the path is null or not found, and also for a dataType outside
     * ONE to FOUR.
     */
    override fun getItemCount(): Int {
        var count = 0
        if (dataType == ONE) {
            if (allLst != null) {
                count = allLst!!.size
            }
        } else if (dataType == TWO) {
            if (allLst == null || positionOne == -1) {
                return count
            }
            if (allLst!![positionOne] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList == null) {
                return count
            }
            count = allLst!![positionOne]!!.childrenList.size

        } else if (dataType == THREE) {
            if (allLst == null || positionOne == -1 || positionTwo == -1) {
                return count
            }
            if (allLst!![positionOne] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList == null) {
                return count
            }
            count = allLst!![positionOne]!!.childrenList[positionTwo].childrenList.size

        } else if (dataType == FOUR) {
            if (allLst == null || positionOne == -1 || positionTwo == -1 || positionThree == -1) {
                return count
            }
            if (allLst!![positionOne] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree] == null) {
                return count
            }
            if (allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree].childrenList == null) {
                return count
            }
            count = allLst!![positionOne]!!.childrenList[positionTwo].childrenList[positionThree].childrenList.size

        }
        return count
    }

    /**
     * Index of the first top-level bean whose name equals the argument. Returns -1 when allLst is
     * null, when the name is null or empty, or when nothing matches.
     */
    fun getCheckValuePisition(province: String?): Int {
        if (allLst != null && !TextUtils.isEmpty(province)) {
            for (i in allLst!!.indices) {
                if (allLst!![i]!!.name == province) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Searches the children of every top-level bean named province for city and returns its index
     * in that childrenList, or -1. Both names must be non-empty. If several top-level beans share
     * the name, the first one with a matching child wins.
     */
    fun getCheckValuePisition(province: String?, city: String?): Int {
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            allLst?.let {
                for (i in allLst!!.indices) {
                    if (allLst!![i]!!.name == province) {
                        if (allLst!![i] == null || allLst!![i]!!.childrenList == null) {
                            continue
                        }
                        for (j in allLst!![i]!!.childrenList.indices) {
                            if (allLst!![i]!!.childrenList[j].name == city) {
                                return j
                            }
                        }
                    }
                }
            }

        }
        return -1
    }

    /**
     * Same chained search one level deeper, returning area's index in the matching city's
     * childrenList. Only province and city are tested for emptiness, so a null area matches only a
     * bean whose name is null.
     */
    fun getCheckValuePisition(province: String?, city: String?, area: String?): Int {

        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            allLst?.let {
                for (i in allLst!!.indices) {
                    if (allLst!![i]!!.name == province) {
                        if (allLst!![i] == null || allLst!![i]!!.childrenList == null) {
                            continue
                        }
                        for (j in allLst!![i]!!.childrenList.indices) {
                            if (allLst!![i]!!.childrenList[j].name == city) {
                                if (allLst!![i]!!.childrenList[j] == null || allLst!![i]!!.childrenList[j].childrenList == null) {
                                    continue
                                }
                                for (k in allLst!![i]!!.childrenList[j].childrenList.indices) {
                                    if (allLst!![i]!!.childrenList[j].childrenList[k].name == area) {
                                        return k
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return -1
    }

    /**
     * Four-level version: returns four's index inside the childrenList of the bean reached by the
     * names one, two and three, or -1. Like the others, it returns the first match in search
     * order.
     */
    fun getCheckValuePisition(one: String?, two: String?, three: String?, four: String?): Int {

        if (!TextUtils.isEmpty(one) && !TextUtils.isEmpty(two)) {
            allLst?.let {
                for (i in allLst!!.indices) {
                    if (allLst!![i]!!.name == one) {
                        if (allLst!![i] == null || allLst!![i]!!.childrenList == null) {
                            continue
                        }
                        for (j in allLst!![i]!!.childrenList.indices) {
                            if (allLst!![i]!!.childrenList[j].name == two) {
                                if (allLst!![i]!!.childrenList[j] == null || allLst!![i]!!.childrenList[j].childrenList == null) {
                                    continue
                                }
                                for (k in allLst!![i]!!.childrenList[j].childrenList.indices) {
                                    if (allLst!![i]!!.childrenList[j].childrenList[k].name == three) {
                                        if (allLst!![i]!!.childrenList[j] == null || allLst!![i]!!.childrenList[j].childrenList[k].childrenList == null) {
                                            continue
                                        }
                                        for (l in allLst!![i]!!.childrenList[j].childrenList[k].childrenList.indices) {
                                            if (allLst!![i]!!.childrenList[j].childrenList[k].childrenList[l].name == four) {
                                                return l
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return -1
    }

    /**
     * Set through setOnItemCheckedListener and read only when a row is bound; see
     * onBindViewHolder.
     */
    private var onItemCheckedListener: OnItemCheckedListener? = null
    fun setOnItemCheckedListener(onItemCheckedListener: OnItemCheckedListener?) {
        this.onItemCheckedListener = onItemCheckedListener
    }

    /**
     * Called once per click with the shown level as lastDataType and the current choice at each
     * level, any of which may be null.
     */
    interface OnItemCheckedListener {
        fun onItemChecked(
            lastDataType: Int, checkedOne: RegionBean?,
            checkedTwo: RegionBean?, checkedThree: RegionBean?, checkedFour: RegionBean?
        )
    }

    /**
     * Holds the row's name view and selection marker so binding does not search the layout again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tvName)
        var tvSelected: TextView = itemView.findViewById(R.id.tvSelected)
    }

    /**
     * Values for dataType, one per tree depth, from the top level ONE down to FOUR.
     */
    companion object {
        const val ONE = 1
        const val TWO = 2
        const val THREE = 3
        const val FOUR = 4
    }
}
