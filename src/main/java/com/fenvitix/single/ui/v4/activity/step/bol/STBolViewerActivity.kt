/*
 * Shows a bill of lading document passed by URL and lets the user share it. When a download is
 * needed, onCreate fetches the URL through the view model and then turns the response body into a
 * File. Otherwise it opens the local file named by bolFileName. Either path ends in
 * updateBolDocumentViewer, which picks a PDF view or an image view. The view model's bolFile is
 * the shared state read by both viewers and by the save action.
 */
package com.fenvitix.single.ui.v4.activity.step.bol

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.helper.transform.STRoundedTransformation
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityBolViewerBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.squareup.picasso.Picasso

import java.io.File

import okhttp3.ResponseBody

class STBolViewerActivity :
    STBaseActivity<STBolViewerViewModel, ActivityBolViewerBinding>() {

    companion object {
        const val TAG = "STBolViewerActivity"
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_bol_viewer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)

        dataBinding.setViewModel(viewModel)
        // The save button stays hidden until updateBolDocumentViewer shows a document.
        dataBinding.rightButton.visibility = View.GONE

        // Without this extra nothing is loaded and the save button stays hidden.
        intent.getStringExtra("EXTRA_SHIPMENT_BOL_URL")?.let {
            viewModel.url = it
            if (viewModel.shouldDownloadFile()) {
                downloadFile(it)
            } else {
                viewModel.bolFile = File(viewModel.bolFileName())
                updateBolDocumentViewer()
            }
        }

        observeViewModelLiveEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    /**
     * In this network stage the progress HUD shows while loading and is dismissed on success or
     * error; only a ResponseBody payload is passed on to be written to a file.
     */
    private fun downloadFile(url: String) {
        Log.d(TAG, "downloadFile: IKT-will be downloading file from $url")
        viewModel.downloadFile(url).observe(
            this
        ) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    if (resource.data is ResponseBody) {
                        processDownloadedFile(resource.data as ResponseBody)
                    }
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                }

                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }
                else -> {}
            }
        }
    }

    /**
     * This second stage turns the downloaded body into a File; a null file on success leaves both
     * viewers unloaded.
     */
    private fun processDownloadedFile(body: ResponseBody) {
        Log.d(TAG, "processDownloadedFile: IKT-will be processing downloaded file")
        viewModel.processDownloadedFile(body).observe(
            this
        ) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    val file = resource.data
                    if (file != null) {
                        viewModel.bolFile = file
                        updateBolDocumentViewer()
                    }
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                }

                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }
                else -> {}
            }
        }
    }

    private fun observeViewModelLiveEvent() {
        // Close goes through the back dispatcher so any registered back callbacks still run.
        viewModel.singleLiveEvent.observe(this) {
            when (it.data) {
                ST.BolViewerEvent.onCloseButtonClicked -> {
                    onBackPressedDispatcher.onBackPressed()
                }

                ST.BolViewerEvent.onSaveButtonClicked -> {
                    onSaveButtonClicked()
                }

                else -> {
                }
            }
        }
    }

    private fun updatePdfView() {
        // spacing puts a gap between pages; annotation rendering draws PDF annotations along with
        // the page content.
        dataBinding!!.pdfView.fromFile(viewModel.bolFile)
            .enableAnnotationRendering(true)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .load()
    }

    private fun updateImageView() {
        // fit() waits for the target view to be measured, and centerCrop then fills the view,
        // cropping any overflow.
        Picasso.get()
            .load(viewModel.bolFile)
            .fit()
            .centerCrop()
            .transform(STRoundedTransformation(12, 1))
            .into(dataBinding.imageView)
    }

    private fun updateBolDocumentViewer() {
        dataBinding.rightButton.visibility = View.VISIBLE
        // isPdfFile decides which viewer is shown, and the other one is hidden so the two never
        // overlap.
        if (viewModel.isPdfFile()) {
            dataBinding.imageView.visibility = View.GONE
            dataBinding.pdfView.visibility = View.VISIBLE
            updatePdfView()
        } else {
            dataBinding.imageView.visibility = View.VISIBLE
            dataBinding.pdfView.visibility = View.GONE
            updateImageView()
        }
    }

    /**
     * Shares the document as a FileProvider content URI, so the receiving app reads it through a
     * read grant rather than a raw path. The authority must match a provider declared in the
     * manifest, and getUriForFile throws when the file is outside that provider's configured
     * paths. That error, like any other exception here, ends in the save_bol_exc_msg toast, while
     * a missing file gives save_bol_error_msg.
     */
    private fun onSaveButtonClicked() {
        try {
            if (viewModel.bolFile.exists()) {
                val applicationId = "com.fenvitix.single.sensor.efm.provider"
                val photoURI = FileProvider.getUriForFile(
                    this,
                    applicationId,
                    viewModel.bolFile
                )
                val intent = Intent(Intent.ACTION_SEND)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The wildcard type lets any app that accepts shared content receive the file, not
                // only PDF or image handlers.
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_STREAM, photoURI)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                Toast.makeText(
                    this,
                    viewModel.getTranslation("save_bol_error_msg"),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            Log.e(TAG, "onSaveButtonClicked: IKT-error when sending file", e)
            Toast.makeText(
                this,
                viewModel.getTranslation("save_bol_exc_msg"),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Supplies STBolViewerViewModel as the view model class behind viewModel on this screen.
     */
    override fun getViewModel(): Class<STBolViewerViewModel> {
        return STBolViewerViewModel::class.java
    }
}
