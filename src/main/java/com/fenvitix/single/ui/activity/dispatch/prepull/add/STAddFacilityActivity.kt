/*
 * Builds an add-facility form as one ListView whose rows come from the view model's mixed list of
 * input, selection, country and title items. Text edits, country picks and row clicks are passed
 * to the view model. The view model replies through two LiveData streams: prePullEvent drives
 * toasts, closing and submission, and selectionItemLiveEvent opens the facility-category dialog.
 * On callForSubmission the activity returns the view model's newFacility under
 * "extra_facility_info" with result code 5119 and closes. The adapter is created before the
 * observers are registered, because the category dialog's callback uses it.
 */
package com.fenvitix.single.ui.activity.dispatch.prepull.add

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.fenvitix.single.data.model.dispatch.STFacilityCategory
import com.fenvitix.single.data.model.shipment.create.item.STCountryItem
import com.fenvitix.single.data.model.shipment.create.item.STInputItem
import com.fenvitix.single.data.model.shipment.create.item.STSelectionItem
import com.fenvitix.single.data.model.shipment.create.item.STTitleItem
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityPrepullAddFacilityBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentCountryItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentInputItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentSelectionItemBinding
import com.fenvitix.single.sensor.databinding.CreateShipmentTitleItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

import java.util.Locale

class STAddFacilityActivity : STBaseActivity<STAddFacilityViewModel, ActivityPrepullAddFacilityBinding>() {
    /**
     * Created in onCreate and reached with !! afterwards, so nothing may use it before onCreate
     * runs.
     */
    private var adapter: STAddFacilityActivity.STAddFacilityListAdapter? = null

