/*
 * Shows a picker dialog whose list, title and buttons depend on the "option_dialog" string extra,
 * and hands the user's choice back to the caller through setResult with a result code specific to
 * each option type. onCreate reads that type, setupOptionListView installs the matching adapter
 * and click listener, and the view model's singleLiveEvent routes the cancel and done buttons.
 * Single-tap types finish straight from the click listener. The receiver location, location check
 * and history days types keep their choice in checkItems, selectedReceiverLocation or
 * selectedDays, and only finish when onDoneButtonClicked finds a valid selection. Some types load
 * their rows through LiveData from the view model and show the hud while loading.
 */
package com.fenvitix.single.ui.activity.option

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.data.model.consignee.STShipmentLocationEventInfo
import com.fenvitix.single.data.model.consignee.item.STLocationOptionItem
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation
import com.fenvitix.single.data.model.v4.step.dimension.STDimensionUom
import com.fenvitix.single.data.model.v4.step.dimension.STQuantityUom
import com.fenvitix.single.data.model.v4.step.dimension.STVolumeUom
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.handler.STTzDataHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityOptionDialogBinding
import com.fenvitix.single.sensor.databinding.LanguageListItemBinding
import com.fenvitix.single.sensor.databinding.SimpleListCheckItemBinding
import com.fenvitix.single.sensor.databinding.SimpleListContainerCheckItemBinding
import com.fenvitix.single.sensor.databinding.SimpleListItem2Binding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STLangUtils
import com.fenvitix.single.utils.STUtils
import java.util.Locale

/**
 * The base activity is parameterised with the view model and binding types; this class supplies
 * the layout through getLayoutRes and the view model class through getViewModel.
 */
