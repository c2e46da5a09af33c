/*
 * Holds five string fields; @Parcelize generates the Parcelable code so instances can go into
 * Intents or Bundles.
 */
package com.zalnovo.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StreetNumberBean(
    val number: String, val location: String, val direction: String, val distance
    : String, val street: String
) : Parcelable
