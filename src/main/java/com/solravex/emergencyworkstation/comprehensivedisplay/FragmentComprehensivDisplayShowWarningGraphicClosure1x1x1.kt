/*
 * Runnable that inverts one Graphic's isVisible each time it runs, so consecutive runs alternate
 * between hidden and shown.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.esri.arcgisruntime.mapping.view.Graphic

internal class FragmentComprehensivDisplayShowWarningGraphicClosure1x1x1(private val graphic: Graphic) : Runnable {
    override fun run() {
        graphic.isVisible = !graphic.isVisible
    }
}
