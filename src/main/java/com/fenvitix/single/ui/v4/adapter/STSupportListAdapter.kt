/*
 * Renders a support form as a list whose rows are chosen by the runtime type of each item. setData
 * fills the list, and getView matches each item against the known row model types and inflates and
 * binds the matching layout. Text edits, selection taps and the add and remove screenshot buttons
 * are forwarded to two optional callbacks set through the setters. When a callback is null, the
 * matching user action is silently dropped.
 */
package com.fenvitix.single.ui.v4.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentAddScreenshotItem
import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentLogIItem
import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentScreenshotItem
import com.fenvitix.single.data.model.v4.support.item.STSupportAttachmentTitleItem
import com.fenvitix.single.data.model.v4.support.item.STSupportBasicInfoSelectionItem
import com.fenvitix.single.data.model.v4.support.item.STSupportBasicInfoTitleItem
import com.fenvitix.single.data.remote.model.payload.STSupportPayload
import com.fenvitix.single.helper.transform.STRoundedTransformation
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SupportAttachmentAddItemBinding
import com.fenvitix.single.sensor.databinding.SupportAttachmentLogItemBinding
import com.fenvitix.single.sensor.databinding.SupportAttachmentScreenshotItemBinding
import com.fenvitix.single.sensor.databinding.SupportAttachmentTitleItemBinding
import com.fenvitix.single.sensor.databinding.SupportBasicSelectionItemBinding
import com.fenvitix.single.sensor.databinding.SupportBasicTitleItemBinding
import com.fenvitix.single.ui.v4.callback.STSupportAttachmentCallback
import com.fenvitix.single.ui.v4.callback.STSupportBasicInfoCallback
import com.squareup.picasso.Picasso
import java.io.File

class STSupportListAdapter(private val inflater: LayoutInflater): BaseAdapter() {
    /**
     * Holds mixed row models; the order of entries is the on-screen row order, and each entry's
     * class decides which layout getView uses.
     */
    private val data: MutableList<Any> = mutableListOf()
    private var basicInfoCallback: STSupportBasicInfoCallback? = null
    private var attachmentCallback: STSupportAttachmentCallback? = null


    /**
     * Replaces the whole list and redraws; passing null throws a NullPointerException at the !!
     * after the old rows have already been cleared.
     */
    fun setData(data: List<Any>?) {
        this.data.clear()
        this.data.addAll(data!!)
        notifyDataSetChanged()
    }

    fun setBasicInfoCallback(basicInfoCallback: STSupportBasicInfoCallback?) {
        this.basicInfoCallback = basicInfoCallback
    }

    fun setAttachmentCallback(attachmentCallback: STSupportAttachmentCallback?) {
        this.attachmentCallback = attachmentCallback
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * Ids are just positions, so they do not follow an item when setData reorders or replaces the
     * list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * convertView is never used: every call inflates and binds a fresh view, so listeners attached
     * below belong only to that new view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)

        if (item is STSupportBasicInfoTitleItem) {
            // checkNotNull throws IllegalStateException if the inflated layout yields no data
            // binding.
            val binding: SupportBasicTitleItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.support_basic_title_item,
                        parent,
                        false
                    )
                )
            )

            binding.item = item

            binding.titleField.also {
                // The watcher is attached to the newly inflated field, so scrolled-away rows do
                // not keep reporting into the callback through reused views.
                it.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                        // Do nothing
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                        // Do nothing
                    }

                    // Sends the complete current text after every edit, not just the change, so
                    // the callback always receives the latest full title.
                    override fun afterTextChanged(editable: Editable) {

                        basicInfoCallback?.onTitleFieldTextChanged(
                            editable.toString()
                        )

                    }
                })
            }

            return binding.root

        } else if (item is STSupportBasicInfoSelectionItem) {

            val binding: SupportBasicSelectionItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.support_basic_selection_item,
                        parent,
                        false
                    )
                )
            )

            binding.item = item

            // Disabled selection rows get no click listener at all, so tapping them does nothing
            // rather than reporting a disabled state.
            if (item.enabled) {
                binding.root.setOnClickListener {
                    basicInfoCallback?.onSelectionClicked(
                        item.type
                    )
                }
            }

            return binding.root

        } else if (item is STSupportAttachmentAddScreenshotItem) {

            val binding: SupportAttachmentAddItemBinding = checkNotNull(
                DataBindingUtil.bind(inflater.inflate(
                    R.layout.support_attachment_add_item,
                    parent,
                    false
                ))
            )

            binding.item = item

            binding.addButton.setOnClickListener {
                attachmentCallback?.onAddScreenshotButtonClicked()
            }

            return binding.root

        } else if (item is STSupportAttachmentLogIItem) {

            val binding: SupportAttachmentLogItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.support_attachment_log_item,
                        parent,
                        false
                    )
                )
            )

            binding.item = item

            return binding.root

        } else if (item is STSupportAttachmentScreenshotItem) {

            val binding: SupportAttachmentScreenshotItemBinding = checkNotNull(
                DataBindingUtil.bind(inflater.inflate(
                    R.layout.support_attachment_screenshot_item,
                    parent,
                    false
                ))
            )

            binding.item = item

            // The listener is always set; whether removal is possible depends only on the
            // visibility set just below.
            binding.closeButton.setOnClickListener {
                attachmentCallback?.onScreenshotRemoveButtonClicked(
                    item.fileName
                )
            }

            // GONE rather than INVISIBLE, so a disabled screenshot row does not reserve space for
            // the hidden close button.
            if (item.enabled) {
                binding.closeButton.visibility = View.VISIBLE
            } else {
                binding.closeButton.visibility = View.GONE
            }

            // Screenshot files are looked up by file name inside the shared screenshot directory
            // from STSupportPayload.
            val imagePath = File(STSupportPayload.screenshotDir)

            // A null fileName yields no file, so no image load is started and the image view keeps
            // its layout default.
            val imageFile = item.fileName?.let {
                File(imagePath.absolutePath, it)
            }

            // fit and centerCrop scale the picture to the image view's measured size before the
            // rounded-corner transformation is applied.
            if (imageFile != null) {

                // Load the image using picasso
                Picasso.get()
                    .load(imageFile)
                    .fit()
                    .centerCrop()
                    .transform(STRoundedTransformation(12, 1))
                    .into(binding.imageView)

            }

            return binding.root

        } else {

            val binding: SupportAttachmentTitleItemBinding = checkNotNull(
                DataBindingUtil.bind(
                    inflater.inflate(
                        R.layout.support_attachment_title_item,
                        parent,
                        false
                    )
                )
            )

            // Any item not matched by the earlier branches is cast to the attachment title type;
            // an item of any other class throws ClassCastException here.
            binding.item = item as STSupportAttachmentTitleItem

            return binding.root

        }

    }
}
