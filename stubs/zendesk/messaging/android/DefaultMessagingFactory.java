// Stand-in for the Zendesk SDK's default messaging factory (not served here).
package zendesk.messaging.android;

import android.content.Context;

import zendesk.android.messaging.Messaging;
import zendesk.android.messaging.MessagingFactory;

public class DefaultMessagingFactory implements MessagingFactory {
    @Override
    public Messaging create(Context context) {
        return new Messaging();
    }
}
