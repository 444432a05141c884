/*
 * Serves the language list through a network-bound resource. The database copy is read first, and
 * a remote call is made when it is forced or when nothing is cached. Response entities get a flag
 * id and a hide-flag setting before they are saved. The request is logged under a fixed name
 * through the request log repository.
 */
package com.fenvitix.single.data.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;

import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.dao.STLanguageDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STLanguageResponse;
import com.fenvitix.single.utils.STUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class STLanguageRepository {

  private final STWebService languageService;

  private final STLanguageDao languageDao;

  private final STRequestLogRepository logRepository;

  @Inject
  public STLanguageRepository(STWebService languageService, STLanguageDao languageDao,
      STRequestLogRepository requestLogRepository) {
    this.languageService = languageService;
    this.languageDao = languageDao;
    this.logRepository = requestLogRepository;
  }

  /**
   * Returns LiveData that emits loading, cached and fetched states as the base resource drives
   * them. Passing true forces a network refresh even when languages are already stored.
   */
  public LiveData<STResource<List<STLanguageEntity>>> loadLanguages(boolean shouldFetchRemotely) {
    STRequestLogEntity requestLogEntity = new STRequestLogEntity("Language Request", "");
    return new STNetworkBoundResource<List<STLanguageEntity>, STLanguageResponse>(requestLogEntity,
        logRepository) {
      @Override
      protected void saveCallResult(STLanguageResponse langResponse, int statusCode) {
        // A null response or a null language list leaves the database unchanged.
        if (langResponse != null && langResponse.getLanguages() != null) {
          Log.d(STNetworkBoundResource.class.getSimpleName(),
              "saveCallResult: IKT-lang response: " + langResponse.toString());
          // Each entity gets a flag id derived from its flag code and the same config hide-flag
          // value before the whole list is saved.
          for (STLanguageEntity entity : langResponse.getLanguages()) {
            entity.setFlagId(STUtils.getFlagForCode(entity.getFlag()));
            entity.setHideFlag(STConfig.hideFlagOnLangSelection());
          }
          languageDao.saveLanguages(langResponse.getLanguages());
        }
      }

      @Override
      protected boolean shouldFetch(List<STLanguageEntity> languages) {
        // Fetches when forced, or when the cache is null or empty. With false and three stored
        // languages, no call is made.
        return shouldFetchRemotely || (languages == null || languages.isEmpty());
      }

      @Override
      protected LiveData<List<STLanguageEntity>> loadFromDb() {
        return languageDao.loadLanguages();
      }

      @Override
      protected Call<STLanguageResponse> createCall() {
        return languageService.getLanguages();
      }
    }.getAsLiveData();
  }
}
