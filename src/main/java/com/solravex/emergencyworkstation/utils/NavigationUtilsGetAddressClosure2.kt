/*
 * Registers success and failure handlers on a request callback, forwarding the resulting address
 * bean to the given AddrCodeCallBack.
 */
package com.solravex.emergencyworkstation.utils

import com.selvenor.net.callback.RequestCallback
import com.zalnovo.bean.GaoDeAddressBean

internal class NavigationUtilsGetAddressClosure2(private val checkedCallBack: NavigationUtils.AddrCodeCallBack) :
    Function1<RequestCallback<GaoDeAddressBean>, Unit> {
    override operator fun invoke(back: RequestCallback<GaoDeAddressBean>) {
        back.onSuccess { data ->
            checkedCallBack.callBackAddress(data)
        }
        back.onFailed {
            // Failure reaches the caller as a null address, so callBackAddress must accept null.
            checkedCallBack.callBackAddress(null)
        }
    }
}
