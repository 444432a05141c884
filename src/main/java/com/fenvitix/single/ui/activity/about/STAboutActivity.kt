/*
 * Runs the about screen: button clicks in the view model arrive as one-shot events, and each is
 * sent either to a navigation action or to a version check. The version check observes a LiveData
 * of network status. Loading shows a progress HUD, and an error or a success dismisses it. On
 * success the released version string is compared with the installed one, which leads to an update
 * dialog or an up-to-date dialog. The update dialog can open the store, trying a market URI first
 * and then a web URL. The code reads viewModel and dataBinding only after super.onCreate, and the
 * HUD is built there once so every later version check can show it.
 */
package com.fenvitix.single.ui.activity.about

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.ui.activity.intro.STIntroActivity
import com.fenvitix.single.ui.activity.lib.STLibraryActivity
import com.fenvitix.single.ui.activity.manual.ACWebActivity
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSystemUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAboutBinding
import io.github.rupinderjeet.kprogresshud.KProgressHUD
import java.util.Locale

class STAboutActivity : STBaseActivity<STAboutViewModel, ActivityAboutBinding>() {

    companion object {
        private const val TAG = "STAboutActivity"
    }

    override fun getLayoutRes(): Int = R.layout.activity_about

    override fun getViewModel(): Class<STAboutViewModel> = STAboutViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        setPushPresentationStyle(true)
        setStatusBarColorRes(R.color.appBackground)

