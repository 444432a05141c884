package com.fenvitix.single.ui.activity.sss.osd.issue

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.osd.OsdPhotoItem
import com.fenvitix.single.data.model.sss.shipment.InstructionItem
import com.fenvitix.single.data.model.v4.pod.STPodCategory
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseSssViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STShipmentUtils
import java.io.File
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

/**
 * Builds the OSD screen list. The session's selected OSD and its photo paths are kept in
 * sssInfo.osd, and osdPhotos carries those photos when the selection changes.
 */
class STSssOsdIssueViewModel @Inject constructor() : STBaseSssViewModel() {

  private val data: MutableList<Any> = arrayListOf()

  private var selectedOsd: STAccessorialEvent? = null
  private lateinit var selectedPhotoPath: String
  private var osdPhotos: MutableList<String> = arrayListOf()

  private val mutableLiveDataList = MutableLiveData<List<Any>>()
  val listLiveData: LiveData<List<Any>>
    get() = mutableLiveDataList

  var photoFile: File? = null

  /**
   * Rebuilds the list from scratch in a fixed order: photo row (if shown), title row, then OSD
   * choices. onListItemClicked indexes this same list, so positions depend on this order.
   */
  fun setupListData(isInitial: Boolean) {
    data.clear()
    addPhotoItemToListData()
    addOsdListTitle()
    // The theme is compared ignoring case, so "sss" also selects the SSS branch.
    if (shipmentInfo
        .getCompConf(shipmentStop).theme.equals("SSS", true)
    ) {
      if (sssInfo.withOriginalSss == true) {
        if (
          shipmentInfo
            .getCompConf(shipmentStop).sss!!.osd != null &&
          shipmentInfo
            .getCompConf(shipmentStop).sss!!.osd!!.isNotEmpty()
        ) {
          data.addAll(
            shipmentInfo
              .getCompConf(shipmentStop).sss!!.osd!!
          )
        }
      } else {
        if (companyConfig.osdList != null &&
            companyConfig.osdList!!.size > 0
        ) {
          data.addAll(companyConfig.osdList!!)
        } else {
          shipmentInfo
            .getCompConf(shipmentStop).sss?.osd?.let { data.addAll(it) }
        }
      }
    } else {
      if (shipmentInfo
          .getCompConf(shipmentStop).osds != null
      ) {
        data.addAll(shipmentInfo.getCompConf(shipmentStop).osds!!)
      }
    }

    // Restores a previous selection only on first build. Later rebuilds keep the selected flags
    // already set on the items.
    if (isInitial) {
      // Check if items are added with previous selected values
      checkForPreselectedOsd()
    }

    // setValue must run on the main thread. The same list instance is posted on every rebuild.
    mutableLiveDataList.value = data
  }

  private fun addOsdListTitle() {
    val instruction =
      if (companyConfig != null &&
        companyConfig.instruction != null &&
        companyConfig.instruction?.osd != null &&
        companyConfig.instruction?.osd != ""
      ) {
        companyConfig.instruction?.osd
      } else {
        ""
      }

    // Periods are stripped from the translated text, e.g. "Select option." becomes "Select
    // option".
    val title = getTranslation("select_osd_opt").replace(".", "")
    val text =
      if (sssInfo != null &&
        sssInfo.osdConfig != null &&
        sssInfo.osdConfig.equals("O", false)
      ) {
        // Only osdConfig "O" (case-sensitive) marks the selection as optional in the title.
        java.lang.String.format("%s (%s)", title, getTranslation("optional"))
      } else {
        title
      }

    data.add(
      InstructionItem(
        title = text,
        value = "",
        instruction = instruction
      )
    )
  }

  private fun checkForPreselectedOsd() {
    for (item: Any in data) {
      // Check if it's an OSD Item
      if (item is STAccessorialEvent) {
        // Check if previously selected a value
        if (sssInfo.osd != null &&
          sssInfo.osd?.value == item.value
        ) {
          // Mark the previously selected value
          item.selected = true
          item.desc = sssInfo.osd?.desc
          selectedOsd = item
          osdPhotos = sssInfo.osd?.photos ?: osdPhotos
          sssInfo.osd?.photos = osdPhotos
          break
        }
      }
    }
  }

  private fun addPhotoItemToListData() {
    // Check if SSS should add the osd photo item to the outlined list
    if (companyConfig.osdPhoto != null &&
      companyConfig.osdPhoto != "H"
    ) {
      goAddPhotoItemForOsdList()
    }
  }

