/*
 * Shows one chat conversation and lets the user send text, camera photos, gallery images and PDF
 * documents, keeping the visible list in step with the local message store and with app
 * broadcasts. onCreate takes the dialog from the intent, hands it to the view model, builds the
 * chatkit adapter, starts observing stored messages and registers a receiver for new and deleted
 * messages. An image goes from the attachment dialog through a permission check, a picker or the
 * camera, JPEG compression and STChatImageInputActivity, then comes back through
 * handleActivityResult to createChatMessageInfo. A PDF goes straight from its picker to
 * createChatMessageInfo. Two pieces of state link separate callbacks: viewModel.attachmentFile
 * joins openCamera to the camera result, and pendingDocPick joins the storage check to the
 * permission result.
 */
package com.fenvitix.single.ui.activity.chat.message

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity
import com.fenvitix.single.data.model.chat.Message
import com.fenvitix.single.data.remote.STNetworkRequestStatus
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.extension.overridePendingTransitionCompatModalOpen
import com.fenvitix.single.extension.registerReceiverCompat
import com.fenvitix.single.handler.STChatMessageHandler
import com.fenvitix.single.handler.STImageCompressor
import com.fenvitix.single.sensor.R
import com.fenvitix.single.sensor.databinding.ActivityChatMessageBinding
import com.fenvitix.single.ui.activity.chat.holder.IncomingDocMessageViewHolder
import com.fenvitix.single.ui.activity.chat.holder.IncomingPhotoMessageViewHolder
import com.fenvitix.single.ui.activity.chat.holder.OutcomingDocMessageViewHolder
import com.fenvitix.single.ui.activity.chat.holder.OutcomingPhotoMessageViewHolder
import com.fenvitix.single.ui.activity.chat.input.STChatImageInputActivity
import com.fenvitix.single.ui.activity.chat.viewer.image.STChatImageViewerActivity
import com.fenvitix.single.ui.activity.chat.viewer.pdf.STChatPdfViewerActivity
import com.fenvitix.single.ui.base.STBaseMessageActivity
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STImageOptionUtils
import com.fenvitix.single.utils.STUtils
import com.fenvitix.single.utils.chat.STFilePathParser
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * The activity is itself the listener for text submit, the attachment button, document content
 * checks, long clicks and clicks in the attachment options dialog, so each of those callbacks
 * below is reached through this one instance.
 */
