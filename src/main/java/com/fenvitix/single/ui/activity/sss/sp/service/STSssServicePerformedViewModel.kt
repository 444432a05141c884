/*
 * Drives the service-performed step of the SSS flow. setupListData rebuilds one mixed list of
 * photo rows, an instruction header and selectable service events, then publishes it through
 * listLiveData. Taps either toggle a service in the services list or record selectedPhotoItem and
 * emit an event. photoFile is set from outside before onPhotoSelected compresses it and stores the
 * result path on sssInfo. onNextButtonClicked checks photos and selections, copies services into
 * sssInfo and emits either the next screen's event or a toast error.
 */
package com.fenvitix.single.ui.activity.sss.sp.service

import android.graphics.Bitmap
import android.util.Log
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.sss.shipment.InstructionItem
import com.fenvitix.single.data.model.sss.sp.SpPhotoItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSss
import java.io.File
import java.util.Locale
import javax.inject.Inject

class STSssServicePerformedViewModel @Inject constructor(): STBaseSssViewModel() {
    /**
     * Source image set by the caller; onPhotoSelected does nothing while it is null.
     */
    var photoFile: File? = null
    /**
     * Path of the latest compressed output from getFilename; this string, not photoFile's path, is
     * what gets stored on sssInfo.
     */
    private var selectedPhotoPath: String? = null
    /**
     * Photo row last tapped; onPhotoSelected and deletePhoto use its category to choose which
     * stored photo list to change.
     */
    var selectedPhotoItem: SpPhotoItem? = null
    private val mutableLiveDataList: MutableLiveData<List<Any>> = MutableLiveData()
    val listLiveData: LiveData<List<Any>>
        get() = mutableLiveDataList
    /**
     * Selected services in tap order; copied to sssInfo.services when the user moves on.
     */
    private val services = mutableListOf<STAccessorialEvent>()
    /**
     * Re-filled on every setupListData call, and the same instance is posted each time;
     * onServiceItemClicked indexes into it directly.
     */
    private val data: MutableList<Any> = mutableListOf()

    /**
     * Rows go photo items first, then one instruction header, then the service events. Rows are
     * re-added from the same config objects on each call, so selected flags set on them survive
     * the rebuild.
     */
    fun setupListData(){
        data.clear()
        addPhotoItemToListData()
        var title = getTranslation("select_all_that_apply")
        // When sp is not "M", the translated title gets the translated "optional" appended in
        // parentheses.
        title = if(!isSpMandatory()) "$title (${getTranslation("optional")})" else title
        // An empty instruction string is treated the same as no instruction.
        val instruction: String? = if(companyConfig?.instruction?.sp != null && companyConfig?.instruction?.sp != "")
            companyConfig!!.instruction!!.sp else null
        data.add(InstructionItem(title, "", instruction))

        // Theme "SSS" takes the sss sp list when withOriginalSss is set, otherwise the company
        // spList, falling back to the sss osd list when spList is null or empty. Any other theme
        // uses accessorialEvents. The osd and accessorialEvents fallbacks are asserted non-null
        // and throw if absent.
        if(shipmentInfo.getCompConf(shipmentStop).theme == "SSS"){
            // for original SSS
            if(sssInfo.withOriginalSss){
                if(shipmentInfo.getCompConf(shipmentStop).sss!!.sp != null && shipmentInfo.getCompConf(shipmentStop).sss!!.sp!!.size > 0){
                    data.addAll(shipmentInfo.getCompConf(shipmentStop).sss!!.sp!!)
                }
            } else {
                // for OSD as SSS
                if(companyConfig!!.spList != null && companyConfig!!.spList!!.size > 0){
                    data.addAll(companyConfig!!.spList!!)
                } else {
                    data.addAll(shipmentInfo.getCompConf(shipmentStop).sss?.osd!!)
                }
            }
        } else {
            data.addAll(shipmentInfo.getCompConf(shipmentStop).accessorialEvents!!)
        }

        mutableLiveDataList.value = data
    }

