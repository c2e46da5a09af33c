/*
 * Groups a non-null user record with role and department lists that may be null.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean

import com.selvenor.bean.DepartBean

data class UserInfoLocationBean(
    val userInfo: SysUserBean,
    val userRoles:List<UserRolesBean>?,
    val departs:List<DepartBean>?
)