    override fun getLayoutRes(): Int = R.layout.activity_prepull_add_facility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding!!.viewModel = viewModel
        adapter = STAddFacilityListAdapter()
        dataBinding!!.listView.adapter = adapter
        dataBinding!!.listView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The raw row position is forwarded; getItemId returns the same position, so the
                // view model must index its own data list the same way the adapter does.
                viewModel!!.onListItemClicked(position)
            }
        }

        // Observers are registered after the adapter exists, because a LiveData that already holds
        // a value can call back at once and the dialog path touches the adapter.
        observeViewModelEvent()
        // The adapter copies this list, so later changes in the view model show up only when
        // setData is called again, as the category dialog does.
        adapter!!.setData(viewModel!!.data)
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        val prePullEvent = viewModel!!.prePullEvent
        prePullEvent.observe(this, object : Observer<STResource<ST.PrePullAddYardEvent?>> {
            override fun onChanged(eventResource: STResource<ST.PrePullAddYardEvent?>) {
                // An empty event is ignored; for the toast events the text comes from the
                // resource's message, not from the event itself.
                if (eventResource.data == null) return
                when (eventResource.data) {
                    // Closing this way sets no result, so the caller sees the default cancelled
                    // result rather than 5119.
                    ST.PrePullAddYardEvent.onCloseButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.PrePullAddYardEvent.toastInputRequired -> Toast.makeText(this@STAddFacilityActivity, eventResource.message, Toast.LENGTH_SHORT).show()
                    ST.PrePullAddYardEvent.toastCountryRequired -> Toast.makeText(this@STAddFacilityActivity, eventResource.message, Toast.LENGTH_SHORT).show()
                    ST.PrePullAddYardEvent.toastSelectionRequired -> Toast.makeText(this@STAddFacilityActivity, eventResource.message, Toast.LENGTH_SHORT).show()
                    ST.PrePullAddYardEvent.toastGeneric -> Toast.makeText(this@STAddFacilityActivity, eventResource.message, Toast.LENGTH_SHORT).show()
                    ST.PrePullAddYardEvent.callForSubmission -> this@STAddFacilityActivity.setResultAndFinish()
                    else -> {
                    }
                }
            }
        })
        val selectionItemLiveEvent = viewModel!!.selectionItemLiveEvent
        selectionItemLiveEvent.observe(this, object : Observer<STSelectionItem?> {
            override fun onChanged(selectionItem: STSelectionItem?) {
                selectionItem?.let {
                    onSelectionItemClicked(selectionItem)
                }
            }
        })
    }

    private fun setResultAndFinish() {
        val intent = Intent()
        // The facility object is attached whole, so its type must be something the Intent can
        // carry as an extra.
        intent.putExtra("extra_facility_info", viewModel!!.newFacility)
        // The calling screen must check for this same result code to read the extra.
        setResult(5119, intent)
        // Closing goes through the back dispatcher after the result is set, so any registered back
        // callbacks run before the activity's default back handling.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onSelectionItemClicked(selectionItem: STSelectionItem) {
        // Only the facility-category selection opens a dialog; selection items of any other type
        // are ignored.
        if (selectionItem.type === ST.SelectionItemType.facilityCategory) {
            Log.d(TAG, "onSelectionItemClicked: IKT-selecting facility cateoory, currently: " + selectionItem.value)
            showFacilityCategoryOption()
        }
    }

    private fun showFacilityCategoryOption() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Category")
        // Labels are built in the enum's declaration order and uppercased, so the dialog's index
        // maps straight back to optionList[which].
        val optionList = STFacilityCategory.values()
        var categoryItems = Array<CharSequence>(optionList.size) { "" }
        for (index in optionList.indices) {
            categoryItems[index] = optionList[index].toString().uppercase(Locale.getDefault())
        }

        // Index of the category already chosen, used as the dialog's preselected entry.
        val checkedItem = getCheckedItemIndex()
        builder.setSingleChoiceItems(categoryItems, checkedItem) { dialog, which ->
            Log.d(TAG, "showFacilityCategoryOption: IKT-selected: " + categoryItems[which])

            // The dialog stays open on each tap: every choice updates the view model and reloads
            // the list at once, and OK only dismisses.
            viewModel!!.onCategorySelected(optionList[which])
            adapter!!.setData(viewModel!!.data)
        }

        builder.setPositiveButton("OK") { dialog, which ->
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun getCheckedItemIndex(): Int {
        val optionList = STFacilityCategory.values()
        var index = 0
        for (i in optionList.indices) {
            // The stored category is compared to enum names ignoring case; if it is null or
            // matches nothing, index stays 0, so the first category shows as checked. For example,
            // "warehouse" would match an enum constant named WAREHOUSE.
            if (viewModel!!.newFacility.category?.equals(optionList[i].name, ignoreCase = true) == true) {
                index = i
            }
        }
        return index
    }

    /**
     * Phone gets the Done action and the other listed fields get Next; unknown names keep the
     * field's default IME action.
     */
    private fun setupInputKeyboardType(inputItem: STInputItem, editText: EditText) {
        when (inputItem.name) {
            ST.InputName.name -> editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            ST.InputName.address -> editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            ST.InputName.city -> editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            ST.InputName.state -> editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            ST.InputName.zip -> editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            ST.InputName.contact -> editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            ST.InputName.email -> editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            ST.InputName.phone -> editText.setImeOptions(EditorInfo.IME_ACTION_DONE)
            ST.InputName.position -> editText.setImeOptions(EditorInfo.IME_ACTION_NEXT)
            else -> {
            }
        }
    }

    /**
     * Every change, including clearing a field, is passed on to the view model.
     */
    fun updateCreateShipmentInfo(inputItem: STInputItem, editable: Editable) {
        // The whole current Editable is sent on each change, not just the changed characters.
        viewModel!!.updateUpdateFacilityDataFromInput(inputItem, editable)
    }

    // ADAPTER
    internal inner class STAddFacilityListAdapter : BaseAdapter() {

        private val data = mutableListOf<Any>()
        /**
         * A null list fails at the !! below; otherwise the old rows are replaced by a copy and the
         * list is redrawn.
         */
        fun setData(data: List<Any>?) {
            this.data.clear()
            this.data.addAll(data!!)
            notifyDataSetChanged()
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun getItem(position: Int): Any {
            return data[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * convertView is never reused: each call inflates a fresh row and adds a new TextWatcher,
         * so no listener is left over from an earlier row, at the cost of one inflate per call.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val item = data[position]

            if (item is STInputItem) {
                val binding = checkNotNull(DataBindingUtil.bind<CreateShipmentInputItemBinding>(layoutInflater.inflate(R.layout.create_shipment_input_item, parent, false)))

                binding.viewModel = item
                when (item.type) {
                    // Plain text capitalises each word; email, phone and number map to the
                    // matching Android input classes, and other types keep the layout's default.
                    ST.InputType.text -> binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                    ST.InputType.email -> binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                    ST.InputType.phone -> binding.inputField.setInputType(InputType.TYPE_CLASS_PHONE)
                    ST.InputType.number -> binding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER)
                    else -> {
                    }
                }

                setupInputKeyboardType(item, binding.inputField)

                binding.inputField.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                    }

                    // Fires after every change, including when a field is cleared, and forwards
                    // the item together with the text.
                    override fun afterTextChanged(editable: Editable) {
                        updateCreateShipmentInfo(item, editable)
                    }
                })

                return binding.root
            } else if (item is STSelectionItem) {
                val binding = checkNotNull(DataBindingUtil.bind<CreateShipmentSelectionItemBinding>(layoutInflater.inflate(R.layout.create_shipment_selection_item, parent, false)))
                binding.viewModel = item
                // The gray chevron tint is applied only when the app runs under this exact package
                // name.
                if (packageName == "com.fenvitix.single.sensor.fms") {
                    binding.nextImageView.background = STUtils.changeDrawableColor(this@STAddFacilityActivity,
                            R.drawable.ic_chevron_right, R.color.gray)
                }
                // A non-empty value uses the normal text colour; a null or empty value uses
                // gray_dark, so unset selections look like placeholders.
                if (item.value != null) {
                    if (item.value!!.length > 0) {
                        binding.valueLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorText))
                    } else {
                        binding.valueLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.gray_dark))
                    }

                } else {
                    binding.valueLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.gray_dark))
                }
                return binding.root
            } else if (item is STCountryItem) {
                val binding = checkNotNull(DataBindingUtil.bind<CreateShipmentCountryItemBinding>(layoutInflater.inflate(R.layout.create_shipment_country_item, parent, false)))
                binding.viewModel = item
                binding.ccp.setContentColor(ContextCompat.getColor(applicationContext, R.color.colorText))

                // The picker is positioned from the item's stored value, read as a country name
                // code.
                binding.ccp.setCountryForNameCode(item.value)

                binding.ccp.setOnCountryChangeListener {
                    // The country's name, not its code, is reported back to the view model.
                    viewModel!!.onCountrySelected(binding.ccp.getSelectedCountryName())
                }
                return binding.root
            } else {
                // a title item
                var titleItem = item as STTitleItem
                // Any item that is not an input, selection or country item is cast to STTitleItem
                // by the line above, so an unknown type throws ClassCastException.
                val binding = checkNotNull(DataBindingUtil.bind<CreateShipmentTitleItemBinding>(layoutInflater.inflate(R.layout.create_shipment_title_item, parent, false)))
                binding.titleLabel.setText(titleItem.title)

                binding.titleLabel.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorTitle))

                return binding.root
            }
        }
    }

    /**
     * Tells the base activity which view model class to create for this screen.
     */
    override fun getViewModel(): Class<STAddFacilityViewModel> {
        return STAddFacilityViewModel::class.java
    }

    companion object {
        private const val TAG = "STAddFacilityActivity"
    }
}
