/*
 * Turns a scanner event into a JSON body and passes the web service call to
 * STRepositoryCalls.enqueue, together with a request-log entry that holds the same JSON. The
 * caller observes the outcome as LiveData. Both dependencies come in through the injected
 * constructor.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.model.sensor.STRcvSensorScannerEventInfo;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STGenericResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends the receiver's sensor scanner events.
 */
public class STScanRepository {

    private final STWebService webService;
    private final STRequestLogRepository logRepository;

    @Inject
    public STScanRepository(STWebService webService, STRequestLogRepository logRepository) {
        this.webService = webService;
        this.logRepository = logRepository;
    }

    /**
     * Posts the event as JSON.
     */
    public LiveData<STResource<STNetworkDataWrapper<STGenericResponse>>> sendEvent(String token, STRcvSensorScannerEventInfo eventInfo) {
        // The JSON string is built once and used for both the request body and the log entry, so
        // what is logged always matches what was sent.
        String json = new Gson().toJson(eventInfo);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // The two "application/json" strings fill the first two parameters of sendScannerEvent,
        // ahead of the token; how they are applied to the request is set by the STWebService
        // declaration.
        return STRepositoryCalls.enqueue(webService.sendScannerEvent("application/json", "application/json", token, body),
                new STRequestLogEntity("Scanner Event Request", json), logRepository);
    }
}
