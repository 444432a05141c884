/*
 * Backs a ListView-style list that mixes two item kinds. An STShipmentPhotoEntity is shown as a
 * photo row with item, image and upload clicks. Any other item is cast to a String file path and
 * shown as a file row whose labels come from parsing that path and which has an email button. Both
 * kinds load a rounded, centre-cropped thumbnail from a local file. Each getView call inflates a
 * new row and does not reuse convertView. Clicks are passed to the callback set through
 * setCallback.
 */
package com.fenvitix.single.ui.v4.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.v4.podex.STPodFileNamePart
import com.fenvitix.single.helper.transform.STRoundedTransformation
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.PodexFileListItemBinding
import com.fenvitix.single.sensor.databinding.PodexPodListItemBinding
import com.fenvitix.single.ui.v4.callback.STPodExplorerListAdapterCallback
import com.fenvitix.single.utils.STPodUtils
import com.squareup.picasso.Picasso
import java.io.File

class STPodExplorerListAdapter(
        private val inflater: LayoutInflater
) : BaseAdapter() {

    companion object {
        private const val TAG = "STPodExplorerListAdapte"
    }

    private val data: MutableList<Any> = ArrayList()
    private var callback: STPodExplorerListAdapterCallback? = null

    fun setCallback(callback: STPodExplorerListAdapterCallback?) {
        this.callback = callback
    }

    fun setData(data: List<Any>?) {
        this.data.clear()
        // Passing null throws a NullPointerException, and that happens after the old data has
        // already been cleared.
        this.data.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Row ids are just positions, so ids do not stay with an item when the data changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = data.get(position)

        if (item is STShipmentPhotoEntity) {
            val binding = checkNotNull(DataBindingUtil.bind<PodexPodListItemBinding>(inflater.inflate(R.layout.podex_pod_list_item, parent, false)))
            binding.item = item

            //Thumbnail
            val file = File(item.path)
            // fit() scales the image to the size of the image view, centreCrop() fills the view,
            // and the placeholder shows while the file is decoded.
            Picasso.get()
                    .load(file)
                    .placeholder(R.drawable.ic_placeholder)
                    .fit()
                    .centerCrop()
                    .transform(STRoundedTransformation(12, 1))
                    .into(binding.podImageView)

            //Event click
            binding.root.setOnClickListener {
                // The callback is read when the click happens, not when the row is built, so a
                // callback set later still receives clicks.
                if (callback != null) {
                    callback?.onPodItemClicked(item)
                }
            }

            binding.podImageView.setOnClickListener {
                if (callback != null) {
                    callback?.onPodImageClicked(item)
                }
            }

            binding.uploadButton.setOnClickListener {
                if (callback != null) {
                    callback?.onPodUploadButtonClicked(item)
                }
            }

            return binding.root
        } else {
            // Every item that is not a photo entity must be a String, or this cast throws a
            // ClassCastException.
            val path = item as String
            val binding = checkNotNull(DataBindingUtil.bind<PodexFileListItemBinding>(inflater.inflate(R.layout.podex_file_list_item, parent, false)))

            // parsePodPath returns parts keyed by STPodFileNamePart. A part that is missing comes
            // back null: the shipment number label then shows empty text, and the category and
            // date labels are hidden.
            val result = STPodUtils.parsePodPath(path)
            binding.shipmentNbrLabel.text = result[STPodFileNamePart.shipmentNbr]

            if (result[STPodFileNamePart.category] != null) {
                binding.podTypeLabel.text = result[STPodFileNamePart.category]
                binding.podTypeLabel.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so rows line up whether or
                // not a category was parsed.
                binding.podTypeLabel.visibility = View.INVISIBLE
            }

            if (result[STPodFileNamePart.date] != null) {
                binding.dateLabel.text = result[STPodFileNamePart.date]
                binding.dateLabel.visibility = View.VISIBLE
            } else {
                binding.dateLabel.visibility = View.INVISIBLE
            }

            //Thumbnail
            val file = File(path)
            Picasso.get()
                    .load(file)
                    .placeholder(R.drawable.ic_placeholder)
                    .fit()
                    .centerCrop()
                    .transform(STRoundedTransformation(12, 1))
                    .into(binding.podImageView)

            // The button text is looked up by key from the label provider each time a row is
            // built.
            binding.emailButton.text = STLabelProvider.getInstance().getStringValue("send_via_email")
            binding.emailButton.setOnClickListener {
                if (callback != null) {
                    callback!!.onFileSendEmailClicked(path)
                }
            }

            return binding.root
        }
    }
}
