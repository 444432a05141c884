/*
 * Shows a picked image full screen with a caption field and returns the caption and image path to
 * the screen that started it. onCreate reads the recipient name and file path from the intent
 * extras, hands them to the view model and binds it. The view model's button handlers post events,
 * and observeViewModelEvent routes each one to closing the screen or sending.
 */
package com.fenvitix.single.ui.activity.chat.input

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityChatImageInputBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils
import java.io.File

class STChatImageInputActivity : STBaseActivity<STChatImageInputViewModel, ActivityChatImageInputBinding>() {


    override fun getLayoutRes(): Int {
        return R.layout.activity_chat_image_input
    }

    override fun getViewModel(): Class<STChatImageInputViewModel> {
        return STChatImageInputViewModel::class.java
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColorRes(R.color.transparent)
        setNavigationBarColorRes(R.color.transparent)
        super.onCreate(savedInstanceState)


        val receiverName = intent.getStringExtra("extra_chat_to_name")
        val filePath = intent.getStringExtra("extra_chat_image_path")

        // set user, and label
        viewModel.userName = receiverName
        viewModel.filePath = filePath

        // With no path the viewer stays empty, yet sending still returns a null path.
        if (filePath != null) dataBinding.photoDraweeView.setPhotoUri(Uri.fromFile(File(filePath)))

        dataBinding.setViewModel(viewModel)
        // userName and filePath are plain fields, so the binding is refreshed here to re-read the
        // view model getters that depend on them.
        dataBinding.invalidateAll()

        observeViewModelEvent()

        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {

        viewModel.singleLiveEvent.observe(this, Observer { event ->

            if (event.data != null) {

                when (event.data) {
                    ST.ImageInputEvent.onBackButtonClicked -> onBackPressedDispatcher.onBackPressed()
                    ST.ImageInputEvent.onSendButtonClicked -> onSendButtonClicked()
                    else -> {}
                }
            }
        })
    }



    private fun onSendButtonClicked() {

        val intent = Intent()

        // if text is empty, lets take empty string
        var text: String? = ""
        // isEmpty is true for null or zero-length text, so the result carries "" instead of null;
        // whitespace-only text is kept as typed.
        if (!TextUtils.isEmpty(dataBinding.titleField.text)) {

            text = dataBinding.titleField.text.toString()
        }


        // And let's store the image path
        intent.putExtra("extra_chat_message_text", text)
        intent.putExtra("extra_chat_image_path", viewModel.filePath)

        // The result has to be set before leaving; the back dispatcher then closes the screen, so
        // the caption and path reach the launching activity under code 5131.
        setResult(5131, intent)

        onBackPressedDispatcher.onBackPressed()
    }


    companion object {

        const val TAG = "STChatImgInputActivity"
    }



}
