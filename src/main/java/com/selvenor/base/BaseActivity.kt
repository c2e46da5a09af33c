/*
 * Base activity that turns a view model's loading events into one loading dialog. getViewModelFast
 * gets the view model from a ViewModelProvider, observes loadingEvent when it is a
 * ReactiveViewModel, then runs the optional initializer. showLoading and dismissLoading reuse a
 * single dialog, which onDestroy dismisses.
 */
package com.selvenor.base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.selvenor.net.ReactiveViewModel
import com.selvenor.widget.LoadingDialog

/**
 * Description: Activity基类
 */
open class BaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * 获取ViewModel，并绑定ViewModel的加载框事件
     */
    fun <VM : ViewModel> getViewModelFast(
        owner: ViewModelStoreOwner,
        lifecycleOwner: LifecycleOwner,
        clazz: Class<VM>,
        factory: ViewModelProvider.Factory? = null,
        initializer: (VM.(LifecycleOwner) -> Unit)? = null
    ): VM {
        // ViewModelProvider returns the existing instance for the same owner and class, so
        // repeated calls share one view model, but each call adds another loadingEvent observer.
        val viewModel = if (factory == null) ViewModelProvider(owner)[clazz] else ViewModelProvider(owner, factory)[clazz]
        if (viewModel is ReactiveViewModel) {
            viewModel.loadingEvent.observe(lifecycleOwner) { if (it) showLoading() else dismissLoading() }
        }
        initializer?.invoke(viewModel, lifecycleOwner)
        return viewModel
    }

    open fun showLoading() {
        // Skipped while the activity is finishing, so no dialog opens on a closing screen.
        if (isFinishing) return
        if (loadingDialog == null) loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
