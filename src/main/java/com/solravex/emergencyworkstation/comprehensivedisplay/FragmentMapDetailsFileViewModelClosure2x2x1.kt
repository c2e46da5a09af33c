package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.utils.LayerUtils

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the current flood data for the checked layer, then reloads the map of the main fragment.
 */
internal class FragmentMapDetailsFileViewModelClosure2x2x1(private val fragment: FragmentMapDetails) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Requires checkData and mainFragment to be set. The flood data is saved before the map reload
     * is started.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        LayerUtils.saveDatas(fragment.requireActivity(), fragment.checkData!!.type, fragment.floodJson)
        fragment.mainFragment!!.loadMapData()

    }
}
