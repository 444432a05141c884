/*
 * Edits the dimensions of one shipment line item: quantity, volume, length-width-height values,
 * units, description and serial numbers, shown as a typed list. A dimension wrapper arrives as an
 * intent extra and is handed to the view model, which publishes rows through liveData to the inner
 * adapter and publishes button taps through singleLiveEvent to the handlers here. Those handlers
 * open other screens through STSegue with the shared activityResultLauncher, and
 * handleActivityResult feeds what they return back into the view model. closeAndProvideResult
 * sends the wrapper back to the caller and closes the screen. onCreate must put the wrapper into
 * the view model before any setup call reads it.
 */
package com.fenvitix.single.ui.v4.activity.step.items.dimension

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageQtyItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogNoDamageItem
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionType
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionValidation
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionWrapper
import com.fenvitix.single.data.model.v4.step.item.STLineItemSerialNumberSerialItem
import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem
import com.fenvitix.single.data.model.v4.step.item.STShipmentLineItemPhotoItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityShipmentDimensionBinding
import com.fenvitix.single.sensor.databinding.ChangeLogDamageQtyItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogNoDamageItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDimensionDescItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDimensionInlineItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDimensionLineItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDimensionSerialItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentLineItemQtyUneditableItemBinding
import com.fenvitix.single.sensor.databinding.StepLineItemOsdItemBinding
import com.fenvitix.single.sensor.databinding.StepLineItemPhotoItemBinding
import com.fenvitix.single.sensor.databinding.StepLineItemTitleItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetItem
import com.fenvitix.single.ui.v4.activity.alert.showBottomSheetDialog
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * Screen for one line item's dimensions, using STShipmentDimensionViewModel as its view model and
 * the activity_shipment_dimension binding; the base class supplies viewModel, dataBinding and
 * activityResultLauncher.
 */
