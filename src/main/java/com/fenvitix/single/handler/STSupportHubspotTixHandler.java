/*
 * Holds the state for posting a support request to HubSpot: a support payload, an issue response
 * and a callback, set through setters before execute runs. execute sends no request. It logs and
 * reports note success straight to the callback, or does nothing more if no callback is set. The
 * callback interface lists the outcomes a caller can receive: an internal issue, a ticket created
 * or failed with a counter, and a note added or failed.
 */
package com.fenvitix.single.handler;

import android.util.Log;

import com.fenvitix.single.common.STSecret;
import com.fenvitix.single.data.model.v4.support.hubspot.STHubspotEngagementPayload;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse;
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotCreateTixResponse;
import com.fenvitix.single.data.remote.model.response.hubspot.STHubspotEngagementResponse;
import com.fenvitix.single.utils.STNetworkUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class STSupportHubspotTixHandler {
    private static final String TAG = "STSupportHubspotTixHand";
    public static final String HS_CREATE_TIX_URL = "https://api.hubapi.com/crm/v3/objects/tickets";
    public static final String HS_CREATE_ENGAGEMENT_URL = "https://api.hubapi.com/engagements/v1/engagements";
    private STSupportPayload supportPayload;
    private STJiraCreateIssueResponse jiraResponse;
    private STSupportHubspotTixHandlerCallback callback;
    public final STWebService webService;
    private final boolean hubSpotEnabled;

    @Inject
    public STSupportHubspotTixHandler(STWebService webService) {
        this.hubSpotEnabled = false;
        this.webService = webService;
    }

    public STSupportPayload getSupportPayload() {
        return supportPayload;
    }

    public STJiraCreateIssueResponse getJiraResponse() {
        return jiraResponse;
    }

    public STSupportHubspotTixHandlerCallback getCallback() {
        return callback;
    }

    /**
     * Setters do no validation, and values persist across execute calls, so a reused handler keeps
     * the previous payload and callback until they are overwritten.
     */
    public void setSupportPayload(STSupportPayload payload) {
        this.supportPayload = payload;
    }

    public void setJiraResponse(STJiraCreateIssueResponse response) {
        this.jiraResponse = response;
    }

    /**
     * Set this before execute, otherwise the success report is dropped.
     */
    public void setCallback(STSupportHubspotTixHandlerCallback callback) {
        this.callback = callback;
    }

    /**
     * Calls onAddingNoteDidSuccess synchronously on the caller's thread, so the caller's handler
     * runs before execute returns.
     */
    public void execute() {
        Log.d(TAG, "execute: IKT-hubspot support is disabled!!!");
        if(callback != null) {
            callback.onAddingNoteDidSuccess();
        }
    }

    private void addTixNote(final String id) {
        List<Integer> tixIds = new ArrayList<>();
        tixIds.add(Integer.valueOf(id));
        STHubspotEngagementPayload payload = STHubspotEngagementPayload.create(tixIds, jiraResponse);
        // url formatter: https://api.hubapi.com/engagements/v1/engagements?hapikey=SECRET_KEY
        String url = String.format("%s?hapikey=%s", HS_CREATE_ENGAGEMENT_URL, new STSecret().hubspotApiKey());
        String stringPayload = payload.toJson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), stringPayload);
        Log.d(TAG, "addTixNote: IKT-url: https://api.hubapi.com/engagements/v1/engagements?hapikey=*******");
        Log.d(TAG, "addTixNote: IKT-payload: " + stringPayload);
        webService.hubspotEngagement(url, requestBody).enqueue(new Callback<STHubspotEngagementResponse>() {
            @Override
            public void onResponse(Call<STHubspotEngagementResponse> call, Response<STHubspotEngagementResponse> response) {
                if (callback != null) {
                    callback.onAddingNoteDidSuccess();
                }
            }

            @Override
            public void onFailure(Call<STHubspotEngagementResponse> call, Throwable t) {
                if (callback != null) {
                    callback.onAddingNoteDidFailed(STNetworkUtils.getCustomErrorMessage(t));
                }
            }
        });
    }

    /**
     * Callers implement this to learn the outcome; the two ticket callbacks pass a counter
     * alongside the response or failure message.
     */
    public interface STSupportHubspotTixHandlerCallback {
        void onInternalJiraTix();
        void onHubspotTixDidCreated(STHubspotCreateTixResponse response, int counter);
        void onHubspotTixDidFailure(String msg, int counter);
        void onAddingNoteDidSuccess();
        void onAddingNoteDidFailed(final String error);
    }
}
