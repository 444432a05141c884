// Stand-in for the Zendesk SDK's link-click delegate (not served here).
package zendesk.android.messaging;

public interface MessagingDelegate {
    boolean shouldHandleUrl(String url, UrlSource urlSource);
}
