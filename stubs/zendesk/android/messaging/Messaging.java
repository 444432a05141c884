// Stand-in for the Zendesk SDK's messaging (not served here): there is no conversation, so
// showMessaging opens nothing and the unread count is 0; the URL delegate is kept.
package zendesk.android.messaging;

import android.content.Context;

public class Messaging {
    private static MessagingDelegate delegate;

    public static void setDelegate(MessagingDelegate messagingDelegate) {
        delegate = messagingDelegate;
    }

    public void showMessaging(Context context) {
    }

    public int getUnreadMessageCount() {
        return 0;
    }
}
