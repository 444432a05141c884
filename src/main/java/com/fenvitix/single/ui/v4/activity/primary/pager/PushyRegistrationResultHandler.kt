/*
 * Maps the state of a registration request that returns a Boolean onto the activity's HUD and
 * logout flow. Loading shows the HUD, and every other handled state dismisses it. An error goes
 * straight to the login screen. A success with true blocks exit with a translated toast, while
 * false goes on to login.
 */
package com.fenvitix.single.ui.v4.activity.primary.pager

import android.widget.Toast

import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource

internal class PushyRegistrationResultHandler(private val activity: STPrimaryNavigationActivity) : Function1<STResource<Boolean?>, Unit> {
    override fun invoke(booleanResource: STResource<Boolean?>) {
        when (booleanResource.status) {
            STNetworkRequestStatus.SUCCESS -> {
                activity.hud.dismiss()
                // A success with null data only dismisses the HUD and leaves the user on the
                // current screen.
                if (booleanResource.data != null) {
                    if (booleanResource.data == true) {
                        Toast.makeText(
                            activity,
                            activity.viewModel.getTranslation(
                                "exit_not_allowed_toast"
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // its ok to logout.
                        activity.startLoginActivity()
                    }
                }
            }

            STNetworkRequestStatus.ERROR -> {
                activity.hud.dismiss()
                activity.startLoginActivity()
            }

            STNetworkRequestStatus.LOADING -> {
                activity.hud.show()
            }

            else -> {}
        }
    }
}
