/*
 * Immutable value pairing a user with a role; equality compares all three IDs.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean

data class UserRolesBean(
    val id: String, //* 主键ID
    val userId: String, //* 用户id
    val roleId: String, //* 角色id
)
