/*
 * Shows a list of library entries handed over in the launching Intent. onCreate reads the extras
 * to pick the presentation style, back-button icon, external-link visibility, titles and a
 * parcelable wrapper, then copies the wrapper's items into itemList. ItemListAdapter is built on
 * that same list, so filling the list and notifying the adapter is enough to show the rows. Each
 * row is bound with data binding, and its binding is kept in the view tag for reuse. Callers must
 * use the companion keys when building the Intent.
 */
package com.fenvitix.single.ui.activity.lib

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import com.fenvitix.single.data.model.about.STLibraryItem
import com.fenvitix.single.data.model.about.STLibraryItemWrapper
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityLibraryBinding
import com.fenvitix.single.sensor.databinding.LibListItemBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.STUtils

class STLibraryActivity : STBaseActivity<STLibraryViewModel, ActivityLibraryBinding>() {

    private var itemWrapper: STLibraryItemWrapper? = null
    private val itemList: MutableList<STLibraryItem> = mutableListOf()

    override fun getLayoutRes(): Int {
        return R.layout.activity_library
    }

    override fun getViewModel(): Class<STLibraryViewModel> {
        return STLibraryViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set ahead of super.onCreate; LIB_BACK_AS_CLOSE true turns push style off,
        // and absent or false keeps it on.
        setPushPresentationStyle(!intent.getBooleanExtra(LIB_BACK_AS_CLOSE, false))
        super.onCreate(savedInstanceState)
        // The non-null assertions rely on super.onCreate having created dataBinding.
        dataBinding!!.setViewModel(viewModel)
        dataBinding!!.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // The external-link button is shown only when its extra is explicitly true.
        dataBinding!!.extLinkButton.visibility = if (intent.getBooleanExtra(LIB_EXTERNAL_LINK_ENABLED, false)) View.VISIBLE else View.GONE
        // Uses the same flag as the presentation style: true gives the close icon, false or absent
        // gives the back arrow.
        dataBinding!!.backButton.setBackgroundResource(if (intent.getBooleanExtra(LIB_BACK_AS_CLOSE, false)) R.drawable.ic_button_close else R.drawable.ic_arrow_back_white)
        // Without these extras the title and subtitle keep whatever text the layout supplies.
        if (intent.hasExtra(LIB_TITLE_TEXT)) {
            dataBinding!!.windowTitle.text = intent.getStringExtra(LIB_TITLE_TEXT)
        }
        if (intent.hasExtra(LIB_SUB_TITLE_TEXT)) {
            dataBinding!!.subtitleLabel.text = intent.getStringExtra(LIB_SUB_TITLE_TEXT)
        }
        if (intent.hasExtra(LIB_ITEM_WRAPPER)) {
            // API 34 and up use the typed lookup; older versions use the untyped call, and the
            // safe cast leaves itemWrapper null if the extra has another type.
            itemWrapper = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra(LIB_ITEM_WRAPPER, STLibraryItemWrapper::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(LIB_ITEM_WRAPPER) as? STLibraryItemWrapper
            }
        }
        // The adapter holds this list itself rather than a copy, so adding items to itemList and
        // calling notifyDataSetChanged updates the view.
        val adapter = ItemListAdapter(this, R.layout.lib_list_item, itemList)
        dataBinding!!.libListView.adapter = adapter

        // If the wrapper or its list is null, the list stays empty but is still made visible
        // below.
        itemWrapper?.itemList?.let {
            itemList.addAll(it)
            adapter.notifyDataSetChanged()
        }
        dataBinding!!.libListView.visibility = View.VISIBLE
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private class ItemListAdapter(private val mContext: Context, private val mResource: Int,
                                  private val mObjectList: List<STLibraryItem>?) : BaseAdapter() {
        override fun getCount(): Int {
            // A null list counts as zero rows, although getView still asserts it is non-null.
            return mObjectList?.size ?: 0
        }

        override fun getItem(position: Int): STLibraryItem? {
            return mObjectList?.get(position)
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * On the first inflate, the binding is stored in the view's tag, and recycled views get it
         * back from there; the cast assumes convertView was created by this adapter.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var vb: LibListItemBinding?
            if (convertView == null) {
                // mContext must be an Activity, which holds here because onCreate passes this.
                val inflater = (mContext as Activity).layoutInflater
                val inflatedLayout = inflater.inflate(mResource, parent, false)
                vb = DataBindingUtil.bind(inflatedLayout)
                inflatedLayout.tag = vb
            } else {
                vb = convertView.tag as LibListItemBinding
            }
            val item = mObjectList!![position]
            // Throws IllegalStateException if DataBindingUtil.bind returned null for the inflated
            // layout.
            checkNotNull(vb)
            vb.model = item
            // The model is assigned and the title and subtitle are also set directly on the views.
            vb.title.text = item.title
            vb.subtitle.text = item.subtitle
            return vb.root
        }
    }

    companion object {
        /**
         * Keys for the Intent extras read in onCreate; every one is optional.
         */
        const val LIB_TITLE_TEXT = "title_text"
        const val LIB_SUB_TITLE_TEXT = "subtitle_text"
        const val LIB_ITEM_WRAPPER = "item_wrapper"
        const val LIB_EXTERNAL_LINK_ENABLED = "ext_link_enabled"
        const val LIB_BACK_AS_CLOSE = "back_as_close"
    }
}
