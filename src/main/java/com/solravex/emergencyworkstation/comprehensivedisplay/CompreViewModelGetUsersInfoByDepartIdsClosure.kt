/*
 * Request step for the users-by-department call: it reads the stored user's departIds and returns
 * the given AppService's wrapped response unchanged.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.UserInfoDb
import com.selvenor.net.mode.IHttpWrapMode
import com.solravex.emergencyworkstation.comprehensivedisplay.bean.UserInfoLocationBean
import com.solravex.emergencyworkstation.http.AppService

// Loads the location info of the users in the current user's departments
internal class CompreViewModelGetUsersInfoByDepartIdsClosure :
    suspend (AppService) -> IHttpWrapMode<MutableList<UserInfoLocationBean>> {
    /**
     * The !! throws a NullPointerException before any request is made when departIds is null.
     */
    override suspend fun invoke(service: AppService): IHttpWrapMode<MutableList<UserInfoLocationBean>> =
        service.getUsersInfoByDepartIds(UserInfoDb.getUserBean().departIds!!)
}
