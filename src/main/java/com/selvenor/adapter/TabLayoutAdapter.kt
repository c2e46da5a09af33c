/*
 * Pager adapter that serves fragments from a replaceable list; setData swaps the list and notifies
 * the pager. Page titles are always empty, and getCount or getItem throw if the list is null.
 */
package com.selvenor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabLayoutAdapter: FragmentPagerAdapter {

    private var mFragments: List<Fragment>? = null

    constructor(fm: FragmentManager, mFragments: List<Fragment>?) : super(fm) {
        this.mFragments = mFragments
    }

    override fun getCount(): Int { // 获取页面的数量
        return mFragments!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return ""
    }

    override fun getItem(position: Int): Fragment { //返回位置对应的Fragment
        return mFragments!![position]
    }

    fun setData(mFragments: ArrayList<Fragment>) {
        this.mFragments = mFragments
        this.notifyDataSetChanged()
    }

}
