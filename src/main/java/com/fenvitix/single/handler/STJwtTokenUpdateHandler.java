package com.fenvitix.single.handler;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenvitix.single.data.remote.STNetworkRequestStatus;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.remote.model.response.STRefreshTokenResponse;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;

import org.json.JSONObject;

/**
 * Refreshes the stored JWT through POST /users/refresh once a refresh is due: when more time has
 * passed since the last refresh (the refresh date stored at login or at the last refresh) than is
 * left until the token's expiry ("exp" claim, seconds since the epoch). An expired token, or one
 * the backend refuses (401/403), is reported as expired. A token that is not a readable JWT is
 * left alone.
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
        String token = STUserPreference.getToken(context);
        long exp = expirySeconds(token) * 1000, now = System.currentTimeMillis();
        if (exp > 0 && exp <= now) {
            listener.onTokenExpired();
        } else if (exp > 0 && now - STSettingPreference.getTokenRefreshDate(context) >= exp - now) {
            LiveData<STResource<STNetworkDataWrapper<STRefreshTokenResponse>>> call = accountRepository.refreshToken(token);
            call.observeForever(new Observer<STResource<STNetworkDataWrapper<STRefreshTokenResponse>>>() {
                @Override
                public void onChanged(STResource<STNetworkDataWrapper<STRefreshTokenResponse>> resource) {
                    if (resource.getStatus() == STNetworkRequestStatus.LOADING) return;
                    call.removeObserver(this);
                    STRefreshTokenResponse response = resource.getData().getData();
                    Integer code = resource.getData().getCode();
                    if (response != null && Boolean.TRUE.equals(response.getSuccess()) && response.getToken() != null && !response.getToken().isEmpty()) {
                        STUserPreference.setToken(context, response.getToken());
                        STSettingPreference.setTokenRefreshDate(context, System.currentTimeMillis());
                        listener.onTokenRefreshSuccess(response.getToken());
                    } else if (code != null && (code == 401 || code == 403)) {
                        listener.onTokenExpired();
                    } else {
                        listener.onTokenRefreshFailed();
                    }
                }
            });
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
