/*
 * Holds the named parts of an address, plus a nested street number, as one immutable value.
 */
package com.zalnovo.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code, so StreetNumberBean must also be parcelable.
 */
@Parcelize
data class AddressComponentBean(
    val city: String,
    val province: String,
    val adcode: String,
    val district: String,
    val towncode: String,
    val streetNumber: StreetNumberBean,
    val country: String,
    val township: String,
    val seaArea: String,
    val citycode: String
):Parcelable
