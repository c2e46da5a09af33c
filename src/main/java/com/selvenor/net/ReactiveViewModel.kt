/*
 * Base view model that lets requests run in viewModelScope, so they end when the model is cleared,
 * and turns the data source's show and dismiss calls into values on loadingEvent for the screen to
 * observe.
 */
package com.selvenor.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvenor.net.viewmodel.IUIAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Description: ViewModel基类，把加载框、提示、关闭页面事件交给界面处理
 */
open class ReactiveViewModel : ViewModel(), IUIAction {

    val loadingEvent = MutableLiveData<Boolean>()

    override val lifecycleSupportedScope: CoroutineScope
        get() = viewModelScope

    /**
     * The job argument is not used; only true is posted. Setting value directly needs the main
     * thread, which the data source's Main-dispatched coroutine provides.
     */
    override fun showLoading(job: Job?) {
        loadingEvent.value = true
    }

    override fun dismissLoading() {
        loadingEvent.value = false
    }
}
