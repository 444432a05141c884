/*
 * Loads one language's labels through STNetworkBoundResource, using the language code both for the
 * web call and as the request log payload. loadLabelsLocal reads the same table with no network
 * step, so it shows whichever language was fetched last.
 */
package com.fenvitix.single.data.repository;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.data.local.dao.STLabelDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.lang.STLabelEntity;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STLabelResponse;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

/**
 * The label texts of one language: fetched from the label JSON of that language and kept in
 * st_label, which holds only the last language loaded.
 */
public class STLabelRepository {

    private final STWebService webService;
    private final STLabelDao labelDao;
    private final STRequestLogRepository logRepository;

    @Inject
    public STLabelRepository(STWebService webService, STLabelDao labelDao, STRequestLogRepository logRepository) {
        this.webService = webService;
        this.labelDao = labelDao;
        this.logRepository = logRepository;
    }

    /**
     * With shouldFetchRemotely the labels are always fetched; otherwise only when none are stored.
     * A fetched list replaces the stored labels.
     */
    public LiveData<STResource<List<STLabelEntity>>> loadLabels(String langCode, boolean shouldFetchRemotely) {
        // The log payload is the language code, so request log entries show which language was
        // asked for.
        STRequestLogEntity logEntity = new STRequestLogEntity("Label Request", langCode);
        return new STNetworkBoundResource<List<STLabelEntity>, STLabelResponse>(logEntity, logRepository) {
            @Override
            protected void saveCallResult(STLabelResponse response, int code) {
                if (response != null && response.getData() != null) {
                    // Deleting before saving is what keeps a single language in the table, and a
                    // null response or null data keeps the previous labels.
                    labelDao.deleteAllLabels();
                    labelDao.saveLabels(response.getData());
                }
            }

            @Override
            protected boolean shouldFetch(List<STLabelEntity> labels) {
                // Only emptiness is checked, not language. With shouldFetchRemotely false and
                // labels of another language stored, nothing is fetched and those labels are kept.
                return shouldFetchRemotely || labels == null || labels.isEmpty();
            }

            @Override
            protected LiveData<List<STLabelEntity>> loadFromDb() {
                return labelDao.loadLabels();
            }

            @Override
            protected Call<STLabelResponse> createCall() {
                // No token is sent with this request.
                return webService.getLabels(langCode);
            }
        }.getAsLiveData();
    }

    public LiveData<List<STLabelEntity>> loadLabelsLocal() {
        return labelDao.loadLabels();
    }
}
