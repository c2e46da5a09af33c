/*
 * Wraps one integer wkid, declared var so it can be reassigned.
 */
package com.zalnovo.bean

data class SpatialReferenceBean(var wkid: Int)
