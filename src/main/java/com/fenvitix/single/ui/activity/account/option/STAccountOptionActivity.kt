/*
 * Shows a list of role labels for the user to pick and returns the picked STUserAccountRole to the
 * caller through setResult before closing. Roles arrive as the "extra_roles" string list and go to
 * the view model. The view model's data list then feeds both the adapter labels and, by position,
 * the returned item. The close button reaches this screen only as an event from the view model.
 */
package com.fenvitix.single.ui.activity.account.option

import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAccountCompanyOptionBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STAccountOptionActivity :
    STBaseActivity<STAccountOptionViewModel, ActivityAccountCompanyOptionBinding>() {

    companion object {
        const val TAG = "STAccCompanyOptActivity"
    }

    override fun getViewModel(): Class<STAccountOptionViewModel> {
        return STAccountOptionViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_account_company_option
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the style is already in place while the base class runs its
        // creation steps.
        setPushPresentationStyle(true)

        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addActivity(this)

        val roles = intent.getStringArrayListExtra("extra_roles")

        // Must run before setupOptionListView, which reads viewModel.data; a missing extra leaves
        // the two default roles built at view model creation.
        viewModel!!.updateUserRoles(roles)

        dataBinding!!.viewModel = viewModel

        setupOptionListView()
        observeViewModelEvent()

        // Record screen view
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this, Observer { event ->
            when (event) {
                ST.AccountOptionEvent.onCloseButtonClicked -> onCloseButtonClicked()
                else -> {
                    // NO-OP
                }
            }
        })
    }

    private fun setupOptionListView() {
        val data = mutableListOf<String?>()
        viewModel!!.data.forEach {
            // component1() is the role's first constructor value, which the view model fills with
            // the translated label.
            data.add(it.component1())
        }
        val adapter = ArrayAdapter(
            applicationContext, R.layout.simple_list_item, android.R.id.text1, data
        )

        dataBinding!!.optionListView.adapter = adapter

        dataBinding!!.optionListView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                // Result code depends on whether a company code or a role was being selected
                val resultCode = if (intent.getBooleanExtra("CompanyCodeSelection", false)) {
                    // 5121 marks a company code selection and 5122 anything else, so the caller
                    // tells the two cases apart by result code alone.
                    5121
                } else {
                    5122
                }

                val resultIntent = Intent()
                // Indexing data by the list position works only because the adapter list was
                // filled from data in the same order.
                resultIntent.putExtra("dialog_intent_result", viewModel!!.data[position])
                setResult(resultCode, resultIntent)

                // Closes through the back dispatcher after setResult, so the result is already set
                // when the screen goes away.
                onBackPressedDispatcher.onBackPressed()
            }
    }

    fun onCloseButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
    }
}
