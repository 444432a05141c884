package com.fenvitix.single.handler;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.pref.STUserPreference;

import org.json.JSONObject;

/**
 * Checks the stored JWT's expiry ("exp" claim, seconds since the epoch) and tells the listener
 * whether the session has expired. A token that is not a readable JWT is left alone.
 */
public class STJwtTokenUpdateHandler {
    private static final String TAG = "STJwtTokenUpdateHandler";

    private final STAccountRepository accountRepository;
    private final STJwtTokenUpdaterListener listener;

    public interface STJwtTokenUpdaterListener {
        void onTokenRefreshSuccess(String newToken);

        void onTokenRefreshFailed();

        void onTokenRefreshNotNeeded();

        void onTokenExpired();
    }

    public STJwtTokenUpdateHandler(STAccountRepository accountRepository, STJwtTokenUpdaterListener listener) {
        this.accountRepository = accountRepository;
        this.listener = listener;
    }

    public void checkForTokenUpdate(Context context) {
        long exp = expirySeconds(STUserPreference.getToken(context));
        if (exp > 0 && exp * 1000 <= System.currentTimeMillis()) {
            listener.onTokenExpired();
        } else {
            listener.onTokenRefreshNotNeeded();
        }
    }

    /**
     * 0 when the token carries no readable expiry.
     */
    private long expirySeconds(String token) {
        if (token == null) return 0;
        String[] parts = token.split("\\.");
        if (parts.length < 2) return 0;
        try {
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            return new JSONObject(payload).optLong("exp", 0);
        } catch (Exception e) {
            Log.d(TAG, "expirySeconds: IKT-token is not a JWT");
            return 0;
        }
    }
}
