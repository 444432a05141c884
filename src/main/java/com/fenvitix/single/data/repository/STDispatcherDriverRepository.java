/*
 * Loads the dispatcher company's drivers through an anonymous STNetworkBoundResource that supplies
 * four hooks: the stored list from STDispatchDriverDao, a fetch decision that is always yes, the
 * web call and the save of its result. STDispatcherRepository also clears and refills this driver
 * table when it loads tenders, so either path may replace the drivers the other stored.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STDispatchDriverDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The drivers of the dispatcher's company: always fetched, kept in st_dispatcher_driver.
 */
public class STDispatcherDriverRepository {

    private final STWebService webService;
    private final STDispatchDriverDao driverDao;
    private final STRequestLogRepository logRepository;

    @Inject
    public STDispatcherDriverRepository(STWebService webService, STDispatchDriverDao driverDao,
                                        STRequestLogRepository logRepository) {
        this.webService = webService;
        this.driverDao = driverDao;
        this.logRepository = logRepository;
    }

    /**
     * The token is used only by createCall, and the request log entry has an empty payload.
     */
    public LiveData<STResource<List<STDispatchDriverEntity>>> loadDrivers(String token) {
        return new STNetworkBoundResource<List<STDispatchDriverEntity>, List<STDispatchDriverEntity>>(
                new STRequestLogEntity("Drivers Request", ""), logRepository) {
            @Override
            protected void saveCallResult(List<STDispatchDriverEntity> drivers, int code) {
                // A null body leaves the stored drivers untouched, while an empty list clears
                // them: [] deletes all rows and saves none.
                if (drivers != null) {
                    driverDao.deleteAllDispatchDrivers();
                    driverDao.saveDispatchDriver(drivers);
                }
            }

            @Override
            protected boolean shouldFetch(List<STDispatchDriverEntity> data) {
                // The stored list is never consulted here, and the decision is always to fetch.
                return true;
            }

            @Override
            protected LiveData<List<STDispatchDriverEntity>> loadFromDb() {
                return driverDao.loadDrivers();
            }

            @Override
            protected Call<List<STDispatchDriverEntity>> createCall() {
                return webService.getDrivers(token, "application/json", "application/json");
            }
        }.getAsLiveData();
    }
}
