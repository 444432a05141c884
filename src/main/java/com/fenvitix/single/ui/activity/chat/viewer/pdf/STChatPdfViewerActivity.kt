/*
 * Displays a PDF attached to a chat message that arrives in the launching intent. If the view
 * model's local file already exists, it is rendered at once in the PDF view. Otherwise the view
 * model's download LiveData is observed: a progress hud shows while loading, and the returned file
 * is rendered on success. The activity is its own page-change, load-complete and page-error
 * listener, and it writes the current page back to the view model so the next load opens on that
 * page. A separate single-event stream from the view model handles the back button.
 */
package com.fenvitix.single.ui.activity.chat.viewer.pdf

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.fenvitix.single.data.model.chat.Message
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityChatPdfViewerBinding
import com.fenvitix.single.ui.base.STBaseActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STUtils

class STChatPdfViewerActivity
    : STBaseActivity<STChatPdfViewerViewModel, ActivityChatPdfViewerBinding>(),
            OnPageChangeListener,
            OnLoadCompleteListener,
            OnPageErrorListener {

    companion object {
        const val TAG = "STChatPdfViewerActivity"
    }

    override fun getViewModel(): Class<STChatPdfViewerViewModel> {
        return STChatPdfViewerViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_chat_pdf_viewer
    }

    // The message is passed to the view model before getPdfFile is called, so the file is only
    // looked up once the message is known. With no message, nothing is loaded and only a toast
    // appears. The event observer and the screen-view recording still run in both cases.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Get from intent
        val message: Message? =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // On API 34 and above, the typed overload is used. Older releases use the untyped
                // getter with a safe cast, which yields null if the extra is missing or is some
                // other type.
                intent.getParcelableExtra("extra_chats_message", Message::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("extra_chats_message") as? Message
            }
        if (message != null) {
            viewModel.setMessage(message)
            dataBinding.viewModel = viewModel
            // If pdf document is already downloaded locally ...
            // then we show it
            if (viewModel.getPdfFile().exists()) {
                Log.d(
                    TAG, "onCreate: IKT-file ${viewModel.getPdfFile()} is downloaded. Viewing it!"
                )
                // The default page comes from getPageNumber, which onPageChanged keeps updated, so
                // the last stored page opens first. Spacing 10 puts a gap between pages.
                dataBinding.pdfView
                    .fromFile(viewModel.getPdfFile())
                    .defaultPage(viewModel.getPageNumber())
                    .onPageChange(this)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(DefaultScrollHandle(this))
                    .spacing(10)
                    .onPageError(this)
                    .load()
            } else {
                Log.d(
                    TAG,
                    "onCreate: IKT-file ${viewModel.getPdfFile()} is not available locally, downloading..."
                )
                // ... otherwise, lets download it!
                downloadDocument()
            }
        } else {
            Toast.makeText(this@STChatPdfViewerActivity, "Oops, no message found!!!", Toast.LENGTH_SHORT)
                .show()
        }
        observeViewModelEvent()
        STUtils.recordScreenView(this, javaClass.simpleName)
    }

    private fun observeViewModelEvent() {
        // Events with null data are ignored. Only the back-button event acts, and it goes through
        // the back dispatcher so any registered back callbacks still apply.
        viewModel.getSingleLiveEvent().observe(this) { result ->
            if (result.data != null) {
                when (result.data) {
                    ST.PdfViewerEvent.onBackButtonClicked -> {
                        onBackPressedDispatcher.onBackPressed()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun downloadDocument() {
        val downloadPdf = viewModel.loadPdfFile()
        // Each call observes the LiveData that loadPdfFile returns, tied to the activity
        // lifecycle. An ERROR shows the problem text joined to the result message, for example
        // "Problem - timeout". A SUCCESS with null data shows only the problem text. Any other
        // status does nothing.
        downloadPdf.observe(this) { result ->
            when (result.status) {
                STNetworkRequestStatus.LOADING -> {
                    hud.show()
                }
                STNetworkRequestStatus.ERROR -> {
                    hud.dismiss()
                    Toast.makeText(
                        this@STChatPdfViewerActivity,
                        String.format("%s - %s", viewModel.getProblemText(), result.message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                STNetworkRequestStatus.SUCCESS -> {
                    hud.dismiss()
                    val pdfFile = result.data
                    if (pdfFile != null) {
                        // This uses the same builder setup as the local-file branch in onCreate,
                        // so a change to one should be made to both to keep the two paths showing
                        // the document alike.
                        dataBinding.pdfView.fromFile(pdfFile)
                            .defaultPage(viewModel.getPageNumber())
                            .onPageChange(this)
                            .enableAnnotationRendering(true)
                            .onLoad(this)
                            .scrollHandle(DefaultScrollHandle(this))
                            .spacing(10)
                            .onPageError(this)
                            .load()
                    } else {
                        Toast.makeText(
                            this,
                            viewModel.getProblemText(),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                else -> {

                }
            }
        }
    }

    // page is zero-based. On the third of 12 pages, index 2 is stored in the view model and the
    // log reads "name 3 / 12".
    override fun onPageChanged(page: Int, pageCount: Int) {
        viewModel.setPageNumber(page)
        val text = String.format(
            "%s %s / %s",
            viewModel.getFileName(), page + 1, pageCount
        )
        Log.d(TAG, "onPageChanged: IKT-${text}")
    }

    // Only the document's metadata fields are logged; nothing on screen changes here.
    override fun loadComplete(nbPages: Int) {
        val meta = dataBinding.pdfView.documentMeta
        Log.d(TAG, "IKT-title = " + meta.title)
        Log.d(TAG, "IKT-author = " + meta.author)
        Log.d(TAG, "IKT-subject = " + meta.subject)
        Log.d(TAG, "IKT-keywords = " + meta.keywords)
        Log.d(TAG, "IKT-creator = " + meta.creator)
        Log.d(TAG, "IKT-producer = " + meta.producer)
        Log.d(TAG, "IKT-creationDate = " + meta.creationDate)
        Log.d(TAG, "IKT-modDate = " + meta.modDate)
    }

    // A failing page is only logged by its index; the throwable itself is not written out.
    override fun onPageError(page: Int, t: Throwable) {
        Log.d(TAG, "onPageError: IKT-Cannot load page $page")
    }
}
