/*
 * Callback that delivers a list of census data entries.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.CensusDataBean

interface CensusDatasBack {

    fun callBack(dataLst:List<CensusDataBean>)

}
