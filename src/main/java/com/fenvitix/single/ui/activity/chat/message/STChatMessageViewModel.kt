/*
 * Drives a chat conversation: it loads the dialog's messages from the repository, builds and
 * stores outgoing messages, and supplies an image loader for avatars and photos. dialog must be
 * assigned before updateDialogUnread, createChatMessageInfo, loadMessages or
 * loadMessageOnNewReceived, since each dereferences it with !!. A Picasso instance built on an
 * OkHttp client is created in init and shut down in onCleared, so imageLoader is only usable for
 * the view model's lifetime. Outgoing messages are saved as pending and converted to UI Message
 * objects, and button clicks are posted to singleLiveEvent for the activity.
 */
package com.fenvitix.single.ui.activity.chat.message

import android.util.Log
import androidx.lifecycle.LiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity
import com.fenvitix.single.data.model.chat.Message
import com.fenvitix.single.data.model.chat.STChatShipmentInfo
import com.fenvitix.single.data.model.chat.STChatUserInfo
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STChatMessageRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.STDateUtils
import com.fenvitix.single.utils.chat.STRoundedTransformation
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.stfalcon.chatkit.commons.ImageLoader
import okhttp3.OkHttpClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class STChatMessageViewModel @Inject constructor(private val user: STUser,
                                                 private val messageRepository: STChatMessageRepository) : STBaseViewModel() {

    val singleLiveEvent = STSingleLiveEvent<STResource<ST.MessagingActivityEvent>>()

    private var client: OkHttpClient? = null
    private var picasso: Picasso? = null
    var imageLoader: ImageLoader? = null
    var senderId: String? = null
    private val dateFormat: SimpleDateFormat

    var attachmentFile: File? = null
    /**
     * The conversation being shown; the caller sets it, and while it is null titleText uses its
     * fallback.
     */
    var dialog: STChatDialogEntity? = null

    private var selectionCount: Int = 0


    init {

        dateFormat = STDateUtils.getApiDateFormat()
        setupImageLoader()
    }


    fun updateDialogUnread() {

        // update the unread count
        dialog!!.unreadCount = 0
        // and save the dialog again
        messageRepository.saveDialog(dialog)
    }



    private fun setupImageLoader() {

        // senderId is taken once from the injected user; createChatMessageInfo compares against it
        // to pick the recipient.
        senderId = user._id
        // OkHttp calls the authenticator after a 401 reply; it rebuilds the failed request with
        // the stored token in the Authorization header, and the client retries that request.
        client = OkHttpClient.Builder()
                .authenticator({ route, response ->

                    val requestBuilder = response.request.newBuilder()
                    val token = STUserPreference.getToken(STMainApplication.getInstance())
                    requestBuilder.header("Authorization", token).build()
                }).build()

        picasso = Picasso.Builder(STMainApplication.getInstance())
                .downloader(OkHttp3Downloader(client!!))
                .build()
        // Chooses the source from the url text: https urls containing AVATAR load as round,
        // center-cropped avatars, and other https urls load as chat photos. Anything else is
        // treated as a local file path, such as a photo just picked from storage. A null url loads
        // nothing.
        imageLoader = ImageLoader { imageView, url, payload ->

            if (url != null) {

                if (url.contains("https")) {

                    if (url.contains("AVATAR")) {

                        Log.d(TAG, "setupImageLoader: IKT-loading avatar with url: $url")
                        picasso!!.load(url).fit().centerCrop().placeholder(R.drawable.ic_chat_user).transform(STRoundedTransformation(100, 0)).into(imageView)
                    } else {

                        Log.d(TAG, "setupImageLoader: IKT-loading chat photo with url: $url")
                        picasso!!.load(url).placeholder(R.drawable.chat_image_placeholder).into(imageView)
                    }
                } else {

                    Log.d(TAG, "setupImageLoader: IKT-loading local chat photo with url: $url")
                    picasso!!.load(File(url)).placeholder(R.drawable.chat_image_placeholder).into(imageView)
                }
            }
        }
    }


    fun createChatMessageInfo(text: String?, photo: String?): Message {

        val shipmentInfo: STChatShipmentInfo = STChatShipmentInfo(dialog!!.id, dialog?.dialogName)

        val date = Date()
        // Milliseconds since epoch as text; it is the entity's first field, and the save log
        // reports it as the message id.
        val timeStamp = java.lang.Long.toString(date.time)

        val myUserInfo: STChatMessageEntity
        // Set "from" and "to" based on: if message info is present,
        // which one of "from" and "to" is NOT equal to current user's id
        myUserInfo = if (dialog?.messageInfo != null) {

            // The user must have a company here, or building the sender throws.
            val from = STChatUserInfo(
                    senderId,
                    user.name,
                    user.company!!.name,
                    user.company!!._id,
                    user.company!!.logo,
                    user.photo,
                    user.company!!.logoS3,
                    user.photoS3)

            var to: STChatUserInfo

            // The recipient is whichever side of the dialog's last message isn't the current user:
            // if the last message came from us, its "to" is reused, otherwise its "from".
            if (dialog?.messageInfo?.from?.id != senderId) {

                to = dialog?.messageInfo?.from!!
            } else {

                to = dialog?.messageInfo?.to!!
            }

            val timestamp = dateFormat.format(Date())
            // Create chat message
            STChatMessageEntity(
                    timeStamp, text, photo, 0,
                    to, from, timestamp, shipmentInfo, null)
        } else {

            val from = STChatUserInfo(
                    senderId,
                    user.name,
                    user.company!!.name,
                    user.company!!._id,
                    user.company!!.logo,
                    user.photo,
                    user.company!!.logoS3,
                    user.photoS3)

            // With no earlier message there is no known recipient, so a placeholder user with id
            // "-1" and empty fields is used.
            val to = STChatUserInfo("-1", "", "", "", "", "", null, null)

            val timestamp = dateFormat.format(Date())
            // Create chat message
            STChatMessageEntity(
                    timeStamp, text, photo, 0,
                    to, from, timestamp, shipmentInfo, null)
        }

        // New outgoing messages are stored as pending and never count as unread.
        myUserInfo.status = STChatMessageEntity.Status.PENDING
        myUserInfo.isUnread = false

        // The callback only logs; this method goes on to build the UI message without using the
        // saved entity.
        messageRepository.saveChatMessage(myUserInfo, true) { stChatMessageEntity -> Log.d(TAG, "onMessageSaved: IKT-message with id $timeStamp saved!") }

        // Create message for local UI
        val createdMessage = myUserInfo.toMessage(STMainApplication.getInstance())

        // if attachment is a document, we need to prepare a document message
        // otherwise, if it is an image, we need to prepare image message
        if (myUserInfo.attachmentType.toString() == STChatMessageEntity.AttachmentType.DOCUMENT.toString()) {

            createdMessage.document = Message.Document(photo, "Document")
        } else if (myUserInfo.attachmentType.toString() == STChatMessageEntity.AttachmentType.IMAGE.toString()) {

            createdMessage.image = Message.Image(photo)
        }

        return createdMessage
    }

    fun loadMessages(withRemoteRefresh: Boolean): LiveData<STResource<List<STChatMessageEntity>>> {

        // Loads the dialog's messages with the stored auth token; withRemoteRefresh is passed on
        // unchanged.
        return messageRepository.loadChatMessageByShipment(dialog!!.id,
                STUserPreference.getToken(STMainApplication.getInstance()),
                withRemoteRefresh)
    }

    fun loadMessageOnNewReceived(): LiveData<List<STChatMessageEntity>> {

        return messageRepository.loadMessagesByShipmentId(dialog!!.id)
    }



    fun getFilename(): String {

        // Names the file by the current time in milliseconds, so at 1000 ms the result would be
        // <dir>/1000.jpg.
        return getMessagingDir().absolutePath + "/" + System.currentTimeMillis() + ".jpg"
    }

    fun getMessagingDir() : File {

        val dir = File(ST.MESSAGE_EXT_DIR)

        // A failed mkdirs is only logged; the same File is returned either way.
        if (!dir.exists()) {

            val wasSuccessful = dir.mkdirs()
            if (wasSuccessful) {

                Log.d(TAG, "getFilename: IKT-directory created!")
            } else {

                Log.d(TAG, "getFilename: IKT-failed to create dir!!")
            }
        }

        return dir
    }

    val titleText: String
        get() = if (dialog != null) dialog?.dialogName!! else getTranslation("chat")



    fun onBackButtonClicked() {

        singleLiveEvent.value = STResource.success(ST.MessagingActivityEvent.onBackButtonClicked)
    }

    fun onDeleteButtonClicked() {

        singleLiveEvent.value = STResource.success(ST.MessagingActivityEvent.onDeleteButtonClicked)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases Picasso's resources; imageLoader must not be used after the view model is
        // cleared.
        picasso?.shutdown()
    }

    companion object {

        const val TAG = "STChatMessageViewModel"
    }

}
