/*
 * Loads the rejection reasons through STNetworkBoundResource without any token, since the web call
 * takes no arguments. A fetched list replaces the stored one.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STRejectReasonDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.dispatch.STRejectionReasonEntity;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The reasons a tender can be rejected with: fetched when none are stored, kept in
 * st_rejection_reason.
 */
public class STRejectReasonRepository {

    private final STWebService webService;
    private final STRejectReasonDao reasonDao;
    private final STRequestLogRepository logRepository;

    @Inject
    public STRejectReasonRepository(STWebService webService, STRejectReasonDao reasonDao,
                                    STRequestLogRepository logRepository) {
        this.webService = webService;
        this.reasonDao = reasonDao;
        this.logRepository = logRepository;
    }

    public LiveData<STResource<List<STRejectionReasonEntity>>> loadReasons() {
        // Network and stored types are both the plain reason list, so the body is saved as it
        // arrives.
        return new STNetworkBoundResource<List<STRejectionReasonEntity>, List<STRejectionReasonEntity>>(
                new STRequestLogEntity("Reject Reasons Request", ""), logRepository) {
            @Override
            protected void saveCallResult(List<STRejectionReasonEntity> reasons, int code) {
                // A null body keeps the stored reasons. An empty list deletes them all and saves
                // none, after which the next load fetches again because the table is empty.
                if (reasons != null) {
                    reasonDao.deleteAllReasons();
                    reasonDao.saveReasons(reasons);
                }
            }

            @Override
            protected boolean shouldFetch(List<STRejectionReasonEntity> data) {
                // Example: five stored reasons give no fetch, so this method never refreshes a
                // filled table, while zero stored reasons trigger one.
                return data == null || data.isEmpty();
            }

            @Override
            protected LiveData<List<STRejectionReasonEntity>> loadFromDb() {
                return reasonDao.loadReasons();
            }

            @Override
            protected Call<List<STRejectionReasonEntity>> createCall() {
                return webService.getRejectReasons();
            }
        }.getAsLiveData();
    }
}
