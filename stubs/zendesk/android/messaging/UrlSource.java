// Stand-in for the Zendesk SDK's link origin (not served here).
package zendesk.android.messaging;

public enum UrlSource { TEXT, IMAGE, FILE, CAROUSEL }
