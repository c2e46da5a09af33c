/*
 * Adds flood point markers to graphicsOverlay by running the
 * DataUtilsLoadFloodPointDatasClosure1x1 block on the Default dispatcher; invoke suspends until
 * that block returns, and its scope argument goes unused.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback

import androidx.fragment.app.FragmentActivity
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DataUtilsLoadFloodPointDatasClosure(
    private val graphicsOverlay: GraphicsOverlay,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Default, DataUtilsLoadFloodPointDatasClosure1x1(graphicsOverlay, activity))
    }
}
