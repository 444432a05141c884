/*
 * Shows a two-page pager that switches between a pod page and a file page, driven by a radio group
 * and by events from the view model. onCreate sets up the adapter, the radio listener and two
 * LiveData observers in that order, and the adapter must exist before the fragment list observer
 * runs because that observer dereferences it. The view model supplies template fragments, and the
 * adapter builds fresh copies of them for each page, keyed by the templates' hash codes. Swiping
 * is turned off, so page changes come from the radio group and the view model's events.
 */
package com.fenvitix.single.ui.v4.activity.podex.pager

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.handler.STLogcatHandler
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPodexPagerBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STPodExplorerPagerActivity : STBaseActivity<STPodExplorerPagerViewModel, ActivityPodexPagerBinding>() {
    companion object {
        private const val TAG = "STPodExplorerPagerActiv"
    }

    /**
     * Null until setupViewPager runs; observeFragmentData uses it with !!, so setupViewPager has
     * to be called first.
     */
    private var pagerAdapter: STPodExplorerPagerAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_podex_pager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        STMainApplication.getInstance().addSssActivity(this)

        dataBinding!!.viewModel = viewModel

        setupViewPager()
        setupRadioGroupListener()
        observeFragmentData()
        observeLiveEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)

    }

    private fun setupViewPager() {
        pagerAdapter = STPodExplorerPagerAdapter(this)
        dataBinding!!.viewPager.adapter = pagerAdapter
        // Disables swiping, so the user cannot drag between the two pages.
        dataBinding!!.viewPager.isUserInputEnabled = false
    }

    /**
     * Only location and storage results are acted on, and all other keys are ignored. A granted
     * location permission is only logged, a granted storage permission starts a logcat write, and
     * either denial shows a translated toast.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        for (permission in permissions) {
            if (permission.key == Manifest.permission.ACCESS_FINE_LOCATION) {
                if (permission.value) {
                    Log.d(TAG, "handlePermissionResult: IKT-location permissions are granted. What a day!!")

                } else {
                    val text = viewModel!!.getTranslation("location_service_not_granted_toast")
                    Toast.makeText(this@STPodExplorerPagerActivity, text, Toast.LENGTH_LONG).show()
                }
            } else if (permission.key == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (permission.value) {
                    STLogcatHandler.getInstance().writeLogCat(this@STPodExplorerPagerActivity)

                } else {
                    val text = viewModel!!.getTranslation("storage_access_not_granted_toast")
                    Toast.makeText(this@STPodExplorerPagerActivity, text, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun setupRadioGroupListener() {
        dataBinding!!.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.podRadioButton) {
                dataBinding!!.viewPager.currentItem = 0
            } else if (checkedId == R.id.fileRadioButton) {
                dataBinding!!.viewPager.currentItem = 1
            }
        }
    }

    private fun observeFragmentData() {
        viewModel!!.fragmentListLiveData.observe(this) { fragments ->
            val ids = mutableListOf<Long>()

            for (fragment in fragments) {
                // Each template's hash code becomes its stable item id, so sending the same
                // template objects again yields the same ids and the adapter can keep pages it
                // already made.
                ids.add(fragment.hashCode().toLong())
            }

            pagerAdapter!!.setData(fragments, ids)
        }
    }

    private fun observeLiveEvent() {
        viewModel!!.liveEvent.observe(this) { resource ->
            if (resource?.data != null) {
                when (resource.data) {
                    // Moves relative to the current page, so from page 1 the pod event goes to
                    // page 0 and the file event goes back to page 1.
                    ST.PodExEvent.onPodButtonClicked -> dataBinding!!.viewPager.currentItem = dataBinding!!.viewPager.currentItem - 1

                    ST.PodExEvent.onFileButtonClicked -> dataBinding!!.viewPager.currentItem = dataBinding!!.viewPager.currentItem + 1

                    // Closing goes through the back dispatcher, so any registered back callbacks
                    // run instead of the activity being finished directly.
                    ST.PodExEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()

                    else -> {}
                }
            }
        }
    }


    override fun getViewModel(): Class<STPodExplorerPagerViewModel> {
        return STPodExplorerPagerViewModel::class.java
    }

    private class STPodExplorerPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        private val data = mutableListOf<Fragment>()
        private val ids = mutableListOf<Long>()

        /**
         * Replaces both lists wholesale and rebinds every page. data and ids must have the same
         * length and order, because getItemId reads ids by page position.
         */
        fun setData(data: List<Fragment>, ids: List<Long>) {
            this.data.clear()
            this.data.addAll(data)
            this.ids.clear()
            this.ids.addAll(ids)
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            val template = data[position]
            // Returns a new instance of the template's class rather than the template itself,
            // because the adapter may create a page more than once and one fragment object can be
            // added only once. This needs a no-argument constructor. Arguments are copied into a
            // new Bundle so the page and the template do not share one.
            return template.javaClass.getDeclaredConstructor().newInstance().apply {
                arguments = template.arguments?.let { Bundle(it) }
            }
        }

        override fun getItemCount(): Int = data.size

        override fun getItemId(position: Int): Long {
            return ids[position]
        }

        /**
         * After setData the adapter keeps an existing page only if its id is still listed here;
         * otherwise that page is removed.
         */
        override fun containsItem(itemId: Long): Boolean {
            return ids.contains(itemId)
        }
    }

}
