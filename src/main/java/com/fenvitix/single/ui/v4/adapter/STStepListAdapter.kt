/*
 * Builds one row view for each element of a mixed list of shipment-step rows: getView tests each
 * row's runtime type in a fixed order, inflates a matching data-binding layout, binds the row into
 * it and wires its inputs. No view is ever reused, because convertView is ignored. Text edits,
 * taps and toggles are passed out through the callback interfaces, and a null callback drops the
 * event. Rows arrive through setData, and callbacks and config through the setters. Callbacks are
 * read only when an event fires, so they can be set after rows are shown. Config is read only when
 * a plain line-item row is built.
 */
package com.fenvitix.single.ui.v4.adapter

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STConfig
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.STAppConfig
import com.fenvitix.single.data.model.sss.shipment.SwitchItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogAddMaterialItem
import com.fenvitix.single.data.model.v4.step.STContainerReturnType
import com.fenvitix.single.data.model.v4.step.STStepOsdToggleValue
import com.fenvitix.single.data.model.v4.step.STStepSelectionItemType
import com.fenvitix.single.data.model.v4.step.STStepYesNoType
import com.fenvitix.single.data.model.v4.step.dimension.STShipmentDimensionType
import com.fenvitix.single.data.model.v4.step.item.STShipmentDimensionItem
import com.fenvitix.single.data.model.v4.step.item.STStepBobtailItem
import com.fenvitix.single.data.model.v4.step.item.STStepConsigneeNameItem
import com.fenvitix.single.data.model.v4.step.item.STStepContainerItem
import com.fenvitix.single.data.model.v4.step.item.STStepDeliveryAlertItem
import com.fenvitix.single.data.model.v4.step.item.STStepEquipmentItem
import com.fenvitix.single.data.model.v4.step.item.STStepExchangeItem
import com.fenvitix.single.data.model.v4.step.item.STStepInstructionItem
import com.fenvitix.single.data.model.v4.step.item.STStepLoaderItem
import com.fenvitix.single.data.model.v4.step.item.STStepNumberItem
import com.fenvitix.single.data.model.v4.step.item.STStepNumberToggleItem
import com.fenvitix.single.data.model.v4.step.item.STStepOsdToggleItem
import com.fenvitix.single.data.model.v4.step.item.STStepQuantityItem
import com.fenvitix.single.data.model.v4.step.item.STStepReturnTypeItem
import com.fenvitix.single.data.model.v4.step.item.STStepRightItem
import com.fenvitix.single.data.model.v4.step.item.STStepSelectionItem
import com.fenvitix.single.data.model.v4.step.item.STStepWeightAndDimensionItem
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ChangeLogSummaryAddMaterialItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDimensionDescItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDimensionLineItemBinding
import com.fenvitix.single.sensor.databinding.ShipmentDimensionalizerItemBinding
import com.fenvitix.single.sensor.databinding.SssSelectionItemBinding
import com.fenvitix.single.sensor.databinding.SssShipmentSwitchItemBinding
import com.fenvitix.single.sensor.databinding.StepBobtailItemBinding
import com.fenvitix.single.sensor.databinding.StepLineItemNoPhotoNoSnItemBinding
import com.fenvitix.single.sensor.databinding.StepLineItemNoPhotoWithSnItemBinding
import com.fenvitix.single.sensor.databinding.StepLineItemWithPhotoAndSnItemBinding
import com.fenvitix.single.sensor.databinding.StepLineItemWithPhotoNoSnItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentAttemptItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentConsigneeNameItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentContainerItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentEmailItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentEquipmentItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentExchangeItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentInstructionItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentLineItemItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentLoaderItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentNumberItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentNumberUomToggleItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentOsdItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentQtyItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentReturnTypeItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentRightItemBinding
import com.fenvitix.single.sensor.databinding.StepShipmentWeightDimItemBinding
import com.fenvitix.single.ui.v4.callback.STStepConsigneeNameListAdapterCallback
import com.fenvitix.single.ui.v4.callback.STStepDeliveryAlertListAdapterCallback
import com.fenvitix.single.ui.v4.callback.STStepDimensionalizerListAdapterCallback
import com.fenvitix.single.ui.v4.callback.STStepEquipmentListAdapterCallback
import com.fenvitix.single.ui.v4.callback.STStepExchangeListAdapterCallback
import com.fenvitix.single.ui.v4.callback.STStepLineItemListAdapterCallback
import com.fenvitix.single.ui.v4.callback.STStepLoaderListAdapterCallback
import com.fenvitix.single.ui.v4.callback.STStepNumberListAdapterCallback
import com.fenvitix.single.ui.v4.callback.STStepQtyListAdapterCallback
import com.fenvitix.single.utils.STTheKiller
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Locale

/**
 * BaseAdapter over a heterogeneous list, where each element's class alone decides its layout. The
 * inflater is used for every row and always inflates with attachToRoot false, so the list view
 * does the attaching. Rows hold no adapter state of their own, and toggle state lives only in each
 * view's tag.
 */
class STStepListAdapter(private val inflater: LayoutInflater) : BaseAdapter() {
    companion object {
        /**
         * Tag for the debug and warning log lines written by the click handlers, the number
         * watcher and the focus fallback.
         */
        private const val TAG = "STStepListAdapter"
    }