class STShipmentDimensionActivity :
    STBaseActivity<STShipmentDimensionViewModel, ActivityShipmentDimensionBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_shipment_dimension
    companion object {
        private const val TAG = "STShipmentDimensionActi"
    }
    override fun getViewModel(): Class<STShipmentDimensionViewModel> {
        return STShipmentDimensionViewModel::class.java
    }

    /**
     * The wrapper is read before super.onCreate so that its push flag can reach
     * setPushPresentationStyle ahead of the base setup; viewModel is only dereferenced after
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // From API 34 the typed getParcelableExtra is used; older releases use the untyped call
        // with a safe cast, so a missing extra or one of another type gives null.
        val dimensionWrapper: STShipmentDimensionWrapper? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_shipment_dimension_wrapper",
                STShipmentDimensionWrapper::class.java
            )
        } else {
            intent.getParcelableExtra<Parcelable>(
                "extra_shipment_dimension_wrapper"
            ) as? STShipmentDimensionWrapper
        }

        setNavigationBarColorRes(R.color.colorPrimary)
        // When the extra is absent the screen uses the non-push style, because a null wrapper
        // gives false here.
        setPushPresentationStyle(dimensionWrapper?.push ?: false)

        super.onCreate(savedInstanceState)

        // Every later setup step reads viewModel.dimensionWrapper, so this assignment has to come
        // first.
        viewModel!!.dimensionWrapper = dimensionWrapper
        dataBinding!!.setViewModel(viewModel)
        // The adapter must exist before observeViewModelData runs, because its observer writes
        // into this lateinit field.
        adapter = STDimensionListAdapter()
        dataBinding!!.listView.adapter = adapter

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        dataBinding!!.invalidateAll()
        updateBackIcon()

        observeViewModelEvent()
        observeViewModelData()

        setupRadioGroupListener()
        setupVolumeAndDimension()

        // Runs last, after both observers are registered, so the first list and any events it
        // publishes reach the adapter and the handlers.
        viewModel!!.setupDimensionData()
    }

    /**
     * Handles results from the screens opened here, choosing a branch by result code; results
     * without a data intent and codes not listed are ignored. Some branches also close this screen
     * through closeAndProvideResult.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val intent = result.data
        if (intent != null) {
            when (result.resultCode) {
                // Passes the event to the view model even when it is null, then returns the
                // wrapper and closes the screen.
                6116 -> {
                    val accessorialEvent: STAccessorialEvent? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra(
                                "EXTRA_STEP_LINE_ITEM_OSD",
                                STAccessorialEvent::class.java
                            )
                        } else {
                            intent.getParcelableExtra<Parcelable>(
                                "EXTRA_STEP_LINE_ITEM_OSD"
                            ) as? STAccessorialEvent
                        }
                    viewModel!!.onLineItemOsdUpdated(accessorialEvent)
                    closeAndProvideResult(removed = false)
                }

                // Unlike the 6116 branch, a null event or a null photo list is skipped rather than
                // forwarded, and the screen still closes afterwards.
                6117 -> {
                    val accessorialEvent: STAccessorialEvent? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra(
                                "EXTRA_STEP_LINE_ITEM_OSD",
                                STAccessorialEvent::class.java
                            )
                        } else {
                            intent.getParcelableExtra<Parcelable>(
                                "EXTRA_STEP_LINE_ITEM_OSD"
                            ) as? STAccessorialEvent
                        }
                    if (accessorialEvent != null) {
                        viewModel!!.onLineItemOsdUpdated(accessorialEvent)
                    }
                    val paths = intent.getStringArrayListExtra("EXTRA_STEP_LINE_ITEM_PHOTOS")
                    if (paths != null) {
                        viewModel!!.onLineItemPhotosUpdated(paths)
                    }
                    closeAndProvideResult(removed = false)
                }

                // Records the damage, which may be null, and keeps the screen open.
                6118 -> {
                    val damage: STShipmentLineItemDamage? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra(
                            "EXTRA_STEP_LINE_ITEM_DAMAGE",
                            STShipmentLineItemDamage::class.java
                        )
                    } else {
                        intent.getParcelableExtra<Parcelable>("EXTRA_STEP_LINE_ITEM_DAMAGE") as? STShipmentLineItemDamage
                    }
                    viewModel!!.onLineItemDamageUpdated(damage)
                }

                // The unit chosen in the picker comes back as a string under dialog_intent_result;
                // this branch always applies it to volume and then redraws the volume field.
                7115 -> {
                    val data = intent.getStringExtra("dialog_intent_result")
                    viewModel!!.onDimensionUomUpdated(STShipmentDimensionType.volume, data)
                    updateVolume()
                }

                // Applies the unit to the row whose unit label was last tapped and falls back to
                // volume if none was recorded. It redraws every binding and then the volume field,
                // because a unit change can alter the derived volume.
                7116 -> {
                    val data = intent.getStringExtra("dialog_intent_result")
                    viewModel!!.onDimensionUomUpdated(uomTappedType ?: STShipmentDimensionType.volume, data)
                    dataBinding!!.invalidateAll()
                    updateVolume()
                }

                // Quantity units go straight to qty without reading uomTappedType.
                7118 -> {
                    val data = intent.getStringExtra("dialog_intent_result")
                    viewModel!!.onDimensionUomUpdated(STShipmentDimensionType.qty, data)
                    dataBinding!!.invalidateAll()
                }

                41147 -> {
                    val lineItem: STShipmentLineItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra(
                            "EXTRA_STEP_LINE_ITEM",
                            STShipmentLineItem::class.java
                        )
                    } else {
                        intent.getParcelableExtra<Parcelable>("EXTRA_STEP_LINE_ITEM") as? STShipmentLineItem
                    }
                    // The screen closes only when a split line item actually came back; without
                    // one the result is ignored.
                    if (lineItem != null) {
                        viewModel!!.onLineItemSplitted(lineItem)
                        closeAndProvideResult(removed = false)
                    }
                }
                // The serial list is forwarded as is, and may be null when the extra is missing.
                41146 -> {
                    val serialNumbers = intent.getStringArrayListExtra("EXTRA_STEP_LINE_ITEM_SERIALS")
                    viewModel!!.onSerialNumbersUpdated(serialNumbers)
                }

            }

        }
    }

    /**
     * Copies the volume value and its unit from the wrapper's dimension into the header fields.
     * The dimension must be non-null here.
     */
    private fun updateVolume() {
        dataBinding!!.volumeValueField.setText(viewModel!!.dimensionWrapper.dimension!!.v)
        dataBinding!!.volumeUomLabel.text = viewModel!!.dimensionWrapper.dimension!!.vUom
    }

    /**
     * Segment 0 shows the dimension layout and hides the L×W×H label; segment 1 does the reverse.
     * selectedSegment has already been updated by the radio listener before this runs.
     */
    private fun setupVolumeAndDimension() {
        if (viewModel!!.dimensionWrapper.segmented) {
            if (viewModel!!.selectedSegment == 0) {
                dataBinding!!.dimensionLayout.visibility = View.VISIBLE
                dataBinding!!.lwhLabel.visibility = View.GONE
            } else {
                dataBinding!!.dimensionLayout.visibility = View.GONE
                dataBinding!!.lwhLabel.visibility = View.VISIBLE
            }
            // Only segmented mode lets the user edit the volume directly. This method runs again
            // on every radio change, and each run replaces the previous watcher on the field.
            volumeWatcher?.let { dataBinding!!.volumeValueField.removeTextChangedListener(it) }
            volumeWatcher = object :TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    viewModel!!.onDimensionValueUpdated(STShipmentDimensionType.volume, s.toString())
                }

            }
            dataBinding!!.volumeValueField.addTextChangedListener(volumeWatcher)
        } else {
            // Without segments the volume field only displays the derived value and can't take
            // focus.
            dataBinding!!.volumeValueField.isFocusable = false
        }
    }

    /**
     * The volume radio button maps to segment 0 and the dimension button to segment 1. Any other
     * id leaves the segment unchanged, but the layout is still refreshed.
     */
    private fun setupRadioGroupListener() {
        dataBinding!!.radioGroup.setOnCheckedChangeListener { _, checkId ->
            when(checkId) {
                R.id.volumeRadioButton -> {
                    viewModel!!.onSegmentSelected(0)
                }
                R.id.dimensionRadioButton -> {
                    viewModel!!.onSegmentSelected(1)
                }
            }

            setupVolumeAndDimension()
        }
    }

    /**
     * A pushed screen shows a back arrow and a presented one shows a close icon, both taken from
     * the same push flag that chose the presentation style in onCreate.
     */
    private fun updateBackIcon() {
        if (viewModel!!.dimensionWrapper.push) {
            dataBinding!!.backButton.setBackgroundResource(R.drawable.ic_arrow_back_white)
        } else {
            dataBinding!!.backButton.setBackgroundResource(R.drawable.ic_button_close)
        }
    }

    /**
     * Builds the ordered list of views for the hint showcase from the wrapper's focus. A
     * single-field focus highlights the whole list. Focus All depends on segmentation and the
     * selected segment, as the branches below show. Any other focus adds nothing before the save
     * button.
     */
    private fun onHelpNeeded() {
        val targetViews: MutableList<View> = ArrayList()
        when (viewModel!!.dimensionWrapper.focus) {
            STShipmentLineItemFocus.Qty,
            STShipmentLineItemFocus.Vol,
            STShipmentLineItemFocus.Wt,
            STShipmentLineItemFocus.Dim,
                -> targetViews.add(dataBinding!!.listView)
            STShipmentLineItemFocus.All -> {
                if (viewModel!!.dimensionWrapper.segmented) {
                    if (viewModel!!.selectedSegment == 0) {
                        targetViews.add(dataBinding!!.radioGroup)
                        targetViews.add(dataBinding!!.dimensionLayout)
                    } else {
                        targetViews.add(dataBinding!!.radioGroup)
                        addListItemIntoTargetViews(targetViews)
                    }
                } else {
                    targetViews.add(dataBinding!!.dimensionLayout)
                    addListItemIntoTargetViews(targetViews)
                }
            }
            else -> {
            }
        }
        // The save button is always the last step of the showcase, whatever the focus.
        targetViews.add(dataBinding!!.saveButton)
        STHintsProvider.provideShowcaseSequenceWith(targetViews, viewModel!!.hints, this).start()
    }

    /**
     * Adds five list rows, at positions 0, 1, 2, 4 and 5, skipping position 3. The rows are looked
     * up by list position through STUtils.getViewByPosition, so the order of rows the view model
     * publishes decides which views get highlighted.
     */
    private fun addListItemIntoTargetViews(targetViews: MutableList<View>) {
        for (position in 0..2) {
            val view = STUtils.getViewByPosition(position, dataBinding!!.listView)
            targetViews.add(view)
        }
        for (position in 4..5) {
            val view = STUtils.getViewByPosition(position, dataBinding!!.listView)
            targetViews.add(view)
        }
    }


    /**
     * Assigned once in onCreate, and it holds the only copy of the rows shown in listView.
     */
    private lateinit var adapter: STDimensionListAdapter

    /**
     * Holds the volume field's current watcher so that setupVolumeAndDimension can detach it
     * before attaching a new one.
     */
    private var volumeWatcher: TextWatcher? = null

    /**
     * Set by onDimensionUomTapped before the unit picker opens and read by the 7116 result branch;
     * it stays null until the first unit tap.
     */
    private var uomTappedType: STShipmentDimensionType? = null

    /**
     * Each non-null list replaces the adapter's contents completely; null emissions are dropped.
     */
    private fun observeViewModelData() {
        viewModel!!.liveData.observe(
            this
        ) { list ->
            if (list != null) {
                adapter.setData(list)
            }
        }
    }

    /**
     * Dispatches view-model events by their data constant. Events with null data and constants not
     * listed here do nothing.
     */
    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent.observe(this) { event ->
            if (event.data !=null) {
                when (event.data) {
                    ST.ShipmentDimension.onCloseButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }

                    ST.ShipmentDimension.onSaveButtonClicked -> {
                        onSaveButtonClicked()
                    }

                    ST.ShipmentDimension.onHelpButtonClicked -> {
                        onHelpNeeded()
                    }

                    ST.ShipmentDimension.onVolUomButtonClicked -> {
                        onVolUomButtonClicked()
                    }

                    ST.ShipmentDimension.onRemoveButtonCLicked -> {
                        showLineItemOptionsSheet()
                    }

                    // The split button opens the split screen directly, and the split line item
                    // comes back through the 41147 branch of handleActivityResult.
                    ST.ShipmentDimension.onSplitButtonCLicked -> STSegue.startLineItemSplitActivity(
                        this, activityResultLauncher,
                        viewModel!!.dimensionWrapper.dimension
                    )

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Offers the titles the view model supplies and matches the chosen title against translated
     * labels. A title that matches none of the three labels does nothing.
     */
    private fun showLineItemOptionsSheet() {
        val options = viewModel!!.optionSheetButtonTitles()
        showBottomSheetDialog(
            this.supportFragmentManager,
            "Select One",
            options.map { STBottomSheetItem(it, "") },
        ) { selectedIndex, _ ->
            val selectedButtonTitle = options[selectedIndex]
            if (selectedButtonTitle == STLabelProvider.label("remove_item")) {
                showRemoveLineItemAlert()
            }
            else if (selectedButtonTitle == STLabelProvider.label("report_damage")) {
                onLineItemDamaged()
            }
            else if (selectedButtonTitle == STLabelProvider.label("split_item")) {
                STSegue.startLineItemSplitActivity(this, activityResultLauncher, viewModel!!.dimensionWrapper.dimension)
            }
        }
    }

    /**
     * The unit picker opens only when the view model allows unit changes. 7115 is the code
     * handleActivityResult matches to apply the choice to volume.
     */
    private fun onVolUomButtonClicked() {
        if (viewModel!!.shouldAllowUomUpdate()) {
            STSegue.shipmentDimensionUomSegue(
                this, activityResultLauncher,
                7115
            )
        }
    }

    /**
     * Asks for confirmation before returning the item to the caller marked as removed; cancelling
     * only dismisses the dialog.
     */
    fun showRemoveLineItemAlert() {
        val alert = STAlertDialog.Builder(this) // Use the bound activity as context
            .setTitle(viewModel!!.removeItemAlertTitle())
            .setMessage(viewModel!!.removeItemAlertMessage())
            .setPositiveButton(
                viewModel!!.getTranslation("remove_text_btn"),
            ) {
                // Sends the wrapper back with isRemoved set to true and closes this screen.
                closeAndProvideResult(removed = true)
            }
            .setNegativeButton(
                viewModel!!.getTranslation("cancel_text"),
            ) {
            }
            .create()

        alert.show()
    }

    /**
     * Opens the step pager in damage mode for this line item; the damage comes back through the
     * 6118 branch of handleActivityResult.
     */
    fun onLineItemDamaged() {
        STSegue.startStepPagerActivityForLineItem(
            this, activityResultLauncher,
            viewModel!!.dimensionWrapper.shipmentId,
            viewModel!!.dimensionWrapper.dimension, STStepMode.lineItemDamaged
        )
    }

    /**
     * Decides what happens after a valid save. Photo capture takes priority over OSD, and only
     * when neither is needed does the screen clear any OSD and close. The 6116 and 6117 branches
     * of handleActivityResult close the screen after forwarding what these pagers return.
     */
    private fun doSegue() {
        if (viewModel!!.shouldAddLineItemPhotos()) {
            STSegue.startStepPagerActivityForLineItem(
                this,
                activityResultLauncher,
                viewModel!!.dimensionWrapper.shipmentId,
                viewModel!!.dimensionWrapper.dimension,
                STStepMode.lineItemPhoto
            )
        } else if (viewModel!!.shouldShowLineItemOsd()) {
            STSegue.startStepPagerActivityForLineItem(
                this,
                activityResultLauncher,
                viewModel!!.dimensionWrapper.shipmentId,
                viewModel!!.dimensionWrapper.dimension,
                STStepMode.lineItemOsd
            )
        } else {
            // Lets the view model drop an OSD entry it no longer needs before the wrapper is
            // returned.
            viewModel!!.removeLineItemOsdIfNeeded()
            closeAndProvideResult(removed = false)
        }
    }

    /**
     * Continue goes ahead through doSegue, while Close dismisses the alert and leaves the user
     * editing.
     */
    private fun showOverageShortageAlert(title: String, message: String) {
        STAlertDialog.Builder(this) // Use the bound activity as context
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                viewModel!!.getTranslation("continue_text"),
            ) { doSegue() }
            .setPositiveButtonTextColor(R.color.st_red)
            .setNegativeButton(
                viewModel!!.getTranslation("close_text"),
            ) {
            }
            .create()

            .show()
    }

    /**
     * validateDimension returns a pair. The second value must be true for the data to count as
     * valid; the first names the failing field when it isn't. Overage is checked before shortage,
     * and either one shows a confirmation alert before doSegue instead of calling it directly.
     */
    private fun onSaveButtonClicked() {
        val dimValidity = viewModel!!.validateDimension()
        if (dimValidity.second != null && dimValidity.second as Boolean) {
            if (viewModel!!.isOverage()) {
                showOverageShortageAlert( viewModel!!.getTranslation("OSD_LS_CTN_O"),
                    viewModel!!.getTranslation("OSD_LS_CTN_O_ALERT_MSG") )
                return
            } else if (viewModel!!.isShortage()) {
                showOverageShortageAlert( viewModel!!.getTranslation("OSD_LS_CTN_S"),
                    viewModel!!.getTranslation("OSD_LS_CTN_S_ALERT_MSG") )
                return
            }
            doSegue()
        } else {
            // The invalid field's name is lowercased in the default locale and put into the
            // translated format string, giving a message such as "enter a valid weight" when the
            // format and field text read that way.
            STUtils.showGenericAlertDialog(this, viewModel!!.getTranslation(viewModel!!.titleText),
                String.format(viewModel!!.getTranslation("enter_valid_for_line_item"),
                    viewModel!!.getDimensionTextFor(dimValidity.first as STShipmentDimensionValidation).lowercase(
                        Locale.getDefault())))
        }
    }

    /**
     * Returns the wrapper under the same key it arrived with and then goes back through the
     * dispatcher, so the caller receives the edited dimension.
     */
    private fun closeAndProvideResult(removed: Boolean) {
        // This reads the launching intent, because the local intent below isn't declared yet at
        // this point.
        val saveButtonTapped = intent.getBooleanExtra("EXTRA_SHIPMENT_DIMENSION_REQUIRED", false)
        val intent   = Intent()
        viewModel!!.dimensionWrapper.dimension!!.isRemoved = removed
        intent.putExtra("extra_shipment_dimension_wrapper", viewModel!!.dimensionWrapper)
        // The result code is 7114 when the launching intent set EXTRA_SHIPMENT_DIMENSION_REQUIRED
        // and 7113 otherwise.
        setResult( if (saveButtonTapped) 7114 else 7113, intent )
        onBackPressedDispatcher.onBackPressed()
    }


    /**
     * Called by the list rows' text watchers after each edit. The view model updates the value,
     * and the header then shows whatever volume it now holds.
     */
    fun onDimensionValueChanged(type: STShipmentDimensionType, value: String) {
        viewModel!!.onDimensionValueUpdated(type, value)
        // When a volume watcher is attached, this setText fires it too, so the view model receives
        // the volume value again as well.
        dataBinding!!.volumeValueField.setText(viewModel!!.dimensionWrapper.dimension!!.v)
        // Only quantity edits change the save button caption.
        if (type == STShipmentDimensionType.qty) {
            dataBinding!!.saveButton.text = viewModel!!.saveButtonText
        }
    }

    private fun onDimensionUomTapped(type: STShipmentDimensionType) {
        if (viewModel!!.shouldAllowUomUpdate()) {
            uomTappedType = type
            if (type == STShipmentDimensionType.qty) {
                STSegue.shipmentDimensionUomSegue(
                    this, activityResultLauncher,
                    7118
                )
            } else {
                STSegue.shipmentDimensionUomSegue(
                    this, activityResultLauncher,
                    7116
                )
            }

        }
    }

    /**
     * A list adapter over mixed row objects whose row kind is chosen by runtime type; getItemId is
     * simply the position.
     */
    inner class STDimensionListAdapter : BaseAdapter() {
        val data: MutableList<Any> = ArrayList<Any>()

        /**
         * Replaces every row and redraws the list. The list passed in must be non-null, because
         * the !! check throws on null.
         */
        fun setData(data: List<Any>?) {
            this.data.clear()
            this.data.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int = data.size

        override fun getItem(position: Int): Any = data[position]

        override fun getItemId(position: Int): Long = position.toLong()

        /**
         * Each call inflates and binds a new row for the item's kind, and every branch assigns its
         * own view to the local convertView. DataBindingUtil.bind returns null for a layout
         * without data binding, and checkNotNull turns that into an IllegalStateException.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var convertView = convertView

            val layoutInflater = this@STShipmentDimensionActivity.layoutInflater
            val item = getItem(position)
            if (item is STShipmentDimensionItem) {
                val binding : ViewDataBinding
                // Line-type items get a layout without the item bound to it.
                if (item.type == STShipmentDimensionType.line) {
                    binding = checkNotNull(DataBindingUtil.bind<ShipmentDimensionLineItemBinding>(
                        layoutInflater.inflate(
                            R.layout.shipment_dimension_line_item,
                            parent,
                            false
                        )
                    ))
                    convertView = binding.root
                } else if (item.type == STShipmentDimensionType.qtyUneditable) {
                    binding = checkNotNull(DataBindingUtil.bind<ShipmentLineItemQtyUneditableItemBinding>(
                        layoutInflater.inflate(
                            R.layout.shipment_line_item_qty_uneditable_item, parent,
                            false
                        )
                    ))
                    binding.item = item
                    convertView =
                        binding.root
                } else if (item.type == STShipmentDimensionType.desc) {
                    binding = checkNotNull(DataBindingUtil.bind<ShipmentDimensionDescItemBinding>(
                        layoutInflater.inflate(
                            R.layout.shipment_dimension_desc_item, parent,
                            false
                        )
                    ))
                    binding.item = item
                    // The description row reports each edit with the item's own type, so the value
                    // updates the same dimension this row shows.
                    binding.descValueField.addTextChangedListener(object: TextWatcher{
                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun afterTextChanged(editable: Editable) {
                            onDimensionValueChanged(
                                item.type,
                                editable.toString()
                            )
                        }

                    })
                    convertView = binding.root
                } else {
                    // Every dimension type not matched above (for example qty, volume or weight)
                    // uses the inline row, which has an editable value and a tappable unit label.
                    binding = checkNotNull(DataBindingUtil.bind<ShipmentDimensionInlineItemBinding>(
                        layoutInflater.inflate(
                            R.layout.shipment_dimension_inline_item, parent,
                            false
                        )
                    ))
                    binding.item = item
                    binding.dimenValueField.addTextChangedListener(object: TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun afterTextChanged(editable: Editable) {
                            onDimensionValueChanged(item.type, editable.toString())
                        }

                    })
                    // A unit tap records the row's type through onDimensionUomTapped, which
                    // decides which picker result code is used.
                    binding.dimenUomLabel.setOnClickListener { onDimensionUomTapped(item.type) }
                    convertView = binding.root
                }

            } else if (item is STShipmentLineItemPhotoItem) {
                val binding = checkNotNull(DataBindingUtil.bind<StepLineItemPhotoItemBinding>(
                    layoutInflater.inflate(
                        R.layout.step_line_item_photo_item, parent,
                        false
                    )
                ))
                binding.item = item
                // With no photo path, the image view is left as inflated. With a path, Picasso
                // loads the file, scaled to fill and cropped at the centre, and shows the
                // placeholder while it loads.
                val path = item.photo
                if (path != null) {
                    Picasso.get().load(File(path))
                        .placeholder(R.drawable.ic_placeholder).fit().centerCrop()
                        .into(binding.materialImageView)
                }
                convertView = binding.root
            } else if (item is STAccessorialEvent) {
                val binding = checkNotNull(DataBindingUtil.bind<StepLineItemOsdItemBinding>(
                    layoutInflater.inflate(
                        R.layout.step_line_item_osd_item, parent,
                        false
                    )
                ))
                binding.item = item
                convertView = binding.root
            } else if (item is STLineItemSerialNumberSerialItem) {
                val binding =
                    checkNotNull(DataBindingUtil.bind<ShipmentDimensionSerialItemBinding>(
                        layoutInflater.inflate(
                            R.layout.shipment_dimension_serial_item,
                            parent,
                            false
                        )
                    ))
                binding.item = item
                // Opens the serial number screen with the view model's current selection; the
                // edited serials come back through the 41146 branch of handleActivityResult.
                binding.serialNbrLayout.setOnClickListener {
                    STSegue.startSerialNumberActivity(
                        this@STShipmentDimensionActivity,
                        activityResultLauncher,
                        viewModel!!.dimensionWrapper.dimension,
                        viewModel!!.provideSnSelection()
                    )
                }
                // A value that is non-null and not blank after trimming uses the primary entry
                // color; null or whitespace-only values use the secondary color.
                binding.serialNbrLabel.setTextColor(
                    if (item.value != null && item.value!!.trim() != "") ContextCompat.getColor(this@STShipmentDimensionActivity.applicationContext, R.color.entryTextColor) else ContextCompat.getColor(
                        this@STShipmentDimensionActivity.applicationContext,
                        R.color.entrySecondaryTextColor
                    )
                )
                convertView = binding.root
            } else if (item is String) {
                val binding = checkNotNull(DataBindingUtil.bind<StepLineItemTitleItemBinding>(
                    layoutInflater.inflate(
                        R.layout.step_line_item_title_item,
                        parent, false
                    )
                ))
                binding.title.text = item
                convertView = binding.root
            } else if (item is STChangeLogDamageQtyItem) {
                val binding = checkNotNull(DataBindingUtil.bind<ChangeLogDamageQtyItemBinding>(
                    layoutInflater.inflate(
                        R.layout.change_log_damage_qty_item,
                        parent, false
                    )
                ))
                binding.item = item
                convertView = binding.root
            } else if (item is STChangeLogNoDamageItem) {
                val binding = checkNotNull(DataBindingUtil.bind<ChangeLogNoDamageItemBinding>(
                    layoutInflater.inflate(
                        R.layout.change_log_no_damage_item,
                        parent, false
                    )
                ))
                binding.item = item
                convertView = binding.root
            } else {
                // Items of any unrecognised type get an empty placeholder view, so the list still
                // has one view for each position.
                convertView = View(this@STShipmentDimensionActivity)
            }
            return convertView
        }
    }

}
