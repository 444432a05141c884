package com.fenvitix.single.ui.v4.activity.checklist.share

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import com.google.accompanist.themeadapter.material.MdcTheme
import com.fenvitix.single.data.model.v4.checklist.data.STChecklistMagicLink
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.ui.base.STBaseComposeActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STChecklistShareLinkActivity : STBaseComposeActivity<STChecklistShareLinkViewModel>() {

    companion object {
        private const val TAG = "STChecklistShareLink"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Check if extra exist
        val magLink: STChecklistMagicLink? = when {
                // The class-typed lookup is used from API 34; older versions fall back to the
                // deprecated call, and the safe cast turns an extra of another type into null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                     intent.getParcelableExtra(
                        "EXTRA_CHECKLIST_MAGIC_LINK", STChecklistMagicLink::class.java
                    )
                }
                else -> {
                    @Suppress("DEPRECATION") intent.getParcelableExtra<STChecklistMagicLink>(
                        "EXTRA_CHECKLIST_MAGIC_LINK"
                    ) as? STChecklistMagicLink
                }
            }

        // Drivers are fetched only when a magic link arrived; without it the screen still opens,
        // but no driver list is loaded.
        magLink?.let {
            viewModel.setMagicLink(it)
            fetchDrivers()
        }
        setContent {
            MdcTheme() {
                ChecklistShareLinkScreen(viewModel!!)
            }
        }

        observeViewModelEvent()

        STUtils.recordScreenView(this, "STChecklistSHareLinkActivity")
    }

    private fun fetchDrivers() {
        viewModel.fetchDrivers().observe(this, Observer {
            it?.let {
                when(it.status) {
                    STNetworkRequestStatus.SUCCESS -> {
                        // The progress HUD is dismissed on success even when the body carries no
                        // driver list, so it never stays on screen.
                        hud.dismiss()
                        it.data?.body()?.data?.let { items ->
                            viewModel.setDriverSelection(items)
                            viewModel.initiateFilteredData()
                        } ?: kotlin.run {
                            Log.d(TAG, "fetchDrivers: no data available!!")
                        }
                    }
                    STNetworkRequestStatus.ERROR -> {
                        Log.d(TAG, "fetchDrivers: error: ${it.message ?: "error"}")
                        Toast.makeText(this, "Oops, error while fetching driver list.", Toast.LENGTH_SHORT).show()
                        hud.dismiss()
                    }
                    STNetworkRequestStatus.LOADING -> hud.show()
                    else -> {}
                }
            }
        })
    }

    private fun observeViewModelEvent() {
        viewModel.singleLiveEvent.observe(this, Observer {
            // Null or unrelated events fall through and are ignored.
            when (it.data as ST.ChecklistShareLinkEvent?) {
                ST.ChecklistShareLinkEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.ChecklistShareLinkEvent.onShareButtonClicked -> {
                    closeAndProvideResult()
                }
                else -> {}
            }
        })
    }

    private fun closeAndProvideResult() {
        val intent = Intent().apply {
            putExtra("EXTRA_CHECKLIST_MAGIC_LINK_DRIVER", viewModel.driver)
        }
        // Callers must match this custom result code rather than RESULT_OK to read the chosen
        // driver.
        setResult(7118, intent)
        // The result is set before the back press so it is attached when the activity finishes.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getViewModel(): Class<STChecklistShareLinkViewModel> {
        return STChecklistShareLinkViewModel::class.java
    }
}