    /**
     * Gets container-selection taps, return-type and top-freight choices, equipment text and scan
     * taps. While it is null, those controls still render but their taps change nothing, because
     * the toggle handlers check it before touching the view.
     */
    private var equipmentCallback: STStepEquipmentListAdapterCallback? = null
    private var loaderCallback: STStepLoaderListAdapterCallback? = null
    private var consigneeNameCallback: STStepConsigneeNameListAdapterCallback? = null
    /**
     * Public, unlike the other callbacks, so callers assign it directly. It receives only the tap
     * on the e-mail validity icon, together with whether the current text is a valid address.
     */
    var deliveryAlertCallback: STStepDeliveryAlertListAdapterCallback? = null
    /**
     * Shared by several row types: attempt taps, OSD yes/no changes, quantity text, weight text,
     * dimension text and dimension taps all go through this one interface.
     */
    private var qtyCallback: STStepQtyListAdapterCallback? = null
    /**
     * Gets description text, per-item dimension text, AR ruler taps and unit-label taps from the
     * dimension rows, always as plain Strings or with the row item.
     */
    private var dimensionalizerCallback: STStepDimensionalizerListAdapterCallback? = null
    /**
     * Gets taps on every line-item layout variant, always with the row and its position, plus taps
     * on the add-material button.
     */
    private var lineItemCallback: STStepLineItemListAdapterCallback? = null
    private var exchangeCallback: STStepExchangeListAdapterCallback? = null
    private var numberCallback: STStepNumberListAdapterCallback? = null
    /**
     * Backing rows, typed as Any because getView dispatches on runtime class. The adapter owns
     * this list and changes it only through setData.
     */
    private val data: MutableList<Any> = ArrayList()
    /**
     * Read only by updateLineItemLabelTextIfApplicable. Unless it carries a line-item focus, the
     * plain line-item layout gets no label text at all.
     */
    private var config: STAppConfig? = null

    /**
     * Replaces all rows and then redraws. A null argument throws NullPointerException at the `!!`,
     * after the old rows are already cleared. The element references are copied into the adapter's
     * own list, so later changes to the caller's list itself have no effect until setData is
     * called again.
     */
    fun setData(data: List<Any>?) {
        this.data.clear()
        this.data.addAll(data!!)
        notifyDataSetChanged()
    }

    /**
     * Like the other setters, this only stores the reference. Listeners read the field when an
     * event fires, so a callback set after rows are drawn still gets their events.
     */
    fun setQtyCallback(callback: STStepQtyListAdapterCallback?) {
        qtyCallback = callback
    }

    fun setEquipmentCallback(equipmentCallback: STStepEquipmentListAdapterCallback?) {
        this.equipmentCallback = equipmentCallback
    }


    fun setDimensionalizerCallback(dimensionalizerCallback: STStepDimensionalizerListAdapterCallback?) {
        this.dimensionalizerCallback = dimensionalizerCallback
    }

    fun setLineItemCallback(lineItemCallback: STStepLineItemListAdapterCallback?) {
        this.lineItemCallback = lineItemCallback
    }


    /**
     * Does not call notifyDataSetChanged, so a new config shows only in line-item rows built after
     * this call.
     */
    fun setConfig(config: STAppConfig?) {
        this.config = config
    }

    /**
     * Row count is just the size of the backing list. An empty list shows no rows.
     */
    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * Uses the position as the id, so ids follow index and not row identity; after setData the
     * same id can name a different row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Tries each supported row class in turn and returns from the first that matches. Every branch
     * inflates a fresh layout, so listeners are added exactly once per view and colours changed
     * for one row cannot leak into another. An element of any class not matched above must be a
     * SwitchItem, or the final cast throws ClassCastException.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Throws IndexOutOfBoundsException when the position is outside the list. The list view
        // only asks for positions below getCount.
        val rowItem = data[position]

        // Line items come in two families. One has separate inner and outer quantity layouts
        // chosen by photo and serial presence; the other is a single layout whose labels depend on
        // the config focus.
        if (rowItem is STShipmentLineItem) {
            val role = STUserPreference.getUserSelectedRole()

            // STTheKiller.shouldUseLineItemInnerOuterQty is given the role saved in
            // STUserPreference. When it returns true, one of the four inner/outer layouts below is
            // used; otherwise the single layout is.
            if (STTheKiller.shouldUseLineItemInnerOuterQty(role)) {
                // let is inline, so the return at the end of this block returns from getView
                // itself and not just from the lambda.
                rowItem.let {
                    val view: View
                    // A row counts as photo-less when photo is null or empty and photos is null,
                    // empty, or holds exactly one empty string. For example, photos = [""] with
                    // photo = "" takes this branch, while photos = ["", "a.jpg"] does not.
                    if ((it.photo == null || it.photo!!.isEmpty())
                        && ((it.photos == null || (it.photos!!.isEmpty() || it.photos!!.size == 1 && it.photos!![0].isEmpty())))
                    ) {
                        //case1: No Photos
                        if (it.serial != null && it.serial!!.isNotEmpty() || it.updatedSerials != null && !it.updatedSerials!!.isEmpty()) {
                            //case2: there's serial number
                            val itemBinding = checkNotNull(
                                DataBindingUtil.bind<StepLineItemNoPhotoWithSnItemBinding>(
                                    inflater.inflate(
                                        R.layout.step_line_item_no_photo_with_sn_item,
                                        parent,
                                        false
                                    )
                                )
                            )
                            // Hands the row to the layout's data binding, which fills the labels
                            // the code below leaves alone.
                            itemBinding.item = it

                            // Background precedence is removed, then invalid serials, then
                            // mismatch or damage, then normal. A removed row keeps the removed
                            // background even when its serials are invalid or it is damaged.
                            if (it.isRemoved == true) {
                                itemBinding.lineItemLayout.setBackgroundResource(R.drawable.line_item_removed_bg)
                            } else if (!it.validSerials()) {
                                // case 3: there is invalid serial number
                                itemBinding.lineItemLayout.setBackgroundResource(R.drawable.line_item_invalid_sn_bg)

                                // Only the invalid-serial case recolours text, in white shades
                                // that suit its background. Because the view is newly inflated,
                                // the other cases keep the layout's own colours and need no reset.
                                itemBinding.skuNbrLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white
                                    )
                                )

                                itemBinding.descLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white90
                                    )
                                )

                                itemBinding.serialLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white75
                                    )
                                )


