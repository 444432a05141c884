/*
 * Wraps each account call of STWebService into a LiveData through STRepositoryCalls.enqueue and
 * pairs it with a request log entry. The entry's label names the call, and its detail is the sent
 * JSON where one is given. jsonBody wraps string payloads as application/json bodies.
 * Impersonation is the one call that reports through its own callback interface instead of
 * LiveData. Account reset hands four DAO deletions to STRepositoryCalls.inBackground.
 */
package com.fenvitix.single.data.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.dao.STDispatchDao;
import com.fenvitix.single.data.local.dao.STDispatchDriverDao;
import com.fenvitix.single.data.local.dao.STShipmentDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STToketRefreshPayload;
import com.fenvitix.single.data.remote.model.response.STGenericResponse;
import com.fenvitix.single.data.remote.model.response.STLoginResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.remote.model.response.STRefreshTokenResponse;
import com.fenvitix.single.data.remote.model.response.STVersionInfo;
import com.fenvitix.single.utils.STNetworkUtils;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's account: login, registration, password, profile, impersonation (mystique) and the
 * app version info. Logging out or switching the user clears the user's shipments, tenders and
 * drivers kept on the device.
 */
public class STAccountRepository {

    /**
     * Also handed out unchanged through getAccountService.
     */
    private final STWebService webService;
    private final STRequestLogRepository logRepository;
    private final STShipmentDao shipmentDao;
    private final STDispatchDao dispatchDao;
    private final STDispatchDriverDao driverDao;

    /**
     * Dependencies come from injection; of this class's methods, only resetAccountData uses the
     * three DAOs.
     */
    @Inject
    public STAccountRepository(STWebService webService, STRequestLogRepository logRepository, STShipmentDao shipmentDao,
                               STDispatchDao dispatchDao, STDispatchDriverDao driverDao) {
        this.webService = webService;
        this.logRepository = logRepository;
        this.shipmentDao = shipmentDao;
        this.dispatchDao = dispatchDao;
        this.driverDao = driverDao;
    }

    public STWebService getAccountService() {
        return webService;
    }

    public LiveData<STResource<STNetworkDataWrapper<STLoginResponse>>> login(String loginJson) {
        // The log detail is empty for login, so the credentials in loginJson are not copied into
        // the request log.
        return STRepositoryCalls.enqueue(webService.login("application/json", jsonBody(loginJson)),
                new STRequestLogEntity("Login Request", ""), logRepository);
    }

    public LiveData<STResource<STNetworkDataWrapper<STLoginResponse>>> register(String registrationJson) {
        // Registration is logged the same way as login, with an empty detail.
        return STRepositoryCalls.enqueue(webService.registerAccount("application/json", jsonBody(registrationJson)),
                new STRequestLogEntity("Register Request", ""), logRepository);
    }

    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> resetPassword(String resetJson) {
        return STRepositoryCalls.enqueue(webService.resetPassword("application/json", jsonBody(resetJson)),
                new STRequestLogEntity("Reset Password Request", ""), logRepository);
    }

    public LiveData<STResource<STNetworkDataWrapper<STGenericResponse>>> changePassword(String token, String passwordJson) {
        // The token goes as its own argument; like the other password calls, the JSON body is kept
        // out of the log.
        return STRepositoryCalls.enqueue(webService.changePassword(token, "application/json", jsonBody(passwordJson)),
                new STRequestLogEntity("Change Password Request", ""), logRepository);
    }

    /**
     * The version info of this build flavour, from "<flavour>_version.json" next to the labels.
     */
    public LiveData<STResource<STNetworkDataWrapper<STVersionInfo>>> getVersion() {
        // For example, a package whose last name is foo asks for foo_version.json; the file name
        // is also the log detail.
        String jsonFile = STConfig.getPackageLastName() + "_version.json";
        return STRepositoryCalls.enqueue(webService.getVersion(jsonFile),
                new STRequestLogEntity("Version Request", jsonFile), logRepository);
    }

    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> uploadProfilePhoto(MultipartBody.Part photo, String token) {
        // The multipart part is sent as the caller built it, and the log records no detail.
        return STRepositoryCalls.enqueue(webService.uploadPhotoProfile(token, photo),
                new STRequestLogEntity("Profile Photo Upload Request", ""), logRepository);
    }

    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> updateUserProfile(String token, String userId, String userJson) {
        // Unlike the password calls, the profile JSON itself is the log detail; userId selects the
        // profile to update.
        return STRepositoryCalls.enqueue(webService.updateUserProfile(token, "application/json", "application/json",
                userId, jsonBody(userJson)), new STRequestLogEntity("Update Profile Request", userJson), logRepository);
    }

    /**
     * A new session token for token (the body carries the event date).
     */
    public LiveData<STResource<STNetworkDataWrapper<STRefreshTokenResponse>>> refreshToken(String token) {
        // Built fresh on each call; the same JSON string is both sent and logged.
        String payload = new STToketRefreshPayload().toJson();
        return STRepositoryCalls.enqueue(webService.refreshToken("application/json", "application/json", token, jsonBody(payload)),
                new STRequestLogEntity("Refresh Token Request", payload), logRepository);
    }

    /**
     * Asks to act as the user named username ({"username": ...}), sent with the original token.
     * onSuccess gets every HTTP response, onFailure only a failed call.
     */
    public void mystiqueWithCallback(String username, String token, STAccountRepositoryMystiqueCallback callback) {
        // For example, username dispatcher1 gives the body {"username":"dispatcher1"}, which is
        // also the log detail.
        JsonObject payload = new JsonObject();
        payload.addProperty("username", username);
        STRequestLogEntity logEntity = new STRequestLogEntity("Mystique Request", payload.toString());
        webService.mystique("application/json", token, jsonBody(payload.toString())).enqueue(new Callback<STLoginResponse>() {
            @Override
            public void onResponse(@NonNull Call<STLoginResponse> call, @NonNull Response<STLoginResponse> response) {
                // Any HTTP response, including error codes, lands here, so the callback must check
                // response.isSuccessful itself; the callback runs before the log write.
                callback.onSuccess(response);
                logRepository.storeRequestLogForResponse(logEntity, response);
            }

            @Override
            public void onFailure(@NonNull Call<STLoginResponse> call, @NonNull Throwable t) {
                // Only a call that got no response comes here; the throwable is turned into a
                // display message before it reaches the callback.
                callback.onFailure(STNetworkUtils.getCustomErrorMessage(t));
                logRepository.storeRequestLogForCall(logEntity, call, t);
            }
        });
    }

    /**
     * Clears the previous user's shipments, local sequences, tenders and drivers, in the
     * background.
     */
    public void resetAccountData() {
        // One background task deletes shipments, then their local sequences, then dispatch rows,
        // then drivers.
        STRepositoryCalls.inBackground(() -> {
            shipmentDao.deleteAllShipments();
            shipmentDao.deleteAllShipmentLocalSeqs();
            dispatchDao.deleteAllDispatchers();
            driverDao.deleteAllDispatchDrivers();
        }, null);
    }

    public void logout() {
        // Only clears local data; no server call is made here.
        resetAccountData();
    }

    private static RequestBody jsonBody(String json) {
        // A String body is encoded as UTF-8 when the media type names no charset, as
        // application/json does here.
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * onSuccess gets the raw Response whatever its status; onFailure gets a message ready for
     * display.
     */
    public interface STAccountRepositoryMystiqueCallback {
        void onSuccess(Response<STLoginResponse> response);

        void onFailure(String errorMessage);
    }
}
