/*
 * Holds the pager's page list and the UI events the activity reacts to. Construction builds a pod
 * fragment and then a file fragment and publishes them once through fragmentListLiveData, so they
 * become pages 0 and 1. The close handler posts into liveEvent, which the activity observes to
 * close the screen.
 */
package com.fenvitix.single.ui.v4.activity.podex.pager

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.v4.podex.STPodExplorerFragmentType
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseStepViewModel
import com.fenvitix.single.ui.v4.activity.podex.fragment.STPodExplorerFragment
import com.fenvitix.single.utils.ST
import java.util.Locale
import javax.inject.Inject

class STPodExplorerPagerViewModel @Inject constructor() : STBaseStepViewModel() {
    companion object {
        private const val TAG = "STPodExplorerViewModel"
    }

    private val fragmentList = mutableListOf<Fragment>()
    val fragmentListLiveData = MutableLiveData<List<Fragment>>()
    /**
     * Nullable, and the activity skips a null resource or null data.
     */
    val liveEvent = MutableLiveData<STResource<ST.PodExEvent>?>()

    init {

        setupFragments()
    }


    private fun setupFragments() {
        fragmentList.add(STPodExplorerFragment.newInstance(STPodExplorerFragmentType.pod))
        fragmentList.add(STPodExplorerFragment.newInstance(STPodExplorerFragmentType.file))

        // Runs during construction, so the list is already set when the activity starts observing
        // and is delivered right away.
        fragmentListLiveData.value = fragmentList
    }

    fun getTitle(): String {
        return "POD Explorer"
    }

    fun getPodRadioButtonText(): String {
        // Uppercased with the device's default locale, so letter casing follows that locale's
        // rules.
        return getTranslation("pod").uppercase(Locale.getDefault())
    }

    fun getFileRadioButtonText(): String {
        return getTranslation("file").uppercase(Locale.getDefault())
    }

    fun onCloseButtonClicked() {
        liveEvent.value = STResource.success(data = ST.PodExEvent.onCloseButtonClicked)
    }

    fun onHelpButtonClicked() {
    }

}
