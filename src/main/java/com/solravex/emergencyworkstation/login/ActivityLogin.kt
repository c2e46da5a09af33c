/*
 * Runs the login screen. It restores the saved account and password into the inputs, validates
 * them once the location-permission callback succeeds, and passes them to
 * LoginViewModel.loginEncryption. The handler registered on the view model's login data then
 * stores the token, credentials, user info and a default layer list. It also opens a database for
 * the account and replaces its dictionary table with the server's dictionary items plus the user's
 * departments. MainActivity opens only at the end of that chain, because the dictionary write runs
 * inside the deleteAll callback against the database just initialized.
 */
package com.solravex.emergencyworkstation.login

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseActivity
import com.selvenor.permission.PermissionUtil
import com.selvenor.utils.BaseDialogUtils
import com.selvenor.utils.BaseViewUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.ToastUtil
import com.zalnovo.bean.LayerBean
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.MyApplication
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.databinding.ActivityLoginBinding
import com.privevio.DaoUtils
import com.privevio.entity.DictCodeTable

class ActivityLogin : AppBaseActivity() {
    override val bind by getBind<ActivityLoginBinding>()
    override fun getBind_2(): ActivityLoginBinding {
        return bind
    }

    /**
     * Registers the handler for login results on getLoginData(), with this activity as the
     * observing owner, so the whole save-and-navigate sequence below runs once per emitted result.
     */
    internal val loginViewModel by getViewModel<LoginViewModel> {
        getLoginData().observe(this@ActivityLogin, { loginBean ->
            // 保存token
            UserInfoDb.saveToken(this@ActivityLogin, loginBean.token)
            val userInfo = loginBean.userInfo
            // userInfo is asserted non-null, and a blank id skips all persistence and navigation,
            // which leaves the user on this screen with only the token saved.
            if (!TextUtils.isEmpty(userInfo!!.id)) {
                userInfo.departBeans = loginBean.departs
                // The password and account come from the input fields rather than the response,
                // and they are what initView pre-fills next time.
                UserInfoDb.savePassword(this@ActivityLogin, BaseViewUtils.getEdValue(bind.loginPassword))
                UserInfoDb.saveAccount(this@ActivityLogin, BaseViewUtils.getEdValue(bind.loginUsername))
                // Only the first file's URL becomes the avatar; with no files the avatar keeps the
                // value from the response.
                if (loginBean.files != null && loginBean.files!!.isNotEmpty()) {
                    userInfo.avatar = loginBean.files!![0].fileUrl
                }

                // 保存图层信息数据
                val layerLst = arrayListOf<LayerBean>()
                // Two fixed layer entries are stored as a JSON list, and the first is also saved
                // as the checked layer, so a selection exists right after login.
                val tdtyx = LayerBean()
                tdtyx.layerName = "天地图影像"
                tdtyx.localImageId = R.drawable.tdt_yx
                layerLst.add(tdtyx)
                val tdtsl = LayerBean()
                tdtsl.layerName = "天地图矢量"
                tdtsl.localImageId = R.drawable.tdt_sl
                layerLst.add(tdtsl)
                UserInfoDb.saveLyaers(this@ActivityLogin, GsonUtils.toJsonString(layerLst))
                UserInfoDb.saveCheckedLayer(
                    this@ActivityLogin,
                    GsonUtils.toJsonString(tdtyx)
                )

                // 保存当前登陆账号的数据库名称
                val dbName = BaseViewUtils.getEdValue(bind.loginUsername) + ".db"
                // Each account gets its own database file named after the typed username, so
                // typing zhang gives zhang.db. DaoUtils is initialized with that name before the
                // dictionary table is touched.
                UserInfoDb.saveDbName(this@ActivityLogin, dbName)
                // 初始化数据库
                DaoUtils.init(MyApplication.getInstance() as Application?, dbName)
                // 清空本地字典表
                DaoUtils.getDictCodeUtils()
                    .deleteAll(DictCodeTable::class.java) { success: Boolean ->
                        //执行存储字典操作
                        run {
                            // Rows are built inside the deleteAll callback, so inserting follows
                            // clearing. Each item under each dictionary key becomes one row tagged
                            // with that key, and keys with empty lists add nothing.
                            val dictLst = arrayListOf<DictCodeTable>()
                            loginBean.sysAllDictItems?.forEach { entry ->
                                if (entry.value.isNotEmpty()) {
                                    for (dictBean in entry.value) {
                                        dictLst.add(
                                            DictCodeTable(
                                                dictBean.value,
                                                dictBean.text,
                                                dictBean.title,
                                                entry.key
                                            )
                                        )
                                    }
                                }
                            }
                            //部门信息可能为空，需判空取值
                            val departs = loginBean.departs
                            // Each department is also stored as a dictionary row whose key is its
                            // own orgCode.
                            if (departs != null && !departs.isEmpty()) {
                                userInfo.departBeans = departs
                                var orgCodes = ""
                                var orgTxts = ""
                                for (userDepart in departs) {
                                    orgCodes += userDepart.orgCode + ","
                                    orgTxts += userDepart.departName + ","

                                    //存储用户的orgCodes和orgCodeTxts作为字典表
                                    dictLst.add(
                                        DictCodeTable(
                                            userDepart.orgCode,
                                            userDepart.departName,
                                            userDepart.departName, userDepart.orgCode
                                        )
                                    )
                                }
                                // The trailing comma is trimmed from both joined strings, so
                                // departments A01 and B02 give orgCode A01,B02 with names in the
                                // same order.
                                if (orgCodes.isNotEmpty() && orgCodes.contains(",")) {
                                    orgCodes =
                                        orgCodes.substring(0, orgCodes.length - 1)
                                    userInfo.orgCode = orgCodes
                                    orgTxts = orgTxts.substring(0, orgTxts.length - 1)
                                    userInfo.orgCodeTxt = orgTxts
                                }
                            }
                            // The user bean is saved after the department merge, so the stored
                            // copy carries orgCode and orgCodeTxt when departments exist.
                            UserInfoDb.saveUserBean(
                                this@ActivityLogin,
                                userInfo
                            )
                            // The login flag is recorded only on the successful-insert branch, and
                            // ActivitySplash reads that flag to decide whether to skip this
                            // screen.
                            if (dictLst.isNotEmpty()) {
                                DaoUtils.getDictCodeUtils().insertAll(
                                    DictCodeTable::class.java,
                                    dictLst
                                ) { success: Boolean ->
                                    if (success) {
                                        UserInfoDb.saveLoginStatus(
                                            this@ActivityLogin,
                                            true
                                        )
                                        val intent =
                                            Intent(this@ActivityLogin, MainActivity::class.java)
                                        // MainActivity receives the boolean extra
                                        // formLoginActivity set to true, and finish removes the
                                        // login screen from the back stack.
                                        intent.putExtra("formLoginActivity", true)
                                        startActivity(intent)
                                        finish()
                                    } else {
                                        // On a failed insert the user stays here and can tap login
                                        // again, which reruns the delete and insert.
                                        ToastUtil.show("字典加载失败")
                                    }
                                }
                            } else {
                                val intent =
                                    Intent(this@ActivityLogin, MainActivity::class.java)
                                intent.putExtra("formLoginActivity", true)
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
            }
            // 保存当前登陆账号的数据库名称
            UserInfoDb.saveDbName(
                this@ActivityLogin,
                BaseViewUtils.getEdValue(bind.loginUsername) + ".db"
            )
        })
    }

    override fun initTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        //从桌面图标重复启动时直接结束当前页面
        if (!isTaskRoot) {
            val mainIntent = intent
            val action = mainIntent.action
            // When other activities already sit below this one and the intent is the launcher's
            // MAIN/LAUNCHER one, this instance ends at once, so tapping the icon does not stack a
            // second login screen.
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                finish()
                return
            }
        }
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 获取定位权限
        PermissionUtil.getLocationPermission(this, object :
            PermissionUtil.PermissionSuccessBack {
            // Nothing runs on grant here, because the login button requests permission again and
            // proceeds only from its own success callback.
            override fun success() {
            }
        })
        val intent = intent
        val message = intent.getStringExtra("msg")
        // The msg extra comes from the two-argument luanchActivity and is shown once as a dialog.
        if (!TextUtils.isEmpty(message)) {
            BaseDialogUtils.showMessageDialog(this, "提示", message!!)
        }
        // The fields are filled from the values saved on the last accepted login.
        if (!TextUtils.isEmpty(UserInfoDb.getAccount(this))) {
            bind.loginUsername.setText(UserInfoDb.getAccount(this))
        }
        if (!TextUtils.isEmpty(UserInfoDb.getPassword(this))) {
            bind.loginPassword.setText(UserInfoDb.getPassword(this))
        }
    }

    override fun setListener() {
        bind.loginUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Any text change hides the username hint.
                if (s != null && s.toString().length >= 0) {
                    bind.loginUsernameTv.visibility = View.GONE
                }
            }

        })
        bind.loginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The password hint hides once six or more characters are entered, matching the
                // minimum the login button enforces.
                if (s != null && s.toString().length >= 6) {
                    bind.loginPasswordTv.visibility = View.GONE
                }
            }

        })
        bind.loginBtn.setOnClickListener {
            // 获取定位权限
            PermissionUtil.getLocationPermission(this, object :
                PermissionUtil.PermissionSuccessBack {
                override fun success() {
                    // Checks run in order and stop at the first failure, so a five-character
                    // password such as abc12 shows the minimum-length toast and never reaches the
                    // view model.
                    if (BaseViewUtils.isEdValueEmpty(bind.loginUsername)) {
                        ToastUtil.show("账号不能为空")
                        return
                    }
                    if (BaseViewUtils.isEdValueEmpty(bind.loginPassword)) {
                        ToastUtil.show("密码不能为空")
                        return
                    }
                    if (BaseViewUtils.getEdValue(bind.loginPassword).length < 6) {
                        ToastUtil.show("密码不能少于6位数")
                        return
                    }
                    // Both values are read again at tap time, so edits made after the permission
                    // prompt are included.
                    loginViewModel.loginEncryption(
                        BaseViewUtils.getEdValue(bind.loginUsername),
                        BaseViewUtils.getEdValue(bind.loginPassword)
                    )
                }
            })
        }
    }

    companion object {
        fun luanchActivity(context: Context) {
            val intent = Intent(context, ActivityLogin::class.java)
            context.startActivity(intent)
        }

        /**
         * The message passed here is shown by initView as a dialog on the new login screen.
         */
        fun luanchActivity(context: Context, msg: String) {
            val intent = Intent(context, ActivityLogin::class.java)
            intent.putExtra("msg", msg)
            context.startActivity(intent)
        }
    }

}
