package com.fenvitix.single.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.fenvitix.single.data.model.login.STMagicLoginInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.login.STLoginActivity
import com.fenvitix.single.ui.activity.login.magic.STMagicLoginActivity
import com.fenvitix.single.ui.base.STActivity
import java.util.regex.Pattern

/**
 * Splash activity that opens Magic Login for a complete applink and the login activity otherwise.
 */
class STSplashActivity : STActivity() {

    companion object {
        const val TAG = "STSplashActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.colorPrimary)
        super.onCreate(savedInstanceState)

        // This activity always is locked in portrait, no matter what.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Check whether the splash activity has been started by an applink, open Magic Login instead.
        val appLinkData = intent.data
        checkAppLinkDataForSegue(appLinkData)
    }

    /**
     * Every path starts exactly one activity and then finishes this one.
     */
    private fun checkAppLinkDataForSegue(appLinkData: Uri?) {
        if (appLinkData == null) {
            // No applink data -> finish() and launch login activity
            startLoginActivity()
        } else {
            // The query carries the login code, so only host and path are logged
            Log.d(TAG, "onCreate: IKT-appLinkData: ${appLinkData.host}${appLinkData.path}")

            val u = appLinkData.getQueryParameter("u")
            val k = appLinkData.getQueryParameter("k")
            val cd = appLinkData.getQueryParameter("cd")
            // isNullOrEmpty smart-casts u, k and cd to non-null in the else branch, which the
            // split and the constructor rely on.
            if (u.isNullOrEmpty() || k.isNullOrEmpty() || cd.isNullOrEmpty()) {
                // Expected applink data is incomplete: finish() and launch login activity
                startLoginActivity()
            } else {
                // applink data complete: get s from cd, ignoring trailing empty segments
                val cdArr: Array<String> =
                    cd.split(Pattern.quote("/").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // s is the third "/"-separated segment of cd, so at least three segments are
                // required. Example: cd "a/b/c/" splits to [a, b, c], giving s = "c"; a leading
                // slash adds an empty first segment, so "/a/b" gives s = "b".
                if (cdArr.size > 2) {
                    // Parse out s
                    val s = cdArr[2]

                    Log.d(TAG, "onCreate: IKT-u: $u, s: $s")

                    val magicLoginInfo = STMagicLoginInfo(k, u, s, appLinkData.toString())
                    startMagicLoginActivity(magicLoginInfo)
                } else {
                    // Expected applink data is incomplete: finish() and launch login activity
                    startLoginActivity()
                }
            }
        }
    }

    private fun startMagicLoginActivity(magicLoginInfo: STMagicLoginInfo) {
        Intent(this, STMagicLoginActivity::class.java).apply {
            // The receiver must read the extra under this exact key.
            putExtra("extra_magic_login_info", magicLoginInfo)
            startActivity(this)
        }
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    private fun startLoginActivity() {
        Intent(this, STLoginActivity::class.java).apply {
            startActivity(this)
        }
        finish()
    }
}
