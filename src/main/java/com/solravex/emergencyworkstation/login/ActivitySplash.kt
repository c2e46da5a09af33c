/*
 * Shows the splash layout for one second, then routes either to login or to MainActivity. The
 * choice depends on the saved login flag and on whether the app version name differs from the
 * stored one.
 */
package com.solravex.emergencyworkstation.login

import android.content.Intent
import android.text.TextUtils
import com.selvenor.UserInfoDb
import com.selvenor.base.AppBaseActivity
import com.selvenor.utils.AppUtils
import com.solravex.emergencyworkstation.MainActivity
import com.solravex.emergencyworkstation.databinding.ActivitySplashBinding

class ActivitySplash : AppBaseActivity() {
    override val bind by getBind<ActivitySplashBinding>()
    override fun getBind_2(): ActivitySplashBinding {
        return bind
    }

    override fun initTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        //数据库未加密
        UserInfoDb.saveEncrypt(false)
        // After the 1000 ms delay, a user who never completed login goes to the login screen.
        bind.splashTvName.postDelayed({
            if (!UserInfoDb.getLoginStatus(this)) {
                startActivity(Intent(this@ActivitySplash, ActivityLogin::class.java))
            } else {
                val newVersion = AppUtils.getAppVersionName()
                val oldVersion = AppUtils.getVersion(this)
                if (!TextUtils.isEmpty(newVersion)) {
                    // A changed version sends a logged-in user back to login and stores the new
                    // name, so the next launch with the same version goes straight to
                    // MainActivity.
                    if (newVersion != oldVersion) {
                        startActivity(Intent(this@ActivitySplash, ActivityLogin::class.java))
                        AppUtils.saveVersion(this, newVersion!!)
                    } else {
                        startActivity(Intent(this@ActivitySplash, MainActivity::class.java))
                    }
                }
            }
            // The splash finishes in every branch, so back navigation never returns to it.
            finish()
        }, 1000)
    }

    override fun setListener() {

    }


}
