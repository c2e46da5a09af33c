/*
 * On each run, passes the whole DataUtils.typhoonLogoLst to setGraphicVis with false, makes the
 * entry at the shared typhoonPosition visible, then advances that index.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import com.esri.arcgisruntime.mapping.view.Graphic

import java.util.TimerTask

/**
 * Shows the typhoon logos one after another, cycling back to the first one.
 */
class DataUtilsShowTyphoonLogoInlinedTimerTaskClosure :TimerTask(){
    override fun run() {
        if (DataUtils.typhoonLogoLst.isNotEmpty()){
            DataUtils.setGraphicVis(false,DataUtils.typhoonLogoLst)
            (DataUtils.typhoonLogoLst[DataUtils.typhoonPosition] as Graphic).isVisible = true
            // With three logos, the position goes 0, 1, 2 and then back to 0.
            if (DataUtils.typhoonPosition < DataUtils.typhoonLogoLst.size-1){
                DataUtils.typhoonPosition++
            }else{
                DataUtils.typhoonPosition = 0
            }
        }
    }

}