    /**
     * Per-label shptPhotos config wins. The single POD photo row is added only without it and when
     * podPhoto is anything but "H". With no companyConfig, no photo row is added.
     */
    private fun addPhotoItemToListData() {
        if(companyConfig != null && companyConfig!!.shptPhotos != null && companyConfig!!.shptPhotos!!.size > 0){
            addSpPodPhotosBasedOnConfig()
        } else if(companyConfig != null && companyConfig!!.podPhoto != null && companyConfig!!.podPhoto != "H"){
            goAddPhotoItemIntoSpList()
        }
    }

    private  fun addSpPodPhotosBasedOnConfig(){
        for(photoConfig in companyConfig!!.shptPhotos!!){
            addPhotoItemIntoSpListForPhotoConfig(photoConfig)
        }
    }

    /**
     * Adds one row per configured label and attaches photos already stored for that label in
     * sssInfo.podPhotoList, so they stay on the row after each rebuild.
     */
    private fun addPhotoItemIntoSpListForPhotoConfig(photoConfig: STPodPhotoConfig){
        var label = getTranslation(photoConfig.label)
        // Only an explicit false adds the optional suffix. A null mandatory keeps the plain label,
        // yet the item is still created as not mandatory.
        if(false == photoConfig.mandatory){
            label = "$label (${getTranslation("optional")})"
        }

        var instruction: String? = null
        if(photoConfig.instruction != null && photoConfig.instruction != ""){
            instruction = photoConfig.instruction
        }

        // set SpPhotoItem
        val spPhotoItem = SpPhotoItem(R.drawable.ic_camera, label, photoConfig.mandatory == true, instruction, photoConfig.label!!)
        if(sssInfo.podPhotoList != null){
            val list = sssInfo.podPhotoList!![photoConfig.label]
            if(list != null && list.size > 0){
                spPhotoItem.photos = list
            }
        }

        data.add(spPhotoItem)
    }

    /**
     * Single POD photo row: "M" makes it mandatory, and any other value adds the optional suffix.
     * Its fixed category "POD_PHOTO_114" sends its photos to sssInfo.podPhotos instead of
     * podPhotoList.
     */
    private fun goAddPhotoItemIntoSpList(){
        val mandatory = companyConfig!!.podPhoto != null && companyConfig!!.podPhoto == "M"
        var label = getTranslation("add_pod_photo")
        if(!mandatory){
            label = "$label (${getTranslation("optional")})"
        }
        val instruction: String? = if(companyConfig?.instruction?.podPhoto != null && companyConfig?.instruction?.podPhoto != "")
            companyConfig!!.instruction!!.podPhoto else null
        val spPhotoItem = SpPhotoItem(
            R.drawable.ic_camera,
            label, mandatory,
            instruction,
            "POD_PHOTO_114"
        )
        if(sssInfo.podPhotos != null && sssInfo.podPhotos!!.size != 0){
            spPhotoItem.photos = sssInfo.podPhotos
        }
        data.add(spPhotoItem)
    }

    /**
     * position must refer to the list last built by setupListData, because rows are read from data
     * by index.
     */
    fun onServiceItemClicked(position: Int){
        val item = data[position]
        if(item is STAccessorialEvent){
            // Tapping a selected service unselects it. contains() keeps a service
            // from being added twice.
            if(item.selected == true){
                item.selected = false
                services.remove(item)
            } else {
                item.selected = true
                if(!services.contains(item)){
                    services.add(item)
                }
            }
            // Rebuild so observers see the changed selected flag.
            setupListData()
        } else if(item is SpPhotoItem){
            selectedPhotoItem = item
            // The photo itself arrives later, through photoFile and onPhotoSelected.
            singleLiveEvent.value = STResource.success(ST.SssEvent.onSpPhotoItemClicked)
        }

    }

