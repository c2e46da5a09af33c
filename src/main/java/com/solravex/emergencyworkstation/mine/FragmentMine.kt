/*
 * Shows the stored user's avatar, real name and departments, and lets the user change the avatar,
 * change the password or log out. A tap on the avatar opens the picture selector, onActivityResult
 * takes the first result's cutPath, and uploadHeadImage sends it as a multipart map through
 * loginViewModel.uploadSysFile. The fileData observer then saves the returned URL into UserInfoDb,
 * redraws the avatar and asks MainActivity to reload its own user data. Password changes and
 * logout also go through loginViewModel, and any value posted to its stringData ends the session
 * through UserUtils.accountOut.
 */
package com.solravex.emergencyworkstation.mine

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseFragment
import com.selvenor.bean.UserInfoBean
import com.selvenor.utils.BaseViewUtils
import com.selvenor.utils.GsonUtils
import com.selvenor.utils.LogUtils
import com.selvenor.utils.PictureSelectorUtils
import com.selvenor.utils.RegexUtils
import com.selvenor.utils.RequestBodyUtils
import com.selvenor.utils.TimeCountUtil
import com.selvenor.utils.ToastUtil
import com.selvenor.utils.ViewAnimationUtils
import com.selvenor.utils.glide.GlideUtils
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.R
import com.solravex.emergencyworkstation.databinding.FragmentMineBinding
import com.solravex.emergencyworkstation.http.UserUtils
import com.solravex.emergencyworkstation.login.LoginViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import okhttp3.RequestBody
import java.io.File
import java.net.URLEncoder
import java.util.HashMap

class FragmentMine : AppBaseFragment() {
    companion object {
        fun newInstance(): FragmentMine = FragmentMine()
    }

    override val bind: FragmentMineBinding by getBind<FragmentMineBinding>()

    /**
     * The block passed to getViewModel registers both observers, with this fragment as their
     * lifecycle owner.
     */
    private val loginViewModel: LoginViewModel by getViewModel<LoginViewModel> {
        stringData.observe(this@FragmentMine) {
            UserUtils.accountOut(requireActivity())
        }
        fileData.observe(this@FragmentMine) {
            val userBean = UserInfoDb.getUserBean()
            // Only the first returned file's URL is kept as the new avatar.
            userBean.avatar = it[0].fileUrl
            UserInfoDb.saveUserBean(requireActivity(), userBean)
            GlideUtils.showRoundImgForPlaceHolder(
                requireActivity(),
                userBean.avatar,
                bind.personalHeadimg,
                R.drawable.head
            )
            // Copying activity into a local value lets the is-check smart-cast it to MainActivity.
            val activity1 = activity
            if (activity1 is MainActivity) {
                activity1.loadUserData()
            }
        }
    }

    private var timeUtil: TimeCountUtil? = null
    private var photoUrl = ""

    override fun initView() {
        loadUserData()
    }

    private fun loadUserData() {
        val userBean: UserInfoBean = UserInfoDb.getUserBean()
        // An avatar containing "http" anywhere is loaded as it is; any other value, such as a
        // relative path, is first passed through GlideUtils.initUrl.
        if (userBean.avatar != null && !TextUtils.isEmpty(userBean.avatar)) {
            if (userBean.avatar!!.indexOf("http", 0) > -1) {
                GlideUtils.showRoundImgForPlaceHolder(
                    requireActivity(),
                    userBean.avatar,
                    bind.personalHeadimg,
                    R.drawable.head
                )
            } else {
                GlideUtils.showRoundImgForPlaceHolder(
                    requireActivity(), GlideUtils.initUrl(userBean.avatar),
                    bind.personalHeadimg, R.drawable.head
                )
            }
        } else {
            // With a null or empty avatar the default head drawable is shown instead.
            GlideUtils.showImg(requireActivity(), R.drawable.head, bind.personalHeadimg)
        }
        bind.personalName.setText(userBean.realname)
        // Department names are joined with no separator, so "A" and "B" show as "AB"; a null or
        // empty list leaves the field blank.
        var de = ""
        if (!userBean.departBeans.isNullOrEmpty()) {
            for (tsBaseDepart in userBean.departBeans!!) {
                de += tsBaseDepart.departName
            }
        }
        bind.personalOrg.setText(de)
    }

