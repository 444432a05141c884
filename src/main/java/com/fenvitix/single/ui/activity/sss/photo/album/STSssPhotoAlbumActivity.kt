/*
 * Shows the photos attached to an STSssInfo as a list and lets the user add, open or remove them.
 * onCreate copies the info and a mode string from the intent into the view model, binds the
 * adapter to the LiveData returned by setupListData, and then subscribes to view-model events. A
 * take-photo event is checked against a limit of 20 before the camera screen opens. Every other
 * event goes to STSss.handleViewModelEvent. A photo path that comes back through
 * handleActivityResult goes to the view model, which republishes the list to the adapter.
 */
package com.fenvitix.single.ui.activity.sss.photo.album

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.databinding.DataBindingUtil
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.sss.STSssInfo
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.helper.transform.STRoundedTransformation
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.SssActivityAlbumPhotoBinding
import com.fenvitix.single.sensor.databinding.SssPhotoAlbumItemBinding
import com.fenvitix.single.ui.base.STBaseSssActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STSss
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso
import java.io.File

class STSssPhotoAlbumActivity : STBaseSssActivity<STSssPhotoAlbumViewModel, SssActivityAlbumPhotoBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.sss_activity_album_photo
    }

    override fun getViewModel(): Class<STSssPhotoAlbumViewModel> = STSssPhotoAlbumViewModel::class.java

    override fun observeShipmentLoading() {
    }

    private var adapter: ShipmentListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the value is already in place while the base
        // class's onCreate runs.
        pushPresentationStyle = true
        super.onCreate(savedInstanceState)
        val app = STMainApplication.getInstance()
        app.addActivity(this)
        STMainApplication.getInstance().addSssActivity(this)
        // On API 34 and above, the typed lookup is used. Older versions use the untyped call with
        // a safe cast, which yields null if the extra is missing or has another type.
        val sssInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_st_sss_info", STSssInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_st_sss_info") as? STSssInfo
        }
        Log.d("STBaseSssActivity", "observeShipmentLoading: IKT-sssInfo: $sssInfo")
        // sssInfo and mode must be set before setupListData is called below, because that method
        // reads both of them to choose the source list.
        viewModel!!.sssInfo = sssInfo
        viewModel!!.mode = intent.getStringExtra("extra_photo_mode")
        dataBinding!!.viewModel = viewModel
        adapter = ShipmentListAdapter()
        dataBinding!!.listView.adapter = adapter
        // setupListData fills the list and sets its value at once, so the observer delivers the
        // first list as soon as the activity starts. Later adds and deletes push new values
        // through the same LiveData.
        viewModel!!.setupListData().observe(this) {
            if (it != null) {
                adapter!!.setData(it)
            }
        }
        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        // Events whose data is null are ignored.
        viewModel!!.singleLiveEvent.observe(this) { t: STResource<ST.SssEvent> ->
            if (t.data != null) {
                if (t.data === ST.SssEvent.onTakePhotoButtonClicked) {
                    checkMaximumPhotoAllowed()
                } else {
                    STSss.handleViewModelEvent(t, viewModel!!.shipmentInfo, viewModel!!.sssInfo, this, viewModel!!.operationHandler, true)
                }
            }
        }
    }

    /**
     * When mode is "osd_photo", the OSD photos are counted. Any other mode, including null, counts
     * podPhotos. For example, 19 photos opens the camera screen, while 20 shows the toast instead.
     */
    private fun checkMaximumPhotoAllowed() {
        if (viewModel!!.mode == "osd_photo") {
            if (viewModel!!.sssInfo.osd!!.photos.size < 20) {
                STSss.Segue.startTakePhotoActivityForResult(this, activityResultLauncher, viewModel!!.sssInfo, viewModel!!.mode, false)
            } else {
                Toast.makeText(this, "Maximum OS&D photo allowed are 20", Toast.LENGTH_SHORT).show()
            }

        } else if (viewModel!!.sssInfo.podPhotos!!.size < 20) {
            STSss.Segue.startTakePhotoActivityForResult(this, activityResultLauncher, viewModel!!.sssInfo, viewModel!!.mode, false)
        } else {
            Toast.makeText(this, "Maximum POD photo allowed are 20", Toast.LENGTH_SHORT).show()
        }
    }

    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)
        val resultIntent = result.data
        // 5132 is the result code of a newly taken photo
        if (resultIntent != null && result.resultCode == 5132) {
            val newPhotoPath = resultIntent.getStringExtra("extra_new_photo_path")
            // The view model appends the path to the list that mode selects and republishes it,
            // which refreshes the list through the observer set up in onCreate.
            viewModel!!.onPhotoSelected(newPhotoPath)
        }
    }

    /**
     * The adapter keeps its own copy of the paths. This matters because the view model clears and
     * refills its published list on every change.
     */
    private inner class ShipmentListAdapter : BaseAdapter() {
        private val data = mutableListOf<String>()

        fun setData(data: List<String>?) {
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
         * Each call inflates and binds a new row, without reusing convertView. Both click
         * listeners capture position, so they act on the index the row had when it was built.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = checkNotNull(DataBindingUtil.bind<SssPhotoAlbumItemBinding>(layoutInflater.inflate(
                R.layout.sss_photo_album_item, parent, false)))
            // The file at the path is scaled to fit the image view, center-cropped, and then
            // passed through STRoundedTransformation.
            Picasso.get().load(File(data[position])).fit().centerCrop().transform(STRoundedTransformation(8, 0)).into(binding.imageView)
            binding.imageView.setOnClickListener {
                STSss.Segue.startPhotoViewerActivity(this@STSssPhotoAlbumActivity, viewModel!!.sssInfo, viewModel!!.mode, position)
            }
            binding.removeButton.setOnClickListener {
                // Removal is by index into the sssInfo list. The view model then republishes, so
                // every row is rebuilt with updated positions.
                viewModel!!.onPhotoDeleted(position)
            }
            return binding.root
        }
    }
}