    fun onPhotoSelected(){
        if(photoFile != null){
            Log.d(TAG, "onPhotoSelected: IKT-podFile.getAbsolutePath(): " + photoFile?.absolutePath)
            // A new timestamped name on each call, so earlier photos are not overwritten.
            selectedPhotoPath = getFilename()
            // Requests a 1280 by 1024 JPEG at quality 80, written to selectedPhotoPath.
            STImageCompressor(context)
                .setOutFileName(selectedPhotoPath)
                .setReqWidth(1280)
                .setReqHeight(1024)
                .setQuality(80)
                .setFormat(Bitmap.CompressFormat.JPEG)
                .compressFile(photoFile?.absolutePath)

            if(selectedPhotoItem != null){
                if(selectedPhotoItem?.category == "POD_PHOTO_114"){
                    if(sssInfo.podPhotos != null){
                        sssInfo.podPhotos!!.add(selectedPhotoPath!!)
                    } else {
                        val pListPodPhotos: MutableList<String> = mutableListOf<String>()
                        pListPodPhotos.add(selectedPhotoPath!!)
                        sssInfo.podPhotos = pListPodPhotos
                    }
                } else {
                    // Per-label photos: the category's list is extended or created, and
                    // serializePodPhotoList runs after each change. podPhotoList must already be
                    // non-null here.
                    var list = sssInfo.podPhotoList!![selectedPhotoItem!!.category]

                    if(list != null){
                        list.add(selectedPhotoPath!!)
                    } else {
                        list = mutableListOf<String>()
                        list.add(selectedPhotoPath!!)
                        sssInfo.podPhotoList!![selectedPhotoItem!!.category!!] = list
                    }

                    sssInfo.serializePodPhotoList()
                }
            } else{
                Log.d(TAG, "onPhotoSelected: IKT-oops, something is not right, no selected phto item!!!")
            }

            setupListData()
        }
    }

    /**
     * For example, a call at millisecond 1234 yields the sss directory path followed by
     * "/osd_1234.jpg".
     */
    fun getFilename(): String {
        return createSssDir().absolutePath + "/osd_" + System.currentTimeMillis() + ".jpg"
    }
    /**
     * Creates the directory on first use. A failed mkdirs is only logged and the same File is
     * still returned, so writing into it can fail later.
     */
    fun createSssDir(): File {
        val sssDir = File(STSss.Constant.EXT_STRING_DIR)
        if (!sssDir.exists()) {
            if (sssDir.mkdirs()) {
                Log.d(TAG, "getFilename: IKT-directory created!")
            } else {
                Log.e(TAG, "getFilename: IKT-cannot create directory!!!")
            }
        }
        return sssDir
    }

    /**
     * Only the value "M" makes a service selection required; throws if companyConfig is null.
     */
    private fun isSpMandatory(): Boolean{
        return companyConfig!!.sp != null && companyConfig!!.sp == "M"
    }

    override fun getTitleText(): String {
        return getTranslation("service_performed")
    }

    override fun onBackButtonClicked() {
        singleLiveEvent.value = STResource.success(ST.SssEvent.onBackButtonClicked)
    }

    /**
     * With original SSS, at least one service is required and the description screen always
     * follows. Otherwise photo validation runs only when shptPhotos is non-empty or podPhoto is
     * "M". Both paths end in continueWithDescriptionCheck.
     */
    override fun onNextButtonClicked() {

        if(sssInfo.withOriginalSss){
            if(services.size > 0){
                sssInfo.services = services
                singleLiveEvent.value = STResource.success(ST.SssEvent.startServicePerformedDescActivity)
            } else{
                singleLiveEvent.value = STResource.error(getTranslation("please_select_service"), ST.SssEvent.showToast)
            }
        }
        else {
            // check pod pohoto based on pod photo config
            if(companyConfig != null && companyConfig!!.shptPhotos != null && !companyConfig!!.shptPhotos!!.isEmpty()){
                Log.d(TAG, "onNextButtonClicked: IKT-will check pods validation based on pod pohoto config!!")
                continueWithValidation()
            }
            // check pod photo based on Pod Photo property config
            else if(companyConfig != null && companyConfig!!.podPhoto != null && companyConfig!!.podPhoto == "M"){
                Log.d(TAG, "onNextButtonClicked: IKT-will check validation based on podPhoto")
                continueWithValidation()
            }
            // check sp based on Sp property config
            else {
                continueWithNoValidation()
            }
        }
    }

