/*
 * Data class pairing a non-null token with nullable user, department, dictionary-item and file
 * data.
 */
package com.selvenor.bean

import com.privevio.entity.FileTable

data class LoginBean(
    val multi_depart: Int?,
    val userInfo: UserInfoBean?,
    val sysAllDictItems: Map<String, List<DictBean>>?,
    val token: String,
    val departs: List<DepartBean>?,
    val files: List<FileTable>?)
