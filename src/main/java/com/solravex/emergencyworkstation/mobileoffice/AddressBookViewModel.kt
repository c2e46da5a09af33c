/*
 * Makes two remote lookups and publishes their results as LiveData. The second lambda given to
 * remoteDataSource.enqueueLoading sets addressData or usersData on success, and failureData on
 * failure.
 */
package com.solravex.emergencyworkstation.mobileoffice

import androidx.lifecycle.MutableLiveData
import com.solravex.emergencyworkstation.http.BaseViewModel
import com.solravex.emergencyworkstation.http.FailedBean
import com.solravex.emergencyworkstation.mobileoffice.bean.AddressBookBean
import com.solravex.emergencyworkstation.mobileoffice.bean.AddressBookUserBean

class AddressBookViewModel : BaseViewModel() {

    val addressData = MutableLiveData<List<AddressBookBean>>()

    val usersData = MutableLiveData<List<AddressBookUserBean>>()
    /**
     * Both queries write their errors here, so an observer cannot tell which request failed. Only
     * errorCode and errorMessage are copied into the new FailedBean.
     */
    val failureData = MutableLiveData<FailedBean>()

    fun queryByOrgCodeForAddressList() {
        remoteDataSource.enqueueLoading(
            { queryMyDeptTreeListByIds() },
            {
                onSuccess { addressData.value = it }
                onFailed { failureData.value = FailedBean(it.errorCode, it.errorMessage) }
            }
        )
    }

    fun queryUserByDepId(id: String) {
        // The id is passed to queryUserByDepId as is. Each success replaces the whole list in
        // usersData.
        remoteDataSource.enqueueLoading({ queryUserByDepId(id) }, {
            onSuccess { usersData.value = it }
            onFailed { failureData.value = FailedBean(it.errorCode, it.errorMessage) }
        })
    }
}
