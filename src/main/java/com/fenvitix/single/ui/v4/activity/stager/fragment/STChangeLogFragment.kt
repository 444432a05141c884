/*
 * Shows one page of a change-log step as a list. The page kind (project, material, location,
 * quantity, damage or summary) comes from the fragment arguments and decides which view-model
 * data, filters and hints are used. onCreateView wires the adapter, then registers one LiveData
 * observer for the kind and asks the shared view model for data, so the list refreshes whenever
 * that data changes. Filter pickers, damage reporting and material adding open screens through
 * activityResultLauncher, and handleActivityResult forwards the returned extras to the view model.
 * Row actions arrive through the adapter callback, and while the fragment is resumed a broadcast
 * receiver can open a support sheet.
 */
package com.fenvitix.single.ui.v4.activity.stager.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.lifecycle.Observer

import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterInfo
import com.fenvitix.single.data.model.v4.stager.STChangeLogFilterType
import com.fenvitix.single.data.model.v4.stager.STChangeLogFragmentType
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STProjectInfo
import com.fenvitix.single.data.model.v4.step.STStepMode
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportIntelliSenseSheetSelection
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STSupportIntelliSenseSheetHandler
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentChangeLogBinding
import com.fenvitix.single.ui.base.STStepBaseFragment
import com.fenvitix.single.ui.v4.activity.stager.pager.STChangeLogSharedViewModel
import com.fenvitix.single.ui.v4.adapter.STChangeLogListAdapter
import com.fenvitix.single.ui.v4.callback.STLoadingListAdapterCallback
import com.fenvitix.single.utils.STSegue
import com.fenvitix.single.utils.STSupportSelfHelpUtils
import com.fenvitix.single.utils.STUtils

/**
 * Keeps the page kind, list adapter and broadcast receiver as mutable state. It registers itself
 * as the adapter's STLoadingListAdapterCallback, so row taps and edits land in the override
 * methods further down.
 */
class STChangeLogFragment : STStepBaseFragment<STChangeLogSharedViewModel, FragmentChangeLogBinding>(), STLoadingListAdapterCallback {

    /**
     * Page kind. It stays project unless the arguments carry an STChangeLogFragmentType, and every
     * setup, filter, hint and receiver choice below branches on it.
     */
    private var fragmentType = STChangeLogFragmentType.project
    /**
     * Created in onCreateView before any observer is registered. The list observers and selection
     * callbacks dereference it with !!, so they rely on that order.
     */
    private var adapter: STChangeLogListAdapter? = null
    /**
     * A new instance is created on every onResume and unregistered in onPause, so broadcasts are
     * received only while the fragment is resumed.
     */
    private var receiver: STLoadingReceiver? = null

    override fun getViewModel(): Class<STChangeLogSharedViewModel> {
        return STChangeLogSharedViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_change_log
    }

    /**
     * Pairs the views from provideTargetViews with the view model's hints for the same page kind
     * and starts a showcase sequence over the hosting activity. It also runs when on-screen help
     * is picked in the support sheet.
     */
    override fun onHelpNeeded() {
        val targetViews = provideTargetViews()
        val hints = viewModel.provideLoadingStepHints(fragmentType)
        STHintsProvider.provideShowcaseSequenceWith(
            targetViews,
            hints,
            activity
        ).start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super runs first because dataBinding and viewModel are read right after it returns.
        super.onCreateView(inflater, container, savedInstanceState)

        dataBinding.viewModel = viewModel

        arguments?.let {
            // Missing arguments keep the project default, and a missing key or a value of another
            // type also falls back to project. On API 34 and up the type-checked getter is used.
            fragmentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getSerializable("EXTRA_LOADING_FRAGMENT_TYPE", STChangeLogFragmentType::class.java) ?: STChangeLogFragmentType.project
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("EXTRA_LOADING_FRAGMENT_TYPE") as? STChangeLogFragmentType ?: STChangeLogFragmentType.project
            }
            Log.d(TAG, "onCreateView: IKT-fragmentType: ${fragmentType}")
        }
        // The adapter is given the page kind before it receives any data. The fragment becomes its
        // callback so that row events reach the overrides below.
        adapter = STChangeLogListAdapter(inflater)
        adapter?.setFragmentType(fragmentType)
        adapter?.setCallback(this)
        dataBinding.listView.adapter = adapter