    override fun lazyLoad() {

    }

    override fun setListener() {
        bind.personalHeadimg.setOnClickListener { PictureSelectorUtils.getInstance().openRadioCrop(this) }
        bind.minePassword.setOnClickListener { ViewAnimationUtils.visibleViewByAlpha(bind.homeZcfgLayout) }
        // The countdown runs for 60000 ms in 1000 ms steps, giving 60 ticks on mineHqyzm.
        timeUtil = TimeCountUtil(activity, 60000, 1000, bind.mineHqyzm)
        bind.mineHqyzm.setOnClickListener {
        }
        bind.mineComm.setOnClickListener {
            // Checks run in order (old password, new password, its format, confirmation, then that
            // the two new entries match), and the first failure shows a toast and stops.
            if (BaseViewUtils.isEdValueEmpty(bind.mineAccount)) {
                ToastUtil.show("旧密码不能为空")
                return@setOnClickListener
            }
            if (BaseViewUtils.isEdValueEmpty(bind.mineYzmValue)) {
                ToastUtil.show("新密码不能为空")
                return@setOnClickListener
            }
            if (!RegexUtils.isPassword(BaseViewUtils.getEdValue(bind.mineYzmValue))) {
                ToastUtil.show("密码长度至少8位;需含有数字和字母")
                return@setOnClickListener
            }
            if (BaseViewUtils.isEdValueEmpty(bind.mineNewpass)) {
                ToastUtil.show("确认新密码不能为空")
                return@setOnClickListener
            }
            if (BaseViewUtils.getEdValue(bind.mineYzmValue) != BaseViewUtils.getEdValue(bind.mineNewpass)) {
                ToastUtil.show("新密码与确认新密码不一致")
                return@setOnClickListener
            }
            // The confirmation field is sent as the new password; by this point it equals
            // mineYzmValue.
            loginViewModel.updatePassword(
                UserInfoDb.getAccount(requireActivity())!!,
                BaseViewUtils.getEdValue(bind.mineAccount),
                BaseViewUtils.getEdValue(bind.mineNewpass)
            )
        }
        bind.mineExit.setOnClickListener {
            loginViewModel.loginOut()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for PictureConfig.CHOOSE_REQUEST are handled, and every other
        // result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片、视频、音频选择结果回调
                    val lst = PictureSelector.obtainMultipleResult(data)
                    LogUtils.d("json_图片_" + GsonUtils.toJsonString(lst))
                    // A null or empty selection uploads nothing.
                    if (lst != null && lst.isNotEmpty()) {
                        val photoData = lst[0]
                        photoUrl = photoData.cutPath
                        uploadHeadImage(photoUrl)
                    }
                }
            }
        }
    }

    //上传照片
    private fun uploadHeadImage(photoUrl: String) {
        // The key closes the part name and appends a filename attribute, so where it is written
        // into a multipart Content-Disposition header the part carries the URL-encoded file name;
        // for example, "a b.jpg" becomes "a+b.jpg".
        val bodyMap = HashMap<String, RequestBody>()
        val file = File(photoUrl)
        bodyMap.put(
            "file\"; filename=\"" + URLEncoder.encode(file.name, "utf-8"),
            RequestBodyUtils.toImageBody(file)
        )
        // The owner id comes from the stored user, and the owner type is a fixed string; both are
        // sent as JSON bodies alongside the file.
        bodyMap.put("ownerId", RequestBodyUtils.toJsonBody(UserInfoDb.getUserBean().id))
        bodyMap.put("ownerType", RequestBodyUtils.toJsonBody("file_type_31"))
        loginViewModel.uploadSysFile(bodyMap)
    }

}
