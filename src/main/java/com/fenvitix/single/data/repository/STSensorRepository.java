/*
 * Fetches one sensor's details. The web service call and a log entry recording the MAC address go
 * to STRepositoryCalls.enqueue, and the caller observes the returned LiveData for the request's
 * status and result.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.remote.model.response.STSensorDetailResponse;

import javax.inject.Inject;

/**
 * Reads the details of a sensor by its MAC address.
 */
public class STSensorRepository {

    private final STWebService webService;
    private final STRequestLogRepository logRepository;

    @Inject
    public STSensorRepository(STWebService webService, STRequestLogRepository logRepository) {
        this.webService = webService;
        this.logRepository = logRepository;
    }

    public LiveData<STResource<STNetworkDataWrapper<STSensorDetailResponse>>> getSensorDetail(String token, String macAddress) {
        // The MAC address is the only request data recorded in the log entry. The token is passed
        // to the call but kept out of the log.
        return STRepositoryCalls.enqueue(webService.getSensorDetail(token, macAddress),
                new STRequestLogEntity("Sensor Detail Request", macAddress), logRepository);
    }
}
