package com.fenvitix.single.common;

/**
 * Service credentials. None is kept in the code: each comes from the system property named
 * "st.secret.NAME" and is empty when that is not set.
 */
public class STSecret {

    private static String value(String name) {
        return System.getProperty("st.secret." + name, "");
    }

    public String jiraUsername() {
        return value("jiraUsername");
    }

    public String jiraToken() {
        return value("jiraToken");
    }

    public String hubspotApiKey() {
        return value("hubspotApiKey");
    }

    public String zendeskMessagingAuthId() {
        return value("zendeskMessagingAuthId");
    }

    public String zendeskMessagingAuthSecret() {
        return value("zendeskMessagingAuthSecret");
    }

    public String zendeskMessagingChannelKey() {
        return value("zendeskMessagingChannelKey");
    }
}