                                itemBinding.qtyTitleLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.whiteA0
                                    )
                                )


                                itemBinding.outerQtyTitleLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.whiteA0
                                    )
                                )


                                itemBinding.innerQtyLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white
                                    )
                                )

                                itemBinding.outerQtyLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white
                                    )
                                )
                            } else if (it.mismatch() || it.damage != null) {
                                //case 4: mismatch or damage
                                itemBinding.lineItemLayout.setBackgroundResource(R.drawable.line_item_updated_bg)
                            } else {
                                //case 5: no mismatch and no damage
                                itemBinding.lineItemLayout.setBackgroundResource(R.drawable.sss_edit_text_bg)
                            }
                            // The tap passes the row object and its position, so the callback can
                            // find the row even if it compares by index.
                            itemBinding.root.setOnClickListener {
                                lineItemCallback?.onLineItemTapped(rowItem, position)
                            }
                            view = itemBinding.root
                        } else {
                            // Same as the serial layout but without serial and quantity-title
                            // labels, so only the SKU, description and both quantity labels are
                            // recoloured.
                            val itemBinding = checkNotNull(
                                DataBindingUtil.bind<StepLineItemNoPhotoNoSnItemBinding>(
                                    inflater.inflate(
                                        R.layout.step_line_item_no_photo_no_sn_item,
                                        parent,
                                        false
                                    )
                                )
                            )
                            itemBinding.item = it

                            // Same precedence as the serial layout: removed beats invalid serials,
                            // which beats mismatch or damage.
                            if (it.isRemoved == true) {
                                itemBinding.lineItemLayout.setBackgroundResource(R.drawable.line_item_removed_bg)
                            } else if (!it.validSerials()) {
                                // case 3: there is invalid serial number
                                itemBinding.lineItemLayout.setBackgroundResource(R.drawable.line_item_invalid_sn_bg)

                                itemBinding.skuNbrLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white
                                    )
                                )

                                itemBinding.descLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white90
                                    )
                                )

                                itemBinding.innerQtyLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white
                                    )
                                )

                                itemBinding.outerQtyLabel.setTextColor(
                                    ContextCompat.getColor(
                                        STMainApplication.getInstance(),
                                        R.color.white
                                    )
                                )
                            } else if (it.mismatch() || it.damage != null) {
                                //case 4: mismatch or damage
                                itemBinding.lineItemLayout.setBackgroundResource(R.drawable.line_item_updated_bg)
                            } else {
                                //case 5: no mismatch and no damage
                                itemBinding.lineItemLayout.setBackgroundResource(R.drawable.sss_edit_text_bg)
                            }
                            itemBinding.root.setOnClickListener {
                                lineItemCallback?.onLineItemTapped(rowItem, position)
                            }
                            view = itemBinding.root
                        }
                    } else {
                        // A photo exists here, so serial presence alone picks between the two
                        // photo layouts: serial non-empty or updatedSerials non-empty means the
                        // layout with serials.
                        if (it.serial != null && !it.serial!!.isEmpty() || it.updatedSerials != null && !it.updatedSerials!!.isEmpty()) {
                            val itemBinding = checkNotNull(
                                DataBindingUtil.bind<StepLineItemWithPhotoAndSnItemBinding>(
                                    inflater.inflate(
                                        R.layout.step_line_item_with_photo_and_sn_item,
                                        parent, false
                                    )
                                )
                            )
                            itemBinding.item = it
                            // The photos list wins over the single photo. Its first entry is
                            // loaded as a local file; otherwise photo is handed to Picasso as a
                            // string path or URI. Until the image loads, the placeholder shows,
                            // scaled to fit the view and centre-cropped.
                            if (it.photos != null && !it.photos!!.isEmpty()) {
                                val photoPath = it.photos!![0]
                                Picasso.get()
                                    .load(File(photoPath))
                                    .placeholder(R.drawable.ic_placeholder)
                                    .fit()
                                    .centerCrop()
                                    .into(itemBinding.materialImageView)
                            } else if (it.photo != null && !it.photo!!.isEmpty()) {
                                Picasso.get()
                                    .load(it.photo)
                                    .placeholder(R.drawable.ic_placeholder)
                                    .fit()
                                    .centerCrop()
                                    .into(itemBinding.materialImageView)
                            }

                            // Photo layouts show state as a card foreground drawn over the
                            // thumbnail rather than as a background, with the same removed,
                            // invalid serial, mismatch or damage, and normal precedence.
                            if (it.isRemoved == true) {
                                itemBinding.thumbnailCardView.foreground =
                                    ContextCompat.getDrawable(
                                        STMainApplication.getInstance(),
                                        R.drawable.line_item_photo_card_forground_removed
                                    )
                            } else if (!it.validSerials()) {
                                // case 3: there is invalid serial number
                                itemBinding.thumbnailCardView.foreground =
                                    ContextCompat.getDrawable(
                                        STMainApplication.getInstance(),
                                        R.drawable.line_item_photo_card_forground_invalid_sn
                                    )
                            } else if (it.mismatch() || it.damage != null) {
                                //case 4: mismatch or damage
                                itemBinding.thumbnailCardView.foreground =
                                    ContextCompat.getDrawable(
                                        STMainApplication.getInstance(),
                                        R.drawable.material_mismatch_item_selected_bg
                                    )
                            } else {
                                //case 5: no mismatch and no damage
                                itemBinding.thumbnailCardView.foreground =
                                    ContextCompat.getDrawable(
                                        STMainApplication.getInstance(),
                                        R.drawable.line_item_photo_card_forground
                                    )
                            }

                            itemBinding.root.setOnClickListener {
                                lineItemCallback?.onLineItemTapped(rowItem, position)
                            }
                            view = itemBinding.root
                        } else {
                            // Photo without serials, with the same image source order and
                            // foreground precedence as the layout above.
                            val itemBinding: StepLineItemWithPhotoNoSnItemBinding = checkNotNull(
                                DataBindingUtil.bind(
                                    inflater.inflate(
                                        R.layout.step_line_item_with_photo_no_sn_item,
                                        parent, false
                                    )
                                )
                            )
                            itemBinding.item = it
                            if (it.photos != null && !it.photos!!.isEmpty()) {
                                val photoPath = it.photos!![0]
                                Picasso.get()
                                    .load(File(photoPath))
                                    .placeholder(R.drawable.ic_placeholder)
                                    .fit()
                                    .centerCrop()
                                    .into(itemBinding.materialImageView)
                            } else if (it.photo != null && !it.photo!!.isEmpty()) {
                                Picasso.get()
                                    .load(it.photo)
                                    .placeholder(R.drawable.ic_placeholder)
                                    .fit()
                                    .centerCrop()
                                    .into(itemBinding.materialImageView)
                            }

                            if (it.isRemoved == true) {
                                itemBinding.thumbnailCardView.foreground =
                                    ContextCompat.getDrawable(
                                        STMainApplication.getInstance(),
                                        R.drawable.line_item_photo_card_forground_removed
                                    )
                            } else if (!it.validSerials()) {
                                // case 3: there is invalid serial number
                                itemBinding.thumbnailCardView.foreground =
                                    ContextCompat.getDrawable(
                                        STMainApplication.getInstance(),
                                        R.drawable.line_item_photo_card_forground_invalid_sn
                                    )
                            } else if (it.mismatch() || it.damage != null) {
                                //case 4: mismatch or damage
                                itemBinding.thumbnailCardView.foreground =
                                    ContextCompat.getDrawable(
                                        STMainApplication.getInstance(),
                                        R.drawable.material_mismatch_item_selected_bg
                                    )
                            } else {
                                //case 5: no mismatch and no damage
                                itemBinding.thumbnailCardView.foreground =
                                    ContextCompat.getDrawable(
                                        STMainApplication.getInstance(),
                                        R.drawable.line_item_photo_card_forground
                                    )
                            }

                            itemBinding.root.setOnClickListener {
                                lineItemCallback?.onLineItemTapped(rowItem, position)
                            }
                            view = itemBinding.root
                        }
                    }

                    // Every path in the four-way choice assigns view, so the compiler accepts this
                    // single return.
                    return view
                }
            } else {
                // Single-quantity layout. No item is bound here, so every visible label comes from
                // updateLineItemLabelTextIfApplicable.
                val itemBinding = checkNotNull(
                    DataBindingUtil.bind<StepShipmentLineItemItemBinding>(
                        inflater.inflate(
                            R.layout.step_shipment_line_item_item, parent, false
                        )
                    )
                )

                // Local alias of the already smart-cast row, kept so this branch reads like the
                // let-based one above.
                val it = rowItem
                // Uses the updated background when u or mismatch() is true. The `!!` means a null
                // u throws NullPointerException when the row is built.
                itemBinding.lineItemLayout.setBackgroundResource(
                    if (it.u!! || it.mismatch()) R.drawable.line_item_updated_bg else R.drawable.sss_edit_text_bg
                )

                itemBinding.root.setOnClickListener {
                    lineItemCallback?.onLineItemTapped(rowItem, position)
                }

                // Passes the position so a generic title can be numbered from one.
                updateLineItemLabelTextIfApplicable(position, it, itemBinding)

                return itemBinding.root
            }
        }

        // Selection rows share one layout, and a tap is routed by itemType. A container tap goes
        // to the equipment callback, an attempt tap to the quantity callback, and any other type
        // does nothing.
        if (rowItem is STStepSelectionItem) {
            val itemBinding: StepShipmentAttemptItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_attempt_item,
                        parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem
            itemBinding.root.setOnClickListener {
                val item = rowItem

                if (item.itemType == STStepSelectionItemType.container) {

                    equipmentCallback?.onSelectContainerClicked()
                } else if (item.itemType == STStepSelectionItemType.attempt) {

                    qtyCallback?.onAttemptClicked()
                }
            }
            return itemBinding.root
        }

        // The whole container row is one tap target that asks the equipment callback to open
        // container selection.
        if (rowItem is STStepContainerItem) {
            val itemBinding: StepShipmentContainerItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_container_item,
                        parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem
            itemBinding.root.setOnClickListener {
                equipmentCallback?.onSelectContainerClicked()
            }
            return itemBinding.root
        }

        // Drop-and-pull and bobtail act as a pair of buttons where at most one is on, and tapping
        // the chosen one again clears it. Each button's tag holds its state: 132 means selected
        // and 0 unselected. The handlers read the tag rather than the row, because the row is not
        // updated here.
        if (rowItem is STStepReturnTypeItem) {
            val itemBinding: StepShipmentReturnTypeItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_return_type_item, parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem

            // A null value selects neither button. Comparing with the enum constants also leaves
            // any other return type showing both unselected.
            val isDropAndPullSelected = rowItem.value != null && rowItem.value == STContainerReturnType.dropAndPull
            val isBobtailSelected = rowItem.value != null && rowItem.value == STContainerReturnType.bobtail

            itemBinding.dropAndPullLayout.setTag(if (isDropAndPullSelected) 132 else 0)
            itemBinding.dropAndPullLayout.setBackgroundResource(
                if (isDropAndPullSelected) R.drawable.return_type_selected_bg
                else R.drawable.return_type_unselected_bg
            )
            // Picking drop-and-pull turns the bobtail background off and reports dropAndPull.
            // Tapping it while selected clears it and reports null. Either way bobtail's tag
            // becomes 0, so its next tap selects it. With no equipment callback, taps leave the
            // view unchanged.
            itemBinding.dropAndPullLayout.setOnClickListener {
                Log.d(TAG, "getView: IKT-the dropAndPull is clicked")
                if (equipmentCallback != null) {
                    if (itemBinding.dropAndPullLayout.tag == 132) {
                        itemBinding.dropAndPullLayout.setBackgroundResource(R.drawable.return_type_unselected_bg)
                        equipmentCallback!!.onReturnTypeSelected(null)
                        itemBinding.dropAndPullLayout.setTag(0)
                    } else {
                        itemBinding.dropAndPullLayout.setBackgroundResource(R.drawable.return_type_selected_bg)

                        itemBinding.bobtailLayout.setBackgroundResource(R.drawable.return_type_unselected_bg)

                        equipmentCallback!!.onReturnTypeSelected(STContainerReturnType.dropAndPull)
                        itemBinding.dropAndPullLayout.setTag(132)
                    }

                    // Runs in both branches: after any tap bobtail is unselected, so its tag must
                    // agree with its just-reset background.
                    itemBinding.bobtailLayout.setTag(0)
                }
            }

            itemBinding.bobtailLayout.setTag(if (isBobtailSelected) 132 else 0)

            itemBinding.bobtailLayout.setBackgroundResource(
                if (isBobtailSelected) R.drawable.return_type_selected_bg
                else R.drawable.return_type_unselected_bg
            )
            // Mirror of the drop-and-pull handler: selecting bobtail clears drop-and-pull, a
            // second tap reports null, and drop-and-pull's tag is reset to 0 afterwards.
            itemBinding.bobtailLayout.setOnClickListener {
                Log.d(TAG, "getView: IKT-the bobtail is clicked")
                if (equipmentCallback != null) {
                    if (itemBinding.bobtailLayout.tag == 132) {
                        itemBinding.bobtailLayout.setBackgroundResource(R.drawable.return_type_unselected_bg)
                        equipmentCallback!!.onReturnTypeSelected(null)
                        itemBinding.bobtailLayout.setTag(0)
                    } else {
                        itemBinding.bobtailLayout.setBackgroundResource(R.drawable.return_type_selected_bg)

                        itemBinding.dropAndPullLayout.setBackgroundResource(R.drawable.return_type_unselected_bg)

                        equipmentCallback!!.onReturnTypeSelected(STContainerReturnType.bobtail)
                        itemBinding.bobtailLayout.setTag(132)
                    }
                    itemBinding.dropAndPullLayout.setTag(0)
                }
            }
            return itemBinding.root
        }

        // One layout serves two checkbox rows, chosen by type. A type other than bobtail or
        // topFreight gets the bound layout with no checkbox handler.
        if (rowItem is STStepBobtailItem) {

            val itemBinding: StepBobtailItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_bobtail_item, parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem

            if (rowItem.type == STStepYesNoType.bobtail)
                setupBobtail(rowItem, itemBinding)
            else if (rowItem.type == STStepYesNoType.topFreight)
                setupTopFreight(rowItem, itemBinding)

            return itemBinding.root
        }

        // OSD yes/no row. The radio buttons are checked before the listener is attached, so
        // restoring the saved value does not report a change. A value that is neither yes nor no
        // leaves both unchecked.
        if (rowItem is STStepOsdToggleItem) {
            val itemBinding: StepShipmentOsdItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_osd_item, parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem
            itemBinding.noRadioButton.isChecked = rowItem.value == STStepOsdToggleValue.no
            itemBinding.yesRadioButton.isChecked = rowItem.value == STStepOsdToggleValue.yes

            // Only user changes after binding reach the quantity callback. Any other checked id,
            // such as the -1 a RadioGroup sends when cleared, is ignored.
            itemBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.noRadioButton) {

                    qtyCallback?.onOsdToggleValueChanged(STStepOsdToggleValue.no)
                } else if (checkedId == R.id.yesRadioButton) {
                    qtyCallback?.onOsdToggleValueChanged(STStepOsdToggleValue.yes)
                }
            }
            // Disables the group and each button. Disabling a RadioGroup does not disable its
            // child buttons, so they are set one by one.
            itemBinding.radioGroup.isEnabled = !rowItem.toggleShouldBeDisabled
            itemBinding.yesRadioButton.isEnabled = !rowItem.toggleShouldBeDisabled
            itemBinding.noRadioButton.isEnabled = !rowItem.toggleShouldBeDisabled
            return itemBinding.root
        }

        // Read-only row: binding the item is all it needs, and it has no listeners.
        if (rowItem is STStepInstructionItem) {
            val itemBinding: StepShipmentInstructionItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_instruction_item, parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem
            return itemBinding.root
        }
        // Quantity row. The field is locked when the row is not editable, and each finished edit
        // passes the live Editable to the quantity callback.
        if (rowItem is STStepQuantityItem) {
            val itemBinding: StepShipmentQtyItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_qty_item, parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem

            itemBinding.qtyField.isEnabled = rowItem.editable
            // Only afterTextChanged does anything; the other two methods are empty because
            // TextWatcher requires all three.
            itemBinding.qtyField.addTextChangedListener(object : TextWatcher {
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
                    if (qtyCallback != null) {
                        qtyCallback!!.onQuantityTextChanged(editable)
                    }
                }
            })
            return itemBinding.root
        }

        // Weight and dimension row. Weight text always goes to the quantity callback; the
        // dimension field is either typed into or opens a picker, depending on STConfig.
        if (rowItem is STStepWeightAndDimensionItem) {
            val itemBinding: StepShipmentWeightDimItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_weight_dim_item, parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem

            // Weight edits arrive as the live Editable, so a callback that keeps it sees later
            // edits too unless it copies the text.
            itemBinding.weightValueField.addTextChangedListener(object : TextWatcher {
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
                    if (qtyCallback != null) {
                        qtyCallback!!.onWeightTextChanged(editable)
                    }
                }
            })
            itemBinding.dimenValueField.addTextChangedListener(object : TextWatcher {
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
                    if (qtyCallback != null) {
                        qtyCallback!!.onDimensionTextChanged(editable)
                    }
                }
            })

            // With allowLwhDimension the dimension field cannot take focus and hides its cursor,
            // so it cannot be typed into. Taps on it and on its surrounding layout both call
            // onDimensionClicked, so the user can tap anywhere on the row.
            if (STConfig.allowLwhDimension()) {
                itemBinding.dimenValueField.isFocusable = false
                itemBinding.dimenValueField.isClickable = true
                itemBinding.dimenValueField.isCursorVisible = false
                itemBinding.dimenValueField.setOnClickListener {
                    if (qtyCallback != null) {
                        qtyCallback!!.onDimensionClicked()
                    }
                }
                itemBinding.dimensionLayout.setOnClickListener {
                    if (qtyCallback != null) {
                        qtyCallback!!.onDimensionClicked()
                    }
                }
            } else {
                // Free-text mode: the field takes focus so the keyboard can edit it, and its edits
                // reach onDimensionTextChanged through the watcher above.
                itemBinding.dimenValueField.isFocusable = true
                itemBinding.dimenValueField.isClickable = false
            }
            return itemBinding.root
        }

        // Accessorial events from the app config are shown as plain selection rows with no
        // handlers attached here.
        if (rowItem is STAccessorialEvent) {
            val itemBinding: SssSelectionItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.sss_selection_item,
                        parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem
            return itemBinding.root
        }


        // Equipment row: typed text goes to onEquipmentTextChanged, and the scan button asks for a
        // container scan.
        if (rowItem is STStepEquipmentItem) {
            val itemBinding: StepShipmentEquipmentItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(R.layout.step_shipment_equipment_item, parent, false)
                )
            )
            itemBinding.item = rowItem

            itemBinding.equipmentField.addTextChangedListener(object : TextWatcher {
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
                    if (equipmentCallback != null) {
                        equipmentCallback!!.onEquipmentTextChanged(editable)
                    }
                }
            })
            itemBinding.scanButton.setOnClickListener {
                equipmentCallback?.onScanContainerClicked()
            }
            return itemBinding.root
        }

        // Loader row. Its layout also names its field equipmentField, but edits here go to
        // loaderCallback and not to the equipment callback.
        if (rowItem is STStepLoaderItem) {
            val itemBinding: StepShipmentLoaderItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(R.layout.step_shipment_loader_item, parent, false)
                )
            )
            itemBinding.item = rowItem

            itemBinding.equipmentField.addTextChangedListener(object : TextWatcher {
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
                    loaderCallback?.onLoaderTextChanged(editable)
                }
            })
            return itemBinding.root
        }

        // Consignee name row: every edit is passed on as the live Editable.
        if (rowItem is STStepConsigneeNameItem) {
            val itemBinding: StepShipmentConsigneeNameItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(R.layout.step_shipment_consignee_name_item, parent, false)
                )
            )
            itemBinding.item = rowItem

            itemBinding.consigneeNameField.addTextChangedListener(object : TextWatcher {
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
                    consigneeNameCallback?.onConsigneeNameTextChanged(editable)
                }
            })
            return itemBinding.root
        }

        // E-mail row. Typing only updates the validity icon, and the text is sent on through the
        // icon tap.
        if (rowItem is STStepDeliveryAlertItem) {
            val itemBinding: StepShipmentEmailItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(R.layout.step_shipment_email_item, parent, false)
                )
            )
            itemBinding.item = rowItem

            itemBinding.emailField.addTextChangedListener(object : TextWatcher {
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

                // isSelected lets the icon's drawable show a valid or invalid state. It is
                // recomputed on every edit, so an empty field shows whatever isValidEmail returns
                // for "".
                override fun afterTextChanged(editable: Editable) {
                    // mark the check icon according to whether the entered e-mail is valid
                    itemBinding.emailValidityImageView.isSelected =
                        STUtils.isValidEmail(editable.toString())
                }
            })
            // Validity is checked again from the field at tap time, so the callback gets a result
            // for the current text even if the icon state differs.
            itemBinding.emailValidityImageView.setOnClickListener {
                deliveryAlertCallback?.onEmailCheckImageViewTapped(
                    STUtils.isValidEmail(
                        itemBinding.emailField.text.toString()
                    )
                )
            }
            return itemBinding.root
        }

        // Numeric row. Every edit is logged and then passed to numberCallback.
        if (rowItem is STStepNumberItem) {
            val itemBinding: StepShipmentNumberItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(R.layout.step_shipment_number_item, parent, false)
                )
            )
            itemBinding.item = rowItem
            itemBinding.numberField.addTextChangedListener(object : TextWatcher {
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
                    Log.d(TAG, "afterTextChanged: IKT-the value is: $editable")
                    numberCallback?.onNumberTextChanged(editable)
                }
            })
            // The keyboard type comes from the row and is set after the watcher is attached, so
            // changing it does not depend on any callback.
            itemBinding.numberField.inputType = rowItem.keyboardType()
            return itemBinding.root
        }

        // Two-choice unit toggle. The first radio button reports index 0 and any other checked id
        // reports 1, including the -1 a RadioGroup sends when it is cleared.
        if (rowItem is STStepNumberToggleItem) {
            val itemBinding: StepShipmentNumberUomToggleItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_number_uom_toggle_item,
                        parent, false
                    )
                )
            )
            itemBinding.item = rowItem
            itemBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
                numberCallback?.onUomToggleIndexChanged(
                    if (checkedId == R.id.firstRadioButton)
                        0
                    else
                        1
                )
            }
            return itemBinding.root
        }

        // Read-only row with a bound item and no handlers.
        if (rowItem is STStepRightItem) {
            val itemBinding: StepShipmentRightItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_right_item, parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem
            return itemBinding.root
        }

        // Exchange quantity row: each edit goes to onExchangeQuantityTextChanged.
        if (rowItem is STStepExchangeItem) {
            val itemBinding: StepShipmentExchangeItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.step_shipment_exchange_item, parent,
                        false
                    )
                )
            )
            itemBinding.item = rowItem
            itemBinding.qtyField.addTextChangedListener(object : TextWatcher {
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
                    if (exchangeCallback != null) {
                        exchangeCallback!!.onExchangeQuantityTextChanged(editable)
                    }
                }
            })
            return itemBinding.root
        }

        // Dimension rows pick one of three layouts from type: line, desc, or anything else, which
        // gets the dimensionalizer layout.
        if (rowItem is STShipmentDimensionItem) {
            // A line row is only a separator: it has no bound item and no listeners.
            return if (rowItem.type == STShipmentDimensionType.line) {
                val itemBinding: ShipmentDimensionLineItemBinding = checkNotNull(
                    DataBindingUtil.bind(
                        inflater.inflate(
                            R.layout.shipment_dimension_line_item,
                            parent,
                            false
                        )
                    )
                )
                itemBinding.root
            } else if (rowItem.type == STShipmentDimensionType.desc) {
                // Description row: the text is sent as a String copy, so the callback does not
                // keep the Editable.
                val itemBinding: ShipmentDimensionDescItemBinding = checkNotNull(
                    DataBindingUtil.bind(
                        inflater.inflate(
                            R.layout.shipment_dimension_desc_item,
                            parent,
                            false
                        )
                    )
                )
                itemBinding.item = rowItem
                itemBinding.descValueField.addTextChangedListener(object : TextWatcher {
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
                        if (dimensionalizerCallback != null) {
                            dimensionalizerCallback!!.onDescriptionFieldTextChanged(editable.toString())
                        }
                    }
                })
                itemBinding.root
            } else {
                // Dimensionalizer row for one dimension item. Every callback gets the row itself,
                // so one handler can tell the items apart.
                val itemBinding: ShipmentDimensionalizerItemBinding = checkNotNull(
                    DataBindingUtil.bind(
                        inflater.inflate(
                            R.layout.shipment_dimensionalizer_item,
                            parent, false
                        )
                    )
                )
                itemBinding.item = rowItem
                // Tints the AR ruler icon in code with entryTextColor before showing it, instead
                // of using the raw drawable.
                itemBinding.arRulerImageView.setImageDrawable(
                    STUtils.changeDrawableColor(
                        STMainApplication.getInstance(),
                        R.drawable.ar_ruler,
                        R.color.entryTextColor
                    )
                )
                // Reports the new text together with its row, so the callback knows which
                // dimension was edited.
                itemBinding.dimenValueField.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        if (dimensionalizerCallback != null) {
                            dimensionalizerCallback!!.onDimensionFieldTextChanged(
                                rowItem, editable.toString()
                            )
                        }
                    }
                })
                // Ruler and unit-label taps each pass the row, so the callback can act on that
                // dimension alone.
                itemBinding.arRulerImageView.setOnClickListener {
                    if (dimensionalizerCallback != null) {
                        dimensionalizerCallback!!.onArRulerIconTapped(rowItem)
                    }
                }
                itemBinding.dimenUomLabel.setOnClickListener {
                    if (dimensionalizerCallback != null) {
                        dimensionalizerCallback!!.onUomLabelTapped(rowItem)
                    }
                }
                itemBinding.root
            }
        }

        // Add-material row. The tap passes the button view itself rather than the row.
        if (rowItem is STChangeLogAddMaterialItem) {
            val itemBinding: ChangeLogSummaryAddMaterialItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.change_log_summary_add_material_item,
                        parent, false
                    )
                )
            )
            itemBinding.item = rowItem
            itemBinding.addMaterialButton.setOnClickListener {
                if (lineItemCallback != null) {
                    lineItemCallback!!.onAddLineItemButtonTapped(itemBinding.addMaterialButton)
                }
            }
            return itemBinding.root
        }

        // any remaining item must be a switch item
        rowItem as SwitchItem
        // A non-SwitchItem row has already thrown ClassCastException in the cast above. Switch
        // rows get the layout with no item bound and no handlers. The `!!` throws if the inflated
        // view has no binding.
        val itemBinding: SssShipmentSwitchItemBinding? = DataBindingUtil.bind(
            inflater.inflate(
                R.layout.sss_shipment_switch_item,
                parent, false
            )
        )
        return itemBinding!!.root
    }

    /**
     * Top-freight checkbox. It uses its own tag pair, 133 for checked and 1 for unchecked, so its
     * tag values never equal the 132 and 0 that setupBobtail uses. Each tap flips the icon and
     * reports the new state, but only while an equipment callback is set.
     */
    private fun setupTopFreight(
        bobtailItem: STStepBobtailItem,
        itemBinding: StepBobtailItemBinding
    ) {
        val isTopFreightSelected = bobtailItem.checked
        // The tag is seeded from the row's checked flag, and the initial icon comes from the row's
        // checkedDrawable. Later taps switch the icon to the tinted outline or filled square.
        itemBinding.checkIcon.tag = if (isTopFreightSelected) 133 else 1
        itemBinding.checkIcon.setImageDrawable(bobtailItem.checkedDrawable)

        // Unchecking shows the outline icon and reports false; checking shows the filled icon and
        // reports true. The tag is updated after the callback returns.
        itemBinding.checkIcon.setOnClickListener {
            if (equipmentCallback != null) {
                if (itemBinding.checkIcon.tag == 133) {
                    itemBinding.checkIcon.setImageDrawable(
                        STUtils.changeDrawableColor(
                            STMainApplication.getInstance(),
                            R.drawable.ic_sss_check_square, R.color.colorText
                        )
                    )
                    equipmentCallback!!.onTopFreightSelected(false)
                    itemBinding.checkIcon.tag = 1
                } else {
                    itemBinding.checkIcon.setImageDrawable(
                        STUtils.changeDrawableColor(
                            STMainApplication.getInstance(),
                            R.drawable.ic_sss_check_square_filled, R.color.colorText
                        )
                    )
                    equipmentCallback!!.onTopFreightSelected(true)
                    itemBinding.checkIcon.tag = 133
                }
            }
        }
    }

    /**
     * Bobtail checkbox that reports through the return-type channel: checked sends bobtail and
     * unchecked sends null, the same values the drop-and-pull and bobtail buttons send. Tag 132 is
     * checked and 0 unchecked.
     */
    private fun setupBobtail(bobtailItem: STStepBobtailItem, itemBinding: StepBobtailItemBinding) {
        val isBobtailSelected = bobtailItem.checked
        itemBinding.checkIcon.tag = if (isBobtailSelected) 132 else 0
        itemBinding.checkIcon.setImageDrawable(bobtailItem.checkedDrawable)

        itemBinding.checkIcon.setOnClickListener {
            if (equipmentCallback != null) {
                if (itemBinding.checkIcon.tag == 132) {
                    itemBinding.checkIcon.setImageDrawable(
                        STUtils.changeDrawableColor(
                            STMainApplication.getInstance(),
                            R.drawable.ic_sss_check_square, R.color.colorText
                        )
                    )
                    // Null clears the return type rather than reporting a separate unchecked flag.
                    equipmentCallback!!.onReturnTypeSelected(null)
                    itemBinding.checkIcon.tag = 0
                } else {
                    itemBinding.checkIcon.setImageDrawable(
                        STUtils.changeDrawableColor(
                            STMainApplication.getInstance(),
                            R.drawable.ic_sss_check_square_filled, R.color.colorText
                        )
                    )
                    equipmentCallback!!.onReturnTypeSelected(STContainerReturnType.bobtail)
                    itemBinding.checkIcon.tag = 132
                }
            }
        }
    }

    /**
     * Fills the SKU, quantity, unit and description labels of the single-quantity layout from the
     * configured focus. If config, its lineItem or the focus is null, no label is written.
     */
    private fun updateLineItemLabelTextIfApplicable(
        position: Int,
        lineItem: STShipmentLineItem,
        itemBinding: StepShipmentLineItemItemBinding
    ) {
        if (config != null && config!!.lineItem != null
            && config!!.lineItem!!.focus != null
        ) {
            var skuNbrLabelText: String? = lineItem.titleLabelText
            // Generic titles are numbered from one. For example, if the provider's line_item
            // string is "Item" and the position is 2, the label becomes "Item 3". Any other title
            // is shown unchanged.
            if (skuNbrLabelText == STLabelProvider.getInstance()
                    .getStringValue("line_item")
            ) {
                skuNbrLabelText = java.lang.String.format("%s %s", skuNbrLabelText, position + 1)
            }

            itemBinding.skuNbrLabel.text = skuNbrLabelText
            // Looked up once and used as the default unit for the Qty and All focuses.
            val baseUnitTextValue: String = STLabelProvider.getInstance().getStringValue("unitText")
            // Each focus sets a value, a unit and a description. Value and unit each start from a
            // default that a non-blank row field replaces; units are upper-cased with the default
            // locale.
            when (config!!.lineItem!!.focus) {
                STShipmentLineItemFocus.Wt -> {
                    itemBinding.qtyLabel.text = "0"
                    // Blank means empty after trimming every char up to the space, so a wt of "  "
                    // still shows 0.
                    if (lineItem.wt != null && lineItem.wt!!.trim { it <= ' ' } != "") {
                        itemBinding.qtyLabel.text = lineItem.wt
                    }
                    // KGS is the fallback unit; for example, a wtUom of "lb" shows as "LB".
                    itemBinding.qtyUomLabel.text = "KGS"
                    if (lineItem.wtUom != null) {
                        if (lineItem.wtUom!!.trim { it <= ' ' }.isNotEmpty()) {
                            itemBinding.qtyUomLabel.text = lineItem.wtUom!!.uppercase(Locale.getDefault())
                        }
                    }
                    itemBinding.descLabel.text = lineItem.prodDescText
                }

                // Quantity always comes from updatedQty, with no "0" fallback, and the unit falls
                // back to the provider's unitText.
                STShipmentLineItemFocus.Qty -> {
                    itemBinding.qtyLabel.text = lineItem.updatedQty.toString()
                    itemBinding.qtyUomLabel.text = baseUnitTextValue
                    if (lineItem.qUom != null) {
                        if (lineItem.qUom!!.trim { it <= ' ' }.isNotEmpty()) {
                            itemBinding.qtyUomLabel.text = lineItem.qUom!!.uppercase(Locale.getDefault())
                        }
                    }
                    itemBinding.descLabel.text = lineItem.prodDescText
                }

                // Volume uses v with a fallback of 0, CBM as the default unit, and the product
                // description.
                STShipmentLineItemFocus.Vol -> {
                    itemBinding.qtyLabel.text = "0"
                    if (lineItem.v != null && lineItem.v!!.trim { it <= ' ' }.isNotEmpty()) {
                        itemBinding.qtyLabel.text = lineItem.v
                    }
                    itemBinding.qtyUomLabel.text = "CBM"
                    if (lineItem.vUom != null) {
                        if (lineItem.vUom!!.trim { it <= ' ' }.isNotEmpty()) {
                            itemBinding.qtyUomLabel.text = lineItem.vUom!!.uppercase(Locale.getDefault())
                        }
                    }
                    itemBinding.descLabel.text = lineItem.prodDescText
                }

                // Same value and unit as Vol, but emptiness is checked without trimming, so a
                // value made only of spaces is shown as is. The description is the dimension text.
                STShipmentLineItemFocus.Dim -> {
                    itemBinding.qtyLabel.text = "0"
                    if (lineItem.v != null && lineItem.v!!.isNotEmpty()) {
                        itemBinding.qtyLabel.text = lineItem.v
                    }
                    itemBinding.qtyUomLabel.text = "CBM"
                    if (lineItem.vUom != null) {
                        if (lineItem.vUom!!.isNotEmpty()) {
                            itemBinding.qtyUomLabel.text = lineItem.vUom!!.uppercase(Locale.getDefault())
                        }
                    }
                    itemBinding.descLabel.text = lineItem.dimensionText
                }

                // Quantity and unit as in Qty, but the description is dimensionAllText.
                STShipmentLineItemFocus.All -> {
                    itemBinding.qtyLabel.text = lineItem.updatedQty.toString()
                    itemBinding.qtyUomLabel.text = baseUnitTextValue
                    if (lineItem.qUom != null) {
                        if (lineItem.qUom!!.trim { it <= ' ' }.isNotEmpty()) {
                            itemBinding.qtyUomLabel.text = lineItem.qUom!!.uppercase(Locale.getDefault())
                        }
                    }
                    itemBinding.descLabel.text = lineItem.dimensionAllText
                }

                else -> Log.w(
                    TAG,
                    "updateLineItemLabelTextIfApplicable: IKT-please handle other focus type"
                )
            }
        }
    }
}
