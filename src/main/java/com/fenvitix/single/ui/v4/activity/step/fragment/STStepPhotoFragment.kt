/*
 * Shows the photos of one photo type for a step in a swipeable pager and runs the flow that adds
 * or replaces a photo. Tapping a page records its index, may first ask for a reference selection,
 * then checks free storage, picks camera or gallery, and checks permissions. Each source writes a
 * temporary file whose path is kept in fileName; compressImage turns it into the final file and
 * reports it to the shared view model. The view model then emits photoUpdateLiveData, which
 * reloads the pager. The tapped image view is disabled on tap and re-enabled when a step of the
 * flow stops or finishes, which keeps a second tap from starting a parallel flow. photoType,
 * photoConfig, fileName and index are saved and restored so a result that arrives after recreation
 * still finds them.
 */
package com.fenvitix.single.ui.v4.activity.step.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.step.STPhotoType
import com.fenvitix.single.data.model.v4.step.STRefSelectionInfo
import com.fenvitix.single.data.model.v4.step.STRefSelectionMode
import com.fenvitix.single.data.model.v4.step.STStepPhotoSavedState
import com.fenvitix.single.data.model.v4.support.selfhelp.STIssueIdString
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportAlertSeverity
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.handler.STSupportSelfHelpHandler
import com.fenvitix.single.helper.transform.STRoundedTransformation
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentStepPhotoBinding
import com.fenvitix.single.sensor.databinding.StepPhotoPageItemBinding
import com.fenvitix.single.ui.base.STStepBaseFragment
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel
import com.fenvitix.single.utils.STPodUtils
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STShipmentUtils
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.squareup.picasso.Picasso
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * One instance serves exactly one STPhotoType, fixed by its arguments. Most methods dereference
 * photoType with !!, so it must be set in onCreateView before anything else runs.
 */
class STStepPhotoFragment: STStepBaseFragment<STStepSharedViewModel, FragmentStepPhotoBinding>() {

    /**
     * Each entry is a file path. An empty string marks a slot that has no photo yet and is drawn
     * with the placeholder for the photo type.
     */
    private inner class STStepPhotoPagerAdapter: RecyclerView.Adapter<STStepPhotoPagerAdapter.PhotoViewHolder>() {

        var pathList: MutableList<String> = mutableListOf()

        /**
         * Returns the live backing list, not a copy. setData clears pathList before addAll, so
         * passing this same list back would empty it; onAddPhotoClicked copies it first for that
         * reason.
         */
        fun getData(): List<String> = pathList

        /**
         * Replaces the whole content and redraws every page. The list must not be null, because
         * the !! throws before anything is added.
         */
        fun setData(pathList: List<String>?) {
            this.pathList.clear()
            this.pathList.addAll(pathList!!)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val binding = StepPhotoPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PhotoViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            holder.onBinding(pathList[position], position)
        }

        override fun getItemCount(): Int = pathList.size

        inner class PhotoViewHolder(private val binding: StepPhotoPageItemBinding): RecyclerView.ViewHolder(binding.root) {

            /**
             * A non-empty path is loaded from disk and gets the reference row and the edit button.
             * A null or empty path shows the placeholder and hides the reference row. Both cases
             * make the image tappable.
             */
            fun onBinding(path: String?, position: Int) {
                if (!path.isNullOrEmpty()) {
                    Picasso.get()
                        .load(File(path))
                        .fit()
                        .centerCrop()
                        .transform(STRoundedTransformation(12, 1))
                        .into(binding.imageView)

                    // Whether the reference number row shows is decided per path by the view
                    // model. The row is hidden for placeholder slots.
                    binding.referenceLayout.visibility = if (viewModel!!.shouldShowPhotoRefNbrView(photoType!!, path)) View.VISIBLE else View.GONE
                    binding.poLabel.text = viewModel!!.poNumberLabelText(path)
                    // The position and path are captured at bind time. The edit flow therefore
                    // targets the page as it was when last bound.
                    binding.editButton.setOnClickListener {
                        onEditPoReferenceCLicked(position, path)
                    }
                    binding.editButton.text = viewModel!!.getTranslation("edit_text")
                } else {
                    binding.referenceLayout.visibility = View.GONE
                    Picasso.get()
                        .load(viewModel!!.getPhotoDrawablePlaceholder(photoType))
                        .fit()
                        .centerCrop()
                        .transform(STRoundedTransformation(12, 1))
                        .into(binding.imageView)
                }
                // Re-enabled on every bind because a recycled view may still be disabled from an
                // earlier tap.
                binding.imageView.isEnabled = true
                binding.imageView.setOnClickListener {
                    // Remembers the view and disables it so repeated taps are ignored.
                    // enableTappedImageViewIfApplicable turns it back on when the flow stops or
                    // completes.
                    tappedImageView = binding.imageView
                    binding.imageView.isEnabled = false
                    onImageClicked(position)
                }
            }

        }
    }