    /**
     * Removes path from the list matching selectedPhotoItem's category and rebuilds the list when
     * that list exists. Per-label photos are serialized even when no list existed for the
     * category.
     */
    fun deletePhoto(path: String){
        if(selectedPhotoItem != null){
            if(selectedPhotoItem?.category == "POD_PHOTO_114"){
                if(sssInfo.podPhotos != null){
                    sssInfo.podPhotos!!.remove(path)
                    setupListData()
                }
            }
            else {
                var list = sssInfo.podPhotoList!![selectedPhotoItem!!.category]
                if(list != null){
                    list.remove(path)
                    setupListData()
                }

                sssInfo.serializePodPhotoList()
            }
        } else{
            Log.d(TAG, "deletePhoto: IKT-oops, something must be wrong, no selected photo item!!!")
        }
    }

    /**
     * Returns (true, "") or (false, message). With shptPhotos, the first mandatory label without
     * photos fails; a label "Bill" gives the translated "please" followed by "bill". Optional
     * labels and the single-row podPhotos are not checked in that case. Without shptPhotos, at
     * least one photo in podPhotos is required.
     */
    private fun validatePodPhotos(): Pair<Boolean, String> {
        // new pod photo validation
        if(companyConfig != null && companyConfig!!.shptPhotos != null && !companyConfig!!.shptPhotos!!.isEmpty()){
            for (photoConfig in companyConfig!!.shptPhotos!!){
                val podLabel = photoConfig.label
                val mandatory = true == photoConfig.mandatory
                if(mandatory){
                    val list = sssInfo.podPhotoList!![podLabel]
                    if(list == null || list!!.isEmpty()){
                        val msg = String.format("%s %s",
                            getTranslation("please"),
                            podLabel!!.lowercase(Locale.getDefault())
                        )
                        return Pair.create(false, msg)
                    }
                }
                // for optional: no need to validate
            }
            // all mandatory pod photos are present
            return Pair.create(true, "")
        }

        // old pod photo validation
        if(sssInfo.podPhotos == null || sssInfo.podPhotos!!.size == 0){
            return Pair.create(false, String.format(getTranslation("take_photo_to_continue"), getTranslation("pod_photo")))
        }
        return Pair.create(true, "")
    }

    /**
     * Photos are checked first, so a missing photo is reported before a missing service selection.
     */
    private fun continueWithValidation(){
        val podsValidation = validatePodPhotos()
        if(!podsValidation.first){
            singleLiveEvent.value = STResource.error(podsValidation.second, ST.SssEvent.showToast)
        } else {
            if(isSpMandatory() && services.size == 0){
                singleLiveEvent.value = STResource.error(getTranslation("please_select_service"), ST.SssEvent.showToast)
            }
            else {
                continueWithDescriptionCheck()
            }
        }
    }

    /**
     * Reached when no photo rule applies; only the sp setting decides whether an empty selection
     * blocks.
     */
    private fun continueWithNoValidation(){
        if(isSpMandatory()){
            if(services.size > 0){
                continueWithDescriptionCheck()
            } else {
                singleLiveEvent.value = STResource.error(getTranslation("please_select_service"), ST.SssEvent.showToast)
            }
        }
        else {
            continueWithDescriptionCheck()
        }
    }

    /**
     * A spDesc of null or "H" skips the description screen.
     */
    private fun continueWithDescriptionCheck(){
        if(companyConfig!!.spDesc != null && companyConfig!!.spDesc != "H"){
            continueWithDescription()
        } else {
            continueWithNoDescription()
        }
    }

    private fun continueWithDescription(){
        sssInfo.services = services
        singleLiveEvent.value = STResource.success(ST.SssEvent.startServicePerformedDescActivity)
    }

    /**
     * Without a description screen, the next screen is chosen in priority order: signature, then
     * survey, then general notes.
     */
    private fun continueWithNoDescription(){
        sssInfo.services = services
        // check signature
        if(sssInfo.signatureRequired){
            singleLiveEvent.value = STResource.success(ST.SssEvent.startSignatureActivity)
        }
        else if(sssInfo.surveyRequired){
            singleLiveEvent.value = STResource.success(ST.SssEvent.startSurveyActivity)
        }
        else{
            singleLiveEvent.value = STResource.success(ST.SssEvent.startGeneralNotesActivity)
        }
    }

    companion object {
        const val TAG = "STSssSPViewModel"
    }
}
