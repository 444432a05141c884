// Stand-in for the Zendesk SDK (not served here): initialize and loginUser answer success at
// once, event listeners are kept, and messaging opens nothing (Messaging).
package zendesk.android

import android.content.Context
import zendesk.android.events.ZendeskEventListener
import zendesk.android.messaging.Messaging
import zendesk.android.messaging.MessagingFactory

fun interface SuccessCallback<T> {
    fun onSuccess(value: T)
}

fun interface FailureCallback<T> {
    fun onFailure(error: T)
}

class ZendeskUser(val id: String)

class Zendesk private constructor() {

    var messaging: Messaging = Messaging()
        private set

    private val listeners = mutableListOf<ZendeskEventListener>()

    fun addEventListener(listener: ZendeskEventListener) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: ZendeskEventListener) {
        listeners.remove(listener)
    }

    fun loginUser(jwt: String, successCallback: SuccessCallback<ZendeskUser>, failureCallback: FailureCallback<Throwable>) {
        // Succeeds at once with the JWT as user id; the real SDK checks the JWT remotely and may
        // call failureCallback.
        successCallback.onSuccess(ZendeskUser(jwt))
    }

    companion object {
        @JvmStatic
        val instance = Zendesk()

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory
        ) {
            instance.messaging = messagingFactory.create(context)
            successCallback.onSuccess(instance)
        }
    }
}