class STOptionDialogActivity :
    STBaseActivity<STOptionDialogViewModel, ActivityOptionDialogBinding?>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_option_dialog
    }

    /**
     * Backing list for the receiver location and location check types, shared by their click
     * listeners, isAnyLocationSelected and onDoneButtonClicked. CheckListAdapter.setItems copies
     * the references, not the objects, so flipping checked on an element here is what the adapter
     * draws after notifyDataSetChanged.
     */
    private val checkItems: MutableList<STLocationOptionItem> = ArrayList<STLocationOptionItem>()

    /**
     * Read once in onCreate. It picks the branch in setupOptionListView and in
     * onDoneButtonClicked, and most result intents send it back under "option_dialog".
     */
    private var optionType: String? = null
    /**
     * Used only by the history days type. Null means no day is chosen, and done then shows a toast
     * instead of finishing.
     */
    private var selectedDays: STLocationOptionItem? = null
    /**
     * Used by the receiver location type. It starts from the intent extra, each tap toggles it,
     * and done needs it to be non-null before returning a result.
     */
    private var selectedReceiverLocation: STShipmentReceiverLocation? = null


    /**
     * Sets the bar colours before calling super.onCreate, then wires up the list and the button
     * events. setupOptionListView depends on optionType, so it must run after the extra is read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.setStatusBarColorRes(R.color.transparent_80)
        super.setNavigationBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)
        // Gives the layout its view model. The cancel and done events handled below arrive through
        // that view model's singleLiveEvent.
        dataBinding!!.viewModel = viewModel
        STMainApplication.getInstance().addActivity(this)

        // If the extra is missing, optionType is null, no branch matches, the list stays empty,
        // and done does nothing.
        optionType = intent.getStringExtra("option_dialog")

        setupOptionListView()

        // Events with null data are ignored. On cancel, only option_select_event_2 sets a result
        // (5134 with an empty intent). Every other type leaves without calling setResult, so
        // Android reports RESULT_CANCELED to the caller.
        viewModel!!.singleLiveEvent.observe(this) { resource: STResource<ST.OptionDialogEvent> ->
            if (resource.data != null) {
                when (resource.data) {
                    ST.OptionDialogEvent.onCancelButtonClicked -> {
                        if (optionType == "option_select_event_2") {
                            val confirmIntent = Intent()
                            setResult(5134, confirmIntent)
                        }
                        // Every exit path in this class closes the dialog through the back
                        // dispatcher rather than calling finish directly.
                        onBackPressedDispatcher.onBackPressed()
                    }
                    ST.OptionDialogEvent.onDoneButtonClicked -> {
                        onDoneButtonClicked()
                    }
                    else -> {}
                }
            }
        }

        // The screen name includes the option type, for example "STOptionDialogActivity -
        // option_select_country", so each picker variant is recorded separately.
        STUtils.recordScreenView(this, this::class.java.simpleName +" - "+optionType)
    }

    /**
     * One branch per option type, each setting the title, the visible buttons, an adapter and a
     * click listener. An unrecognised type leaves the list empty. Single-tap branches set their
     * result code inside the click listener, and the check-list branches defer to
     * onDoneButtonClicked.
     */
    private fun setupOptionListView() {
        when (optionType) {
            "option_select_sensor_model" -> {
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_sensor_model_text")

                // Fixed list of two sensor model names. The tapped position indexes this same list
                // when the result is built.
                val sensors = ArrayList<String>()
                sensors.add("CC2650S")
                sensors.add("TZ-BT04")

                val dialogAdapter = ArrayAdapter<String>(
                    this.applicationContext,
                    R.layout.option_simple_list_item,
                    android.R.id.text1,
                    sensors
                )

                dataBinding!!.optionListView.adapter = dialogAdapter
                // A tap confirms at once: the tapped name goes under "dialog_intent_result" with
                // result code 5, and the dialog closes without a done step.
                dataBinding!!.optionListView.onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->
                        val confirmIntent = Intent()
                        confirmIntent.putExtra("option_dialog",optionType)
                        confirmIntent.putExtra("dialog_intent_result", sensors[position])
                        setResult(5, confirmIntent)
                        onBackPressedDispatcher.onBackPressed()
                    }
            }

            "option_select_receiver_location" -> {
                // Both buttons are shown because a choice here is only confirmed through the done
                // button.
                dataBinding!!.cancelButton.visibility = View.VISIBLE
                dataBinding!!.saveButton.visibility = View.VISIBLE
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_location")
                // Cleared first so that the entries built below are the only ones and stay
                // index-aligned with receivers.
                checkItems.clear()

                // On UPSIDE_DOWN_CAKE and later the class-typed Parcelable getters are used.
                // Earlier versions use the deprecated untyped getters, where `as?` turns a value
                // of the wrong type into null.
                val receivers: MutableList<STShipmentReceiverLocation?>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    receivers = intent.getParcelableArrayListExtra(
                        "receiverLocations",
                        STShipmentReceiverLocation::class.java
                    )
                    selectedReceiverLocation =
                        intent.getParcelableExtra(
                            "selectedReceiverLocation",
                            STShipmentReceiverLocation::class.java
                        )
                } else {
                    @Suppress("DEPRECATION")
                    receivers = intent.getParcelableArrayListExtra<STShipmentReceiverLocation?>("receiverLocations")

                    selectedReceiverLocation =
                        intent.getParcelableExtra<Parcelable>("selectedReceiverLocation") as? STShipmentReceiverLocation
                }

                // Without a receiverLocations extra, no adapter is set and only the toast below is
                // shown.
                if (receivers != null) {
                    // Pre-checks the row whose value equals the passed-in location's i. For
                    // example, with an i of "B" and item values "A", "B", "C", only the second row
                    // starts checked. A row with a null value never matches.
                    if (selectedReceiverLocation != null) {
                        for (receiverLocation in receivers) {
                            // Each entry is asserted non-null with `!!`, so the extra list must
                            // not hold null entries.
                            val checkItem = receiverLocation!!.toLocationItem()
                            checkItem.checked =
                                checkItem.value != null && checkItem.value == selectedReceiverLocation!!.i
                            checkItems.add(checkItem)
                        }
                    } else {
                        for (receiverLocation in receivers) {
                            val checkItem = receiverLocation!!.toLocationItem()
                            checkItems.add(checkItem)
                        }
                    }
                    // The adapter receives the references in checkItems, so later changes to
                    // checked are visible to it.
                    val dialogAdapter: CheckListAdapter = CheckListAdapter()
                    dialogAdapter.setItems(checkItems)
                    dataBinding!!.optionListView.adapter = dialogAdapter

                    // Single select with toggle-off. Every row is unchecked first, then the tapped
                    // row is either deselected (if it was the current selection) or selected.
                    // receivers[position] is valid here because checkItems was built from
                    // receivers in the same order.
                    dataBinding!!.optionListView.onItemClickListener =
                        OnItemClickListener { parent, view, position, id ->
                            val checkItem = checkItems[position]
                            for (item in checkItems) {
                                item.checked = false
                            }
                            // With no current selection, or one whose i is null, a tap always
                            // selects the tapped row.
                            if (selectedReceiverLocation != null && selectedReceiverLocation!!.i != null) {
                                // Tapping the already-selected location clears the selection. For
                                // example, with "B" selected, tapping "B" leaves nothing checked,
                                // tapping "C" moves the check to "C".
                                if (selectedReceiverLocation!!.i == checkItem.value) {
                                    checkItem.checked = false
                                    selectedReceiverLocation = null
                                } else {
                                    selectedReceiverLocation =
                                        receivers[position]
                                    checkItem.checked = true
                                }
                            } else {
                                selectedReceiverLocation =
                                    receivers[position]
                                checkItem.checked = true
                            }

                            Log.d(
                                TAG,
                                "onItemClick: IKT-selected checkItem: $checkItem"
                            )
                            // Redraws the rows so the cleared and set check marks appear.
                            dialogAdapter.notifyDataSetChanged() // Notify that the model has changed
                        }
                } else {
                    // Reached when the intent carried no receiverLocations list. The dialog stays
                    // open with an empty list.
                    Log.d(TAG, "setupOptionListView: IKT-selected location is null!!")
                    Toast.makeText(
                        this,
                        "There is no locations provided, please contact customer service! [IKT114]",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            "option_select_tx_power" -> {
                // This title comes from a string resource, whereas the other types take theirs
                // from viewModel.getTranslation.
                dataBinding!!.optionTitle.text =getString(R.string.select_tx_power)
                val sensors = ArrayAdapter<String>(
                    this.applicationContext,
                    R.layout.option_simple_list_item,
                    android.R.id.text1,
                    STTzDataHandler.TRANSMIT_POWER_STR
                )

                dataBinding!!.optionListView.adapter = sensors
                // Returns the tapped TRANSMIT_POWER_STR entry with result code 5127. The adapter
                // and the result index the same array, so the positions match.
                dataBinding!!.optionListView.onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->
                        val confirmIntent = Intent()
                        confirmIntent.putExtra("option_dialog",optionType)
                        confirmIntent.putExtra(
                            "dialog_intent_result",
                            STTzDataHandler.TRANSMIT_POWER_STR[position]
                        )
                        setResult(
                            5127,
                            confirmIntent
                        )
                        onBackPressedDispatcher.onBackPressed()
                    }
            }

            "option_select_location_check" -> {
                // Multi-select type: taps only toggle rows, and the done button collects every
                // checked title.
                dataBinding!!.cancelButton.visibility = View.VISIBLE
                dataBinding!!.saveButton.visibility = View.VISIBLE
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_location")
                // The adapter starts empty and gets its rows once the locations LiveData delivers.
                val dialogAdapter: CheckListAdapter = CheckListAdapter()
                dataBinding!!.optionListView.adapter = dialogAdapter

                // Toggles only the tapped row, so any number of locations can be checked at once.
                dataBinding!!.optionListView.onItemClickListener = OnItemClickListener { parent, view, position, id ->
                    val checkItem = checkItems[position]
                    checkItem.checked = !checkItem.checked
                    Log.d(TAG, "onItemClick: IKT-selected checkItem: $checkItem")
                    dialogAdapter.notifyDataSetChanged() // Notify that the model has changed
                }

                // Defaults to false when the caller does not pass "isComplete", and is forwarded
                // as the loadLatest flag.
                val loadLatest = intent.getBooleanExtra("isComplete", false)
                val allLocationsLiveData = viewModel!!.loadShipmentLocations(loadLatest)
                // Each title becomes an unchecked item whose value is its index in the loaded
                // list, then titles saved in user preferences are re-checked. A null list leaves
                // the adapter empty.
                allLocationsLiveData.observe(this, androidx.lifecycle.Observer {
                    if (it != null) {
                        for (i in it.indices) {
                            // A null title in the loaded list would throw here because of `!!`.
                            val title = it[i]!!
                            checkItems.add(STLocationOptionItem(title, i, false))
                            //perform select last selected locations
                            val lastSelectedLocations = STUserPreference.getUserSelectedLocation(applicationContext)
                            if (lastSelectedLocations != null && lastSelectedLocations.isNotEmpty()) {
                                // The preference holds titles joined by "|". For example, "Dock
                                // A|Gate 3|" splits to ["Dock A", "Gate 3"], with dropLastWhile
                                // removing the trailing empty piece.
                                val selectedList = lastSelectedLocations.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                                for (selectedLoc in selectedList) {
                                    for (checkItem in checkItems) {
                                        if (selectedLoc == checkItem.title) {
                                            checkItem.checked = true
                                            // Stops at the first item with that title, so if
                                            // titles repeat only the first occurrence is checked.
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        // Copies the built items into the adapter, which notifies the list view
                        // itself.
                        dialogAdapter.setItems(checkItems)
                    }
                })
            }

            "option_select_vol_uom" -> {
                // Labels are upper-cased with the default locale for display only. The result
                // takes the raw entry from provideVolumeUom()[position], so an entry "ml" would
                // show as "ML" but return "ml". This relies on provideVolumeUom returning the same
                // order on each call.
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_uom")

                val volumeUom = ArrayList<String>()

                for (uom in STVolumeUom.provideVolumeUom()) {
                    volumeUom.add(uom.uppercase(Locale.getDefault()))
                }

                val dialogAdapter = ArrayAdapter<String>(
                    this.applicationContext,
                    R.layout.option_simple_list_item,
                    android.R.id.text1,
                    volumeUom
                )

                dataBinding!!.optionListView.adapter = dialogAdapter
                dataBinding!!.optionListView.onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->
                        val confirmIntent = Intent()
                        confirmIntent.putExtra("option_dialog",optionType)
                        confirmIntent.putExtra(
                            "dialog_intent_result",
                            STVolumeUom.provideVolumeUom()[position]
                        )
                        // Result code 7115 marks a volume unit choice.
                        setResult(7115, confirmIntent)
                        onBackPressedDispatcher.onBackPressed()
                    }
            }

            "option_select_qty_uom" -> {
                // Same pattern as the volume picker, using the quantity unit list and result code
                // 7118.
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_uom")

                val quantityUom = ArrayList<String>()

                for (uom in STQuantityUom.provideQuantityUom()) {
                    quantityUom.add(uom.uppercase(Locale.getDefault()))
                }

                val dialogAdapter = ArrayAdapter<String>(
                    this.applicationContext,
                    R.layout.option_simple_list_item,
                    android.R.id.text1,
                    quantityUom
                )

                dataBinding!!.optionListView.adapter = dialogAdapter
                dataBinding!!.optionListView.onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->
                        val confirmIntent = Intent()
                        confirmIntent.putExtra("option_dialog",optionType)
                        confirmIntent.putExtra(
                            "dialog_intent_result",
                            STQuantityUom.provideQuantityUom()[position]
                        )
                        setResult(7118, confirmIntent)
                        onBackPressedDispatcher.onBackPressed()
                    }
            }

            "option_select_language" -> {
                // Only cancel is shown, because a tap on a language confirms it.
                dataBinding!!.cancelButton.visibility = View.VISIBLE

                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_lang_text")

                val languagesLiveData = viewModel!!.loadLanguages()

                // LOADING shows the hud with a label, and ERROR dismisses it and shows the view
                // model's problemText. SUCCESS builds the list from the sorted languages, while
                // null data only dismisses the hud.
                languagesLiveData.observe(this, Observer { resource ->
                    when (resource.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.setLabel("Loading languages...")
                            hud.show()
                        }

                        STNetworkRequestStatus.ERROR -> {
                            hud.dismiss()
                            Toast.makeText(
                                this@STOptionDialogActivity,
                                viewModel!!.problemText,
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            resource.data?.let {
                                Log.d(
                                    TAG,
                                    "setupOptionListView: IKT-langs: " + resource.data
                                )
                                // The adapter and the click listener both read langs, so the
                                // tapped position refers to the sorted order, not the order
                                // loaded.
                                var langs = STLangUtils.sortLanguages(it)
                                val dialogAdapter =
                                    LanguageListAdapter(langs)
                                dataBinding!!.optionListView.adapter = dialogAdapter

                                dataBinding!!.optionListView.onItemClickListener =
                                    OnItemClickListener { parent, view, position, id ->
                                        var confirmIntent = Intent()
                                        confirmIntent.putExtra("option_dialog",optionType)
                                        // The language entity is sent as a Parcelable, so the cast
                                        // requires STLanguageEntity to implement Parcelable.
                                        // Result code 3114 marks a language choice.
                                        confirmIntent.putExtra(
                                            "dialog_intent_result",
                                            langs[position] as Parcelable
                                        )
                                        setResult(
                                            3114,
                                            confirmIntent
                                        )
                                        onBackPressedDispatcher.onBackPressed()
                                    }
                            }
                        }

                        else -> {}
                    }
                })
            }

            "option_select_country" -> {
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_country_text")

                // The same countryList backs both the adapter and the click result, so positions
                // line up.
                var countryList = viewModel!!.getCountries()

                val dialogAdapter = ArrayAdapter<String>(
                    this.applicationContext,
                    R.layout.option_simple_list_item,
                    android.R.id.text1,
                    countryList
                )

                dataBinding!!.optionListView.adapter = dialogAdapter

                dataBinding!!.optionListView.onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->
                        var confirmIntent = Intent()
                        confirmIntent.putExtra("option_dialog",optionType)
                        confirmIntent.putExtra("dialog_intent_result", countryList[position])
                        // Returns the tapped country string with result code 4.
                        setResult(4, confirmIntent)
                        onBackPressedDispatcher.onBackPressed()
                    }
            }

            "option_select_container_type" -> {
                // The save button is hidden because a tap confirms immediately through
                // onContainerSelected.
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_type")
                dataBinding!!.cancelButton.visibility = View.VISIBLE
                dataBinding!!.saveButton.visibility = View.GONE

                val containerTypeLiveData = viewModel!!.provideContainerType()

                // LOADING shows the hud without changing its label. ERROR dismisses it with a
                // toast, and SUCCESS with data builds the list below.
                containerTypeLiveData.observe(this) { listSTResource ->
                    when (listSTResource.status) {
                        STNetworkRequestStatus.LOADING -> {
                            hud.show()
                        }
                        STNetworkRequestStatus.ERROR -> {
                            hud.dismiss()
                            Toast.makeText(
                                this@STOptionDialogActivity,
                                viewModel!!.problemText,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        STNetworkRequestStatus.SUCCESS -> {
                            hud.dismiss()
                            val shipmentContainers = listSTResource.data
                            if (shipmentContainers != null) {
                                val containers = ArrayList<STShipmentContainer>()
                                // The list order uses the container passed under the
                                // "option_select_container_type" key. The check mark drawn by
                                // ContainerListAdapter comes from the separate "selectedContainer"
                                // extra.
                                val selectedContainer: STShipmentContainer?

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    selectedContainer = intent.getParcelableExtra(
                                        "option_select_container_type",
                                        STShipmentContainer::class.java
                                    )
                                } else {
                                    @Suppress("DEPRECATION")
                                    selectedContainer = intent.getParcelableExtra<Parcelable>("option_select_container_type") as? STShipmentContainer
                                }

                                // The passed-in container is placed first, then loaded containers
                                // are appended unless isContainContainer reports them already
                                // present. For example, with a selected X and loaded [Y, X, Z],
                                // the list becomes [X, Y, Z] when X is recognised as present.
                                if (selectedContainer != null) {
                                    containers.add(selectedContainer)
                                }
                                for (shipmentContainer in shipmentContainers) {
                                    if (!viewModel!!.isContainContainer(
                                            containers,
                                            shipmentContainer
                                        )
                                    ) {
                                        containers.add(shipmentContainer)
                                    }
                                }

                                val dialogAdapter = ContainerListAdapter(containers)
                                dataBinding!!.optionListView.adapter = dialogAdapter
                                // Positions index the merged containers list the adapter was built
                                // from, so the selected container itself can be returned.
                                dataBinding!!.optionListView.onItemClickListener =
                                    OnItemClickListener { parent, view, position, id ->
                                        onContainerSelected(
                                            containers[position]
                                        )
                                    }
                            }
                        }

                        else -> {}
                    }
                }
            }

            "option_select_history_days" -> {
                dataBinding!!.optionTitle.text = viewModel!!.getTranslation("select_days")
                dataBinding!!.cancelButton.visibility = View.VISIBLE
                dataBinding!!.saveButton.visibility = View.VISIBLE
                // The same dayItems list is held by DaysListAdapter, so checked changes made below
                // show up after notifyDataSetChanged.
                val dayItems = viewModel!!.getDayItems()
                val dialogAdapter = DaysListAdapter(dayItems)

                dataBinding!!.optionListView.adapter = dialogAdapter

                dataBinding!!.optionListView.onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->

                        val wasChecked = dayItems[position].checked
                        //clear others
                        for (dayItem in dayItems) {
                            // wasChecked is captured before this loop because the loop resets
                            // every flag. Without it, a second tap on a checked day could not be
                            // recognised as a deselect.
                            dayItem.checked = false
                        }

                        //reverse current selection
                        val daysItem = dayItems[position]
                        // Toggle: tapping the checked day clears selectedDays, while tapping any
                        // other day moves both the check and selectedDays to it.
                        if (wasChecked) {
                            daysItem.checked = false
                            selectedDays = null
                        } else {
                            daysItem.checked = true
                            selectedDays = daysItem
                        }

                        Log.d(TAG, "onItemClick: IKT-selected daysItem: $daysItem")

                        // Redraws all rows, since any other day's check may have been cleared.
                        dialogAdapter.notifyDataSetChanged() // Notify that the model has changed
                    }
            }

            "option_select_event_2" -> {
                // Rows come from the "eventList" extra. Cancel for this type also sets a result
                // (5134), unlike the other types.
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("are_you_at")

                val twoOptionItems: MutableList<STShipmentLocationEventInfo>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    twoOptionItems =
                        intent.getParcelableArrayListExtra("eventList", STShipmentLocationEventInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    twoOptionItems =
                        intent.getParcelableArrayListExtra("eventList")
                }

                // EventLocationListAdapter asserts its list non-null, so this type expects the
                // "eventList" extra to be present.
                Log.d(TAG, "setupOptionListView: IKT-twoItems: $twoOptionItems")

                val twoOptionsAdapter =
                    EventLocationListAdapter(twoOptionItems)
                dataBinding!!.optionListView.adapter = twoOptionsAdapter

                dataBinding!!.optionListView.onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->
                        var confirmIntent = Intent()
                        confirmIntent.putExtra("option_dialog",optionType)
                        // Only the tapped index is returned, with result code 5133, so the caller
                        // maps it back into the event list it passed in.
                        confirmIntent.putExtra("dialog_intent_result", position)
                        setResult(5133, confirmIntent)
                        onBackPressedDispatcher.onBackPressed()
                    }
            }

            "option_select_dimen_uom" -> {
                // Same pattern as the volume picker, using the dimension unit list and result code
                // 7116. A display label like "CM" would return as "cm".
                dataBinding!!.optionTitle.text =viewModel!!.getTranslation("select_uom")

                val dimensionUom = ArrayList<String>()

                for (uom in STDimensionUom.provideDimensionUom()) {
                    dimensionUom.add(uom.uppercase(Locale.getDefault()))
                }

                val dialogAdapter = ArrayAdapter<String>(
                    this.applicationContext,
                    R.layout.option_simple_list_item,
                    android.R.id.text1,
                    dimensionUom
                )

                dataBinding!!.optionListView.adapter = dialogAdapter
                dataBinding!!.optionListView.onItemClickListener =
                    OnItemClickListener { parent, view, position, id ->
                        val confirmIntent = Intent()
                        confirmIntent.putExtra("option_dialog",optionType)
                        confirmIntent.putExtra(
                            "dialog_intent_result",
                            STDimensionUom.provideDimensionUom()[position]
                        )
                        setResult(7116, confirmIntent)
                        onBackPressedDispatcher.onBackPressed()
                    }
            }
        }
    }

    /**
     * Returns true at the first checked item, and false for an empty list.
     */
    private fun isAnyLocationSelected(): Boolean {
        for (checkItem in checkItems) {
            if (checkItem.checked) return true
        }
        return false
    }

    /**
     * Returns the container under "selectedContainer" with result code 5116. Unlike the list
     * pickers, it sets no "option_dialog" or "dialog_intent_result".
     */
    private fun onContainerSelected(container: STShipmentContainer) {
        val confirmIntent = Intent()
        confirmIntent.putExtra("selectedContainer", container as Parcelable)
        setResult(5116, confirmIntent)
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Handles only the three confirm-style types. For any other type the done button has no effect
     * and the dialog stays open.
     */
    private fun onDoneButtonClicked() {
        when (optionType) {
            "option_select_history_days" -> {
                if (selectedDays != null) { //confirm selection
                    // The chosen value is stored in user preferences. The result intent with code
                    // 5136 carries no extras.
                    STUserPreference.setSelectedCompleteDays(this, selectedDays!!.value)
                    setResult(5136, Intent())
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    Toast.makeText(
                        this,
                        "Please select at complete shipment days",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            "option_select_location_check" -> {
                if (isAnyLocationSelected()) { //confirm selection
                    //prepare choices
                    val selectedLocations = ArrayList<String?>()
                    for (item in checkItems) {
                        if (item.checked) selectedLocations.add(item.title)
                    }

                    val confirmIntent = Intent()
                    confirmIntent.putExtra("option_dialog",optionType)
                    confirmIntent.putStringArrayListExtra("dialog_intent_result", selectedLocations)
                    setResult(5135, confirmIntent)
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    Toast.makeText(this, "Please select at least one location", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            "option_select_receiver_location" -> {
                // Returns the chosen location under "selectedReceiverLocation" with code 9114. A
                // null selection keeps the dialog open with a toast.
                if (selectedReceiverLocation != null) { //confirm selection
                    val confirmIntent = Intent()
                    confirmIntent.putExtra(
                        "selectedReceiverLocation",
                        selectedReceiverLocation as Parcelable?
                    )
                    setResult(9114, confirmIntent)
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    Toast.makeText(this, "Please select your location", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * List adapter for the location check rows. It keeps its own list filled by setItems, and each
     * row binds one STLocationOptionItem to the check-item layout.
     */
    inner class CheckListAdapter : BaseAdapter() {
        private val items: MutableList<STLocationOptionItem> = ArrayList<STLocationOptionItem>()

        /**
         * Replaces the contents and redraws. Passing null throws because of `!!`.
         */
        fun setItems(items: MutableList<STLocationOptionItem>?) {
            this.items.clear()
            this.items.addAll(items!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(i: Int): Any {
            return items[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            viewGroup: ViewGroup
        ): View {
            val binding: SimpleListCheckItemBinding?
            val view: View
            // A new row is inflated and its binding stored in the view tag. A recycled row gets
            // its binding back from that tag, which avoids rebinding the layout on every scroll.
            if (convertView == null) {
                view = layoutInflater.inflate(R.layout.simple_list_check_item, null)
                binding = DataBindingUtil.bind<SimpleListCheckItemBinding?>(view)
                view.tag = binding
            } else {
                binding = convertView.tag as SimpleListCheckItemBinding
            }
            // Throws IllegalStateException if DataBindingUtil.bind returned null for the inflated
            // view.
            checkNotNull(binding)
            binding.imageView.setImageDrawable(
                STUtils.changeDrawableColor(
                    this@STOptionDialogActivity,
                    R.drawable.ic_check_black,
                    R.color.entryTextColor
                )
            )

            // The row's text and checked state come from the bound item through the layout's data
            // binding.
            binding.item = items[position]
            return binding.root
        }
    }

    /**
     * List adapter for shipment containers. On construction it reads the "selectedContainer"
     * extra, which decides which row shows the check mark.
     */
    inner class ContainerListAdapter(private val items: MutableList<STShipmentContainer>) :
        BaseAdapter() {
        private val selectedContainer: STShipmentContainer?

        init {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                selectedContainer = intent.getParcelableExtra(
                    "selectedContainer",
                    STShipmentContainer::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                selectedContainer =
                    intent.getParcelableExtra<Parcelable>("selectedContainer") as? STShipmentContainer
            }
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(i: Int): Any {
            return items[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            viewGroup: ViewGroup
        ): View {
            val binding: SimpleListContainerCheckItemBinding?
            val view: View
            if (convertView == null) {
                view = layoutInflater.inflate(R.layout.simple_list_container_check_item, null)
                binding =
                    DataBindingUtil.bind<SimpleListContainerCheckItemBinding?>(view)
                view.tag = binding
            } else {
                binding = convertView.tag as SimpleListContainerCheckItemBinding
            }

            val container = items[position]
            checkNotNull(binding)
            binding.text1.text = container.desc
            binding.text2.text = container.size
            binding.imageView.setImageDrawable(
                STUtils.changeDrawableColor(
                    this@STOptionDialogActivity,
                    R.drawable.ic_check_black,
                    R.color.entryTextColor
                )
            )
            // Hidden first because a recycled row may still show the check from an earlier
            // position. It is shown only when the codes match, and a selected container with an
            // empty code never gets a check.
            binding.imageView.visibility = View.GONE

            if (selectedContainer != null && (selectedContainer.code != "") && selectedContainer.code == container.code) {
                binding.imageView.visibility = View.VISIBLE
            }

            return binding.root
        }
    }

    /**
     * Binds each location event to the two-line layout. The list is asserted non-null with `!!` in
     * getCount, getItem and getView.
     */
    inner class EventLocationListAdapter(private val items: List<STShipmentLocationEventInfo>?) :
        BaseAdapter() {

        override fun getCount(): Int {
            return items!!.size
        }

        override fun getItem(i: Int): Any {
            return items!![i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            viewGroup: ViewGroup
        ): View {
            val binding: SimpleListItem2Binding?
            val view: View
            if (convertView == null) {
                view = layoutInflater.inflate(R.layout.simple_list_item_2, null)
                binding = DataBindingUtil.bind<SimpleListItem2Binding?>(view)
                view.tag = binding
            } else {
                binding = convertView.tag as SimpleListItem2Binding
            }
            checkNotNull(binding)
            binding.model = items!![position]
            return binding.root
        }
    }

    /**
     * Binds each language to its row. The flag image shows only when the config allows flags and
     * getFlagForCode returns something other than -99, which is treated as having no flag.
     */
    inner class LanguageListAdapter(private val items: List<STLanguageEntity>) :
        BaseAdapter() {

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(i: Int): Any {
            return items[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            viewGroup: ViewGroup
        ): View {
            val binding: LanguageListItemBinding?
            val view: View
            if (convertView == null) {
                view = layoutInflater.inflate(R.layout.language_list_item, null)
                binding = DataBindingUtil.bind<LanguageListItemBinding?>(view)
                view.tag = binding
            } else {
                binding = convertView.tag as LanguageListItemBinding
            }
            checkNotNull(binding)
            binding.language = items[position]

            if (STConfig.hideFlagOnLangSelection()) {
                binding.flagImageView.visibility = View.GONE
            } else {
                val flag = STUtils.getFlagForCode(items[position].flag)
                if (flag != -99) {
                    binding.flagImageView.setImageResource(flag)
                    binding.flagImageView.visibility = View.VISIBLE
                } else {
                    binding.flagImageView.visibility = View.GONE
                }
            }

            // The tinted check drawable is built from the application instance, while the label
            // colour uses the activity context.
            val checkDrawable = STUtils.changeDrawableColor(
                STMainApplication.getInstance(),
                R.drawable.ic_sss_check_square_filled,
                R.color.entryTextColor
            )
            binding.langCheckBox.background = checkDrawable
            binding.langNameLabel.setTextColor(
                ContextCompat.getColor(
                    this@STOptionDialogActivity,
                    R.color.entryTextColor
                )
            )

            return binding.root
        }
    }

    /**
     * Same row layout and binding as CheckListAdapter, but it holds the list it was given
     * directly, so the history days click listener's changes to dayItems appear on the next
     * redraw.
     */
    inner class DaysListAdapter(private val items: ArrayList<STLocationOptionItem>) : BaseAdapter() {
        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(i: Int): Any {
            return items[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            viewGroup: ViewGroup
        ): View {
            val binding: SimpleListCheckItemBinding?
            val view: View
            if (convertView == null) {
                // Rows are recycled through the view tag in the same way as the other adapters.
                view = getLayoutInflater().inflate(R.layout.simple_list_check_item, null)
                binding = DataBindingUtil.bind<SimpleListCheckItemBinding?>(view)
                view.tag = binding
            } else {
                binding = convertView.tag as SimpleListCheckItemBinding
            }
            checkNotNull(binding)
            binding.imageView.setImageDrawable(
                STUtils.changeDrawableColor(
                    this@STOptionDialogActivity,
                    R.drawable.ic_check_black,
                    R.color.entryTextColor
                )
            )

            binding.item = items.get(position)
            return binding.root
        }
    }

    /**
     * Tells the base activity which view model class to create for the viewModel property used
     * throughout.
     */
    override fun getViewModel(): Class<STOptionDialogViewModel> {
        return STOptionDialogViewModel::class.java
    }

    companion object {
        /**
         * Log tag shared by every debug log in this activity.
         */
        private const val TAG = "STOptionDialogActivity"
    }
}
