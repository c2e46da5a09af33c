/*
 * One geometry; coordinates are typed Any, so readers must cast them.
 */
package com.zalnovo.bean

data class Geometries(
    val type: String,
    var coordinates: Any
)
{

}
