/*
 * Shows the attachment step of the support flow as a list fed from the shared view model's
 * attachmentLiveData. The adapter reports an add-screenshot click back through the callback
 * interface. pickImage then launches an image chooser on the base class's gallery launcher. The
 * gallery result is opened as a stream from the content resolver and handed to the view model's
 * onImageSelected. While the fragment is resumed, a broadcast receiver listens for the attachment
 * hint action and starts a showcase sequence over the list rows.
 */
package com.fenvitix.single.ui.v4.activity.support.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.sensor.databinding.FragmentSupportAttachmentBinding
import com.fenvitix.single.ui.base.STSupportBaseFragment
import com.fenvitix.single.ui.v4.activity.support.pager.STSupportSharedViewModel
import com.fenvitix.single.ui.v4.adapter.STSupportListAdapter
import com.fenvitix.single.ui.v4.callback.STSupportAttachmentCallback
import com.fenvitix.single.utils.STUtils
import java.io.FileNotFoundException

class STSupportAttachmentFragment :
    STSupportBaseFragment<STSupportSharedViewModel, FragmentSupportAttachmentBinding>(),
    STSupportAttachmentCallback {

    /**
     * Created in onCreateView, so it is null before the view exists.
     */
    private var adapter: STSupportListAdapter? = null

    override fun getViewModel(): Class<STSupportSharedViewModel> =
        STSupportSharedViewModel::class.java

    /**
     * Replaced by a new instance on every onResume and unregistered in onPause, so registrations
     * stay paired with the resumed state.
     */
    private var receiver: StepReceiver? = null

    companion object {
        private const val SELECT_SCREENSHOT_REQUEST_CODE = 2045
        private const val TAG = "STSupportAttachmentFrag"
        /**
         * The shipment id, which may be null, goes into the arguments bundle under
         * "extra_shipment_id", so it survives fragment recreation.
         */
        fun newInstance(shipmentId: String?): STSupportAttachmentFragment {
            val fragment = STSupportAttachmentFragment()
            val args = Bundle()
            args.putString("extra_shipment_id", shipmentId)
            fragment.arguments = args
            return fragment
        }
    }

    private inner class StepReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the attachment hint action triggers the showcase; any other action is ignored.
            if (intent.action != null && intent.action == STHintsProvider.IntentFilterSupport.ATTACHMENT) {
                onHelpNeeded()
            }
        }
    }

    override fun getLayoutRes() = com.fenvitix.single.sensor.R.layout.fragment_support_attachment

    /**
     * Hint i is paired with list row i. For three hints, rows 0, 1 and 2 are looked up, and a row
     * that cannot be found leaves a null entry in the list.
     */
    override fun onHelpNeeded() {
        val views = mutableListOf<View?>()
        for (i in 0 until viewModel!!.supportHints.attachmentHints.size) {
            val view = STUtils.getViewByPosition(i, dataBinding!!.listView)
            views.add(view)
        }
        val sequence = STHintsProvider.provideShowcaseSequenceWith(
            views,
            viewModel!!.supportHints.attachmentHints,
            activity
        )
        sequence.start()

    }

    override fun onAddScreenshotButtonClicked() {
        pickImage()
    }

    override fun onScreenshotRemoveButtonClicked(fileName: String?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call comes first because dataBinding is dereferenced with !! right after it and
        // would throw if still null.
        super.onCreateView(inflater, container, savedInstanceState)
        adapter = STSupportListAdapter(inflater)
        adapter!!.setAttachmentCallback(this)
        dataBinding!!.listView.adapter = adapter

        // The observer is attached before the data is requested, so the adapter receives the list
        // the view model posts.
        observeAttachmentData()
        viewModel!!.provideAttachmentFragmentListData()
        return dataBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        receiver = StepReceiver()
        if (context != null) {
            val iFilter =
                IntentFilter(STHintsProvider.IntentFilterSupport.ATTACHMENT)
            if (context != null) {
                context!!.registerReceiverCompat(receiver!!, iFilter)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (context != null && receiver != null) {
            // Unregistering here balances the registration made in onResume.
            context!!.unregisterReceiver(receiver)
        }
    }

    override fun handleGalleryActivityResult(result: ActivityResult) {
        super.handleGalleryActivityResult(result)
        // Handle the result of the gallery intent
        val data = result.data
        // A cancelled pick or a result without data is ignored.
        if (data != null && result.resultCode == Activity.RESULT_OK) {
            try {
                val contentResolver: ContentResolver =
                    STMainApplication.getInstance().contentResolver
                // Convert to stream

                val inputStream = contentResolver.openInputStream(data.data!!)

                viewModel!!.onImageSelected(inputStream!!)
            } catch (e: FileNotFoundException) {
                Log.e(TAG, "handleGalleryActivityResult: IKT-file not found error", e)
            }
        }
    }

    private fun observeAttachmentData() {
        viewModel!!.attachmentLiveData.observe(
            viewLifecycleOwner
        ) { attachmentDataList ->
            if (attachmentDataList != null) {
                adapter!!.setData(attachmentDataList)
            }
        }
    }

    private fun pickImage() {
        // Open the gallery intent
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // The MIME filter restricts the pick to images. The chooser lets the user pick the app,
        // and the result is expected back in handleGalleryActivityResult.
        intent.type = "image/*"
        val galleryLauncher = galleryActivityResultLauncher
        val chooser = Intent.createChooser(intent, "Select Screenshot")
        galleryLauncher.launch(chooser)
    }
}
