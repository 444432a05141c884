/*
 * Lets the user choose another account to switch to, either by typing a username or by tapping a
 * previously used entry, and returns the choice to the caller. Button clicks arrive from
 * STMystiqueViewModel as one-shot events. Cancel just goes back, while switch first checks the
 * text field. Both the switch path and a list tap end in finishAndSetResult, which puts the
 * username in the "username" extra with result code 3115 and then leaves.
 */
package com.fenvitix.single.ui.activity.mystique

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityMystiqueBinding
import com.fenvitix.single.ui.adapter.mystique.STRecentlyMystiquedAdapter
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST.MystiqueEvent
import com.fenvitix.single.utils.STUtils
import java.util.regex.Pattern

class STMystiqueActivity : STBaseActivity<STMystiqueViewModel, ActivityMystiqueBinding?>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_mystique
    }

    override fun getViewModel(): Class<STMystiqueViewModel>? {
        return STMystiqueViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance()!!.addActivity(this)
        dataBinding!!.setViewModel(viewModel)
        viewModel!!.singleLiveEvent.observe(this, Observer { mystiqueEventSTResource: STResource<MystiqueEvent> ->
            Log.d(TAG, "onCreate: IKT-got observe on change of view model event")
            if (mystiqueEventSTResource.data != null) {
                val mystiqueEvent = mystiqueEventSTResource.data
                when (mystiqueEvent) {
                    MystiqueEvent.onCancelButtonClicked -> this.onBackPressedDispatcher.onBackPressed()
                    MystiqueEvent.onSwitchButtonClicked -> onSwitchButtonClicked()
                }
            }
        })
        setupRecentlyUsed()
        // Re-evaluates every binding so that the visibility getters reflect the list the view
        // model loaded.
        dataBinding!!.invalidateAll()
    }

    private fun onSwitchButtonClicked() {
        // An empty field shows a toast, calls STUtils.goyangTextField on the field and keeps the
        // screen open.
        if (TextUtils.isEmpty(dataBinding!!.mystiqueField.text)) {
            Toast.makeText(this, "Please enter username for mystique", Toast.LENGTH_SHORT).show()
            STUtils.goyangTextField(dataBinding!!.mystiqueField)
        } else {
            finishAndSetResult(dataBinding!!.mystiqueField.text.toString())
        }

    }

    private fun finishAndSetResult(userName: String) {
        val returnIntent = Intent()
        returnIntent.putExtra("username", userName)
        // The result is set before the back press so that it travels back with the returned
        // intent.
        setResult(3115, returnIntent)
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun setupRecentlyUsed() {
        val recentlyMystiquedAdapter = STRecentlyMystiquedAdapter(this, viewModel!!.data)
        dataBinding!!.listView.setAdapter(recentlyMystiquedAdapter)
        dataBinding!!.listView.setOnItemClickListener { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            Log.d(TAG, "onItemClick: IKT-clicked on position " + i)
            // Reads from the same list that was handed to the adapter, so position i is the tapped
            // row.
            val selectedData = viewModel!!.data[i]
            // Entries are colon-separated with the username second, so "7:name" gives name. For
            // "7:", the empty tail is dropped and one field is left, which leads to the bad-data
            // toast.
            val userData = selectedData.split(Pattern.quote(":").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (userData.size > 1) {
                val userName = userData[1]
                finishAndSetResult(userName)
            } else {
                Toast.makeText(this, "Oops, bad data!!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val TAG = "STMystiqueActivity"
    }
}