  private fun goAddPhotoItemForOsdList() {
    // flag if the OSD Photo is MANDATORY
    val hasValidation =
      (
        companyConfig.osdPhoto != null &&
          companyConfig.osdPhoto == "M"
        )

    // The "(optional)" suffix is added unless osdPhoto is "M".
    val photoText = getTranslation("add_osd_photo").let {
      if (!hasValidation) {
        "$it (${getTranslation("optional")})"
      } else {
        it
      }
    }

    val instruction =
      if (companyConfig != null &&
        companyConfig.instruction != null &&
        companyConfig.instruction?.osdPhoto != null &&
        companyConfig.instruction?.osdPhoto != ""
      ) {
        companyConfig.instruction?.osdPhoto
      } else {
        null
      }

    val photoItem = OsdPhotoItem(
      icon = R.drawable.ic_camera,
      title = photoText,
      mandatory = true,
      instruction = instruction
    )

    // Existing session photos are shown on the row. An empty list is treated like no photos.
    if (sssInfo.osd != null && sssInfo.osd?.photos != null &&
      sssInfo.osd?.photos?.size != 0
    ) {
      photoItem.photos = sssInfo.osd?.photos
    }

    data.add(photoItem)
  }

  fun deletePhoto(path: String) {
    // Check of OSD data already existing
    if (sssInfo.osd != null && sssInfo.osd?.photos != null) {
      // Proceed to remove the photo from the list of the OSD
      sssInfo.osd?.photos?.remove(path)
      // Keep the updated photo list and refresh
      osdPhotos = sssInfo.osd?.photos!!
      // Rebuilds without the initial pass, so the current selection is kept.
      setupListData(false)
    }
  }

  fun onListItemClicked(position: Int) {
    // Position covers every row, including the photo and title rows. Non-OSD rows are ignored.
    val item = data[position]

    if (item is STAccessorialEvent) {
      // All flags are cleared first, so at most one OSD stays selected. Tapping the selected one
      // leaves none selected.
      for (row in data) {
        if (row is STAccessorialEvent) {
          row.selected = false
        }
      }

      Log.d("STSssOsdIssueViewModel", "onItemClick: IKT-driver action tapped..")

      // If not null - means a value is already selected
      if (selectedOsd != null) {
        // User can deselect a value
        //Check if previously selected item is the same as the new tapped item
        if (selectedOsd == item) {
          //unselect current tapped item
          selectedOsd = null
          // Deselecting also clears the session OSD, including its photo list.
          sssInfo.osd = null
        } else {
          item.selected = true
          selectedOsd = item
          // The tapped item itself becomes the session OSD, and the photos taken so far move onto
          // it.
          sssInfo.osd = item
          sssInfo.osd?.photos = osdPhotos
        }
      } else {
        item.selected = true
        selectedOsd = item
        sssInfo.osd = item
        sssInfo.osd?.photos = osdPhotos
      }

      setupListData(false)
    }
  }

