/*
 * Holds one Properties value together with its MapLayerData as a single sync record.
 */
package com.solravex.emergencyworkstation.datasync.bean

import com.zalnovo.bean.MapLayerData
import com.zalnovo.bean.Properties

data class SyncDataBean(
    val properties: Properties,
    val mapData: MapLayerData
)