        // The order matters. setupListData needs the adapter set above, and
        // observeLoadingFilterInfo runs after setupView so that chosen filter labels replace the
        // defaults setupView writes.
        setupListData()
        setupView()
        observeLoadingFilterInfo()
        return dataBinding.root
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        // A result without an intent is ignored whatever its code. The result code selects which
        // extras are read.
        result.data?.let { intent ->
            when (result.resultCode) {
                // a loading filter was selected
                6114 -> {
                    // A missing or mistyped extra yields null, and then no filter is forwarded.
                    val filterInfo =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra("EXTRA_LOADING_FILTER_DATA", STChangeLogFilterInfo::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>("EXTRA_LOADING_FILTER_DATA") as? STChangeLogFilterInfo
                        }
                    filterInfo?.let {
                        viewModel.onFilterSelected(it)
                    }
                }

                // a material was added
                6115 -> {
                    val materialId = intent.getStringExtra("EXTRA_CHANGE_LOG_MATERIAL_ID")
                    // A missing quantity extra reads as 0. qtyDesc may stay null and is passed on
                    // unchanged.
                    val qty = intent.getIntExtra("EXTRA_CHANGE_LOG_MATERIAL_UPDATED_QTY", 0)
                    val qtyDesc = intent.getStringExtra("EXTRA_CHANGE_LOG_MATERIAL_UPDATED_DESC")
                    val location =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra("EXTRA_CHANGE_LOG_LOCATION", STFacility::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>("EXTRA_CHANGE_LOG_LOCATION") as? STFacility
                        }
                    val project = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        intent.getParcelableExtra("EXTRA_CHANGE_LOG_PROJECT", STProjectInfo::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<Parcelable>("EXTRA_CHANGE_LOG_PROJECT") as? STProjectInfo
                    }

                    // Material id, location and project are all required. If any of them is
                    // missing, or the id is empty, the result is only logged and nothing is added.
                    if (materialId.isNullOrEmpty() || location == null || project == null) {
                        Log.d(TAG, "handleActivityResult: material id, location, or project is null")
                    } else {
                        viewModel.onMaterialAdded(materialId,qty, qtyDesc, location, project)
                    }
                }

                // the material damage was updated
                6119 -> {
                    val lineItemDamage =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            intent.getParcelableExtra("EXTRA_STEP_LINE_ITEM_DAMAGE", STShipmentLineItemDamage::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getParcelableExtra<Parcelable>("EXTRA_STEP_LINE_ITEM_DAMAGE") as? STShipmentLineItemDamage
                        }
                    // Forwarded even when the extra is missing, so onMaterialDamageUpdated can
                    // receive null.
                    viewModel.onMaterialDamageUpdated(lineItemDamage)
                }

                else -> {
                    Log.d(TAG, "handleActivityResult: IKT-please handle the result code for ${result.resultCode}")
                }
            }
        }
    }

    /**
     * Builds the ordered list of views the help showcase walks through for the current page kind.
     * Damage, and any kind not listed, gets an empty list.
     */
    private fun provideTargetViews() : MutableList<View> {
        val targetViews = mutableListOf<View>()
        when (fragmentType) {
            STChangeLogFragmentType.project,
            STChangeLogFragmentType.material -> {
                targetViews.add(dataBinding.filterField)
                targetViews.add(dataBinding.leftFilterLayout)
                targetViews.add(dataBinding.rightFilterLabel)
                targetViews.add(dataBinding.listView)
            }
            STChangeLogFragmentType.location -> {
                targetViews.add(dataBinding.filterField)
                targetViews.add(dataBinding.listView)
            }
            STChangeLogFragmentType.quantity -> {
                // Quantity pages target the first two rows of the list, taken by position 0 and 1,
                // rather than fixed widgets.
                targetViews.add(STUtils.getViewByPosition(0, dataBinding.listView))
                targetViews.add(STUtils.getViewByPosition(1, dataBinding.listView))
            }
            STChangeLogFragmentType.summary -> {
                targetViews.add(dataBinding.listView)
            }
            else -> {}
        }
        return targetViews
    }

    /**
     * For the current page kind, registers an observer bound to viewLifecycleOwner that pushes
     * each new list into the adapter and redraws the rows. It then asks the view model to produce
     * that data.
     */
    private fun setupListData() {
        when (fragmentType) {
            STChangeLogFragmentType.project -> {
                viewModel.projectLiveData.observe(viewLifecycleOwner) { projects ->
                    Log.d(TAG, "onChanged: IKT-projects...")
                    // A null list becomes an empty list, so the adapter is cleared rather than
                    // left with old rows. stepInfo is passed along with every update.
                    adapter!!.setData(projects ?: emptyList(), viewModel.stepInfo)
                    dataBinding.listView.invalidateViews()
                }
                viewModel.provideProjectData()
            }
            STChangeLogFragmentType.material -> {
                viewModel.materialLiveData.observe(viewLifecycleOwner) { materials ->
                    Log.d(TAG, "onChanged: IKT-materials...")
                    adapter!!.setData(materials ?: emptyList(), viewModel.stepInfo)
                    dataBinding.listView.invalidateViews()
                }
                // Warehouse receivers first load projects from the network, with the progress hud
                // shown during LOADING, and materials are then built from the returned projects.
                // Other users get materials directly from provideMaterialData.
                if (STUserPreference.isWhReceiver()) {
                    viewModel.fetchProjectsForWhReceiver().observe(viewLifecycleOwner, Observer {
                        when (it.status) {
                            STNetworkRequestStatus.LOADING -> {
                                hud.setLabel(viewModel.fetchMaterialLoadingText())
                                hud.show()
                            }
                            STNetworkRequestStatus.SUCCESS -> {
                                hud.dismiss()
                                // If the response has no body or no projects, null is handed on to
                                // provideMaterialForWHReceiver.
                                viewModel.provideMaterialForWHReceiver(it.data?.body()?.projects)
                            }
                            STNetworkRequestStatus.ERROR -> {
                                hud.dismiss()
                                // On ERROR the hud is closed and only a short toast is shown; no
                                // material data is requested.
                                Toast.makeText(context, viewModel.materialFetchErrorAlertMessage(), Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    })
                } else {
                    viewModel.provideMaterialData()
                }
            }
            STChangeLogFragmentType.location -> {
                viewModel.locationLiveData.observe(viewLifecycleOwner) { locations ->
                    Log.d(TAG, "onChanged: IKT-locations...")
                    adapter!!.setData(locations ?: emptyList(), viewModel.stepInfo)
                    dataBinding.listView.invalidateViews()
                }
                // Location data is requested using the view model's own locationConfig.
                viewModel.provideLocationData(viewModel.locationConfig())
            }
            STChangeLogFragmentType.quantity -> {
                viewModel.qtyLiveData.observe(viewLifecycleOwner) { objects ->
                    Log.d(TAG, "onChanged: IKT-qty, objects count: ${objects.size}")
                    // Unlike the other kinds, the quantity list is passed to the adapter without a
                    // null fallback.
                    adapter!!.setData(objects, viewModel.stepInfo)
                    dataBinding.listView.invalidateViews()
                }
                viewModel.provideQtyData()
            }
            STChangeLogFragmentType.damage -> {
                viewModel.damageLiveData.observe(viewLifecycleOwner) { info ->
                    Log.d(TAG, "onChanged: IKT-damage...")
                    adapter!!.setData(info ?: emptyList(), viewModel.stepInfo)
                    dataBinding.listView.invalidateViews()
                }
                viewModel.provideDamageData()
            }
            STChangeLogFragmentType.summary -> {
                viewModel.summaryLiveData.observe(viewLifecycleOwner) { summaries ->
                    Log.d(TAG, "onChanged: IKT-summary...")
                    adapter!!.setData(summaries ?: emptyList(), viewModel.stepInfo)
                    dataBinding.listView.invalidateViews()
                }
                viewModel.provideSummaryData()
            }
            else -> {

            }
        }
    }

    /**
     * Fills the filter labels, instruction text, hint and drop-down icons for the page kind, then
     * attaches the filter click handlers and the text filter.
     */
    private fun setupView() {
        val filterLabels = viewModel.provideLeftAndRightDropDownFilterText(fragmentType)
        dataBinding.leftFilterLabel.text = filterLabels.first
        dataBinding.rightFilterLabel.text = filterLabels.second

        // the drop-down filters are hidden for location
        dataBinding.dropDownLayout.visibility = if (fragmentType == STChangeLogFragmentType.location) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The text filter row is hidden for quantity, summary and damage, so only project,
        // material and location pages show a typed filter.
        dataBinding.filterLayout.visibility = if(fragmentType == STChangeLogFragmentType.quantity
            || fragmentType == STChangeLogFragmentType.summary
            || fragmentType == STChangeLogFragmentType.damage) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val instructionAndHint = viewModel.provideInstructionAndFilterHintText(fragmentType)
        dataBinding.instructionLabel.text = instructionAndHint.first
        dataBinding.filterField.hint = instructionAndHint.second

        // One tinted drawable instance is shared by both drop-down image views.
        val drawable = STUtils.changeDrawableColor(getContext(), R.drawable.ic_drop_down_white, R.color.colorSubtitle)
        dataBinding.leftDropDownImageView.setImageDrawable(drawable)
        dataBinding.rightDropDownImageView.setImageDrawable(drawable)

        setupFilterDropDown()
        setupGenericFilter()
    }

    /**
     * Each side of the drop-down opens the filter screen with the view model's
     * STChangeLogFilterInfo for one filter type. The left side covers country or SKU, and the
     * right side covers definition, description or location type. Quantity, damage and summary
     * attach no listeners and only log.
     */
    private fun setupFilterDropDown() {
        when (fragmentType) {
            STChangeLogFragmentType.project -> {
                dataBinding.leftFilterLayout.setOnClickListener {
                    STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel.provideLoadingFilterInfo(fragmentType, STChangeLogFilterType.projectCountry)
                    )
                }
                dataBinding.rightFilterLayout.setOnClickListener {
                    STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel.provideLoadingFilterInfo(fragmentType, STChangeLogFilterType.projectDefinition)
                    )
                }
            }
            STChangeLogFragmentType.material -> {
                dataBinding.leftFilterLayout.setOnClickListener {
                    STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel.provideLoadingFilterInfo(fragmentType, STChangeLogFilterType.materialSku)
                    )
                }
                dataBinding.rightFilterLayout.setOnClickListener {
                    STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel.provideLoadingFilterInfo(fragmentType, STChangeLogFilterType.materialDesc)
                    )
                }
            }
            STChangeLogFragmentType.location -> {
                dataBinding.leftFilterLayout.setOnClickListener {
                    STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel.provideLoadingFilterInfo(fragmentType, STChangeLogFilterType.locationCountry)
                    )
                }
                dataBinding.rightFilterLayout.setOnClickListener {
                    STSegue.loadingFilterSegue(
                        activity,
                        activityResultLauncher,
                        viewModel.provideLoadingFilterInfo(fragmentType, STChangeLogFilterType.locationType)
                    )
                }
            }
            STChangeLogFragmentType.quantity -> {
                Log.d(TAG, "setupFilterDropDown: nothing to do for quantity")
            }
            STChangeLogFragmentType.damage -> {
                Log.d(TAG, "setupFilterDropDown: nothing to do for damage")
            }
            STChangeLogFragmentType.summary -> {
                Log.d(TAG, "setupFilterDropDown: nothing to do for summary")
            }
            else -> {}
        }
    }

    private fun setupGenericFilter() {
        // Every text change, including clearing the field to an empty string, sends the whole
        // current text and the page kind to onGenericFilterUpdated. The other two watcher methods
        // are left empty.
        dataBinding.filterField.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // nothing to do
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // nothing to do
            }

            override fun afterTextChanged(editable: Editable) {
                viewModel.onGenericFilterUpdated(editable.toString(), fragmentType)
            }
        })
    }

    /**
     * Keeps the drop-down labels in step with liveDataFilterInfo. The default titles are captured
     * once here, and each update writes the filter text to the side that matches its filter type,
     * or restores that side's default when the text is null or empty.
     */
    private fun observeLoadingFilterInfo() {
        val defaultTitles = viewModel.provideLeftAndRightDropDownFilterText(fragmentType)
        viewModel.liveDataFilterInfo.observe(viewLifecycleOwner) {
            it?.let {
                // Only filter types that belong to this page kind change a label. For example, a
                // project page receiving locationType, or any update on a quantity, damage or
                // summary page, leaves both labels as they are. A project page receiving
                // projectCountry with an empty filter puts defaultTitles.first back on the left
                // label.
                when (fragmentType) {
                    STChangeLogFragmentType.project -> {
                        if (it.filterType == STChangeLogFilterType.projectCountry) {
                            if (null != it.filter && it.filter!!.isNotEmpty()) {
                                dataBinding.leftFilterLabel.text = it.filter
                            } else {
                                dataBinding.leftFilterLabel.text = defaultTitles.first
                            }
                        } else if (it.filterType == STChangeLogFilterType.projectDefinition) {
                            if (null != it.filter && it.filter!!.isNotEmpty()) {
                                dataBinding.rightFilterLabel.text = it.filter
                            } else {
                                dataBinding.rightFilterLabel.text = defaultTitles.second
                            }
                        }
                    }
                    STChangeLogFragmentType.location -> {
                        if (it.filterType == STChangeLogFilterType.locationCountry) {
                            if (null != it.filter && it.filter!!.isNotEmpty()) {
                                dataBinding.leftFilterLabel.text = it.filter
                            } else {
                                dataBinding.leftFilterLabel.text = defaultTitles.first
                            }
                        } else if (it.filterType == STChangeLogFilterType.locationType) {
                            if (null != it.filter && it.filter!!.isNotEmpty()) {
                                dataBinding.rightFilterLabel.text = it.filter
                            } else {
                                dataBinding.rightFilterLabel.text = defaultTitles.second
                            }
                        }
                    }
                    STChangeLogFragmentType.material -> {
                        if (it.filterType == STChangeLogFilterType.materialSku) {
                            if (null != it.filter && it.filter!!.isNotEmpty()) {
                                dataBinding.leftFilterLabel.text = it.filter
                            } else {
                                dataBinding.leftFilterLabel.text = defaultTitles.first
                            }
                        } else if (it.filterType == STChangeLogFilterType.materialDesc) {
                            if (null != it.filter && it.filter!!.isNotEmpty()) {
                                dataBinding.rightFilterLabel.text = it.filter
                            } else {
                                dataBinding.rightFilterLabel.text = defaultTitles.second
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume creates a fresh receiver and registers it for the action string that
        // loadingIntentFilter returns for this page kind.
        receiver = STLoadingReceiver()
        context?.registerReceiverCompat(receiver!!, IntentFilter(viewModel.loadingIntentFilter(fragmentType)))
    }

    override fun onPause() {
        super.onPause()
        // Unregisters only when both the context and the receiver exist. The field keeps the old
        // instance until the next onResume replaces it.
        if (context != null && receiver != null) {
            context?.unregisterReceiver(receiver)
        }
    }

    /**
     * The selection is stored in the view model first, and notifyDataSetChanged then redraws the
     * rows with it.
     */
    override fun onProjectDidSelected(project: STProjectInfo) {
        viewModel.onProjectDidSelected(project)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Same pattern as project selection: update the view model, then redraw the adapter rows.
     */
    override fun onMaterialDidSelected(material: STMaterialInfo) {
        viewModel.onMaterialDidSelected(material)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Same pattern for locations: the view model records the facility before the rows are redrawn.
     */
    override fun onLocationDidSelected(location: STFacility) {
        viewModel.onLocationDidSelected(location)
        adapter!!.notifyDataSetChanged()
    }

    /**
     * The quantity text is forwarded exactly as typed, without parsing or any change to the list.
     */
    override fun onQtyTextDidChanged(qty: String) {
        viewModel.onMaterialQtyDidChanged(qty)
    }

    /**
     * The description text is forwarded on every change and needs no redraw.
     */
    override fun onQtyDescTextDidChanged(desc: String) {
        viewModel.onMaterialDescDidChanged(desc)
    }

    /**
     * Launches the step pager in materialDamaged mode for the view model's lineItemForDamage. The
     * damage branch of handleActivityResult reads an updated STShipmentLineItemDamage back.
     */
    override fun onReportDamageTapped() {
        STSegue.startStepPagerActivityForLineItem(activity, activityResultLauncher, "IKT13201114", viewModel.lineItemForDamage(), STStepMode.materialDamaged)
    }

    override fun onUpdateDamageTapped() {
        // Identical to onReportDamageTapped: same segue, same arguments and same mode.
        STSegue.startStepPagerActivityForLineItem(activity, activityResultLauncher, "IKT13201114", viewModel.lineItemForDamage(), STStepMode.materialDamaged)
    }

    override fun onAddMaterialClicked() {
        // Opens the add-material pager with provideAddMaterialInfo. handleActivityResult reads the
        // added material's id, quantity, description, location and project from the returned
        // intent.
        STSegue.startChangeLogPagerActivityForAddingMaterial(
            activity,
            activityResultLauncher,
            viewModel.provideAddMaterialInfo()
        )
    }

    /**
     * Acts only on the action registered for this page kind, and only while the fragment has a
     * view. It then shows the support sheet, and the chosen option decides what follows.
     */
    private inner class STLoadingReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.action?.let { action ->
                if (action == viewModel.loadingIntentFilter(fragmentType)) {
                    view?.let {
                        STSupportIntelliSenseSheetHandler.createBuilder(getContext(), getParentFragmentManager())
                            .setCallback { selection ->
                                when (selection) {
                                    STSupportIntelliSenseSheetSelection.onScreenHelp -> {
                                        // On-screen help replays the showcase through
                                        // onHelpNeeded.
                                        onHelpNeeded()
                                    }
                                    STSupportIntelliSenseSheetSelection.iHaveIssue -> {
                                        // Reporting an issue opens the support flow with this
                                        // fragment's view-controller name and the view model's
                                        // viewIssueIds.
                                        STSegue.supportIntelliSenseSegue(
                                            activity,
                                            STSupportSelfHelpUtils.viewControllerName(this@STChangeLogFragment),
                                            viewModel.viewIssueIds
                                        )
                                    }
                                    // Share and cancel do nothing. Any other selection is only
                                    // logged as a warning.
                                    STSupportIntelliSenseSheetSelection.share -> {}
                                    STSupportIntelliSenseSheetSelection.cancel -> {}
                                    else -> {
                                        Log.w(TAG, "onReceive: please handle sheet selection of $selection")
                                    }
                                }
                            }
                            .showIntelliSheet()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "STLoadingFragment"
        /**
         * Stores the page kind under the same key that onCreateView reads, so a fragment made here
         * starts with the requested kind instead of the project default.
         */
        fun newInstance(fragmentType: STChangeLogFragmentType): STChangeLogFragment {
            val fragment = STChangeLogFragment()
            val args = Bundle()
            args.putSerializable("EXTRA_LOADING_FRAGMENT_TYPE", fragmentType)
            fragment.arguments = args
            return fragment
        }
    }
}
