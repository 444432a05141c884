/*
 * Shows one list in one of two modes, chosen by a serializable argument that newInstance stores
 * and onCreateView reads back. The modes are photo records from the repository or file paths found
 * in a directory. onCreateView builds the progress HUD, wires the adapter and swipe-to-refresh,
 * then loads data through reloadData. The list refills each time the observed LiveData emits.
 * Adapter taps come back through the callback overrides: an upload button runs the view model's
 * upload handler, which shows and hides the HUD, and a file tap opens an email chooser with that
 * file attached.
 */
package com.fenvitix.single.ui.v4.activity.podex.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity
import com.fenvitix.single.data.model.v4.podex.STPodExplorerFragmentType
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.FragmentPodexBinding
import com.fenvitix.single.ui.base.STBaseFragment
import com.fenvitix.single.ui.callback.STPhotoUploadHandlerCallback
import com.fenvitix.single.ui.v4.adapter.STPodExplorerListAdapter
import com.fenvitix.single.ui.v4.callback.STPodExplorerListAdapterCallback
import io.github.rupinderjeet.kprogresshud.KProgressHUD

/**
 * Acts as its own adapter callback, so the list's click events land in the override methods below.
 */
class STPodExplorerFragment : STBaseFragment<STPodExplorerViewModel, FragmentPodexBinding>(),
    STPodExplorerListAdapterCallback {
    private lateinit var adapter: STPodExplorerListAdapter

    /**
     * Stays pod only when no arguments are set. With arguments present, a missing key or a value
     * of another type turns it into null.
     */
    private var fragmentType: STPodExplorerFragmentType? = STPodExplorerFragmentType.pod

    override fun getViewModel(): Class<STPodExplorerViewModel> {
        return STPodExplorerViewModel::class.java
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        if (arguments != null) {
            // API 34 and newer use the type-checked getSerializable overload. Older versions use
            // the untyped form with a safe cast, so a value of the wrong type gives null instead
            // of throwing.
            fragmentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                requireArguments().getSerializable(
                    "EXTRA_POD_EXPLORER_FRAGMENT_TYPE",
                    STPodExplorerFragmentType::class.java
                )
            } else {
                requireArguments().getSerializable("EXTRA_POD_EXPLORER_FRAGMENT_TYPE") as? STPodExplorerFragmentType
            }
        }

        Log.d(TAG, "onCreateView: IKT-fragmentType: $fragmentType")

        // The HUD cannot be cancelled by the user, so only the upload callbacks in uploadPod hide
        // it once it is shown.
        hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(STLabelProvider.getInstance().getStringValue("loading_text"))
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        adapter = STPodExplorerListAdapter(inflater)
        // Must be set before data arrives so that taps on any row reach this fragment.
        adapter.setCallback(this)
        dataBinding.listView.adapter = adapter
        // Requires fragmentType to be non-null at this point; the same value also decides which
        // source reloadData observes.
        dataBinding.noDataLabel.text = viewModel!!.getNoDataLabelText(fragmentType!!)

        setupSwipeToRefresh()
        // The first load happens here, and pull-to-refresh calls the same method again.
        reloadData()

        return dataBinding!!.root
    }

    // Adapter Callback
    override fun onPodItemClicked(pod: STShipmentPhotoEntity) {}
    override fun onPodImageClicked(pod: STShipmentPhotoEntity) {}
    /**
     * Only the upload button does anything for a photo row; row and image taps are ignored.
     */
    override fun onPodUploadButtonClicked(pod: STShipmentPhotoEntity) {
        uploadPod(pod)
    }

    override fun onFileImageClicked(path: String) {}
    /**
     * A file row acts only on its email action; the path becomes the attachment and also feeds the
     * subject.
     */
    override fun onFileSendEmailClicked(path: String) {
        sendPodWithEmail(path)
    }

    private fun setupSwipeToRefresh() {
        dataBinding.swipeContainer.setOnRefreshListener { reloadData() }

        dataBinding.swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }

    /**
     * Chooses the data source by fragmentType; any other value loads nothing. Each observer is
     * bound to viewLifecycleOwner, so it stops receiving updates when the view is destroyed.
     */
    private fun reloadData() {
        if (fragmentType == STPodExplorerFragmentType.pod) {
            // Repository LiveData can emit again when the stored photos change, and each emission
            // replaces the whole adapter list.
            viewModel!!.providePodData().observe(viewLifecycleOwner) { podList: List<STShipmentPhotoEntity> ->
                if (podList.isNotEmpty()) {
                    dataBinding.noDataLayout.visibility = View.GONE
                } else {
                    dataBinding.noDataLayout.visibility = View.VISIBLE
                }
                // Hands the adapter a fresh ArrayList copy rather than the emitted list itself.
                adapter.setData(ArrayList<STShipmentPhotoEntity>(podList))

                // Reset and hide the loading indicator
                if (dataBinding.swipeContainer.isRefreshing) {
                    dataBinding.swipeContainer.isRefreshing = false
                }
            }
        } else if (fragmentType == STPodExplorerFragmentType.file) {
            // This LiveData already holds its value when returned, so the observer runs once with
            // the current directory listing.
            viewModel!!.provideFileData().observe(viewLifecycleOwner) { fileList: List<String> ->
                if (fileList.isNotEmpty()) {
                    dataBinding.noDataLayout.visibility = View.GONE
                } else {
                    dataBinding.noDataLayout.visibility = View.VISIBLE
                }
                adapter.setData(ArrayList<String>(fileList))

                // Reset and hide the loading indicator
                if (dataBinding.swipeContainer.isRefreshing) {
                    dataBinding.swipeContainer.isRefreshing = false
                }
            }
        }
    }

    /**
     * Registers the listener, then the single-upload and non-cancelable settings, and only then
     * starts the upload, so the start event already reaches this listener.
     */
    private fun uploadPod(pod: STShipmentPhotoEntity) {
        viewModel!!.podUploadHandler.setListener(object :
            STPhotoUploadHandlerCallback<STShipmentPhotoEntity> {
            override fun offlineFailed() {}

            override fun onWifiUploadOnly() {
                hud.dismiss()
            }

            override fun uploadDidPrepared(totalCount: Int) {}

            override fun onPodFileNotFound() {}

            // The HUD appears only when the handler reports a start.
            override fun onUploadStarted(detailPhoto: STShipmentPhotoEntity?) {
                hud.show()
            }

            override fun onUploadCanceled(detailPhoto: STShipmentPhotoEntity?) {
                hud.dismiss()
            }

            override fun onUploadProgress(
                detailPhoto: STShipmentPhotoEntity?,
                progress: Int
            ) {
            }

            // Success leaves the HUD up, so hiding it afterwards depends on onUploadFinished.
            override fun onUploadSuccess(detailPhoto: STShipmentPhotoEntity?) {}

            override fun onUploadFailed(
                detailPhoto: STShipmentPhotoEntity?,
                message: String
            ) {
                hud.dismiss()
            }

            override fun onUploadFinished() {
                hud.dismiss()
            }
        })
        viewModel!!.podUploadHandler.setSingleUpload(true)
        viewModel!!.podUploadHandler.setCancelable(false)
        viewModel!!.podUploadHandler.uploadPod(pod)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_podex
    }

    // Call an external Email client
    fun sendPodWithEmail(podPath: String?) {
        val i = Intent(Intent.ACTION_SEND)
        i.setType("vnd.android.cursor.dir/email")
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@vendor.example"))
        i.putExtra(Intent.EXTRA_STREAM, viewModel!!.emailAttachment(podPath))
        i.putExtra(Intent.EXTRA_SUBJECT, viewModel!!.emailSubject(podPath))
        i.putExtra(Intent.EXTRA_TEXT, viewModel!!.emailText())
        // Going through a chooser lets the user pick which app sends the message.
        startActivity(Intent.createChooser(i, "Send POD..."))
    }

    companion object {
        private const val TAG = "STPodExplorerFragment"

        // Create new instance of this fragment
        fun newInstance(fragmentType: STPodExplorerFragmentType): STPodExplorerFragment {
            val fragment = STPodExplorerFragment()
            val args = Bundle()

            args.putSerializable("EXTRA_POD_EXPLORER_FRAGMENT_TYPE", fragmentType)
            fragment.setArguments(args)

            return fragment
        }
    }
}
