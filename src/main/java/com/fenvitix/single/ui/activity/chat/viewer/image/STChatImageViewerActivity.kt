/*
 * Shows a chat message's image full screen and lets the user save it to the device. onCreate reads
 * the Message from the intent into the view model, has the view model prepare its target file,
 * binds the view model and loads the image URI into the photo view. Button taps come back as
 * events on the view model's singleLiveEvent. A download tap either shows a toast that the file
 * already exists or observes the view model's download LiveData, which drives the progress HUD
 * and, on success, adds the file to the gallery.
 */
package com.fenvitix.single.ui.activity.chat.viewer.image

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast

import com.fenvitix.single.data.model.chat.Message
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityChatImageViewerBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.chat.AppUtils

import java.io.File

class STChatImageViewerActivity :
    STBaseActivity<STChatImageViewerViewModel, ActivityChatImageViewerBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_chat_image_viewer
    }

    override fun getViewModel(): Class<STChatImageViewerViewModel> {
        return STChatImageViewerViewModel::class.java
    }

    /**
     * The message must be assigned before setupFile runs and before imageUrl is read, since both
     * use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setNavigationBarColorRes(R.color.transparent)
        setStatusBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)

        hud.setLabel(viewModel!!.getTranslation("downloading"))
        // On API 34 and above the typed getParcelableExtra overload is used. Older versions cast
        // the untyped result with as?, which gives null if the extra is not a Message.
        viewModel!!.message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            intent.getParcelableExtra("extra_chats_message", Message::class.java)
        else
            intent.getParcelableExtra<Parcelable>("extra_chats_message") as? Message
        viewModel!!.setupFile()
        dataBinding!!.viewModel = viewModel
        dataBinding!!.invalidateAll()
        dataBinding!!.photoDraweeView.setPhotoUri(Uri.parse(viewModel!!.message.imageUrl))
        observeViewModelEvent()
        STUtils.recordScreenView(this, "ST Chat Image Viewer", STChatImageViewerActivity::class.java.name)
    }

    private fun observeViewModelEvent() {
        // Events with null data, and any event other than the two buttons, are ignored.
        viewModel!!.singleLiveEvent.observe(this) {
            if (it.data != null) {
                when(it.data) {
                    ST.ImageViewerEvent.onDownloadButtonClicked -> onDownloadButtonClicked()
                    ST.ImageViewerEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    else -> {}
                }
            }
        }
    }

    private fun onDownloadButtonClicked() {
        // Only the existence of the file at fileName is checked; if it exists, no download starts.
        if (File(viewModel!!.fileName).exists()) {
            Toast.makeText(
                this,
                viewModel!!.getTranslation("photo_already_downloaded"),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            this.downloadImage()
        }
    }


    private fun downloadImage() {
        // Each call adds a new observer tied to this activity's lifecycle, so repeated taps each
        // start and observe their own request.
        viewModel!!.downloadImage().observe(this) { documentRequest ->
            when (documentRequest.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }

                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(
                        this,
                        String.format("%s - %s", viewModel!!.problemText, documentRequest.message),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()

                    // Gallery registration and the success toast are skipped if the activity is
                    // already finishing when the download completes.
                    if (!isFinishing) {
                        AppUtils.addImageToGallery(viewModel!!.fileName, this)
                        Toast.makeText(
                            this,
                            viewModel!!.getTranslation("photo_downloaded"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        const val TAG = "STChatImgViewerActivity"
    }
}
