/*
 * Keeps a local Realm store of project materials, facilities, recent projects and change-log photo
 * records, and refreshes the project and facility tables from the remote service. loadProjects
 * checks the local project table, the refresh flag and the connection quality. It then either
 * reports success at once or starts a fetch. A fetch replaces every project row, saves the user
 * and app config, records the sync time and then fetches facilities, and the final LiveData value
 * comes from whichever step ends the chain. Writes run on a new single-thread executor per call,
 * which opens its own Realm and posts any callback to the main looper. Reads either open a
 * short-lived Realm or use the instance held since construction.
 */
package com.fenvitix.single.data.repository;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STPredicate;
import com.fenvitix.single.common.STRealmMigration;
import com.fenvitix.single.data.model.dispatch.STFacility;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.user.STUserStagerLocationConfig;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo;
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo;
import com.fenvitix.single.data.model.v4.stager.STProjectInfo;
import com.fenvitix.single.data.model.v4.stager.STProjectMaster;
import com.fenvitix.single.data.model.v4.stager.STRecentProject;
import com.fenvitix.single.data.model.v4.stager.STStagerRealmModule;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId;
import com.fenvitix.single.data.remote.model.response.STCompanyFacilityResponse;
import com.fenvitix.single.data.remote.model.response.STGetProjectResponse;
import com.fenvitix.single.data.repository.delegate.STProjectRepositoryDelegate;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STShareDataUtils;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.utils.STUtils;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class STProjectRepository implements STProjectRepositoryDelegate {

    private final static String TAG = "STProjectRepository";

    // Realm
    public static final String STAGER_DB_FILE_NAME = "stager.realm";
    /**
     * Every Realm.getInstance call in this class passes this configuration, so the constructor,
     * the worker threads and the short-lived readers all open the same file and schema; changing
     * the module or schema version here changes what all of them see.
     */
    public static final RealmConfiguration config = new RealmConfiguration.Builder().name(STAGER_DB_FILE_NAME).modules(new STStagerRealmModule()).schemaVersion(21L).deleteRealmIfMigrationNeeded().migration(new STRealmMigration()).build();

    /**
     * Opened on the constructing thread and kept for the object's life. Realm instances are
     * confined to the thread that opened them, so locationsByCountry, locations and the
     * changeLogPhotos* readers must run on that same thread.
     */
    private final Realm realm;
    private final STWebService webService;

    // Constructor
    @Inject
    public STProjectRepository(STWebService webService) {
        // Each background task below opens its own instance with the same config instead of using
        // this one, because a Realm instance can't be used from a thread other than the one that
        // opened it.
        this.realm = Realm.getInstance(config);
        this.webService = webService;
    }

    /**
     * Application instance used as the Context for the connectivity checks in
     * canFetchProjectRemotely.
     */
    private Context provideContext() {
        return STMainApplication.getInstance();
    }

    /**
     * Decision table: local projects present and no refresh, or no usable connection, gives
     * success(""); otherwise the LiveData from provideRemoteProjects is returned. For example,
     * with an empty table and Wi-Fi, a fetch starts. With an empty table and a 2G link, the caller
     * gets success with nothing loaded, not an error. allProjects reads the whole table on the
     * calling thread, and setValue must run on the main thread, so this is a main-thread call.
     */
    public LiveData<STResource<String>> loadProjects(boolean shouldRefresh) {

        final MutableLiveData<STResource<String>> liveData = new MutableLiveData<>();
        // Observers of this local LiveData see loading only briefly, since every path that returns
        // it overwrites the value with success before returning.
        liveData.setValue(STResource.loading(null));

        if (!allProjects().isEmpty()) {
            // we've got projects locally

            if (shouldRefresh) {
                // we've got projects locally but they should be refreshed
                if (canFetchProjectRemotely()) {
                    // Returns a different LiveData and abandons the local one, so the caller
                    // follows the remote chain's loading, success and error values.
                    return provideRemoteProjects();
                } else {
                    // The empty-string payload marks "served from local data or skipped", as
                    // opposed to the status code or message the remote path puts in its success
                    // values.
                    liveData.setValue(STResource.success(""));
                }
            } else {
                liveData.setValue(STResource.success(""));
            }

        } else {
            // we don't have any project and should download project
            if (canFetchProjectRemotely()) {
                return provideRemoteProjects();
            } else {
                liveData.setValue(STResource.success(""));
            }
        }

        return liveData;
    }

    /**
     * Starts the asynchronous project fetch and returns its LiveData at once in the loading state.
     * The request carries the token, the selected role and two day windows, which default to 180
     * active and 7 complete. The user's shipment-days config replaces both only when it is present
     * and enabled.
     */
    private LiveData<STResource<String>> provideRemoteProjects() {
        Log.d(TAG, "provideRemoteProjects: IKT-fetching projects..");
        String token = STUserPreference.getToken();
        String selectedRole = STUserPreference.getUserSelectedRole();

        // The user details are dereferenced without a null check, so a user must be stored in
        // preferences before a fetch.
        STUser user = STUserPreference.getUserDetails();
        int activeCount = 180; // default
        int completeCount = 7; // default
        if (user.getConfig() != null &&
                user.getConfig().getShipmentDays() != null &&
                user.getConfig().getShipmentDays().getEnabled()) {
            activeCount = user.getConfig().getShipmentDays().getActive();
            completeCount = user.getConfig().getShipmentDays().getComplete();
        }

        final MutableLiveData<STResource<String>> liveData = new MutableLiveData<>();
        liveData.setValue(STResource.loading(null));

        // The counts are sent as strings; with the defaults the request carries "180" and "7".
        Call<STGetProjectResponse> getProjectResponseCall = webService.fetchProjects(token, selectedRole, String.valueOf(activeCount), String.valueOf(completeCount));
        getProjectResponseCall.enqueue(new Callback<STGetProjectResponse>() {
            @Override
            public void onResponse(Call<STGetProjectResponse> call, Response<STGetProjectResponse> response) {

                // Status 203 is checked before the body is read. It wipes all local project rows
                // and reports success with "203" as the payload, and no facility fetch follows in
                // this case.
                if (response.code() == 203) {
                    deleteProjects(null);
                    liveData.setValue(STResource.success(String.valueOf(response.code())));
                } else {
                    STGetProjectResponse getProjectResponse = response.body();

                    // With a 2xx body that holds a project list, storing starts in the background
                    // and the final LiveData value is left to fetchFacilities. Success therefore
                    // means that locations were fetched. A facility failure reports an error even
                    // though the projects were saved. Non-2xx responses have no body here and land
                    // on "No project found".
                    if (getProjectResponse != null && getProjectResponse.getProjects() != null) {
                        handleProjectResponse(getProjectResponse, null);
                        fetchFacilities(liveData);
                    } else {
                        liveData.setValue(STResource.error("No project found", null));
                    }
                }

                // handle shipment count
                if (response.body() != null && response.body().getShipment() != null) {
                    String selectedRole = STUserPreference.getUserSelectedRole();
                    Integer activeCount = response.body().getShipment().getActiveCount();
                    Integer completeCount = response.body().getShipment().getCompleteCount();

                    if (activeCount == null) {
                        activeCount = 0;
                    }
                    if (completeCount == null) {
                        completeCount = 0;
                    }

                    STUserPreference.setShipmentCount(activeCount, "active", selectedRole);
                    STUserPreference.setShipmentCount(completeCount, "complete", selectedRole);
                }

            }

            @Override
            public void onFailure(Call<STGetProjectResponse> call, Throwable t) {

                // Reached when the request could not be made or the response could not be read.
                // The message shown to observers comes from STNetworkUtils, not from the raw
                // throwable.
                Log.d(TAG, "onFailure: IKT-error: " + t.getMessage());
                String errorMessage = STNetworkUtils.getCustomErrorMessage(t);
                Log.d(TAG, "onFailure: IKT-failed to fetch project data: " + errorMessage);
                liveData.setValue(STResource.error(errorMessage, null));
            }
        });

        return liveData;
    }

    /**
     * The callback may be null, as it is from provideRemoteProjects. For warehouse receivers the
     * project rows are left untouched and the callback fires synchronously on the caller's thread.
     * For everyone else it fires on the main thread after the background delete and insert. The
     * user config, the app config and the sync time are saved right away in both cases, so
     * recentlySynced can turn true before the new rows are written.
     */
    public void handleProjectResponse(STGetProjectResponse getProjectResponse,
                                      STProjectRepositoryStoreCallback<List<STProjectMaster>> callback) {
        // store project-master only for users who are not warehouse receivers
        if (!STUserPreference.isWhReceiver()) {
            storeProjectMasters(getProjectResponse.getProjects(), callback);
        } else if (callback != null) {
            callback.onObjectStored(); // complete callback, if any
        }

        // update current user config, if any
        if (getProjectResponse.getUsrCfg() != null) {
            // Only replaces the stored config when the response carries one, so an omitted config
            // keeps the user's previous shipment-days and stager-location settings.
            STUser user = STUserPreference.getUserDetails();
            user.setConfig(getProjectResponse.getUsrCfg());
            user.update();
        }

        STSettingPreference.storeStagerAppConfig(getProjectResponse.getAppConfig());

        // The timestamp is taken when the response is handled, not when storage completes.
        setLastProjectSynced();
    }

    /**
     * Picks the location endpoint from the user's stager-location config and falls back to the
     * default config when none is set. A collectionBase of null is treated like false. The
     * liveData argument may be null, and every setValue is guarded for that. On success the value
     * is set right after storeFacilities starts, so observers may read the facility table before
     * the new rows land.
     */
    private void fetchFacilities(final MutableLiveData<STResource<String>> liveData) {
        Log.d(TAG, "fetchFacilities: IKT-fetching facilities...");
        // and also get the project locations
        STUser currentUser = STUserPreference.getUserDetails();
        STUserStagerLocationConfig stagerLocationConfig = STUserStagerLocationConfig.defaultLocationConfig();
        if (currentUser.getConfig() != null &&
                currentUser.getConfig().getStagerLocation() != null) {
            stagerLocationConfig = currentUser.getConfig().getStagerLocation();
        }
        // The full URL is built here and passed to the service, so the endpoint path is chosen at
        // runtime rather than fixed in the API interface.
        String baseUrl = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance());
        String fetchUrl;
        if (stagerLocationConfig.getCollectionBase() != null &&
                stagerLocationConfig.getCollectionBase()) {
            fetchUrl = baseUrl + "/vestasDeliveryProjects/locations";
        } else {
            fetchUrl = baseUrl + "/companies/facilities";
        }
        webService.fetchProjectLocations(fetchUrl, STUserPreference.getToken(STMainApplication.getInstance())).enqueue(new Callback<STCompanyFacilityResponse>() {
            @Override
            public void onResponse(Call<STCompanyFacilityResponse> call, Response<STCompanyFacilityResponse> response) {

                if (response.body() != null && response.body().getFacilities() != null) {

                    // store them to realm
                    storeFacilities(response.body().getFacilities(), new STProjectRepositoryStoreCallback<List<STFacility>>() {
                        @Override
                        public void onObjectStored() {
                            Log.d(TAG, "onObjectStored: IKT-project locations stored!!");
                        }
                    });
                    if (liveData != null) {
                        liveData.setValue(STResource.success("Locations fetched."));
                    }
                } else {
                    Log.d(TAG, "onResponse: IKT-no locations found...");
                    if (liveData != null) {
                        liveData.setValue(STResource.error("No location found", null));
                    }
                }

            }

            @Override
            public void onFailure(Call<STCompanyFacilityResponse> call, Throwable t) {
                String errorMessage = STNetworkUtils.getCustomErrorMessage(t);
                Log.d(TAG, "onFailure: IKT-failed to fetch locations data: " + errorMessage);
                if (liveData != null) {
                    liveData.setValue(STResource.error(errorMessage, null));
                }
            }
        });
    }

    /**
     * Gates the remote fetch on connection quality. Offline or type "0" gives false, and Wi-Fi
     * ("2") gives true. On cellular ("1") with API 23 or higher, only the upstream bandwidth
     * decides: 1501 kbps passes and 1500 does not, and missing capabilities give false. On older
     * APIs, 2G and 3G are refused and every other class is allowed.
     */
    private boolean canFetchProjectRemotely() {
        if (STNetworkUtils.isNetworkConnected(provideContext())) {
            String networkType = STSystemUtils.getNetworkType(provideContext());
            // Switching on a String throws NullPointerException when it is null, so getNetworkType
            // must return a non-null value here.
            switch (networkType) {
                case "0":
                    Log.d(TAG, "canFetchProjectRemotely: IKT-no connection!");
                    return false;
                case "1":
                    // network through cellular data
                    Log.d(TAG, "canFetchProjectRemotely: IKT-mobile data connection!");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ConnectivityManager connManager = (ConnectivityManager) provideContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                        Network network = connManager.getActiveNetwork();
                        NetworkCapabilities capabilities = connManager.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            // The downstream figure is only logged and plays no part in the
                            // decision.
                            int downSpeed = capabilities.getLinkDownstreamBandwidthKbps(); //kbps
                            int upSpeed = capabilities.getLinkUpstreamBandwidthKbps(); //kbps
                            Log.d(TAG, "canFetchProjectRemotely: IKT-downSpeed, upSpeed: " + downSpeed + ", " + upSpeed);

                            // The comparison is strict: an upload bandwidth of exactly 1500 kbps
                            // is queued, not fetched.
                            if (upSpeed > 1500) {
                                Log.d(TAG, "canFetchProjectRemotely: IKT-speed is more than 1500, so processing...");
                                return true;
                            } else {
                                Log.d(TAG, "canFetchProjectRemotely: IKT-speed is less than 1500, so queuing...");
                                return false;
                            }
                        }
                        return false;
                    } else {
                        String networkClass = STSystemUtils.getNetworkClass(provideContext());
                        Log.d(TAG, "canFetchProjectRemotely: IKT-it is network class " + networkClass + " connection!");
                        // Any class label other than 2G and 3G, including an unrecognised one,
                        // allows fetching.
                        switch (networkClass) {
                            case "2G":
                                return false;
                            case "3G":
                                return false;
                            case "4G":
                                Log.d(TAG, "canFetchProjectRemotely: IKT-it is 4G connection!");
                                return true;
                            case "5G":
                                Log.d(TAG, "canFetchProjectRemotely: IKT-it is 5G connection!");
                                return true;
                            default:
                                Log.d(TAG, "canFetchProjectRemotely: IKT-network class: " + networkClass);
                                return true;
                        }

                    }
                // Every path in case "1" returns, so control never falls through into the Wi-Fi
                // case.
                case "2":
                    // network through wi-fi
                    Log.d(TAG, "canFetchProjectRemotely: IKT-wi-fi connection!");
                    return true;
            }
        } else {
            Log.d(TAG, "canFetchProjectRemotely: IKT-offline!!!");
            return false;
        }
        // Reached only when the connection is up but the network type is none of "0", "1" or "2";
        // such unknown types allow fetching.
        return true;
    }

    /**
     * True when fewer than 86,400,000 ms (24 hours) have passed since the stored sync time. For
     * example, a sync 23 hours ago gives 82,800,000, which is true, and one 25 hours ago gives
     * 90,000,000, which is false. If the device clock moved back past the stored time, the
     * interval is negative and the result is true.
     */
    public boolean recentlySynced() {
        long currentTime = new Date().getTime();
        long intervalSinceLastSynced = currentTime - lastProjectSynced();
        Log.d(TAG, "recentlySynced: IKT-intervalSinceLastSynced: " + intervalSinceLastSynced);
        // interval is in milliseconds
        return intervalSinceLastSynced < 24 * 60 * 60 * 1000L;
    }

    /**
     * Wall-clock milliseconds, stored under the same preference file and key that
     * lastProjectSynced reads.
     */
    private void setLastProjectSynced() {
        long currentTime = new Date().getTime();
        STShareDataUtils.setSharedlongData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "LastProjectSynced", currentTime);
    }

    private long lastProjectSynced() {
        return STShareDataUtils.getSharedlongData(STMainApplication.getInstance(), "SENSOR_TRANSPORT_SP", "LastProjectSynced");
    }

    public interface STProjectRepositoryRefreshCallback {
        void onProjectRefreshed(boolean isRefreshed, String message);
    }

    /**
     * The insert runs from the delete callback, so it starts only after the delete transaction has
     * committed and the callback reached the main thread. Rows absent from the new list therefore
     * disappear. Between the two steps, readers see an empty project table.
     */
    private void storeProjectMasters(List<STProjectMaster> data, STProjectRepositoryStoreCallback<List<STProjectMaster>> callback) {

        // Always delete first project records then save new records
        deleteProjects(() -> {
            storeListInBackgroundThread(data, callback);
        });
    }

    /**
     * Each call gets a new single-thread executor and its own Realm on that worker. The callback,
     * which may be null, is posted to the main looper after the transaction commits. The worker
     * then closes its Realm, which must happen on the thread that opened it.
     */
    public void deleteProjects(STProjectRepositoryDeleteCallback<List<STProjectMaster>> callback) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm = Realm.getInstance(config);
            // The query is built before the transaction on the same worker thread;
            // deleteAllFromRealm then needs the transaction to be open.
            final RealmResults<STProjectMaster> results = realm.where(STProjectMaster.class).findAll();
            realm.executeTransaction(realm1 -> {
                results.deleteAllFromRealm();
            });

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-projects were deleted!");
                if (callback != null) {
                    callback.onObjectDeleted();
                }
            });
            realm.close();
        });
        // shutdown lets the already submitted task finish and only stops new work, so the worker
        // thread ends once the delete is done.
        executor.shutdown();

    }

    /**
     * The status is written to the passed object on the caller's thread before it is handed to the
     * worker for insertOrUpdate.
     */
    @Override
    public void storeRecentProject(STRecentProject data, String status, STProjectRepositoryStoreCallback<STRecentProject> callback) {
        data.setStatus(status);

        storeObjectInBackgroundThread(data, callback);
    }

    /**
     * Same delete-then-insert order as storeProjectMasters, applied to the facility table.
     */
    private void storeFacilities(List<STFacility> facilities, STProjectRepositoryStoreCallback<List<STFacility>> callback) {
        // Always delete first location records then save new records
        deleteFacilities(() -> {
            storeListInBackgroundThread(facilities, callback);
        });
    }

    /**
     * Mirrors deleteProjects for STFacility rows. The callback's type parameter plays no part,
     * since only onObjectDeleted is called.
     */
    public void deleteFacilities(STProjectRepositoryDeleteCallback<List<STProjectMaster>> callback) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm = Realm.getInstance(config);
            final RealmResults<STFacility> results = realm.where(STFacility.class).findAll();
            realm.executeTransaction(realm1 -> {
                results.deleteAllFromRealm();
            });

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-facilities were deleted!");
                if (callback != null) {
                    callback.onObjectDeleted();
                }
            });
            realm.close();
        });
        executor.shutdown();

    }

    @Override
    public List<STProjectInfo> allProjects() {

        // A short-lived instance on the calling thread. Each row is turned into a project info
        // before realm.close(), because managed objects can't be read once their Realm is closed.
        Realm realm = Realm.getInstance(config);
        RealmResults<STProjectMaster> allProjects = realm.where(STProjectMaster.class).findAll().sort("projectId");
        // Many rows with the same project collapse to one entry here, as far as STProjectInfo's
        // equals and hashCode treat them as equal.
        Set<STProjectInfo> projectInfoSet = new HashSet<>();
        for (STProjectMaster project : allProjects) {
            projectInfoSet.add(project.toProjectInfo());
        }
        List<STProjectInfo> projectInfoList = new ArrayList<>(projectInfoSet);
        realm.close();
        return projectInfoList;
    }

    /**
     * Newest first by created, capped at three entries. This Realm is not closed here, and the
     * returned objects are managed ones, readable only on this thread while it stays open.
     */
    public List<STRecentProject> recentProjects() {
        Realm realm = Realm.getInstance(config);
        RealmResults<STRecentProject> recentProjectsResult = realm.where(STRecentProject.class).findAll().sort("created", Sort.DESCENDING);
        List<STRecentProject> recentProjectsList = new ArrayList<>();
        if (recentProjectsResult != null && !recentProjectsResult.isEmpty()) {
            // With 5 stored rows this yields 3; with 2 rows it yields 2; an empty table returns an
            // empty list.
            int sizeToReturn = Math.min(recentProjectsResult.size(), 3);
            for (int i = 0; i < sizeToReturn; i++) {
                recentProjectsList.add(recentProjectsResult.get(i));
            }
        }

        return recentProjectsList;
    }

    public List<STFacility> locationsByCountry(String countryName) {
        // Uses the constructor-time Realm and returns the live results typed as a List. They
        // reflect later writes and are only readable on that Realm's thread; country must match
        // exactly.
        return realm.where(STFacility.class).equalTo("country", countryName).findAll();
    }

    @Override
    public List<STFacility> locations() {
        // Only the three listed categories are returned; facilities of any other category stay in
        // the table but are filtered out here.
        return realm.where(STFacility.class).in("category", new String[]{"site", "port", "railyard"}).findAll();
    }

    @Override
    public List<STMaterialInfo> materialForProject(String projectId) {

        // One STMaterialInfo per project-master row with this projectId, with the unit fixed to
        // "EA" and updatedQty starting equal to qtyDP. All fields are copied before realm.close(),
        // so the returned objects don't depend on the Realm.
        Realm realm = Realm.getInstance(config);
        RealmResults<STProjectMaster> projectMasterRealmResults = realm.where(STProjectMaster.class).equalTo("projectId", projectId).findAll();
        List<STMaterialInfo> materialInfoList = new ArrayList<>();
        for (STProjectMaster projectMaster : projectMasterRealmResults) {
            STMaterialInfo materialInfo = new STMaterialInfo(projectMaster.get_id(), projectMaster.getSkuNbr(), projectMaster.getDescription(), projectMaster.getQtyDP(), "EA");
            materialInfo.setUpdatedQty(projectMaster.getQtyDP());
            materialInfo.setQtyReadyForStage(projectMaster.getQtyReadyForStage());
            materialInfo.setQtyAddedToOrder(projectMaster.getQtyAddedToOrder());
            materialInfo.setQtyPickedUp(projectMaster.getQtyPickedUp());
            materialInfo.setQtyDelivered(projectMaster.getQtyDelivered());
            materialInfo.setQtyLostOrDamaged(projectMaster.getQtyLostOrDamaged());
            materialInfo.setWhInbound(projectMaster.getWhInbound());
            materialInfo.setQtyScrapped(projectMaster.getQtyScrapped());
            materialInfo.setWhQtyAddedToOrder(projectMaster.getWhQtyAddedToOrder());
            materialInfo.setWhQtyPickedUp(projectMaster.getWhQtyPickedUp());
            materialInfo.setUpdated(projectMaster.getUpdated());
            materialInfo.setUpdateUser(projectMaster.getUpdateUser());
            materialInfo.setLastStatus(projectMaster.getStatus());

            materialInfoList.add(materialInfo);
        }

        realm.close();
        return materialInfoList;
    }

    @Override
    public STMaterialInfo materialWithId(String materialId) {
        Realm realm = Realm.getInstance(config);
        STMaterialInfo materialInfo = null;
        // Looks up a single row by _id and returns null when no row matches.
        STProjectMaster projectMaster = realm.where(STProjectMaster.class).equalTo("_id", materialId).findFirst();
        if (projectMaster != null) {
            materialInfo = new STMaterialInfo(projectMaster.get_id(), projectMaster.getSkuNbr(), projectMaster.getDescription(), projectMaster.getQtyDP(), "EA");
            materialInfo.setUpdatedQty(projectMaster.getQtyDP());
            materialInfo.setQtyReadyForStage(projectMaster.getQtyReadyForStage());
            materialInfo.setQtyAddedToOrder(projectMaster.getQtyAddedToOrder());
            materialInfo.setQtyPickedUp(projectMaster.getQtyPickedUp());
            materialInfo.setQtyDelivered(projectMaster.getQtyDelivered());
            materialInfo.setQtyLostOrDamaged(projectMaster.getQtyLostOrDamaged());
            materialInfo.setWhInbound(projectMaster.getWhInbound());
            materialInfo.setQtyScrapped(projectMaster.getQtyScrapped());
            materialInfo.setWhQtyAddedToOrder(projectMaster.getWhQtyAddedToOrder());
            materialInfo.setWhQtyPickedUp(projectMaster.getWhQtyPickedUp());
            materialInfo.setUpdated(projectMaster.getUpdated());
            materialInfo.setUpdateUser(projectMaster.getUpdateUser());
            materialInfo.setLastStatus(projectMaster.getStatus());
        }

        realm.close();
        return materialInfo;
    }

    @Override
    public List<STMaterialInfo> materialForLoader(String projectId) {
        Realm realm = Realm.getInstance(config);
        // Only rows with qtyReadyForStage above zero: a row with 0 is left out and one with 1 is
        // included. Conversion goes through toAddMaterialInfo instead of the field-by-field copy
        // used elsewhere.
        RealmResults<STProjectMaster> projectMasterRealmResults = realm.where(STProjectMaster.class).equalTo("projectId", projectId).greaterThan("qtyReadyForStage", 0).findAll();
        List<STMaterialInfo> materialInfoList = new ArrayList<>();
        for (STProjectMaster projectMaster : projectMasterRealmResults) {
            materialInfoList.add(projectMaster.toAddMaterialInfo());
        }

        realm.close();
        return materialInfoList;
    }

    /**
     * Loads the rows whose _id is in the list, one entry per matching row however often an id
     * repeats. The order is not guaranteed to follow the input. Unlike materialForProject, the
     * unit is "Pieces", the project name and number are filled in, and updatedQty is not set.
     */
    public List<STMaterialInfo> materialWithIds(List<String> ids) {
        String[] idArray = ids.toArray(new String[ids.size()]);
        Realm realm = Realm.getInstance(config);
        RealmResults<STProjectMaster> projectMasterRealmResults = realm.where(STProjectMaster.class).in("_id", idArray).findAll();
        List<STMaterialInfo> materialInfoList = new ArrayList<>();
        for (STProjectMaster projectMaster : projectMasterRealmResults) {
            STMaterialInfo materialInfo = new STMaterialInfo(projectMaster.get_id(), projectMaster.getSkuNbr(), projectMaster.getDescription(), projectMaster.getQtyDP(), "Pieces");
            materialInfo.setProjectName(projectMaster.getProjectName());
            materialInfo.setProjectNumber(projectMaster.getProjectId());
            materialInfo.setQtyReadyForStage(projectMaster.getQtyReadyForStage());
            materialInfo.setQtyAddedToOrder(projectMaster.getQtyAddedToOrder());
            materialInfo.setQtyPickedUp(projectMaster.getQtyPickedUp());
            materialInfo.setQtyDelivered(projectMaster.getQtyDelivered());
            materialInfo.setQtyLostOrDamaged(projectMaster.getQtyLostOrDamaged());
            materialInfo.setWhInbound(projectMaster.getWhInbound());
            materialInfo.setQtyScrapped(projectMaster.getQtyScrapped());
            materialInfo.setWhQtyAddedToOrder(projectMaster.getWhQtyAddedToOrder());
            materialInfo.setWhQtyPickedUp(projectMaster.getWhQtyPickedUp());
            materialInfo.setUpdated(projectMaster.getUpdated());
            materialInfo.setUpdateUser(projectMaster.getUpdateUser());
            materialInfo.setLastStatus(projectMaster.getStatus());
            materialInfoList.add(materialInfo);
        }

        realm.close();
        return materialInfoList;
    }

    // Material Change-Log Photos
    @Override
    public void storeChangeLogPhotos(List<? extends STChangeLogPhotoInfo> photos, STProjectRepositoryStoreCallback<List<STChangeLogPhotoInfo>> callback) {
        // The cast only changes the static type; the elements are inserted as they are.
        storeListInBackgroundThread((List<STChangeLogPhotoInfo>) photos, callback);
    }

    public List<STChangeLogPhotoInfo> changeLogPhotosWithOperationIdAndStatus(String operationId, STPodStatus status) {
        // The status is stored as its display-name string, so the query compares against
        // getDisplayName(). The ArrayList copy still holds objects managed by the constructor-time
        // Realm.
        RealmResults<STChangeLogPhotoInfo> photoChangeLogInfos = realm.where(STChangeLogPhotoInfo.class).equalTo("operationId", operationId).equalTo("status", status.getDisplayName()).findAll();
        return new ArrayList<>(photoChangeLogInfos);
    }

    @Override
    public List<STChangeLogPhotoInfo> changeLogPhotosWithOperationId(String operationId) {
        RealmResults<STChangeLogPhotoInfo> photoChangeLogInfos = realm.where(STChangeLogPhotoInfo.class).equalTo("operationId", operationId).findAll();
        return new ArrayList<>(photoChangeLogInfos);
    }

    public List<STChangeLogPhotoInfo> changeLogPhotosWithStatus(STPodStatus status) {
        RealmResults<STChangeLogPhotoInfo> photoChangeLogInfos = realm.where(STChangeLogPhotoInfo.class).equalTo("status", status.getDisplayName()).findAll();
        return new ArrayList<>(photoChangeLogInfos);
    }

    public List<STChangeLogPhotoInfo> changeLogPhotosForUpload() {
        // A photo qualifies when it is back in or still in the created state, has been sent to
        // uploading fewer than MAX_UPLOAD_COUNTER_ALLOWED times and has a non-empty url. A url is
        // assigned by the two updateChangeLogPhotoWithChangeLogId methods, so photos only become
        // eligible after one of them has run.
        RealmResults<STChangeLogPhotoInfo> photoChangeLogInfos = realm.where(STChangeLogPhotoInfo.class).equalTo("status", STPodStatus.created.getDisplayName()).lessThan("uploadCtr", STChangeLogPhotoInfo.MAX_UPLOAD_COUNTER_ALLOWED).notEqualTo("url", "").findAll();
        return new ArrayList<>(photoChangeLogInfos);
    }

    /**
     * uploadCtr is raised only on a move to uploading, so each upload attempt counts toward the
     * cap in changeLogPhotosForUpload. An unknown photoId changes nothing, but the callback still
     * fires.
     */
    public void updateChangeLogPhotoStatus(String photoId, STPodStatus newStatus, STProjectRepositoryUpdateCallback<STChangeLogPhotoInfo> callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm1 = Realm.getInstance(config);
            realm1.executeTransaction(realm -> {
                STChangeLogPhotoInfo changeLogPhotoInfo = realm1.where(STChangeLogPhotoInfo.class).equalTo("id", photoId).findFirst();
                if (changeLogPhotoInfo != null) {
                    changeLogPhotoInfo.setStatus(newStatus.getDisplayName());
                    changeLogPhotoInfo.setUpdatedDate(new Date());
                    if (newStatus == STPodStatus.uploading) {
                        changeLogPhotoInfo.setUploadCtr(changeLogPhotoInfo.getUploadCtr() + 1);
                    }
                    realm.insertOrUpdate(changeLogPhotoInfo);
                }
            });

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-photo info is updated!");
                if (callback != null) {
                    callback.onObjectUpdated();
                }
            });

            realm1.close();
        });
        executor.shutdown();
    }

    /**
     * Moves every photo in currentStatus to newStatus in one transaction and reports nothing back.
     * uploadCtr is not touched here, even when newStatus is uploading.
     */
    public void updateMaterialPhotosToStatus(STPodStatus currentStatus, STPodStatus newStatus) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm1 = Realm.getInstance(config);
            realm1.executeTransaction(realm -> {
                RealmResults<STChangeLogPhotoInfo> photoChangeLogInfos = realm1.where(STChangeLogPhotoInfo.class).equalTo("status", currentStatus.getDisplayName()).findAll();
                for (STChangeLogPhotoInfo photoChangeLogInfo : photoChangeLogInfos) {
                    photoChangeLogInfo.setStatus(newStatus.getDisplayName());
                    photoChangeLogInfo.setUpdatedDate(new Date());
                    realm.insertOrUpdate(photoChangeLogInfo);
                }
            });
            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-photo inf is updated!");
            });

            realm1.close();
        });
        executor.shutdown();
    }

    @Override
    public void updateChangeLogPhotoWithChangeLogIdByOperationId(String changeLogId, String operationId, STProjectRepositoryPhotoChangeLogIdUpdateCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm1 = Realm.getInstance(config);
            RealmResults<STChangeLogPhotoInfo> photoChangeLogInfos = realm1.where(STChangeLogPhotoInfo.class).equalTo("operationId", operationId).findAll();

            realm1.executeTransaction(realm -> {
                // Despite its name, this is the per-photo sequence number passed to
                // createUploadUrl, not the photo's own category.
                int category = 1;
                for (STChangeLogPhotoInfo photoChangeLogInfo : photoChangeLogInfos) {
                    String fileName = STUtils.fileNameFromPath(photoChangeLogInfo.getPath());
                    photoChangeLogInfo.setUrl(STChangeLogPhotoInfo.createUploadUrl(photoChangeLogInfo.getCategory(), category, fileName));
                    photoChangeLogInfo.setChangeLogId(changeLogId);
                    photoChangeLogInfo.setUpdatedDate(new Date());
                    realm.insertOrUpdate(photoChangeLogInfo);
                    category++;
                }
            });

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-photo info is update");
                if (callback != null) {
                    callback.onPhotoUpdated();
                }
            });

            realm1.close();
        });
        executor.shutdown();
    }

    @Override
    public void updateChangeLogPhotoWithChangeLogIdsByOperationId(List<STChangeLogUpdateId> changeLogUpdateIds, String operationId, STProjectRepositoryPhotoChangeLogIdUpdateCallback callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm1 = Realm.getInstance(config);
            RealmResults<STChangeLogPhotoInfo> photoChangeLogInfos = realm1.where(STChangeLogPhotoInfo.class).equalTo("operationId", operationId).findAll();

            realm1.executeTransaction(realm -> {
                for (STChangeLogUpdateId changeLogUpdateId : changeLogUpdateIds) {

                    // The filter runs over the live results inside the transaction and is copied
                    // into a plain list before the photos are modified.
                    List<STChangeLogPhotoInfo> photos = new ArrayList<>(STUtils.filter(photoChangeLogInfos,
                            (STPredicate<STChangeLogPhotoInfo>) photoInfo -> photoInfo.getMaterialId() != null && photoInfo.getMaterialId().equals(changeLogUpdateId.getMaterialId())));
                    int category = 1;
                    for (STChangeLogPhotoInfo photo : photos) {
                        String fileName = STUtils.fileNameFromPath(photo.getPath());
                        photo.setUrl(STChangeLogPhotoInfo.createUploadUrl(photo.getCategory(), category, fileName));
                        photo.setChangeLogId(changeLogUpdateId.getChangeLogId());
                        photo.setUpdatedDate(new Date());
                        realm.insertOrUpdate(photo);
                        category++;
                    }
                }
            });

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-photo info is update");
                if (callback != null) {
                    callback.onPhotoUpdated();
                }
            });

            realm1.close();
        });
        executor.shutdown();
    }

    /**
     * Puts the photo back to created and records why the upload failed. While its uploadCtr is
     * below the cap, it shows up again in changeLogPhotosForUpload. The callback fires even when
     * photoId matches nothing.
     */
    public void updateChangeLogPhotoUploadFailedReason(String photoId, String failedReason, STProjectRepositoryStoreCallback<STChangeLogPhotoInfo> callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm1 = Realm.getInstance(config);
            STChangeLogPhotoInfo changeLogPhotoInfo = realm1.where(STChangeLogPhotoInfo.class).equalTo("id", photoId).findFirst();
            realm1.executeTransaction(realm -> {
                if (changeLogPhotoInfo != null) {
                    changeLogPhotoInfo.setStatus(STPodStatus.created.getDisplayName());
                    changeLogPhotoInfo.setUploadFailedReason(failedReason);
                    changeLogPhotoInfo.setUpdatedDate(new Date());
                    realm.insertOrUpdate(changeLogPhotoInfo);
                }
            });

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-photo info is updated!");
                if (callback != null) {
                    callback.onObjectStored();
                }
            });

            realm1.close();
        });
        executor.shutdown();
    }

    /**
     * The transaction opens only when the photo exists, but the callback is posted either way, so
     * onObjectDeleted doesn't confirm that a row was removed.
     */
    public void deleteChangeLogPhoto(String photoId, STProjectRepositoryDeleteCallback<STChangeLogPhotoInfo> callback) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm1 = Realm.getInstance(config);
            STChangeLogPhotoInfo changeLogPhotoInfo = realm1.where(STChangeLogPhotoInfo.class).equalTo("id", photoId).findFirst();
            if (changeLogPhotoInfo != null) {
                realm1.executeTransaction(realm -> {
                    changeLogPhotoInfo.deleteFromRealm();
                });
            }

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-photo info is deleted!");
                if (callback != null) {
                    callback.onObjectDeleted();
                }
            });

            realm1.close();
        });
        executor.shutdown();
    }

    // General Storage Methods
    private <T extends RealmObject> void storeObjectInBackgroundThread(T data, STProjectRepositoryStoreCallback<T> callback) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm1 = Realm.getInstance(config);
            realm1.executeTransaction(realm -> {
                realm.insertOrUpdate(data);
            });

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-realm object is stored!");
                if (callback != null) {
                    callback.onObjectStored();
                }
            });

            realm1.close();
        });
        executor.shutdown();
    }

    /**
     * Writes the whole list in one transaction. The posted log line reads data.size() on the main
     * thread after the insert has committed.
     */
    private <T extends RealmObject> void storeListInBackgroundThread(List<T> data, STProjectRepositoryStoreCallback<List<T>> callback) {

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            final Realm realm1 = Realm.getInstance(config);
            realm1.executeTransaction(realm -> {
                realm.insertOrUpdate(data);
            });

            handler.post(() -> {
                Log.d(TAG, "onPostExecute: IKT-realm object is stored!: " + data.size());
                if (callback != null) {
                    callback.onObjectStored();
                }
            });

            realm1.close();
        });
        executor.shutdown();
    }

    /**
     * The type parameter is not used by the method. Callers get onObjectStored on the main thread,
     * except for the warehouse-receiver branch of handleProjectResponse, which calls it on the
     * caller's thread.
     */
    public interface STProjectRepositoryStoreCallback<T> {
        void onObjectStored();
    }

    public interface STProjectRepositoryDeleteCallback<T> {
        void onObjectDeleted();
    }

    public interface STProjectRepositoryUpdateCallback<T> {
        void onObjectUpdated();
    }

    /**
     * Fired on the main thread once the change-log ids and upload urls have been written for an
     * operation's photos.
     */
    public interface STProjectRepositoryPhotoChangeLogIdUpdateCallback {
        void onPhotoUpdated();
    }
}
