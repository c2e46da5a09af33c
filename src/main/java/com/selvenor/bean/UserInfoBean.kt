package com.selvenor.bean

/**
 * description：用户信息
 */
data class UserInfoBean(
     val id: String,
     var username: String?,
     var realname: String?,
     var avatar: String?,
     var birthday: String?,
     var sex: Int,
     var email: String?,
     var phone: String?,
     var orgCode: String?,
     var orgCodeTxt: String?,
     var workNo: String?,
     var post: String?,
     var telephone: String?,
     var createBy: String?,
     var createTime: String?,
     var updateBy: String?,
     var updateTime: String?,
     var activitiSync: String?,
     var userIdentity: String?,
     var departIds: String?,
     var relTenantIds: String?,
     var clientId: String?,
     var departBeans:List<DepartBean>?
)
