/*
 * Holds a province list; result and both item fields may be null.
 */
package com.selvenor.bean

/**
 * Description: 省份
 */
class ProvincesBean {
    var result: List<ResultBean>? = null

    class ResultBean {
        var id: String? = null
        var name: String? = null
    }
}
