/*
 * Displays a mixed list of change-log rows in a ListView, picking a layout for each entry from its
 * runtime type: projects, facilities, materials, stage steps, quantity and description inputs,
 * titles, photos, damage rows and plain strings. setData replaces the list and the current
 * STChangeLogStepInfo, whose project, location and materials decide which rows are drawn as
 * selected. setFragmentType switches material rows between a selectable list row and a summary row
 * with a photo thumbnail. Taps and text edits are forwarded to the STLoadingListAdapterCallback,
 * which may be null, so every forward is a safe call. Each getView call inflates and binds a new
 * row view.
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
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.v4.stager.STChangeLogFragmentType
import com.fenvitix.single.data.model.v4.stager.STChangeLogStepInfo
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STProjectInfo
import com.fenvitix.single.data.model.v4.stager.STStageStepInfo
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogAddMaterialItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageInstructionItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamagePhotoItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageQtyItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamageUpdateItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDescItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogMaterialPhotoItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogNoDamageItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyDescItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogQtyItem
import com.fenvitix.single.data.model.v4.stager.item.STChangeLogTitleItem
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ChangeLogDamageInstructionItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogDamagePhotoItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogDamageQtyItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogDamageUpdateItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogLocationItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogMaterialItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogMaterialWithPhotoItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogNoDamageItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogProjectMaterialItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogQtyDescItemBinding
import com.fenvitix.single.sensor.databinding.ChangeLogSummaryAddMaterialItemBinding
import com.fenvitix.single.sensor.databinding.LoadingDescItemBinding
import com.fenvitix.single.sensor.databinding.LoadingPhotoItemBinding
import com.fenvitix.single.sensor.databinding.LoadingProjectItemBinding
import com.fenvitix.single.sensor.databinding.LoadingQtyItemBinding
import com.fenvitix.single.sensor.databinding.LoadingTitleItemBinding
import com.fenvitix.single.sensor.databinding.TitleListItemBinding
import com.fenvitix.single.ui.v4.callback.STLoadingListAdapterCallback
import com.squareup.picasso.Picasso
import java.io.File

/**
 * Every row is inflated through this inflater with attachToRoot false, so the ListView stays the
 * owner of the returned views.
 */
class STChangeLogListAdapter(private val inflater: LayoutInflater) : BaseAdapter() {
    /**
     * Entries of any type, in display order; getView checks them against a fixed chain of types,
     * and anything that matches none of them is treated as a String title.
     */
    private val data: MutableList<Any> = mutableListOf()
    /**
     * Current selection; when null, no project, location or material row is drawn as selected.
     */
    private var stepInfo: STChangeLogStepInfo? = null
    /**
     * Only summary changes how STMaterialInfo rows look; every other value, including this
     * default, gives the selectable material row.
     */
    private var fragmentType: STChangeLogFragmentType = STChangeLogFragmentType.project

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen until setData is called again. stepInfo is replaced even when null, which clears
     * every highlight on the redraw that notifyDataSetChanged triggers.
     */
    fun setData(data: List<Any>, stepInfo: STChangeLogStepInfo?) {
        Log.d(TAG, "filterMaterials: IKT-filterInfo: filtered data size: ${data.size}")
        this.stepInfo = stepInfo
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the list, so the new type only shows on the next redraw; calling it before
     * setData makes the next data set use it.
     */
    fun setFragmentType(fragmentType: STChangeLogFragmentType) {
        this.fragmentType = fragmentType
    }

    /**
     * Listeners read this field when the tap happens, so a callback set after the rows were built
     * still receives their events.
     */
    private var callback: STLoadingListAdapterCallback? = null
    fun setCallback(callback: STLoadingListAdapterCallback?) {
        this.callback = callback
    }

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): Any = data[position]

