/*
 * Registers request handlers: success wraps show_contour and the returned path in a JSON object
 * set on the view model's monitorJson, and failure sets a FailedBean built from the exception's
 * code and message.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay

import com.selvenor.net.callback.RequestCallback
import com.solravex.emergencyworkstation.http.FailedBean
import org.json.JSONObject

class CompreViewModelQueryMonitorListClosure2 constructor(private val showContour: Int, private val viewModel: CompreViewModel) : (RequestCallback<String>) -> Unit
{
    override fun invoke(callback: RequestCallback<String>)
    {
        callback.onSuccess { path ->
            val json = JSONObject()
            // Echoing show_contour lets monitorJson observers tell which request a path answers.
            json.put("show_contour", showContour)
            json.put("path", path)
            viewModel.monitorJson.value = json
        }
        callback.onFailed { exception ->
            viewModel.failureData.value = FailedBean(exception.errorCode, exception.errorMessage)
        }
    }
}
