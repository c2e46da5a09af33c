/*
 * Switches the right-hand panel of FragmentComprehensivDisplay to either the tides fragment or the
 * typhoon-path fragment. Each method hides rightPositionLayout, calls initRightFragmentLayout with
 * a title, and loads the target fragment's data. It then passes that fragment to showHideFragments
 * together with every value of rightFragmentsMap.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.utils

import android.view.View

import com.selvenor.utils.showHideFragments
import com.solravex.emergencyworkstation.comprehensivedisplay.FragmentComprehensivDisplay
import com.solravex.emergencyworkstation.databinding.FragmentComprehensivDisplayBinding

class ComperFragmentUtils(
        val fragment: FragmentComprehensivDisplay,
        val bind:FragmentComprehensivDisplayBinding
         ) {
    fun showTheTidesFragment() {
        bind.apply {
            rightPositionLayout.visibility = View.GONE
            fragment.initRightFragmentLayout("潮汐预报")
            // The !! throws if fragmentTheTides is still null, so both methods require their
            // fragment to exist before they are called.
            fragment.fragmentTheTides!!.loadData()
            fragment.showHideFragments(
                    fragment = fragment.fragmentTheTides!!,
                    targetFragments = *fragment.rightFragmentsMap.values.toTypedArray()
            )
        }
    }

    fun showTyphoonPathFragment() {
        bind.apply {
            rightPositionLayout.visibility = View.GONE
            fragment.initRightFragmentLayout("台风路径")
            fragment.fragmentTyphoonPath!!.loadData()
            fragment.showHideFragments(
                    fragment = fragment.fragmentTyphoonPath!!,
                    targetFragments = *fragment.rightFragmentsMap.values.toTypedArray()
            )
        }
    }
}
