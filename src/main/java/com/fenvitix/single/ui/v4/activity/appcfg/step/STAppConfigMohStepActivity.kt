/*
 * Reads the step list and the category from the launching intent into the view model, then shows
 * viewModel.data in a RecyclerView whose adapter is built from that list and the category. An
 * ItemTouchHelper moves rows by vertical drag through adapter.onItemMove, and a save event returns
 * viewModel.data as it stands at that moment, while a close event just goes back.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.step

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityAppCfgStepBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST

/**
 * Re-orders the steps of one app config category by drag and drop. Save returns the new order
 * with result code 5114 under "EXTRA_MOH_CONFIG_STEPS".
 */
class STAppConfigMohStepActivity : STBaseActivity<STAppConfigMohStepViewModel, ActivityAppCfgStepBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_app_cfg_step

    override fun getViewModel(): Class<STAppConfigMohStepViewModel> = STAppConfigMohStepViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From Android 14 (UPSIDE_DOWN_CAKE) the typed getter is used, below it the deprecated
        // untyped one; either gives null when the extra is absent.
        val steps: List<STMohStep>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableArrayListExtra("EXTRA_MOH_CONFIG_STEPS", STMohStep::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("EXTRA_MOH_CONFIG_STEPS")
        }
        val category: STAppConfigCategory? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("EXTRA_CONFIG_CATEGORY", STAppConfigCategory::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("EXTRA_CONFIG_CATEGORY")
        }
        // Both are set before the adapter is built below, since it is created with
        // viewModel.category; a missing extra leaves the view model's value as it was.
        category?.let { viewModel.category = it }
        steps?.let { viewModel.data.addAll(it) }
        dataBinding.viewModel = viewModel

        val adapter = STAppConfigStepRecyclerViewAdapter(viewModel.data, viewModel.category)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = adapter
        // Drag is allowed up and down only, and 0 as the swipe directions turns swiping off, so
        // onSwiped is never reached.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // Returning 0 for a step whose movable is false keeps that row from being picked up.
            override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (viewModel.data[viewHolder.bindingAdapterPosition].movable) super.getDragDirs(recyclerView, viewHolder) else 0

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
                adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Step numbers follow the position, so every row is relabelled after a drop.
                adapter.notifyDataSetChanged()
            }
        }).attachToRecyclerView(dataBinding.recyclerView)

        viewModel.singleLiveEvent.observe(this) {
            when (it) {
                ST.AppConfigMohStepEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                ST.AppConfigMohStepEvent.onSaveButtonClicked -> {
                    // The result carries a new ArrayList made from viewModel.data at the moment of
                    // saving.
                    setResult(5114, Intent().putParcelableArrayListExtra("EXTRA_MOH_CONFIG_STEPS", ArrayList(viewModel.data)))
                    finish()
                }
                else -> {}
            }
        }
    }
}
