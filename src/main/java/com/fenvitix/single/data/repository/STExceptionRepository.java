/*
 * Loads the exceptions a driver can report through STNetworkBoundResource. The stored list comes
 * from STExceptionDao, the fetch decision is always yes, and a fetched response is unwrapped to
 * its exception list before saving. Each request is logged with an empty payload.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STExceptionDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STExceptionResponse;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The exceptions (accessorial events) a driver can report: always fetched, kept in st_exception.
 */
public class STExceptionRepository {

    private final STWebService webService;
    private final STExceptionDao exceptionDao;
    private final STRequestLogRepository logRepository;

    @Inject
    public STExceptionRepository(STWebService webService, STExceptionDao exceptionDao,
                                 STRequestLogRepository logRepository) {
        this.webService = webService;
        this.exceptionDao = exceptionDao;
        this.logRepository = logRepository;
    }

    public LiveData<STResource<List<STAccessorialEvent>>> loadExceptions(String token) {
        // The network type is STExceptionResponse, while the stored and emitted type is the
        // exception list itself.
        return new STNetworkBoundResource<List<STAccessorialEvent>, STExceptionResponse>(
                new STRequestLogEntity("Exceptions Request", ""), logRepository) {
            @Override
            protected void saveCallResult(STExceptionResponse response, int code) {
                // Unlike the driver, label and reason repositories, nothing is deleted first: the
                // fetched list goes to saveExceptions as it is. A null response or a null list
                // saves nothing.
                if (response != null && response.getExc() != null) {
                    exceptionDao.saveExceptions(response.getExc());
                }
            }

            @Override
            protected boolean shouldFetch(List<STAccessorialEvent> data) {
                return true;
            }

            @Override
            protected LiveData<List<STAccessorialEvent>> loadFromDb() {
                return exceptionDao.loadExceptions();
            }

            @Override
            protected Call<STExceptionResponse> createCall() {
                // Only the token is sent, with none of the media-type arguments the driver call
                // passes.
                return webService.getExceptions(token);
            }
        }.getAsLiveData();
    }
}
