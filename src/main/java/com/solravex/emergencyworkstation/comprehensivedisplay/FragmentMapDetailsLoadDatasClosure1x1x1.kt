/*
 * Replaces the whole adapter list with the census rows passed back. mAdapter must already be set,
 * or the call throws.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean

class FragmentMapDetailsLoadDatasClosure1x1x1(fragment: FragmentMapDetails) :CensusDatasBack{
    private var fragment = fragment
    override fun callBack(dataLst: List<CensusDataBean>) {
            fragment.mAdapter!!.setNewData(dataLst)
    }
}