  fun getFilename(): String {
    val mediaStorageDir = STShipmentUtils.createSssDir()
    // Shipments still in "Created" status file the photo under pickup OSD. Any other status files
    // it under delivery OSD.
    val descriptor =
      if (shipmentInfo
        .shipmentStatus == "Created"
      ) {
        STPodCategory.pickupOsd
      } else {
        STPodCategory.deliveryOsd
      }

    return "${mediaStorageDir.absolutePath}/${STShipmentUtils.createPodFileName(
      shipmentInfo.shipmentNbr,
      shipmentInfo.id,
      descriptor.displayName
    )}.jpg"
  }

  fun onOsdPhotoSelected() {
    // Check if file already captured before proceeding
    if (photoFile != null) {
      Log.d(
        "STSssOsdIssueViewModel",
        "handleScannerActivityResult: IKT-podFile.getAbsolutePath(): ${photoFile?.absolutePath}"
      )

      // Each capture gets a fresh path from getFilename.
      selectedPhotoPath = getFilename()

      // Compresses the captured file into the new path as JPEG at quality 80 with a requested size
      // of 1280x1024.
      STImageCompressor(context)
        .setOutFileName(selectedPhotoPath)
        .setReqWidth(1280)
        .setReqHeight(1024)
        .setQuality(80)
        .setFormat(Bitmap.CompressFormat.JPEG)
        .compressFile(photoFile?.absolutePath)

      // Add to model data
      if (sssInfo.osd != null && sssInfo.osd?.photos != null) { // Append directly

        sssInfo.osd?.photos?.add(selectedPhotoPath)
      } else {
        //create new OSD object and add photo path
        val photos: MutableList<String> = ArrayList()
        photos.add(selectedPhotoPath)

        //check if OSD object is null, if null - will create and add to session
        if (sssInfo.osd == null) {
          // Creates an OSD with no value just to hold the photos. The next-button checks still
          // require value to be set before continuing.
          val osd = STAccessorialEvent()
          osd.photos = photos
          sssInfo.osd = osd
        } else { // Means OSD is not null but photos is null. add photo list to OSD object
          sssInfo.osd?.photos = photos
        }
      }

      // Keep the updated photo list and refresh
      osdPhotos = sssInfo.osd?.photos!!
      setupListData(false)
    }
  }

  private fun continueWithDescriptionAndWithValidation() {
    // Check if photo data in session data for osd existing
    if (sssInfo.osd != null &&
      (sssInfo.osd?.photos == null ||
        sssInfo.osd?.photos!!.size <= 0)
    ) {
      singleLiveEvent.value =
        STResource.error(
          String.format(
            getTranslation("take_photo_to_continue"),
            getTranslation("osd_photo")
          ),
          ST.SssEvent.showToast
        )
    } else {
      continueWithDescriptionWithNoValidation()
    }
  }

  private fun continueWithDescriptionWithNoValidation() {
    // A null or "H" osdDesc skips the description screen.
    if (companyConfig.osdDesc == null ||
      companyConfig.osdDesc == "H"
    ) { // No osd description needed
      continueWithNoDescription()
    } else {
      continueWithDescriptionAndWithNoValidation()
    }
  }

  private fun continueWithDescriptionAndWithNoValidation() {
    singleLiveEvent.value =
      STResource.success(ST.SssEvent.startOsdDescriptionActivity)
  }

  private fun continueWithNoDescription() {
    // Check if service performed is required
    if (sssInfo.servicePerformRequired) {
      singleLiveEvent.value =
        STResource.success(ST.SssEvent.startServicePerformedActivity)
    } else {
      //Check if signature required
      if (sssInfo.signatureRequired) {
        singleLiveEvent.value =
          STResource.success(ST.SssEvent.startSignatureActivity)
      } else {
        //Check if survey is required
        if (sssInfo.surveyRequired) {
          singleLiveEvent.value =
            STResource.success(ST.SssEvent.startSurveyActivity)
        } else {
          singleLiveEvent.value =
            STResource.success(ST.SssEvent.startGeneralNotesActivity)
        }
      }
    }
  }

  override fun onBackButtonClicked() {
    singleLiveEvent.value =
      STResource.success(ST.SssEvent.onBackButtonClicked)
  }

  override fun onNextButtonClicked() {
    // Check if comp has specific SSS configured
    if (shipmentInfo
        .getCompConf(shipmentStop).theme.equals("SSS", true)
    ) {
      // check if OSD menu should load based on config of company or directly load default osd
      if (sssInfo.withOriginalSss == true) {
        // Original SSS option brings directly to OSD descriptions
        if (sssInfo.osd == null ||
          sssInfo.osd?.value == null ||
          sssInfo.osd?.photos == null ||
          sssInfo.osd?.photos!!.size <= 0
        ) { // Dont proceed if osd photo is not existing because mandatory
          singleLiveEvent.value =
            STResource.error(
              String.format(
                getTranslation("take_photo_to_continue"),
                getTranslation("osd_photo")
              ),
              ST.SssEvent.showToast
            )
        } else {
          singleLiveEvent.value =
            STResource.success(ST.SssEvent.startOsdDescriptionActivity)
        }
      } else {
        // check if osd selection is required ("M"); otherwise continue directly
        if (sssInfo.osdConfig == "M") {
          if (sssInfo.osd != null &&
            sssInfo.osd?.value != null
          ) {
            continueForDescription()
          } else {
            singleLiveEvent.value =
              STResource.error(
                getTranslation("select_osd"),
                ST.SssEvent.showToast
              )
          }
        } else {
          continueForDescription()
        }
      }
    } else {
      // Without the SSS theme - will open deliver osd activity
      if (sssInfo.osd == null ||
        sssInfo.osd?.value == null
      ) { // Dont proceed if osd selection data is null and not existing
        singleLiveEvent.value =
          STResource.error(
            getTranslation("select_osd"),
            ST.SssEvent.showToast
          )
      } else {
        // osd value not null means valid to proceed to next activity
        singleLiveEvent.value =
          STResource.success(ST.SssEvent.onDeliverOsdResult)
      }
    }
  }

  private fun continueForDescription() {
    // Photo validation is needed when the OSD photo is mandatory
    if (companyConfig.osdPhoto != null &&
      companyConfig.osdPhoto == "M"
    ) {
      continueWithDescriptionAndWithValidation()
    } else {
      continueWithDescriptionWithNoValidation()
    }
  }

  override fun getTitleText(): String {
    return getTranslation("osd_issue")
  }

  override fun getNextButtonText(): String {
    // Receivers always see "next". Outside the SSS theme, the button reads "done" uppercased in
    // the default locale.
    if (STUserPreference.isReceiverSelectedRole(context)) {
      return getTranslation("next_text_btn")
    } else {
      return if (shipmentInfo != null) {
        if (shipmentInfo
          .getCompConf(shipmentStop).theme.equals("SSS", true)
        ) {
          getTranslation("next_text_btn")
        } else {
          getTranslation("done").uppercase(Locale.getDefault())
        }
      } else {
        getTranslation("next_text_btn")
      }
    }
  }

  companion object {
    private const val TAG = "STSssOsdIssueViewModel"
  }
}
