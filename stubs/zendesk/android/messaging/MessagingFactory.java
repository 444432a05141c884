// Stand-in for the Zendesk SDK's messaging factory (not served here).
package zendesk.android.messaging;

import android.content.Context;

public interface MessagingFactory {
    Messaging create(Context context);
}
