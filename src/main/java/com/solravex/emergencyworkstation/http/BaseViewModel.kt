/*
 * Gives each view model that extends this class its own lazily created AppRemoteDataSource, which
 * reports UI actions back to that same view model.
 */
package com.solravex.emergencyworkstation.http

import com.selvenor.net.ReactiveViewModel
import com.selvenor.net.viewmodel.IUIAction

/**
 * Description: 基类
 */
open class BaseViewModel : ReactiveViewModel(){
    protected val remoteDataSource: AppRemoteDataSource by lazy {
        AppRemoteDataSource(this as IUIAction)
    }
    @JvmName("remoteDataSourceOf") protected fun getRemoteDataSource() = remoteDataSource
}
