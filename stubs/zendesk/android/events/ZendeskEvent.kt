// Stand-in for the Zendesk SDK's events (not served here).
package zendesk.android.events

sealed class ZendeskEvent {
    class UnreadMessageCountChanged(val currentUnreadCount: Int) : ZendeskEvent()
    class AuthenticationFailed(val error: Throwable) : ZendeskEvent()
}

fun interface ZendeskEventListener {
    fun onEvent(zendeskEvent: ZendeskEvent)
}