    /**
     * Ids are positions, so the same entry gets a new id whenever entries before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The branches are tested in order and the first matching type wins. checkNotNull throws if
     * the inflated layout has no data binding attached, so every layout used here must be a
     * data-binding layout.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = data[position]

        if (item is STProjectInfo) {
            val binding = checkNotNull(DataBindingUtil.bind<LoadingProjectItemBinding>(inflater.inflate(R.layout.loading_project_item, parent, false)))
            binding.item = item
            // A project is selected only when both definition and name equal those of
            // stepInfo.project; a project with the same name but another definition stays
            // unselected.
            binding.containerLayout.setBackgroundResource(if (stepInfo?.project != null && stepInfo!!.project!!.definition == item.definition && stepInfo!!.project!!.name == item.name) R.drawable.loading_item_selected_bg else R.drawable.sss_edit_text_bg)
            binding.containerLayout.setOnClickListener {
                callback?.onProjectDidSelected(item)
            }
            return binding.root
        } else if (item is STFacility) {
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogLocationItemBinding>(inflater.inflate(R.layout.change_log_location_item, parent, false)))
            binding.item = item
            // Facilities are matched by _id alone, so a facility whose other fields differ is
            // still drawn as selected.
            binding.containerLayout.setBackgroundResource(
                if (stepInfo?.location != null &&
                    stepInfo!!.location!!._id == item._id
                )
                    R.drawable.loading_item_selected_bg
                else
                    R.drawable.sss_edit_text_bg
            )
            binding.containerLayout.setOnClickListener {
                callback?.onLocationDidSelected(item)
            }
            return binding.root
        } else if (item is STMaterialInfo) {
            // Summary rows show updatedQty and a thumbnail and have no click listener; the other
            // branch shows the original qty and reports taps through onMaterialDidSelected.
            if (fragmentType == STChangeLogFragmentType.summary) {
                val binding = checkNotNull(DataBindingUtil.bind<ChangeLogMaterialWithPhotoItemBinding>(inflater.inflate(R.layout.change_log_material_with_photo_item, parent, false)))
                binding.item = item
                binding.qtyLabel.text = "${item.updatedQty}"
                // Any damage gives the mismatch frame whatever the quantities are. Without damage,
                // equal quantities give the normal frame, so qty 5 with updatedQty 5 is normal and
                // qty 5 with updatedQty 3 is a mismatch.
                binding.thumbnailCardView.foreground =
                    if (item.damage != null) {
                        ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.material_mismatch_item_selected_bg)
                    } else {
                        if (item.qty == item.updatedQty) {
                            ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.material_item_selected_bg)
                        } else {
                            ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.material_mismatch_item_selected_bg)
                        }
                    }

                // A non-empty single photo path wins over the photos map. Only when that path is
                // null or empty is the map searched.
                if(item.photo != null && !item.photo.equals("", true)) {
                    Picasso.get().load(File(item.photo!!)).fit().centerCrop().into(binding.materialImageView)
                } else if (item.photos.isNotEmpty()) {
                    // Collects the non-blank file names from every list in the map, following the
                    // map's key order, and the first one collected becomes the thumbnail. If the
                    // map has entries but none of them holds a non-blank name, no image is set on
                    // the view.
                    val photos: MutableList<String> = mutableListOf()
                    for (key in item.photos.keys) {
                        val materialPhotos = item.photos[key]
                        if (materialPhotos != null && materialPhotos.isNotEmpty()) {
                            for (fileName in materialPhotos) {
                                if (fileName.trim() != "") {
                                    photos.add(fileName)
                                }
                            }
                        }
                    }

                    if (photos.isNotEmpty()) {
                        Picasso.get().load(File(photos[0])).fit().centerCrop().into(binding.materialImageView)
                    }
                } else {
                    // The placeholder is used only when there is no single photo and the photos
                    // map is empty.
                    binding.materialImageView.setImageResource(R.drawable.ic_placeholder)
                }
                return binding.root
            } else {
                val binding = checkNotNull(DataBindingUtil.bind<ChangeLogMaterialItemBinding>(inflater.inflate(R.layout.change_log_material_item, parent, false)))
                binding.item = item
                binding.qtyLabel.text = "${item.qty}"

                // A material is drawn as selected when its non-null id appears among
                // stepInfo.materials.
                binding.containerLayout.setBackgroundResource(if (stepInfoHasMaterial(item)) R.drawable.loading_item_selected_bg else R.drawable.sss_edit_text_bg)

                binding.containerLayout.setOnClickListener {
                    callback?.onMaterialDidSelected(item)
                }
                return binding.root
            }
        } else if (item is STStageStepInfo) {
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogProjectMaterialItemBinding>(inflater.inflate(R.layout.change_log_project_material_item, parent, false)))
            binding.item = item
            // A stage step with a null mat throws here, so every STStageStepInfo passed to setData
            // must carry a material.
            val material = item.mat!!
            binding.qtyLabel.text = "${material.updatedQty}"
            binding.thumbnailCardView.foreground =
                if (material.damage != null) {
                    ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.material_mismatch_item_selected_bg)
                } else {
                    if (material.qty == material.updatedQty) {
                        ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.material_item_selected_bg)
                    } else {
                        ContextCompat.getDrawable(STMainApplication.getInstance(), R.drawable.material_mismatch_item_selected_bg)
                    }
                }

            if(material.photo != null && !material.photo.equals("", true)) {
                Picasso.get().load(File(material.photo!!)).fit().centerCrop().into(binding.materialImageView)
            } else if (material.photos.isNotEmpty()) {
                val photos: MutableList<String> = mutableListOf()
                for (key in material.photos.keys) {
                    val materialPhotos = material.photos[key]
                    if (materialPhotos != null && materialPhotos.isNotEmpty()) {
                        for (fileName in materialPhotos) {
                            if (fileName.trim() != "") {
                                photos.add(fileName)
                            }
                        }
                    }
                }

                if (photos.isNotEmpty()) {
                    Picasso.get().load(File(photos[0])).fit().centerCrop().into(binding.materialImageView)
                }
            } else {
                binding.materialImageView.setImageResource(R.drawable.ic_placeholder)
            }
            return binding.getRoot()
        } else if (item is STChangeLogQtyItem) {
            val binding = checkNotNull(DataBindingUtil.bind<LoadingQtyItemBinding>(inflater.inflate(R.layout.loading_qty_item, parent, false)))
            binding.item = item
            // Every edit is sent as the raw field text, with no parsing or checks, so an empty
            // field arrives as an empty string and the callback must handle text that is not a
            // number.
            binding.qtyField.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(editable: Editable) {
                    if (callback != null) {
                        callback!!.onQtyTextDidChanged(editable.toString())
                    }
                }

            })
            return binding.root
        } else if (item is STChangeLogQtyDescItem) {
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogQtyDescItemBinding>(inflater.inflate(R.layout.change_log_qty_desc_item, parent, false)))
            binding.item = item
            // The description field reports each edit the same way through
            // onQtyDescTextDidChanged.
            binding.descValueField.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(editable: Editable) {
                    if (callback != null) {
                        callback!!.onQtyDescTextDidChanged(editable.toString())
                    }
                }

            })
            return binding.root
        } else if (item is STChangeLogTitleItem) {
            val binding = checkNotNull(DataBindingUtil.bind<LoadingTitleItemBinding>(inflater.inflate(R.layout.loading_title_item, parent, false)))
            binding.item = item
            return binding.root
        } else if (item is STChangeLogDescItem) {
            val binding = checkNotNull(DataBindingUtil.bind<LoadingDescItemBinding>(inflater.inflate(R.layout.loading_desc_item, parent, false)))
            binding.item = item
            return binding.root
        } else if (item is STChangeLogMaterialPhotoItem) {
            val binding = checkNotNull(DataBindingUtil.bind<LoadingPhotoItemBinding>(inflater.inflate(R.layout.loading_photo_item, parent, false)))
            // The photo value is used as a local file path, and Picasso loads and scales it to
            // fill the image view.
            Picasso.get().load(File(item.photo)).fit().centerCrop().into(binding.materialImageView)
            return binding.root
        } else if (item is STChangeLogAddMaterialItem) {
            // The add button only signals onAddMaterialClicked; adding the new material and
            // refreshing the list happen outside this adapter.
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogSummaryAddMaterialItemBinding>(inflater.inflate(R.layout.change_log_summary_add_material_item, parent, false)))
            binding.item = item
            binding.addMaterialButton.setOnClickListener {
                callback?.onAddMaterialClicked()
            }
            return binding.getRoot()
        } else if (item is STChangeLogDamageQtyItem) {
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogDamageQtyItemBinding>(inflater.inflate(R.layout.change_log_damage_qty_item, parent, false)))
            binding.item = item
            return binding.getRoot()
        } else if (item is STChangeLogDamageInstructionItem) {
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogDamageInstructionItemBinding>(inflater.inflate(R.layout.change_log_damage_instruction_item, parent, false)))
            binding.item = item
            return binding.getRoot()
        } else if (item is STChangeLogNoDamageItem) {
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogNoDamageItemBinding>(inflater.inflate(R.layout.change_log_no_damage_item, parent, false)))
            binding.item = item
            // The listener is attached only when the item is clickable, so a non-clickable row
            // ignores taps.
            if (item.clickable) {
                binding.noDamageLayout.setOnClickListener {
                    callback?.onReportDamageTapped()
                }
            }
            return binding.getRoot()
        } else if (item is STChangeLogDamagePhotoItem) {
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogDamagePhotoItemBinding>(inflater.inflate(R.layout.change_log_damage_photo_item, parent, false)))
            binding.item = item
            // Damage photos are also local file paths, loaded after the item is bound.
            Picasso.get().load(File(item.photo)).fit().centerCrop().into(binding.materialImageView)
            return binding.getRoot()
        } else if (item is STChangeLogDamageUpdateItem) {
            val binding = checkNotNull(DataBindingUtil.bind<ChangeLogDamageUpdateItemBinding>(inflater.inflate(R.layout.change_log_damage_update_item, parent, false)))
            binding.item = item
            // Only the button reacts to taps here, not the whole row.
            binding.updateButton.setOnClickListener {
                callback?.onUpdateDamageTapped()
            }
            return binding.root
        } else {
            // Any entry that matches none of the types above must be a String; any other type
            // throws ClassCastException here.
            val title = item as String
            val binding = checkNotNull(DataBindingUtil.bind<TitleListItemBinding>(inflater.inflate(R.layout.title_list_item, parent, false)))
            binding.title.text = title
            return binding.root
        }
    }

    /**
     * Scans stepInfo.materials in order and stops at the first id match. A null or empty list
     * gives false, and a null id never matches, so a material without an id is never drawn as
     * selected.
     */
    private fun stepInfoHasMaterial(material: STMaterialInfo): Boolean {
        if (stepInfo?.materials != null && stepInfo!!.materials!!.size > 0) {
            for (item in stepInfo!!.materials!!) {
                if (item.id != null && item.id == material.id) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        private const val TAG = "STChangeLogListAdapter"
    }
}
