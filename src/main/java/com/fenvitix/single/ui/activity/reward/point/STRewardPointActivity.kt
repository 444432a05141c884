/*
 * Shows a scrolling list of reward point entries. onCreate builds the list adapter, sets the title
 * and click handlers from the view model, then subscribes to the view model's LiveData so that
 * each emitted list replaces the adapter's rows. The inner adapter keeps its own list of rows and
 * binds each row to an inflated item binding. Recycled views are reused through the binding stored
 * in the view's tag. onClick reacts to the back button by passing the press to the back-press
 * dispatcher.
 */
package com.fenvitix.single.ui.activity.reward.point

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityRewardPointBinding
import com.fenvitix.single.sensor.databinding.RewardPointListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils

class STRewardPointActivity : STBaseActivity<STRewardPointViewModel, ActivityRewardPointBinding>(), View.OnClickListener {

  private var adapter: RewardListAdapter? = null

  override fun getViewModel(): Class<STRewardPointViewModel> = STRewardPointViewModel::class.java

  override fun getLayoutRes(): Int = R.layout.activity_reward_point

  override fun onCreate(savedInstanceState: Bundle?) {
    setStatusBarColorRes(R.color.transparent)
    super.onCreate(savedInstanceState)
    // The adapter must exist before observeListData runs, because the observer calls adapter!! on
    // every emission.
    adapter = RewardListAdapter()
    dataBinding!!.rewardListView.adapter = adapter
    ViewCompat.setNestedScrollingEnabled(dataBinding!!.rewardListView, true)
    dataBinding!!.titleLabel.text = viewModel!!.titleText
    dataBinding!!.claimButton.setOnClickListener(this)
    dataBinding!!.backButton.setOnClickListener(this)
    observeListData()
    STUtils.recordScreenView(this, "STRewardPointActivity")
  }

  private fun observeListData() {
    // Observing with this activity as owner ties updates to its lifecycle, and a null emission is
    // skipped, so setData never receives null.
    viewModel!!.provideListData().observe(this, Observer {
      it?.apply { adapter!!.setData(it) }
    })
  }

  private fun proceedBack() {
    onBackPressedDispatcher.onBackPressed()
  }

  override fun onClick(v: View) {
    when (v.id) {
      R.id.back_button -> proceedBack()
    }
  }

  private inner class RewardListAdapter : BaseAdapter() {

    private val rewardList = mutableListOf<STRewardInfo>()

    /**
     * Replaces rather than appends: old rows are cleared first, and then the list view is told to
     * redraw.
     */
    fun setData(data: List<STRewardInfo>?) {
      rewardList.clear()
      rewardList.addAll(data!!)
      notifyDataSetChanged()
    }

    override fun getCount(): Int = rewardList.size

    override fun getItem(position: Int): Any = rewardList[position]

    /**
     * The id is the row position, so ids do not stay tied to a given entry across setData calls.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      // A recycled view carries the binding that this adapter stored in its tag when it inflated
      // the view, so the cast holds for views made here.
      val binding: RewardPointListItemBinding? = if (convertView == null) {
        val rootView = layoutInflater.inflate(R.layout.reward_point_list_item, parent, false)
        val mBinding = DataBindingUtil.bind<RewardPointListItemBinding>(rootView)
        rootView.tag = mBinding
        mBinding
      } else {
        convertView.tag as RewardPointListItemBinding
      }
      val viewModel = rewardList[position]
      checkNotNull(binding).viewModel = viewModel
      binding.titleLabel.text = viewModel.type
      binding.subtitleLabel.text = viewModel.date
      // For a totalPoint of 50 this shows 50PTS, with no space.
      binding.valueLabel.text = String.format("%s%s", viewModel.totalPoint, "PTS")
      return binding.root
    }
  }
}