    /**
     * Created in setupView. observePhotoUpdate and onAddPhotoClicked use ?. on it, so both do
     * nothing before setupView has run.
     */
    private var adapter: STStepPhotoPagerAdapter? = null

    /**
     * Comes from the arguments, or from saved state once onViewStateRestored runs.
     */
    private var photoType: STPhotoType? = null
    private var photoConfig: STPodPhotoConfig? = null
    /**
     * Path of the temporary file that the current capture or pick writes to. saveScannedDoc,
     * openNormalCamera and the API 30+ gallery branch set it, and compressImage reads it through
     * providePhotoFileName as the compression source.
     */
    private var fileName: String? = null
    /**
     * Pager position of the tapped slot. It is handed to onPhotoSelected so the view model knows
     * which slot the new photo belongs to.
     */
    private var index = 0

    /**
     * A new instance is created in each onResume and unregistered in onPause.
     */
    private var receiver: StepReceiver? = null

    override fun getViewModel(): Class<STStepSharedViewModel> = STStepSharedViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.fragment_step_photo

    /**
     * Last image view tapped; null until the first tap.
     */
    private var tappedImageView: ImageView? = null

    /**
     * Builds the help sheet. On-screen help starts the showcase tour, the issue option opens the
     * support screen with the view model's issue ids, and share or cancel do nothing. Any other
     * selection is only logged.
     */
    override fun onHelpNeeded() {
        STSupportIntelliSenseSheetHandler.createBuilder(this.context, this.parentFragmentManager)
            .setCallback { sheetSelection ->
                when(sheetSelection) {
                    STSupportIntelliSenseSheetSelection.onScreenHelp -> onShowHelpNeeded()
                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                        STSegue.supportIntelliSenseSegue(
                            activity,
                            STSupportSelfHelpUtils.viewControllerName(this),
                            viewModel!!.viewIssueIds)
                    }
                    STSupportIntelliSenseSheetSelection.share -> {}
                    STSupportIntelliSenseSheetSelection.cancel -> {}
                    else -> Log.d(TAG, "onHelpNeeded: IKT-please handle the sheetSelection $sheetSelection")
                }
            }
            .showIntelliSheet()
    }

    /**
     * The steps after super dereference dataBinding and viewModel with !!, so both must be usable
     * once super returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The type string must be present and must match an enum constant name, or getString!! or
        // valueOf throws. A missing or wrong-typed config ends up as null.
        arguments?.let {
            photoType = STPhotoType.valueOf(it.getString("extra_photo_type")!!)
            // API 34 and later use the typed getter. Older versions read an untyped Parcelable and
            // safe-cast it.
            photoConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelable("extra_pod_photo_config", STPodPhotoConfig::class.java)
            } else {
                it.getParcelable<Parcelable>("extra_pod_photo_config") as? STPodPhotoConfig
            }
        }

        Log.d(TAG, "onCreateView: IKT-photoType: $photoType")

        // Order matters here. setupView creates the adapter and attaches the number TextWatcher
        // before the observers are registered, and the observers' callbacks rely on both.
        setupView()
        observePhotoUpdate()
        observeRecognizerLiveData()

        return dataBinding!!.root
    }

    /**
     * photoType!! requires the type to be known, which holds once onCreateView has read the
     * arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val photoSavedState = STStepPhotoSavedState(
            photoType = photoType!!,
            photoConfig = photoConfig,
            fileName = fileName,
            index = index
        )
        Log.d(TAG, "onSaveInstanceState: IKT-saving the current state: $photoSavedState")
        outState.putParcelable(Companion.STEP_PHOTO_SAVED_STATE, photoSavedState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs after the view was already built from the arguments. The restored fileName and index
     * therefore affect only the later result handlers and compression, not the pages already
     * shown.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            if (savedInstanceState.containsKey(Companion.STEP_PHOTO_SAVED_STATE)) {
                val photoSavedState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    savedInstanceState.getParcelable(Companion.STEP_PHOTO_SAVED_STATE, STStepPhotoSavedState::class.java)
                } else {
                    savedInstanceState.getParcelable<Parcelable>(Companion.STEP_PHOTO_SAVED_STATE) as? STStepPhotoSavedState
                }
                if (photoSavedState != null) {
                    Log.d(TAG, "onViewStateRestored: IKT-photoSavedState is available, setting it up: $photoSavedState")
                    setupFragmentFromSavedState(photoSavedState)
                } else {
                    Log.d(TAG, "onViewStateRestored: IKT-photoSavedState is null!")
                }
            } else {
                Log.d(TAG, "onViewStateRestored: IKT-saved instance state has no STStepPhotoSavedState key!")
            }
        } ?: run {
            Log.d(TAG, "onViewStateRestored: IKT-no saved instance state!")
        }
        super.onViewStateRestored(savedInstanceState)
    }

    /**
     * Overwrites all four fields, including fileName with a possibly null value.
     */
    private fun setupFragmentFromSavedState(savedState: STStepPhotoSavedState) {
        photoType = savedState.photoType
        photoConfig = savedState.photoConfig
        fileName = savedState.fileName
        index = savedState.index
    }

    /**
     * Both observers follow the same pattern. LOADING shows the progress HUD, and any other status
     * dismisses it. SUCCESS stores the recognized text as the number for chassis or seal whatever
     * this fragment's type is, but writes it into the field only when the types match.
     */
    private fun observeRecognizerLiveData() {
        viewModel!!.recognizerChassisLiveData.observe(viewLifecycleOwner) {
            it?.also { value ->
                if (value.status == STNetworkRequestStatus.LOADING) {
                    hud.setLabel(viewModel!!.getTranslation("analyzing_photo"))
                    hud.show()
                } else {
                    hud.dismiss()
                    if (value.status == STNetworkRequestStatus.SUCCESS) {
                        viewModel!!.photosNbrTextChanged(value.data, STPhotoType.chassis)
                        if (photoType == STPhotoType.chassis) {
                            // setText fires the TextWatcher from setupPhotosNbrView. That watcher
                            // calls photosNbrTextChanged again with the same text and this
                            // fragment's photoType, which here is also chassis.
                            dataBinding!!.nbrTextField.setText(value.data)
                        }
                    }
                }
            }
        }

        viewModel!!.recognizerSealLiveData.observe(viewLifecycleOwner) {
            it?.let { value ->
                if (value.status == STNetworkRequestStatus.LOADING) {
                    hud.setLabel(viewModel!!.getTranslation("analyzing_photo"))
                    hud.show()
                } else {
                    hud.dismiss()
                    if (value.status == STNetworkRequestStatus.SUCCESS) {
                        viewModel!!.photosNbrTextChanged(value.data, STPhotoType.seal)

                        if (photoType == STPhotoType.seal) {
                            dataBinding!!.nbrTextField.setText(value.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes the image at uri, saves it as a PNG into a new temporary file, and compresses that
     * file into the final photo. The original is deleted only when decoding produced a bitmap and
     * deleteOri is true; in this file the only call passes false.
     */
    private fun processSelectedPhoto(uri: Uri, deleteOri: Boolean) {
        if (context != null) {
            try {
                // Below API 28 the legacy MediaStore decoder is used; from 28 on, ImageDecoder is
                // used.
                val bitmap: Bitmap? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
                } else {
                    val source = ImageDecoder.createSource(requireContext().contentResolver, uri)
                    ImageDecoder.decodeBitmap(source)
                }
                if (bitmap != null) {
                    val isSaved = saveScannedDoc(bitmap)
                    // If the PNG could not be written, compression is skipped and the view model
                    // is not notified. saveScannedDoc already logged the error.
                    if (isSaved) {
                        compressImage()
                    }
                    if (deleteOri) {
                        requireContext().contentResolver.delete(uri, null, null)
                    }
                } else {
                    Log.d(TAG, "processSelectedPhoto: IKT-failed to create bitmap from provided uri: $uri, for $photoType")
                    STSupportSelfHelpHandler.with(
                        activity,
                        STIssueIdString.notAbleToSavePhoto,
                        STSupportAlertSeverity.warning,
                        STPodUtils.getPhotoTitleForPhotoType(photoType),
                        viewModel!!.getTranslation("failed_to_process_image")
                    ).showAlert()
                }
            } catch (e: IOException) {
                // Only IOException is caught here. Other exceptions from decoding propagate to the
                // caller.
                Log.e(TAG, "processSelectedPhoto: IKT-oops, got IOException for $photoType, see the stack trace below.", e)
                STSupportSelfHelpHandler.with(
                    activity,
                    STIssueIdString.notAbleToSavePhoto,
                    STSupportAlertSeverity.warning,
                    STPodUtils.getPhotoTitleForPhotoType(photoType),
                    viewModel!!.getTranslation("failed_to_process_image")
                ).showAlert()
            }
        } else {
            Log.d(TAG, "processSelectedPhoto: IKT-context is null when processing selected photo $photoType!!")
            // Falls back to mActivity for the toast because context is null on this path.
            Toast.makeText(mActivity, "Oops, failed to process the image! Please try again.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses the in-memory path first and falls back to the name stored in STUserPreference when
     * fileName is null.
     */
    private fun providePhotoFileName(): String {
        return fileName ?: STUserPreference.getStepPhotoFileName()
    }

    /**
     * Compresses the temporary file into the per-type name from getPhotoFilename, asking for 1280
     * by 1024 at JPEG quality 80. It then reports both names, index, photoType and photoConfig to
     * the view model, which drives photoUpdateLiveData. Example: fileName "/d/tmp.png" is read and
     * the JPEG is written under the name the view model returned.
     */
    private fun compressImage() {
        val photoFileName = viewModel!!.getPhotoFilename(photoType!!)
        STImageCompressor(context).apply {
            setOutFileName(photoFileName)
                .setReqWidth(1280)
                .setReqHeight(1024)
                .setQuality(80)
                .setFormat(Bitmap.CompressFormat.JPEG)
                .compressFile(providePhotoFileName())
        }
        // providePhotoFileName is called again here. It returns the same path as the compressFile
        // call because nothing changes fileName in between.
        viewModel!!.onPhotoSelected(photoFileName, providePhotoFileName(), index, photoType!!, photoConfig)
    }

    /**
     * Picks and persists a new temporary name before writing, so fileName changes even when the
     * write then fails. PNG is lossless, so the quality value 100 has no effect on the output. The
     * method returns false only on IOException.
     */
    private fun saveScannedDoc(bitmap: Bitmap): Boolean {
        fileName = viewModel!!.geTempPhotoFilename(photoType)
        viewModel!!.persistPhotoFileName(fileName)
        try {
            val fos = FileOutputStream(fileName)
            fos.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        } catch (e: IOException) {
            Log.e(TAG, "saveScannedDoc: IKT-error compressing image", e)
            return false
        }
        return true
    }

    /**
     * The initial pages come from the view model for this type and config. The add button starts
     * hidden and observePhotoUpdate decides when to show it.
     */
    private fun setupView() {
        adapter = STStepPhotoPagerAdapter()
        dataBinding!!.viewPager.adapter = adapter
        adapter?.setData(viewModel!!.providePhotoPathForPhotoType(photoType, photoConfig))

        // The empty configuration callback gives one untitled tab per page, which serves as a page
        // indicator.
        TabLayoutMediator(dataBinding!!.tabLayout, dataBinding!!.viewPager) { _, _ -> }.attach()

        val instruction = viewModel!!.instructionForPhotoType(photoType, photoConfig)
        // A null or empty instruction hides the label entirely instead of leaving a blank line.
        if (!instruction.isNullOrEmpty()) {
            dataBinding!!.instructionLabel.text = instruction
            dataBinding!!.instructionLabel.visibility = View.VISIBLE
        } else {
            dataBinding!!.instructionLabel.text = ""
            dataBinding!!.instructionLabel.visibility = View.GONE
        }
        dataBinding!!.addPhotoButton.text = viewModel!!.getTranslation("add_photo")
        dataBinding!!.addPhotoButton.visibility = View.GONE
        dataBinding!!.addPhotoButton.setOnClickListener {
            onAddPhotoClicked()
        }

        setupPhotosNbrView()
    }

    /**
     * The stored number is put into the field before the watcher is added, so filling in the
     * initial value does not report a change back to the view model.
     */
    private fun setupPhotosNbrView() {
        dataBinding!!.numberLayout.visibility = viewModel!!.photosNbrLayoutVisibility(photoType!!)
        dataBinding!!.nbrInstructionLabel.text = viewModel!!.photosNbrInstruction(photoType!!)
        dataBinding!!.nbrTitleLabel.text = viewModel!!.photosNbrTitle(photoType!!)
        dataBinding!!.nbrTextField.hint = viewModel!!.photosNbrHint(photoType!!)
        dataBinding!!.nbrTextField.setText(viewModel!!.photosNbrValue(photoType!!))
        dataBinding!!.nbrTextField.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Every edit, including programmatic setText calls, is pushed to the view model under
            // this fragment's type.
            override fun afterTextChanged(s: Editable) {
                viewModel!!.photosNbrTextChanged(s.toString(), photoType!!)
            }
        })
        // Tapping the field opens a separate input screen instead of relying only on inline
        // typing.
        dataBinding!!.nbrTextField.setOnClickListener {
            Log.d(TAG, "onClick: IKT-text field is clicked!!")
            photoNumberInputSegue()
        }
    }

    /**
     * The current field text goes along as the starting value. The answer returns through
     * activityResultLauncher to handleActivityResult.
     */
    private fun photoNumberInputSegue() {
        STSegue.photoNumberInputSegue(
            activity,
            activityResultLauncher,
            viewModel!!.appConfig,
            photoType,
            dataBinding!!.nbrTextField.text.toString()
        )
    }

    /**
     * On each update the pages are reloaded from the view model. An empty slot means a photo is
     * still pending, so the add button stays hidden. Example: ["a.jpg", "b.jpg"] with more photos
     * allowed shows the button, while ["a.jpg", ""] hides it.
     */
    private fun observePhotoUpdate() {
        viewModel!!.photoUpdateLiveData.observe(viewLifecycleOwner) {
            val list = viewModel!!.providePhotoPathForPhotoType(photoType, photoConfig)
            adapter?.setData(list)
            if (!list.contains("")) {
                dataBinding!!.addPhotoButton.visibility = if (viewModel!!.isAddingMorePhotoAllowed(photoType!!, photoConfig)) View.VISIBLE else View.GONE
            } else {
                dataBinding!!.addPhotoButton.visibility = View.GONE
            }
        }
    }

    /**
     * Works on a copy of the pager list and appends at most one empty slot. Example: ["a.jpg"]
     * becomes ["a.jpg", ""] and the pager moves to page 1, where the placeholder can be tapped.
     */
    private fun onAddPhotoClicked() {
        val list = adapter?.getData()?.let { it.toMutableList() } ?: mutableListOf()
        if (!list.contains("")) {
            list.add("")
        }
        adapter?.setData(list)
        dataBinding!!.addPhotoButton.visibility = View.GONE
        dataBinding!!.viewPager.setCurrentItem(list.size - 1)
    }

    private fun enableTappedImageViewIfApplicable() {
        tappedImageView?.let {
            it.isEnabled = true
        }
    }

    /**
     * index is saved before any branching so that every later path compresses into this slot. When
     * a reference association is required, the storage check waits for the reference selection to
     * return in newPhoto mode in handleActivityResult.
     */
    private fun onImageClicked(pagerIndex: Int) {
        index = pagerIndex
        if (viewModel!!.shouldAskForPoPhotoAssociation(photoType!!)) {
            STSegue.startRefSelectionActivity(
                activity,
                activityResultLauncher,
                viewModel!!.provideRefSelectionInfo(STRefSelectionMode.newPhoto)
            )
        } else {
            checkAvailableStorage()
        }
    }

    /**
     * Only API 26 and later can query allocatable space; older versions go straight to choosing
     * the source. An IOException during the check does not block the photo and also continues to
     * the source choice.
     */
    private fun checkAvailableStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity != null && !requireActivity().isFinishing) {
                try {
                    val storageManager = requireActivity().getSystemService(StorageManager::class.java) as StorageManager
                    val uuid = storageManager.getUuidForPath(STShipmentUtils.createSssDir())
                    val availableSpace = storageManager.getAllocatableBytes(uuid)
                    Log.d(TAG, "checkAvailableStorage: IKT-available space on device: $availableSpace bytes")

                    // at least 50 MB must be free to store a photo
                    if (availableSpace >= 52428800L) {
                        // Reserves 52428800 bytes (50 × 1024 × 1024) for the app on the volume
                        // that holds the directory from createSssDir before the capture starts.
                        storageManager.allocateBytes(uuid, 52428800L)
                        shouldShowCameraOrActionSheets()
                    } else {
                        Log.d(TAG, "checkAvailableStorage: IKT-not enough space for storing photo, required set to: 52428800")

                        // Integer division truncates to whole megabytes. Example: 30,000,000 bytes
                        // / 1024 / 1024 gives 28, so %y becomes "28" and %x becomes "50MB".
                        val actualAvailSpace = availableSpace / 1024 / 1024
                        STSupportSelfHelpHandler.with(
                            activity,
                            STIssueIdString.notAbleToTakePhotoNotEnoughStorage,
                            STSupportAlertSeverity.warning,
                            STPodUtils.getPhotoTitleForPhotoType(photoType),
                            viewModel!!.getTranslation("not_able_to_take_photo_no_space")
                                .replace("%x", String.format("%sMB", 50L))
                                .replace("%y", String.format("%s", actualAvailSpace))
                        ).showAlert()
                        enableTappedImageViewIfApplicable()
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "checkAvailableStorage: IKT-oops, IOException when checking for available storage space!", e)
                    shouldShowCameraOrActionSheets()
                }
            } else {
                Log.d(TAG, "checkAvailableStorage: IKT-oh no!! Activity is null while checking the available storage for photo!")
                enableTappedImageViewIfApplicable()
            }
        } else {
            shouldShowCameraOrActionSheets()
        }
    }

    /**
     * Item 0 leads to the camera and item 1 to the gallery. The tapped view is re-enabled as soon
     * as the sheet is shown, not after a choice is made.
     */
    private fun showPhotoSourceOptionActionSheet() {
        val actualFragmentManager = requireActivity().supportFragmentManager
        val itemList = arrayOf(
            STBottomSheetItem(viewModel!!.getTranslation("take_from_camera_text"), ""),
            STBottomSheetItem(viewModel!!.getTranslation("select_from_gallery_text"), "")
        )

        showBottomSheetDialog(
            fragmentManager = actualFragmentManager,
            title = "Select One",
            items = itemList.toList()
        ) { position, _ ->
            if (position == 0) {
                checkCameraPermission()
            } else if (position == 1) {
                checkGalleryAccessPermission()
            }
        }

        enableTappedImageViewIfApplicable()
    }

    /**
     * If access is missing, the gallery opens later from handlePermissionResult, and only when a
     * WRITE_EXTERNAL_STORAGE entry comes back granted.
     */
    private fun checkGalleryAccessPermission() {
        if (galleryAccessPermissionGranted()) {
            openGallery()
        } else {
            requestGalleryAccessPermission()
        }
    }

    private fun requestGalleryAccessPermission() {
        launchStorageAccessPermissionRequest()
    }

    /**
     * API 30 and later skip the runtime check and report access as granted. Below that, both read
     * and write storage permissions must be granted.
     */
    private fun galleryAccessPermissionGranted(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true
        }

        val readPermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermission = ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return readPermission == PackageManager.PERMISSION_GRANTED && writePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The view model decides whether the user may choose between sources. Otherwise the flow goes
     * straight to the camera.
     */
    private fun shouldShowCameraOrActionSheets() {
        if (viewModel!!.shouldShowCameraAndGalleryOption()) {
            showPhotoSourceOptionActionSheet()
        } else {
            checkCameraPermission()
        }
    }

    /**
     * Picks a single image from external media. The result arrives in handleGalleryActivityResult.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        galleryActivityResultLauncher.launch(intent)
    }

    /**
     * Returns without doing anything if the activity is gone or finishing. When permission is
     * missing, the tapped view is re-enabled in both branches.
     */
    private fun checkCameraPermission() {
        if (activity == null || requireActivity().isFinishing) {
            return
        }
        val cameraPermission = ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")

        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()
        } else {
            // When Android says a rationale should be shown, an alert explains the need and no
            // request is made. Otherwise the system request is launched and its answer arrives in
            // handlePermissionResult.
            val showExplanation = ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.CAMERA)

            if (showExplanation) {
                Log.d(TAG, "IKT-camera permission NOT granted already!")
                STSupportSelfHelpHandler.with(
                    activity,
                    STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted,
                    STSupportAlertSeverity.warning,
                    STPodUtils.getPhotoTitleForPhotoType(photoType),
                    viewModel!!.getTranslation("camera_access_needed")
                ).showAlert()
            } else {
                Log.d(TAG, "IKT-camera permission NOT granted - request permission")
                launchCameraAccessPermissionRequest()
            }
            enableTappedImageViewIfApplicable()
        }
    }

    private fun openCamera() {
        openNormalCamera()
    }

    /**
     * A new temporary name is chosen and persisted, and the camera app is told to write the full
     * image there through EXTRA_OUTPUT. On RESULT_OK, handleCameraActivityResult compresses that
     * same file through fileName.
     */
    private fun openNormalCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        fileName = viewModel!!.geTempPhotoFilename(photoType)
        viewModel!!.persistPhotoFileName(fileName)

        val photoFile = File(fileName!!)
        // Below API 24 a plain file Uri is passed. From 24 on, a content Uri is used whose
        // authority must match a FileProvider declared with that exact string.
        val photoURI = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            Uri.fromFile(photoFile)
        } else {
            FileProvider.getUriForFile(
                requireContext(),
                "com.fenvitix.single.sensor.efm.provider",
                photoFile
            )
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        cameraActivityResultLauncher.launch(intent)
        enableTappedImageViewIfApplicable()
    }

    /**
     * Stores the edited slot on the view model before opening the selection in editPhoto mode. The
     * result comes back in handleActivityResult and calls onPoPhotoAssociationEdited.
     */
    private fun onEditPoReferenceCLicked(position: Int, path: String?) {
        viewModel!!.poPhotoEditedIndex = position
        viewModel!!.poPhotoEditedPath = path
        STSegue.startRefSelectionActivity(
            activity,
            activityResultLauncher,
            viewModel!!.provideRefSelectionInfo(STRefSelectionMode.editPhoto)
        )
    }

    /**
     * Handles each returned entry on its own. A granted camera permission opens the camera and a
     * granted write-storage permission opens the gallery; each denial shows its own alert. Other
     * keys are ignored.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)
        for (entry in permissions.entries) {
            if (entry.key == android.Manifest.permission.CAMERA) {
                if (entry.value) {
                    openCamera()
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-camera request permission is not granted by the user!")
                    STSupportSelfHelpHandler.with(
                        activity,
                        STIssueIdString.notAbleToTakePhotoCameraPermissionNotGranted,
                        STSupportAlertSeverity.warning,
                        STPodUtils.getPhotoTitleForPhotoType(photoType),
                        viewModel!!.getTranslation("camera_permission_not_granted")
                    ).showAlert()
                }
            } else if (entry.key == android.Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                if (entry.value) {
                    openGallery()
                } else {
                    Log.d(TAG, "handlePermissionResult: IKT-storage permission request is not granted, so not able to access the gallery!")
                    STSupportSelfHelpHandler.with(
                        activity,
                        STIssueIdString.notAbleToTakePhotoStoragePermissionNotGranted,
                        STSupportAlertSeverity.warning,
                        STPodUtils.getPhotoTitleForPhotoType(photoType),
                        viewModel!!.getTranslation("storage_access_not_granted_toast")
                    ).showAlert()
                }
            }
        }
    }

    /**
     * Results without a data intent are ignored, apart from re-enabling the tapped view. Result
     * 8116 carries a photo number that is stored and shown in the field. Result 5114 carries the
     * reference selection, whose info extra must be present because of the !!.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        result.data?.let { data ->
            if (result.resultCode == 8116) {
                val inputNbr = data.getStringExtra("extra_photo_number_value")
                Log.d(TAG, "handleActivityResult: IKT-inputNbr: $inputNbr")
                viewModel!!.photosNbrTextChanged(inputNbr, photoType!!)
                dataBinding!!.nbrTextField.setText(inputNbr)
            } else if (result.resultCode == 5114) {
                val selectionInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra("EXTRA_PO_NBR_SELECTION_INFO", STRefSelectionInfo::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>("EXTRA_PO_NBR_SELECTION_INFO") as? STRefSelectionInfo
                }!!
                val selectionMode = selectionInfo.mode
                val poSelected = data.getStringExtra("EXTRA_PO_NBR_SELECTED")
                // The chosen reference is stored before the mode check, so it is already in place
                // for the capture started in newPhoto mode.
                viewModel!!.poReference = poSelected
                Log.d(TAG, "handleActivityResult: IKT-mode, po: $selectionMode, $poSelected")
                if (selectionMode == STRefSelectionMode.newPhoto) {
                    checkAvailableStorage()
                } else if (selectionMode == STRefSelectionMode.editPhoto) {
                    viewModel!!.onPoPhotoAssociationEdited(photoType!!)
                }
            }
        }

        enableTappedImageViewIfApplicable()
    }

    /**
     * Only RESULT_OK compresses. A cancelled capture leaves the temporary file unused and does not
     * notify the view model.
     */
    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)
        if (result.resultCode == Activity.RESULT_OK) {
            compressImage()
        }
        enableTappedImageViewIfApplicable()
    }

    /**
     * From API 30 on, the picked content is copied byte for byte into a new temporary file and
     * compressed. Below API 30, the file path is read from the DATA column and passed to
     * processSelectedPhoto, which decodes it and saves it again as a PNG first.
     */
    override fun handleGalleryActivityResult(result: ActivityResult) {
        super.handleGalleryActivityResult(result)
        val imageUri: Uri?
        val data = result.data
        imageUri = data?.data
        val uri: Uri
        val picturePath: String?
        val filePathColumn: Array<String>
        val cursor: Cursor?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            fileName = viewModel!!.geTempPhotoFilename(photoType)
            val photoFile = File(fileName!!)
            try {
                if (activity != null && requireActivity().contentResolver != null && imageUri != null) {
                    val inputStream = requireActivity().contentResolver.openInputStream(imageUri)

                    if (inputStream != null) {
                        inputStream.use {
                            FileOutputStream(photoFile).use { outputStream ->
                                val buffer = ByteArray(1024)
                                var length: Int

                                // read returns -1 at the end of the stream, and each pass writes
                                // only the bytes actually read. Example: a 2500-byte image is
                                // copied as 1024, 1024 and 452 bytes.
                                while (inputStream.read(buffer).also { length = it } != -1) {
                                    outputStream.write(buffer, 0, length)
                                }
                            }
                        }

                        compressImage()
                    } else {
                        Log.e(TAG, "handleGalleryActivityResult: IKT-inputStream is null")
                        Toast.makeText(mActivity, "Oops, failed to get input stream!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Log.e(TAG, "handleGalleryActivityResult: IKT-activity or content resolver or uri is null")
                    Toast.makeText(mActivity, "Oops, failed to get content resolved!", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                Log.e(TAG, "handleGalleryActivityResult: IKT-damn, failed to read the stream!!", e)
                Toast.makeText(mActivity, "Oops, failed to get process the selected image!", Toast.LENGTH_SHORT).show()
            }
        } else {
            // With no uri returned, the view is re-enabled here because the early return skips the
            // call at the end of the method.
            uri = imageUri ?: run {
                enableTappedImageViewIfApplicable()
                return
            }
            filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            // Assumes the provider returns a row whose DATA column holds a readable file path.
            cursor = requireActivity().contentResolver.query(uri, filePathColumn, null, null, null)
            cursor!!.moveToFirst()
            val columnIndex = cursor.getColumnIndex(filePathColumn[0])
            picturePath = cursor.getString(columnIndex)
            Log.d(TAG, "handleGalleryActivityResult: IKT-picturePath: $picturePath")
            cursor.close()
            val fileUri = Uri.fromFile(File(picturePath))
            if (fileUri != null) {
                Log.d(TAG, "handleGalleryActivityResult: IKT-fileUri: $fileUri")
                processSelectedPhoto(fileUri, false)
            } else {
                Log.d(TAG, "handleGalleryActivityResult: IKT-fileUri is null. Damn it!")
            }
        }
        enableTappedImageViewIfApplicable()
    }

    /**
     * Maps the photo type to its hint broadcast action. Types without a mapping register nothing,
     * although a receiver object is still created.
     */
    override fun onResume() {
        super.onResume()

        receiver = StepReceiver()
        if (context != null) {
            val intentFilter: String? = when (photoType) {
                STPhotoType.doc -> STHintsProvider.IntentFilter.STEP_DOC_PHOTO
                STPhotoType.osd -> STHintsProvider.IntentFilter.STEP_OSD_PHOTO
                STPhotoType.seal -> STHintsProvider.IntentFilter.STEP_SEAL_PHOTO
                STPhotoType.chassis -> STHintsProvider.IntentFilter.STEP_CHASSIS_PHOTO
                STPhotoType.cargo -> STHintsProvider.IntentFilter.STEP_CARGO_PHOTO
                STPhotoType.event -> STHintsProvider.IntentFilter.STEP_EVENT_PHOTO
                STPhotoType.other -> STHintsProvider.IntentFilter.STEP_OTHER_PHOTO
                STPhotoType.attempt -> STHintsProvider.IntentFilter.STEP_ATTEMPT_PHOTO
                STPhotoType.podPhoto -> STHintsProvider.IntentFilter.STEP_POD_PHOTO
                STPhotoType.podPhotos -> STHintsProvider.IntentFilter.STEP_PODS_PHOTO
                STPhotoType.sl -> STHintsProvider.IntentFilter.STEP_SL_PHOTO
                STPhotoType.por -> STHintsProvider.IntentFilter.STEP_POR_PHOTO
                STPhotoType.lineItem -> STHintsProvider.IntentFilter.STEP_LINE_ITEM_PHOTO
                else -> {
                    Log.w(TAG, "onResume: please handle register receiver for photo type $photoType")
                    null
                }
            }
            if (intentFilter != null) {
                context?.registerReceiverCompat(
                    receiver = receiver!!,
                    filter = IntentFilter(intentFilter)
                )
            }
        }
    }

    /**
     * Pairs with onResume so the receiver listens only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()

        if ((context != null) && receiver != null) {
            context?.unregisterReceiver(receiver!!)
        }
    }

    /**
     * Acts only while the view exists and when the action matches this fragment's own type. A
     * matching broadcast opens the help sheet as if help had been requested.
     */
    private inner class StepReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != null && view != null) {
                when {
                    (intent.action == STHintsProvider.IntentFilter.STEP_DOC_PHOTO && photoType == STPhotoType.doc) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_SEAL_PHOTO && photoType == STPhotoType.seal) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_CHASSIS_PHOTO && photoType == STPhotoType.chassis) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_CARGO_PHOTO && photoType == STPhotoType.cargo) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_EVENT_PHOTO && photoType == STPhotoType.event) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_OTHER_PHOTO && photoType == STPhotoType.other) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_ATTEMPT_PHOTO && photoType == STPhotoType.attempt) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_OSD_PHOTO && photoType == STPhotoType.osd) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_POD_PHOTO && photoType == STPhotoType.podPhoto) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_PODS_PHOTO && photoType == STPhotoType.podPhotos) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_SL_PHOTO && photoType == STPhotoType.sl) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_POR_PHOTO && photoType == STPhotoType.por) -> {
                        onHelpNeeded()
                    }
                    (intent.action == STHintsProvider.IntentFilter.STEP_LINE_ITEM_PHOTO && photoType == STPhotoType.lineItem) -> {
                        onHelpNeeded()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The tour always highlights the pager and adds the number area only when it is visible, so
     * the view list has one or two entries.
     */
    private fun onShowHelpNeeded() {
        val intents = viewModel!!.providePhotoHints(photoType)
        val views: MutableList<View> = mutableListOf()
        views.add(dataBinding!!.viewPager)
        if (dataBinding!!.numberLayout.visibility == View.VISIBLE) {
            views.add(dataBinding!!.nbrContentLayout)
        }
        STHintsProvider.provideShowcaseSequenceWith(
            views,
            intents,
            activity
        ).start()
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the STStepPhotoSavedState and
         * onViewStateRestored reads it back.
         */
        const val STEP_PHOTO_SAVED_STATE = "STStepPhotoSavedState"

        private const val TAG = "STStepPhotoFragment"

        /**
         * The type is stored through toString and parsed with valueOf in onCreateView. For an enum
         * this round-trips to the constant name unless toString is overridden. The config may be
         * null.
         */
        fun newInstance(photoType: STPhotoType, photoConfig: STPodPhotoConfig?): STStepPhotoFragment {
            val fragment = STStepPhotoFragment()
            val bundle = Bundle()
            bundle.putString("extra_photo_type", photoType.toString())
            bundle.putParcelable("extra_pod_photo_config", photoConfig)
            fragment.arguments = bundle
            return fragment
        }
    }
}
