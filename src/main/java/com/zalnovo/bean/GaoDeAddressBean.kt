/*
 * Pairs address components with a formatted address that may be null.
 */
package com.zalnovo.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GaoDeAddressBean(
    val addressComponent: AddressComponentBean,
    val formatted_address: String?
) :Parcelable
