/*
 * Holds the filter info handed to the filter screen, publishes its list of choices through
 * liveData, builds the screen title and emits the cancel event. filterInfo must be assigned before
 * setupData or getTitleText is called, since both dereference it with !!.
 */
package com.fenvitix.single.ui.v4.activity.stager.filter

import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.loader.STLoaderToFilterType
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterInfo
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterType
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

class STChangeLogFilterViewModel @Inject constructor() : STBaseViewModel() {


    /**
     * The activity writes the tapped choice into this object's filter field, and the same object
     * is returned as the result.
     */
    var filterInfo: STChangeLogFilterInfo? = null


    val singleLiveEvent = STSingleLiveEvent<STResource<ST.LoadingFilterEvent>>()

    val liveData = MutableLiveData<List<String>>()


    fun setupData() {
        // Publishes the list as given; a null data list posts null, which the activity's observer
        // ignores.
        liveData.value = filterInfo!!.data
    }

    fun getTitleText(): String {
        // toFilterType takes precedence: a listed value returns its translation directly, so
        // projectNbr gives the "project_nbr" text. Any other value, or null, falls through to
        // filterType.
        val toFilterType = filterInfo!!.toFilterType
        if (toFilterType != null) {
            when(toFilterType) {
                STLoaderToFilterType.projectName, STLoaderToFilterType.all
                -> return getTranslation("project_name")
                STLoaderToFilterType.projectNbr -> return getTranslation("project_nbr")
                STLoaderToFilterType.movementType -> return getTranslation("movement_type")
                STLoaderToFilterType.destinationType -> return getTranslation("destination_type")
                else -> {}
            }
        }
        // For example, filterType materialDesc gives the "select_material_name" text, and a null
        // filterType gives the generic "select" text.
        return when(filterInfo?.filterType) {
            STChangeLogFilterType.projectCountry -> getTranslation("select_project_country")
            STChangeLogFilterType.projectDefinition -> getTranslation("select_project_def")

            STChangeLogFilterType.locationCountry -> getTranslation("select_loc_country")
            STChangeLogFilterType.locationType -> getTranslation("select_loc_code")

            STChangeLogFilterType.materialSku -> getTranslation("selct_material_sku")
            STChangeLogFilterType.materialDesc -> getTranslation("select_material_name")
            else -> getTranslation("select")
        }
    }


    fun onCancelButtonClicked() {
        // Wrapped as a success resource because the activity reads the event only from its data
        // field.
        singleLiveEvent.value = STResource.success(ST.LoadingFilterEvent.onCancelButtonClicked)
    }





    companion object {
        private const val TAG = "STLoadingFilerViewModel"
    }
}