        super.onCreate(savedInstanceState)
        // One HUD is created per activity and reused by every version check; it cannot be
        // cancelled by the user, so only dismissHudWithHandling closes it.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(viewModel!!.loadingText)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        dataBinding!!.viewModel = viewModel
        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        // The activity is the lifecycle owner, so events stop arriving once it is destroyed; event
        // values not matched below are ignored.
        viewModel!!.singleLiveEvent.observe(this) { event ->
            when (event) {
                ST.AboutEvent.onWhatsNewButtonClicked -> {
                    STSegue.onWhatsNewButtonClicked(
                        this,
                        activityResultLauncher,
                        viewModel!!.getTranslation("ok_button")
                    )
                }

                ST.AboutEvent.onViewAppIntroButtonClicked -> onViewAppIntroButtonClicked()
                ST.AboutEvent.onPrivacyPolicyButtonClicked -> onPrivacyPolicyButtonClicked()
                ST.AboutEvent.onViewAppManualButtonClicked -> onViewAppManualButtonClicked()
                ST.AboutEvent.onThirdPartyLibsButtonClicked -> onThirdPartyLibsButtonClicked()

                // Each click on the check button calls getVersion again and adds another observer
                // to the LiveData it returns.
                ST.AboutEvent.onCheckForUpdateButtonClicked -> observeVersionCheck()
                else -> {}
            }
        }
    }

    private fun observeVersionCheck() {
        viewModel!!.getVersion().observe(this) {
            when (it.status) {
                STNetworkRequestStatus.LOADING -> hud.show()
                STNetworkRequestStatus.ERROR -> {
                    Toast.makeText(
                        this,
                        "Failed to check for app version!",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Dismissal goes through the wrapper so an exception while dismissing cannot
                    // escape the observer.
                    dismissHudWithHandling()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    // The HUD is closed before parsing, so it disappears even when the comparison
                    // below throws.
                    dismissHudWithHandling()

                    try {
                        // If the response or its inner data is null, nothing is shown and no toast
                        // appears.
                        it.data?.data?.let { d ->
                            // Versions are compared part by part as integers
                            val releasedVersion = d.v!!
                            val appVersion =
                                STSystemUtils.getVersion(this)

                            Log.d(
                                TAG,
                                "observeVersionCheck: " +
                                        "IKT-releasedVersion: $releasedVersion, " +
                                        "appVersion: $appVersion"
                            )

                            /**
                             * Show alert if needed, but only when not finishing activity
                             */
                            if (!isFinishing) {
                                // A positive result means the released version is newer. For
                                // example, "1.3" against "1.2.9" gives 3 > 2, so the update dialog
                                // opens. Equal or older versions get the up-to-date dialog.
                                if (compareVersions(releasedVersion, appVersion) > 0) {
                                    showUpdateAlert(d.v)
                                } else {
                                    showUpToDateAlert(d.v)
                                }
                            }
                        }
                    } catch (e: NumberFormatException) {
                        // This is reached when any dotted part is not a plain integer, such as
                        // "1.2b" or an empty part from "1..2".
                        Log.e(TAG, "observeVersionCheck: number format error", e)
                        Toast.makeText(
                            this,
                            viewModel!!.getTranslation("unknown_error"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        Log.e(TAG, "observeVersionCheck: oops, another error here", e)
                        Toast.makeText(
                            this,
                            viewModel!!.getTranslation("unknown_error") + "!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Splits both strings on dots, parses each part as an integer, and pads the shorter list with
     * zeros. "1.10" vs "1.9.3" gives [1,10] and [1,9,3]; index 1 compares 10 with 9 and returns
     * positive. "2.0" vs "2" returns 0. Spaces around parts are trimmed, but any other non-digit
     * throws NumberFormatException to the caller.
     */
    private fun compareVersions(a: String, b: String): Int {
        val pa = a.split(".").map { it.trim().toInt() }
        val pb = b.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun showUpToDateAlert(version: String?) {
        try {
            // %x is replaced by the app name and %y by the version; a null version throws, is
            // logged below, and no dialog is shown.
            val message = viewModel!!.getTranslation("app_is_up_to_date")
                .replace("%x", resources.getString(R.string.app_name))
                .replace("%y", version!!)

            AlertDialog.Builder(this)
                .setTitle(viewModel!!.getTranslation("up_to_date"))
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton(
                    viewModel!!.getTranslation("close_text").uppercase(Locale.getDefault())
                ) { _, _ -> }
                .show()
        } catch (e: Exception) {
            Log.e(TAG, "showUpToDateAlert: error showing update alert", e)
        }
    }


    private fun showUpdateAlert(version: String?) {
        // In this branch the translation is used as a format string with the app name as its only
        // argument. The version is not used, and the dialog has only an OK button and no store
        // link.
        if (STConfig.isChina()) {
            val message = String.format(
                viewModel!!.getTranslation("update_to_new_version_cn"),
                resources.getString(R.string.app_name)
            )

            AlertDialog.Builder(this)
                .setTitle(viewModel!!.getTranslation("new_version_avail"))
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(
                    viewModel!!.getTranslation("ok_button").uppercase(Locale.getDefault())
                ) { _, _ -> }
                .show()
        } else {
            try {
                // Besides filling %x and %y, the word "AppStore" in the translated text is swapped
                // for "PlayStore".
                val message = viewModel!!.getTranslation("update_to_new_version")
                    .replace("%x", resources.getString(R.string.app_name))
                    .replace("%y", version!!)
                    .replace("AppStore", "PlayStore")

                AlertDialog.Builder(this)
                    .setTitle(viewModel!!.getTranslation("new_version_avail"))
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(
                        viewModel!!.getTranslation("update").uppercase(Locale.getDefault())
                    ) { _, _ ->
                        openPlayStoreIfPossible()
                    }
                    .setNegativeButton(
                        viewModel!!.getTranslation("cancel_text").uppercase(Locale.getDefault())
                    ) { _, _ -> }
                    .show()
            } catch (e: Exception) {
                Log.e(TAG, "showUpdateAlert: error showing update alert", e)
            }
        }
    }

    /**
     * The same Intent is reused: its data is replaced by the web URL only when the market URI
     * finds no handler. The toast appears only when both attempts fail.
     */
    private fun openPlayStoreIfPossible() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(
            "market://details?id=${STMainApplication.getInstance().packageName}"
        )

        var willOpen = checkPlayStoreOpen(intent)

        if (!willOpen) {
            intent.data = Uri.parse(
                "https://play.google.com/store/apps/details?id=${
                    STMainApplication.getInstance().packageName
                }"
            )
            willOpen = checkPlayStoreOpen(intent)
        }

        if (!willOpen) {
            Toast.makeText(
                this,
                "Cannot open PlayStore. Please install PlaySTore app!",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Returns true only when startActivity did not throw ActivityNotFoundException, meaning some
     * app accepted the intent.
     */
    private fun checkPlayStoreOpen(aIntent: Intent): Boolean {
        var open = false
        try {
            startActivity(aIntent)
            open = true
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "checkPlayStoreOpen: activity not found error", e)
            open = false
        }
        return open
    }

    /**
     * Both IllegalArgumentException and any other exception from dismiss are logged and swallowed,
     * so callers continue normally.
     */
    private fun dismissHudWithHandling() {
        try {
            hud.dismiss()
        } catch (e: IllegalArgumentException) {
            Log.e(
                TAG, "dismissHudWithHandling: " +
                        "IKT-oh damn, encounter IllegalArgumentException when dismissing the hud",
                e
            )
        } catch (e: Exception) {
            Log.e(
                TAG, "dismissHudWithHandling: " +
                        "IKT-oh damn, encounter another exception when dismissing the hud",
                e
            )
        }
    }

    private fun onPrivacyPolicyButtonClicked() {
        // Opens the URL from STConfig in whatever app handles ACTION_VIEW for it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STConfig.getPrivacyPolicyUrl())))
    }

    private fun onThirdPartyLibsButtonClicked() {
        // The title, subtitle and library list come from the view model, and back_as_close is set
        // to true; the modal-open transition is applied right after the launch.
        val intent = Intent(this, STLibraryActivity::class.java)
        intent.putExtra("title_text", viewModel!!.getTranslation("third_party_lib_btn"))
        intent.putExtra("subtitle_text", viewModel!!.getTranslation("third_party_lib_text"))
        intent.putExtra("back_as_close", true)
        intent.putExtra("item_wrapper", viewModel!!.getThirdPartyLibraryList())
        startActivity(intent)
        overridePendingTransitionCompatModalOpen(this)
    }


    private fun onViewAppIntroButtonClicked() {
        val intent = Intent(this, STIntroActivity::class.java)
        startActivity(intent)
    }

    private fun onViewAppManualButtonClicked() {
        val intent = Intent(this, ACWebActivity::class.java)
        // The web screen gets a fixed manual address through the web_url extra and opens with the
        // same modal transition as the library screen.
        intent.putExtra("web_url", "https://docs.app.example/manual/android.html")
        startActivity(intent)
        overridePendingTransitionCompatModalOpen(this)
    }

}