class STChatMessageActivity : STBaseMessageActivity<STChatMessageViewModel, ActivityChatMessageBinding>(),
    MessageInput.InputListener,
    MessageInput.AttachmentsListener,
    MessageHolders.ContentChecker<com.fenvitix.single.data.model.chat.Message>,
    MessagesListAdapter.OnMessageViewLongClickListener<IMessage>,  DialogInterface.OnClickListener {

    /**
     * Created and registered in onCreate, and unregistered in onDestroy only when it is non-null.
     */
    private var broadcastReceiver: ChatMessageIncomingReceiver? = null
    /**
     * Records which picker a storage permission request was made for. The permission result map
     * carries no such context, so handlePermissionResult reads this flag to choose between
     * openDocument and openGallery.
     */
    private var pendingDocPick = false
    /**
     * Holds the LiveData from the latest matching incoming broadcast so its observer can be
     * removed before a new one is attached. Without this, each earlier broadcast's observer would
     * keep adding messages whenever the store changed.
     */
    private var newMessageLiveData: LiveData<List<STChatMessageEntity>>? = null
    /**
     * Used after every send to push pending messages out, and reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var chatMessageHandler: STChatMessageHandler
    /**
     * Registered in onCreate, because result launchers have to be registered before the activity
     * reaches STARTED. Only openDocument launches it.
     */
    lateinit var docActivityResultLauncher: ActivityResultLauncher<Intent>

    override fun getLayoutRes(): Int = R.layout.activity_chat_message
    override fun getViewModel(): Class<STChatMessageViewModel> = STChatMessageViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        STMainApplication.getInstance().addActivity(this)
        STMainApplication.getInstance().isChatActivityActive = true

        // API 34 and later use the typed getter, and older versions use the untyped one with a
        // safe cast, so an extra of the wrong type gives null instead of a ClassCastException.
        val chatDialog: STChatDialogEntity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            intent.getParcelableExtra(
                "extra_chat_dialog",
                STChatDialogEntity::class.java
            ) else intent.getParcelableExtra<Parcelable>("extra_chat_dialog") as? STChatDialogEntity
        Log.d(TAG, "onCreate: IKT-dialog: $chatDialog")

        // The dialog has to be set before any broadcast or picker result can arrive, because
        // onNewIncomingMessageReceived and startImageInputActivity both dereference
        // viewModel.dialog with !!. If the extra is missing, the value stored here is null.
        viewModel!!.dialog = chatDialog
        dataBinding!!.setViewModel(viewModel)
        // The adapter has to exist before loadLocalChatMessage, because that observer writes
        // straight into messagesAdapter.
        initAdapter()

        this.dataBinding!!.includedLayout.input.setInputListener(this)
        this.dataBinding!!.includedLayout.input.setAttachmentsListener(this)

        loadLocalChatMessage()

        broadcastReceiver = ChatMessageIncomingReceiver()
        // One receiver handles both actions: new-message broadcasts add a single message, and
        // delete broadcasts reload the whole list.
        val receiverFilter = IntentFilter("com.fenvitix.single.sensor.NEW_INCOMING_CHAT_MESSAGE")
        receiverFilter.addAction("com.fenvitix.single.sensor.DELETE_CHAT_MESSAGE")
        registerReceiverCompat(this, broadcastReceiver!!, receiverFilter)

        observeViewModelEvent()
        docActivityResultLauncher  =registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleDocActivityResult(result)
        }

        STUtils.recordScreenView(this, this.javaClass.simpleName)

    }



    /**
     * Clears the app-wide chat-active flag set in onCreate and detaches the receiver so it gets no
     * broadcasts after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        STMainApplication.getInstance().isChatActivityActive = false
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver)
    }

    /**
     * An empty photo path marks a text-only message. Returning true tells chatkit's MessageInput
     * to clear the text field.
     */
    override fun onSubmit(input: CharSequence): Boolean {
        createChatMessageInfo(input.toString(), "")
        return true
    }

    override fun onAddAttachments() {
        // The order of these labels sets the which index in onClick, where 0 is camera, 1 is
        // gallery and 2 is document, so reordering them here means changing onClick to match.
        val options = arrayOf<CharSequence>(
            viewModel!!.getTranslation("take_from_camera_text"),
            viewModel!!.getTranslation("select_from_gallery_text"),
            viewModel!!.getTranslation("select_document")
        )

        androidx.appcompat.app.AlertDialog.Builder(this)
            .setItems(options, this)
            .show()
    }

    /**
     * chatkit asks this for every registered content type. It is true only for
     * CONTENT_TYPE_DOCUMENT with a non-empty document URL. A message whose document URL is ""
     * gives false, so it falls back to the default holders.
     */
    override fun hasContentFor(message: Message, type: Byte): Boolean {
        return if (type == CONTENT_TYPE_DOCUMENT && (message.document != null && message.document!!.url != null && message.document!!.url!!.isNotEmpty())) true else false
    }

    /**
     * Maps the chosen row of the attachment dialog to its flow. Gallery and document share the
     * storage check and differ only in the flag passed.
     */
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        when (which) {
            0 -> openCameraActivity()
            1 -> {
                checkStoragePermissionForGallery(false)

            }
            2 -> {
                checkStoragePermissionForGallery(true)
            }
        }
    }

    /**
     * Looks at every entry of the result map. A granted camera permission opens the camera, a
     * granted storage permission opens the picker chosen by pendingDocPick, and any other
     * permission name is ignored.
     */
    override fun handlePermissionResult(permissions: Map<String, Boolean>) {
        super.handlePermissionResult(permissions)

        permissions.forEach { (permission, granted) ->
            when (permission) {
                "android.permission.CAMERA" -> {
                    if (granted) {
                        openCamera()
                    } else {
                        // Permission denied, handle accordingly
                        Toast.makeText(this, "Camera permission denied", Toast.LENGTH_LONG).show()
                    }
                }
                "android.permission.ACCESS_MEDIA_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE" -> {
                    if (granted) {
                        if (pendingDocPick) openDocument() else openGallery() // Permissions granted
                    } else {
                        // Permission denied, handle accordingly
                        Toast.makeText(this, "Media access permission denied", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }


    /**
     * Takes the result of STChatImageInputActivity, launched through activityResultLauncher in
     * startImageInputActivity. Only a result with data and code 5131 sends a message, and the text
     * and path extras may be null and are passed on as they are.
     */
    override fun handleActivityResult(result: ActivityResult) {
        super.handleActivityResult(result)

        val data = result.data
        if (data != null && result.resultCode == 5131) {
            val messageText = data.getStringExtra("extra_chat_message_text")
            val photoPath = data.getStringExtra("extra_chat_image_path")
            createChatMessageInfo(messageText, photoPath)
        }
    }

    /**
     * attachmentFile was set in openCamera before the capture intent started. The photo is
     * compressed to a JPEG of at most 1280 by 1024 at quality 80, saved under the name from
     * getFilename, and that name is handed to the caption screen.
     */
    override fun handleCameraActivityResult(result: ActivityResult) {
        super.handleCameraActivityResult(result)

        if (result.resultCode == RESULT_OK) {
            if (viewModel!!.attachmentFile != null) {
                val podFile = viewModel!!.attachmentFile
                Log.d(
                    TAG,
                    "handleCameraActivityResult: IKT-podFile.getAbsolutePath(): " + podFile!!.absolutePath
                )
                val filename = viewModel!!.getFilename()
                STImageCompressor(this)
                    .setOutFileName(filename)
                    .setReqWidth(1280)
                    .setReqHeight(1024)
                    .setQuality(80)
                    .setFormat(Bitmap.CompressFormat.JPEG)
                    .compressFile(viewModel!!.attachmentFile!!.absolutePath)
                startImageInputActivity(filename)
            }

        }
    }

    override fun handleGalleryActivityResult(result: ActivityResult) {
        super.handleGalleryActivityResult(result)

        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null) {
                val uri: Uri? = data.data
                if (uri != null) {
                    // The picked URI is resolved to a file path and copied through upfilepath. The
                    // copy then becomes attachmentFile and goes through the same compression as a
                    // camera photo.
                    val copyUri = STImageOptionUtils.upfilepath(
                        STImageOptionUtils.getRealPathFromURI(uri, applicationContext),
                        applicationContext, false, "profile_picture"
                    )
                    // When no copy URI comes back, the gallery pick ends quietly with no message
                    // and no toast.
                    if (copyUri != null) {
                        viewModel!!.attachmentFile = copyUri.path?.let { File(it) }
                        val filename = viewModel!!.getFilename()
                        STImageCompressor(this)
                            .setOutFileName(filename)
                            .setReqWidth(1280)
                            .setReqHeight(1024)
                            .setQuality(80)
                            .setFormat(Bitmap.CompressFormat.JPEG)
                            .compressFile(viewModel!!.attachmentFile!!.absolutePath)
                        startImageInputActivity(filename)
                    }
                }
            }
        }
    }

    /**
     * Resolves the picked PDF to a file path. When no path can be resolved, only a toast is shown
     * and nothing is sent.
     */
    private fun handleDocActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val uri = data.data
                if (uri != null) {
                    val context = this
                    val docPath = STFilePathParser.getPath(context, uri)
                    if (docPath != null) {
                        Log.d(TAG, "handleDocActivityResult: IKT-docPath: $docPath")
                        val docFile = File(docPath)
                        Log.d(TAG, "handleDocActivityResult: IKT-fileName: ${docFile.name}")
                        // The document path goes through the same parameter as a photo path, with
                        // empty text.
                        createChatMessageInfo("", docPath)
                    } else Toast.makeText(context, "Oops, something went wrong..", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reached because enableSelectionMode was given this activity in initAdapter. It only logs how
     * many messages are selected.
     */
    override fun onSelectionChanged(count: Int) {
        Log.d(TAG, "onSelectionChanged: IKT-num seelcted message: $count")
    }

    /**
     * The launch goes through the base class's activityResultLauncher, so the result comes back in
     * handleActivityResult.
     */
    private fun startImageInputActivity(filename: String) {
        val intent = Intent(this, STChatImageInputActivity::class.java)
        intent.putExtra("extra_chat_image_path", filename)
        if (viewModel!!.dialog!!.messageInfo != null) {
            // Picks the other party as the recipient shown on the caption screen. With senderId
            // "A" and a last message from "B" to "A", from.id differs from senderId, so "B"'s name
            // is used. If the user sent it, to.name is used.
            if (viewModel!!.dialog!!.messageInfo.from.id != viewModel!!.senderId) {
                intent.putExtra("extra_chat_to_name", viewModel!!.dialog!!.messageInfo.from.name)
            } else intent.putExtra("extra_chat_to_name", viewModel!!.dialog!!.messageInfo.to.name)
        }
        activityResultLauncher.launch(intent)
        overridePendingTransitionCompatModalOpen(this)
    }

    /**
     * Only the back event acts. It hands off to the back dispatcher, while the delete event and
     * any other event are only logged or ignored.
     */
    private fun observeViewModelEvent() {
        viewModel!!.singleLiveEvent
            .observe(this) { event: STResource<ST.MessagingActivityEvent> ->
                if (event.data != null) {
                    when (event.data!!) {
                        ST.MessagingActivityEvent.onBackButtonClicked -> {
                            onBackPressedDispatcher.onBackPressed()
                        }

                        ST.MessagingActivityEvent.onDeleteButtonClicked -> {
                            Log.d(TAG, "observeViewModelEvent: IKT-delete button tapped!")

                        }

                        else -> {}
                    }
                }
            }
    }

    /**
     * A document takes priority over an image. When both have non-empty URLs, the PDF viewer opens
     * and the return skips the image branch, and a message with neither opens nothing.
     */
    private fun onMessageTappedAction(message: Message) {
        if (message.document != null && message.document!!.url != null
            && !message.document!!.url.equals("", ignoreCase = true)
        ) {
            val intent = Intent(this, STChatPdfViewerActivity::class.java)
            intent.putExtra("extra_chats_message", message)
            startActivity(intent)
            overridePendingTransitionCompatModalOpen(this)
            return
        }
        if (message.image != null && message.image!!.url != null
            && !message.image!!.url.equals("", ignoreCase = true)
        ) {
            val intent = Intent(this, STChatImageViewerActivity::class.java)
            intent.putExtra("extra_chats_message", message)
            startActivity(intent)
            overridePendingTransitionCompatModalOpen(this)
        }
    }

    private fun createChatMessageInfo(messageText: String?, photoPath: String?) {
        // The view model builds the message, and the handler call afterwards relies on that
        // message already being queued for saving, as the comment below notes. addToStart with
        // true adds the message at the newest position and scrolls to it.
        val message = viewModel!!.createChatMessageInfo(messageText, photoPath)
        this.messagesAdapter.addToStart(message, true)
        // Sends the pending messages, this one included (the save above runs first on the same
        // database thread).
        chatMessageHandler.checkForUploading(applicationContext)
    }

    private fun initAdapter() {
        // Registers the document type under CONTENT_TYPE_DOCUMENT, with this activity as the
        // checker that decides which messages use it, and swaps in custom holders for incoming and
        // outgoing photos.
        val holdersConfig = MessageHolders()
            .registerContentType(
                CONTENT_TYPE_DOCUMENT,
                IncomingDocMessageViewHolder::class.java,
                R.layout.item_custom_incoming_document_message,
                OutcomingDocMessageViewHolder::class.java,
                R.layout.item_custom_outcoming_document_message,
                this
            )
            .setIncomingImageConfig(
                IncomingPhotoMessageViewHolder::class.java,
                R.layout.item_custom_incoming_image_message
            )
            .setOutcomingImageConfig(
                OutcomingPhotoMessageViewHolder::class.java,
                R.layout.item_custom_outcoming_image_message
            )

        // chatkit compares each message author with senderId to decide whether it is drawn as
        // outgoing or incoming.
        this.messagesAdapter = MessagesListAdapter(viewModel!!.senderId, holdersConfig, viewModel!!.imageLoader)
        this.messagesAdapter.enableSelectionMode(this)
        this.messagesAdapter.setLoadMoreListener(this)
        // Taps on the whole message view and on the bubble_button inside it both lead to
        // onMessageTappedAction, while a plain message click only logs.
        this.messagesAdapter.setOnMessageViewClickListener { _, message ->  onMessageTappedAction(message as Message) }

        this.messagesAdapter.setOnMessageClickListener {
            Log.d(TAG, "onMessageClick: IKT-message clicked: $it")
        }


        this.messagesAdapter.registerViewClickListener(R.id.bubble_button) { _, message ->
            Log.d(TAG, "onMessageViewClick: IKT-bubble_button clicked...")
            onMessageTappedAction(message as Message)

        }

        dataBinding!!.includedLayout.messagesList.setAdapter(this.messagesAdapter)
    }

    private fun checkStoragePermissionForGallery(isDoc: Boolean) {

        // The gallery and the document picker are both gated on ACCESS_MEDIA_LOCATION on API 29
        // and later, and on WRITE_EXTERNAL_STORAGE before that. When a rationale should be shown,
        // only a toast appears and no request is made, so the user must try again.
        pendingDocPick = isDoc
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_MEDIA_LOCATION else Manifest.permission.WRITE_EXTERNAL_STORAGE
        val permission = ContextCompat.checkSelfPermission(applicationContext, storagePermission)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            println("IKT-storage permission granted")
            if (!isDoc) openGallery() else openDocument()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                storagePermission)) {
            Toast.makeText(applicationContext, viewModel!!.getTranslation("storage_access_needed_toast"), Toast.LENGTH_SHORT).show()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.ACCESS_MEDIA_LOCATION))
        } else {
            permissionActivityResultLauncher.launch(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        }
    }


    private fun openGallery() {
        // The gallery result is delivered to handleGalleryActivityResult through the base class's
        // launcher.
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        galleryActivityResultLauncher.launch(galleryIntent)
    }

    private fun openDocument() {
        // create an intent with action type ACTION_GET_CONTENT for a single PDF
        val intentPdf = Intent()
        intentPdf.setAction(Intent.ACTION_GET_CONTENT)
        intentPdf.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intentPdf.setType("application/pdf")

        // create intent chooser for user to select the file
        val selectedInput = Intent.createChooser(intentPdf, "Select Pdf")

        // launch intent to select the file
        docActivityResultLauncher.launch(selectedInput)
    }

    /**
     * Unlike the storage check, the rationale branch shows its toast and then still requests the
     * permission, so both branches that are not granted end in a request whose answer reaches
     * handlePermissionResult.
     */
    private fun openCameraActivity() {
        val cameraPermission = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
        Log.d(TAG, "IKT-cameraPermission: $cameraPermission")
        if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "IKT-camera permission granted")
            openCamera()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Log.d(TAG, "IKT-camera permission NOT granted")
            Toast.makeText(this, viewModel!!.getTranslation("camera_access_needed"), Toast.LENGTH_SHORT).show()
            launchCameraAccessPermissionRequest()
        }else {
            Log.d(TAG, "IKT-camera permission NOT granted - request permission")
            launchCameraAccessPermissionRequest()
        }
    }

    private fun openCamera(){
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The file name is whole seconds since the epoch, so a capture at 1700000000123 ms is
        // written to 1700000000.jpg in the messaging directory.
        viewModel!!.attachmentFile = File(
            viewModel!!.getMessagingDir(),
            (System.currentTimeMillis() / 1000).toString() + ".jpg"
        )

        var photoURI: Uri
        // Below API 24 a file URI is passed straight to the camera app. From API 24 a file URI
        // crossing app boundaries throws FileUriExposedException, so a FileProvider content URI
        // with this authority is used instead.
        photoURI = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Uri.fromFile(viewModel!!.attachmentFile) else {
            FileProvider.getUriForFile(
                this,
                "com.fenvitix.single.sensor.efm.provider",
                viewModel!!.attachmentFile!!
            )
        }

        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        cameraActivityResultLauncher.launch(captureIntent)
    }

    /**
     * A successful load with no messages leaves the adapter as it is. Otherwise the list is
     * cleared and each entity is prepended without scrolling, so for entities m1, m2, m3 the
     * adapter ends as m3, m2, m1 and m3 sits at the newest position.
     */
    private fun loadLocalChatMessage() {
        val listLiveResources: LiveData<STResource<List<STChatMessageEntity>>> = viewModel!!.loadMessages(true)
        listLiveResources.observe(this
        ) { resource ->
            when (resource.status) {
                STNetworkRequestStatus.SUCCESS -> if (!resource.data.isNullOrEmpty()) {
                    this.messagesAdapter.clear()
                    this.messagesAdapter.notifyDataSetChanged()
                    Log.d(TAG, "loadLocalChatMessage: IKT-messages size: " + resource.data!!.size)
                    for (messageEntity in resource.data!!) {
                        val message = messageEntity.toMessage(this)
                        this.messagesAdapter.addToStart(message, false)
                    }
                }

                // The error text joins the view model's problem text and the resource message with
                // " - ".
                STNetworkRequestStatus.ERROR -> Toast.makeText(
                    this,
                    String.format("%s - %s", viewModel!!.problemText, resource.message),
                    Toast.LENGTH_SHORT
                ).show()

                else -> {}
            }
        }
    }

    private fun onNewIncomingMessageReceived(chatMessageInfo: STChatMessageEntity) {
        // Only broadcasts whose shipment id matches this dialog's id, ignoring case, are shown.
        // For example "ab12" matches "AB12".
        if (chatMessageInfo.shipment.id.equals(viewModel!!.dialog!!.id, ignoreCase = true)) {
            Log.d(TAG, "onNewIncomingMessageReceived: IKT-got new message for this dialog")
            newMessageLiveData?.removeObservers(this)
            val listLiveResources: LiveData<List<STChatMessageEntity>> = viewModel!!.loadMessageOnNewReceived()
            newMessageLiveData = listLiveResources
            listLiveResources.observe(this
            ) { listResource ->
                if (!listResource.isNullOrEmpty()) {
                    // Only the last entity of the returned list is added, and it is added with
                    // scrolling. The observer from any earlier matching broadcast is removed first.
                    val entity = listResource[listResource.size - 1]
                    val message: IMessage = entity.toMessage(this)
                    this.messagesAdapter.addToStart(message, true)
                }
            }
        } else {
            Log.d(TAG, "onNewIncomingMessageReceived: IKT-got new message but not for this dialog")
        }
    }

    /**
     * The title and body text are fixed, and the button labels come from STLabelProvider,
     * uppercased in the default locale. Only the positive button goes on to deleteMessage, and the
     * negative one just closes the dialog.
     */
    override fun onMessageViewLongClick(view: View, message: IMessage?) {
        Log.d(TAG, "onMessageViewLongClick: IKT-will delete this message..")

        AlertDialog.Builder(this@STChatMessageActivity)
            .setTitle("Delete Message")
            .setMessage("Do you want to delete this message?")
            .setPositiveButton(STLabelProvider.getInstance().getStringValue("yes_text")
                .uppercase(Locale.getDefault())) { _, _ -> deleteMessage(message) }
            .setNegativeButton(STLabelProvider.getInstance().getStringValue("no_text")
                .uppercase(Locale.getDefault())) { _, _ -> }
            .show()
    }

    private fun deleteMessage(message: IMessage?) {

    }

    /**
     * It is an inner class so it can call the activity's private methods. It lives only between
     * registration in onCreate and unregistration in onDestroy.
     */
    inner class ChatMessageIncomingReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.fenvitix.single.sensor.NEW_INCOMING_CHAT_MESSAGE" -> {

                    Log.d(TAG, "onReceive: IKT-get new incoming message..")
                    // The same API 34 split as in onCreate. A missing or mistyped extra gives
                    // null, and the broadcast is then ignored.
                    val messageinfo: STChatMessageEntity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                        intent.getParcelableExtra(
                            "extra_chats_message",
                            STChatMessageEntity::class.java
                        ) else intent.getParcelableExtra<Parcelable>("extra_chats_message") as? STChatMessageEntity
                    if (messageinfo != null) {
                        onNewIncomingMessageReceived(messageinfo)

                    }
                }

                "com.fenvitix.single.sensor.DELETE_CHAT_MESSAGE" -> {

                    Log.d(TAG, "onReceive: IKT-get delete message..")
                    // A delete is shown by reloading the whole list from the store, not by
                    // removing a single item.
                    loadLocalChatMessage()
                }
            }
        }
    }

    companion object {
        /**
         * The shared key that ties the document holder registration in initAdapter to the check in
         * hasContentFor.
         */
        private const val CONTENT_TYPE_DOCUMENT: Byte = 1
        private const val MY_STORAGE_PERMISSION_REQUEST_CODE = 200
        private const val TAG = "STChatMessageActivity"

        /**
         * The dialog may be null, and onCreate then stores null on the view model. The fromList
         * extra is set to "1" only when the screen is not opened from a notification.
         */
        fun open(context: Context, chatDialog: STChatDialogEntity?, fromNotif: Boolean) {
            val intent = Intent(context, STChatMessageActivity::class.java)
            intent.putExtra("extra_chat_dialog", chatDialog)
            if (!fromNotif) {
                intent.putExtra("fromList", "1")
            }
            context.startActivity(intent)
        }
    }

}
