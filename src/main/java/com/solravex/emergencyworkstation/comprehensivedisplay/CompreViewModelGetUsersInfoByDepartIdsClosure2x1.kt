/*
 * Success step for the users-by-department call: it writes the received list of user locations
 * into the CompreViewModel's sysUserLstData value.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.solravex.emergencyworkstation.comprehensivedisplay.bean.UserInfoLocationBean

internal class CompreViewModelGetUsersInfoByDepartIdsClosure2x1(private val model: CompreViewModel) :
    suspend (List<UserInfoLocationBean>) -> Unit {
    override suspend fun invoke(data: List<UserInfoLocationBean>) {
        model.sysUserLstData.value = data
    }
}
