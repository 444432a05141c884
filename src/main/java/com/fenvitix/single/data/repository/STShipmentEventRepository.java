/*
 * Keeps the list of reportable shipment events in the local table and sends single events to the
 * backend. loadEvents builds an STNetworkBoundResource whose overrides say where the data is
 * stored and how to fetch it. Because shouldFetch returns true, every call requests the list
 * again, and the table is replaced only when the response array is non-null. sendShipmentEvent
 * serialises the payload once and uses that same JSON for the body, the byte count and the log
 * entry.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STShipmentEventDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEventEntity;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STShipmentEventPayload;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.remote.model.response.STShipmentUpdateResponse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The events a driver can report (always fetched, kept in st_shipment_event) and sending one.
 */
public class STShipmentEventRepository {

    private final STWebService webService;
    private final STShipmentEventDao eventDao;
    private final STRequestLogRepository logRepository;

    @Inject
    public STShipmentEventRepository(STWebService webService, STShipmentEventDao eventDao,
                                     STRequestLogRepository logRepository) {
        this.webService = webService;
        this.eventDao = eventDao;
        this.logRepository = logRepository;
    }

    public LiveData<STResource<List<STShipmentEventEntity>>> loadEvents(String token) {
        return new STNetworkBoundResource<List<STShipmentEventEntity>, STShipmentEventEntity[]>(
                new STRequestLogEntity("Shipment Events Request", ""), logRepository) {
            @Override
            protected void saveCallResult(STShipmentEventEntity[] events, int code) {
                // A null array leaves the stored events as they are, so the last saved list stays
                // in place.
                if (events != null) {
                    // Deleting before saving replaces the whole list, so events the server no
                    // longer returns do not remain next to the new ones.
                    eventDao.deleteAllEvents();
                    eventDao.saveEvents(Arrays.asList(events));
                }
            }

            @Override
            protected boolean shouldFetch(List<STShipmentEventEntity> data) {
                // Returning true whatever the cached data holds makes every loadEvents call go to
                // the network.
                return true;
            }

            @Override
            protected LiveData<List<STShipmentEventEntity>> loadFromDb() {
                return eventDao.loadEvents();
            }

            @Override
            protected Call<STShipmentEventEntity[]> createCall() {
                return webService.getShipmentEvents("application/json", "application/json", token);
            }
        }.getAsLiveData();
    }

    /**
     * Posts the event as JSON, with its byte length as Content-Length.
     */
    public LiveData<STResource<STNetworkDataWrapper<STShipmentUpdateResponse>>> sendShipmentEvent(String token,
                                                                                                 STShipmentEventPayload payload) {
        String json = payload.toJson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // Content-Length is counted in UTF-8 bytes, not characters. For example, "é" is 1
        // character but 2 bytes, so json.length() would undercount it. UTF-8 is also the encoding
        // OkHttp uses for a string body when the media type names no charset.
        return STRepositoryCalls.enqueue(webService.sendShipmentEvent("application/json", "application/json", token,
                        json.getBytes(StandardCharsets.UTF_8).length, body),
                new STRequestLogEntity("Shipment Event Request", json), logRepository);
    }
}
