/*
 * Backs the chat thread screen: on creation it reads the stored user, builds an authenticated
 * Picasso image loader, and asks the repository for that user's chat dialogs with a refresh. The
 * fragment observes the dialog LiveData through loadMessageDialogs, or replaces it through
 * reloadMessageDialogs, and gets button clicks back as events. Avatar images load through an
 * OkHttp client that resends challenged requests with the stored token. The Picasso instance lives
 * as long as the view model and is shut down in onCleared.
 */
package com.fenvitix.single.ui.fragment.messaging

import android.util.Log
import androidx.lifecycle.LiveData
import com.fenvitix.single.STMainApplication
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity
import com.fenvitix.single.data.model.user.STUser
import com.fenvitix.single.data.remote.STResource
import com.fenvitix.single.data.repository.STChatMessageRepository
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import com.fenvitix.single.utils.chat.STRoundedTransformation
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.stfalcon.chatkit.commons.ImageLoader
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class STChatThreadViewModel @Inject constructor(private val messageRepository: STChatMessageRepository) :
        STBaseViewModel() {

    companion object {
        private const val TAG = "STChatThreadViewModel"
    }

    /**
     * Carries click events to the fragment, each wrapped in a success resource.
     */
    val singleLiveEvent = STSingleLiveEvent<STResource<ST.MessagingFragmentEvent>>()
    val chatDialogs = ArrayList<STChatDialogEntity>()
    var imageLoader: ImageLoader? = null
    private var user: STUser? = null
    /**
     * Holds the latest dialog query; reloadMessageDialogs replaces it, so later loadMessageDialogs
     * calls return the newest query rather than the one built in init.
     */
    private var dialogLiveData: LiveData<STResource<List<STChatDialogEntity>>>
    private var picasso: Picasso? = null
    private var client: OkHttpClient? = null

    init {
        // If this yields null, the user!! below throws and the view model cannot be created.
        user = STUserPreference.getUserDetails(STMainApplication.getInstance())
        this.setupImageLoader()
        // The first load always passes refresh as true.
        dialogLiveData = messageRepository.loadChatDialogByUser(
                user!!._id,
                STUserPreference.getToken(STMainApplication.getInstance()), true
        )
    }

    private fun setupImageLoader() {
        // Re-sends the failed request with the stored user token
        client = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // OkHttp calls this after a 401 challenge, and returning the rebuilt request
                    // makes it send the call again.
                    override fun authenticate(route: Route?, response: Response): Request? {
                        val requestBuilder = response.request.newBuilder()
                        val token = STUserPreference.getToken(STMainApplication.getInstance())
                        return requestBuilder.header("Authorization", token)
                                .build()
                    }
                }).build()
        // Routing Picasso through this client means avatar downloads get the token retry set up
        // above.
        picasso = Picasso.Builder(STMainApplication.getInstance())
                .downloader(OkHttp3Downloader(client!!))
                .build()
        imageLoader = ImageLoader { imageView, url, payload ->
            run {
                Log.d(TAG, "loadImage: IKT-url: $url")
                // An empty url falls back to the placeholder
                var finalUrl = url
                if (url != null && url == "") {
                    finalUrl = null
                }
                picasso!!.load(finalUrl)
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.ic_chat_user)
                        .transform(STRoundedTransformation(100, 0))
                        .into(imageView)
            }
        }
    }

    fun reloadMessageDialogs(refresh: Boolean): LiveData<STResource<List<STChatDialogEntity>>> {
        dialogLiveData = messageRepository.loadChatDialogByUser(
                user!!._id,
                STUserPreference.getToken(STMainApplication.getInstance()), refresh
        )
        return dialogLiveData
    }

    fun loadMessageDialogs(): LiveData<STResource<List<STChatDialogEntity>>> {
        return dialogLiveData
    }

    fun getNoMessageText(): String {
        return getTranslation("no_message_hint")
    }

    fun getTitleText(): String {
        return getTranslation("chat")
    }

    /**
     * setValue must be called on the main thread, so this belongs in UI callbacks.
     */
    fun onNewMessageButtonClicked() {
        singleLiveEvent.setValue(STResource.success(ST.MessagingFragmentEvent.onNewMessageButtonClicked))
    }

    override fun onCleared() {
        super.onCleared()
        // Shuts down the Picasso instance that setupImageLoader built, which belongs to this view
        // model.
        picasso?.shutdown()
    }
}
