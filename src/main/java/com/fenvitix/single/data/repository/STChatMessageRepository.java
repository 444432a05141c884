/*
 * Keeps chat threads and messages in Room and syncs them with the web service. Both load methods
 * build an STNetworkBoundResource. The thread fetch stores every message group and derives one
 * thread per shipment with toDialog, while the shipment fetch stores the messages it returns.
 * Attachments take two calls: getAwsUploadMessageFileUrl asks for a signed URL, and
 * uploadMessageAttachmentToAwsS3 streams the photo file to a put URL the caller passes in. The
 * posting and upload calls wrap every HTTP response, successful or not, in an STNetworkDataWrapper
 * holding code, body and error body, and each request is logged.
 */
package com.fenvitix.single.data.repository;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.local.dao.STChatDialogDao;
import com.fenvitix.single.data.local.dao.STChatMessageDao;
import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.data.local.entity.messaging.STChatDialogEntity;
import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity;
import com.fenvitix.single.data.model.chat.User;
import com.fenvitix.single.data.remote.STNetworkBoundResource;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STPodUploadRequestBody;
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse;
import com.fenvitix.single.data.remote.model.response.STChatMessagePostResponse;
import com.fenvitix.single.data.remote.model.response.STChatMessageResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.utils.STNetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Chat messages and threads (one thread per shipment) kept on the device, and sending messages
 * with their attachments. Database callbacks run on the main thread.
 */
public class STChatMessageRepository {

    /**
     * Used for both header arguments of the fetch calls and as the media type of posted message
     * bodies.
     */
    private static final String JSON = "application/json";

    private final STWebService webService;
    private final STChatMessageDao messageDao;
    private final STChatDialogDao dialogDao;
    private final STRequestLogRepository logRepository;

    @Inject
    public STChatMessageRepository(STWebService webService, STChatMessageDao messageDao, STChatDialogDao dialogDao,
                                   STRequestLogRepository logRepository) {
        this.webService = webService;
        this.messageDao = messageDao;
        this.dialogDao = dialogDao;
        this.logRepository = logRepository;
    }

    /**
     * The user's threads. A fetch stores the messages of each shipment and one thread per shipment:
     * named by the shipment number, its last message and sender/recipient taken from the newest
     * message, counting the unread ones.
     */
    public LiveData<STResource<List<STChatDialogEntity>>> loadChatDialogByUser(String userId, String token, boolean refresh) {
        // Each call builds a new resource, which means a fresh database query and, if shouldFetch
        // allows, a fresh request.
        return new STNetworkBoundResource<List<STChatDialogEntity>, STChatMessageResponse[]>(
                new STRequestLogEntity("Chat Threads Request", ""), logRepository) {
            @Override
            protected void saveCallResult(STChatMessageResponse[] groups, int code) {
                // A null body, for example from an error response, saves nothing, and the reload
                // shows the threads already stored.
                if (groups == null) {
                    return;
                }
                List<STChatDialogEntity> dialogs = new ArrayList<>();
                for (STChatMessageResponse group : groups) {
                    // Groups without a shipment ref or with no messages are skipped, which also
                    // keeps toDialog from calling get(0) on an empty list.
                    if (group.getRef() == null || group.getBody() == null || group.getBody().isEmpty()) {
                        continue;
                    }
                    // Each group's messages are saved before its thread is built, and all threads
                    // are saved in one call after the loop.
                    messageDao.saveMessages(group.getBody());
                    dialogs.add(toDialog(group.getRef(), group.getBody()));
                }
                dialogDao.saveDialogs(dialogs);
            }

            @Override
            protected boolean shouldFetch(List<STChatDialogEntity> data) {
                // refresh forces a request; otherwise only an empty or missing store triggers one.
                return refresh || data == null || data.isEmpty();
            }

            @Override
            protected LiveData<List<STChatDialogEntity>> loadFromDb() {
                return dialogDao.loadDialogs();
            }

            @Override
            protected Call<STChatMessageResponse[]> createCall() {
                return webService.fetchMessagesByUser(JSON, JSON, token, userId);
            }
        }.getAsLiveData();
    }

    private static STChatDialogEntity toDialog(String shipmentId, List<STChatMessageEntity> messages) {
        // Starts from the first element; the loop replaces it with any message whose created value
        // sorts later, so the list need not be ordered. A message with a null created never
        // replaces another, a dated message replaces a null-dated first element, and ties keep the
        // earlier one.
        STChatMessageEntity newest = messages.get(0);
        int unread = 0;
        ArrayList<User> users = new ArrayList<>();
        List<String> userIds = new ArrayList<>();
        for (STChatMessageEntity message : messages) {
            if (message.getCreated() != null && (newest.getCreated() == null || message.getCreated().compareTo(newest.getCreated()) > 0)) {
                newest = message;
            }
            if (message.isUnread()) {
                // For example, five messages of which two are unread give an unread count of 2.
                unread++;
            }
            // Each sender id is listed once, in the order first seen; messages without a sender or
            // a sender id add nobody.
            if (message.getFrom() != null && message.getFrom().getId() != null && !userIds.contains(message.getFrom().getId())) {
                userIds.add(message.getFrom().getId());
                users.add(new User(message.getFrom().getId(), message.getFrom().getName(), message.getFrom().getAvatar(), false));
            }
        }
        // The thread is named by the newest message's shipment number, or by the shipment id when
        // that message has no shipment.
        String name = newest.getShipment() != null ? newest.getShipment().getShipmentNumber() : shipmentId;
        STChatDialogEntity dialog = new STChatDialogEntity(shipmentId, name, "", users,
                newest.toMessage(STMainApplication.getInstance()), unread);
        // The newest message is also attached to the thread as its message info, alongside the
        // text built from it.
        dialog.setMessageInfo(newest);
        return dialog;
    }

    /**
     * The messages of a shipment; always fetched when asked to refresh.
     */
    public LiveData<STResource<List<STChatMessageEntity>>> loadChatMessageByShipment(String shipmentId, String token, boolean refresh) {
        return new STNetworkBoundResource<List<STChatMessageEntity>, STChatMessageEntity[]>(
                new STRequestLogEntity("Chat Messages Request", shipmentId), logRepository) {
            @Override
            protected void saveCallResult(STChatMessageEntity[] messages, int code) {
                if (messages != null) {
                    // Arrays.asList wraps the array as a list for the DAO, which stores every
                    // returned message.
                    messageDao.saveMessages(Arrays.asList(messages));
                }
            }

            @Override
            protected boolean shouldFetch(List<STChatMessageEntity> data) {
                return refresh || data == null || data.isEmpty();
            }

            @Override
            protected LiveData<List<STChatMessageEntity>> loadFromDb() {
                // Reuses the public query, so the resource and direct callers read the same rows.
                return loadMessagesByShipmentId(shipmentId);
            }

            @Override
            protected Call<STChatMessageEntity[]> createCall() {
                return webService.fetchMessagesByShipment(JSON, JSON, token, shipmentId);
            }
        }.getAsLiveData();
    }

    /**
     * The stored messages of a shipment, oldest first.
     */
    public LiveData<List<STChatMessageEntity>> loadMessagesByShipmentId(String shipmentId) {
        // The DAO receives a JSON fragment rather than a bare id; for example, 42a becomes
        // "id":"42a", with Gson adding the quotes and any escaping.
        return messageDao.loadMessagesByShipment("\"id\":" + new Gson().toJson(shipmentId));
    }

    public void getChatMessageByStatus(String status, STChatMessageRepositoryQueryCallback callback) {
        List<STChatMessageEntity> messages = new ArrayList<>();
        // The first action fills the list and the second hands it to the callback, so the callback
        // receives the query's rows.
        STRepositoryCalls.inBackground(() -> messages.addAll(messageDao.getMessagesByStatus(status)),
                () -> callback.onQueryDone(messages));
    }

    /**
     * With notifyNewMessage the app is told of the new message (NEW_CHAT_MESSAGE) once it is saved.
     */
    public void saveChatMessage(STChatMessageEntity message, boolean notifyNewMessage, STChatMessageRepositorySaveCallback callback) {
        // The broadcast and the callback are in the action that follows the save, not in the save
        // itself.
        STRepositoryCalls.inBackground(() -> messageDao.saveMessage(message), () -> {
            if (notifyNewMessage) {
                Intent intent = new Intent("com.fenvitix.single.sensor.NEW_CHAT_MESSAGE");
                intent.putExtra("extra_chats_message", message);
                // setPackage limits delivery to this app's own receivers.
                intent.setPackage(STMainApplication.getInstance().getPackageName());
                STMainApplication.getInstance().sendBroadcast(intent);
            }
            if (callback != null) {
                callback.onMessageSaved(message);
            }
        });
    }

    public void deleteChatMessage(STChatMessageEntity message, STChatMessageRepositorySaveCallback callback) {
        // With no callback nothing follows the delete; otherwise the callback receives the deleted
        // message through onMessageSaved.
        STRepositoryCalls.inBackground(() -> messageDao.deleteMessage(message),
                callback != null ? () -> callback.onMessageSaved(message) : null);
    }

    public void saveDialog(STChatDialogEntity dialog) {
        STRepositoryCalls.inBackground(() -> dialogDao.saveDialog(dialog), null);
    }

    /**
     * Posts a text message (the message as JSON).
     */
    public void postMessage(String token, STChatMessageEntity message, STChatMessageRepositoryPostCallback callback) {
        // The same JSON string is both sent and logged.
        String json = new Gson().toJson(message);
        STRequestLogEntity logEntity = new STRequestLogEntity("Chat Message Request", json);
        webService.postMessage(JSON, token, RequestBody.create(MediaType.parse(JSON), json))
                .enqueue(new Callback<STChatMessagePostResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<STChatMessagePostResponse> call, @NonNull Response<STChatMessagePostResponse> response) {
                        // Every HTTP response reaches onSuccess, errors included; for a failure
                        // code Retrofit leaves the body null and sets the error body, so callers
                        // must check the code.
                        STNetworkDataWrapper<STChatMessagePostResponse> wrapper = new STNetworkDataWrapper<>();
                        wrapper.setCode(response.code());
                        wrapper.setData(response.body());
                        wrapper.setError(response.errorBody());
                        callback.onSuccess(wrapper);
                        logRepository.storeRequestLogForResponse(logEntity, response);
                    }

                    @Override
                    public void onFailure(@NonNull Call<STChatMessagePostResponse> call, @NonNull Throwable t) {
                        callback.onError(STNetworkUtils.getCustomErrorMessage(t));
                        logRepository.storeRequestLogForCall(logEntity, call, t);
                    }
                });
    }

    /**
     * Asks for a signed URL to put the message's attachment (its photo file) to; the message goes
     * along as JSON in the msg header.
     */
    public void getAwsUploadMessageFileUrl(String token, STChatMessageEntity message, STChatMessageRepositoryGetAwsUrlCallback callback) {
        // The message JSON is sent as a header argument and is also the log detail.
        String json = new Gson().toJson(message);
        STRequestLogEntity logEntity = new STRequestLogEntity("Chat Attachment Url Request", json);
        // message.getShipment() and message.getPhoto() must be set. Only the file name of the
        // photo path is sent; for example, /a/b/p.jpg gives p.jpg.
        webService.getAwsUploadMessageFileUrl(token, json, message.getShipment().getId(), new File(message.getPhoto()).getName())
                .enqueue(new Callback<STAwsSignedUrlResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Response<STAwsSignedUrlResponse> response) {
                        STNetworkDataWrapper<STAwsSignedUrlResponse> wrapper = new STNetworkDataWrapper<>();
                        wrapper.setCode(response.code());
                        wrapper.setData(response.body());
                        wrapper.setError(response.errorBody());
                        callback.onSuccess(wrapper);
                        logRepository.storeRequestLogForResponse(logEntity, response);
                    }

                    @Override
                    public void onFailure(@NonNull Call<STAwsSignedUrlResponse> call, @NonNull Throwable t) {
                        callback.onError(STNetworkUtils.getCustomErrorMessage(t));
                        logRepository.storeRequestLogForCall(logEntity, call, t);
                    }
                });
    }

    /**
     * Puts the message's photo file to the signed URL, reporting progress.
     */
    public void uploadMessageAttachmentToAwsS3(String putUrl, STChatMessageEntity message, STChatMessageRepositoryAwsUploadCallback callback) {
        // The photo path is the log detail, prefixed with File path.
        File file = new File(message.getPhoto());
        STRequestLogEntity logEntity = new STRequestLogEntity("Chat Attachment Upload Request", "File path: " + file.getPath());
        // callback::onProgress passes the body's percentage straight to the caller; the signed URL
        // is used as given, with no token.
        webService.uploadBinaryFileAws(file.length(), new STPodUploadRequestBody(file, callback::onProgress), putUrl)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // Like postMessage, any HTTP status goes to onSuccess with its code, body
                        // and error body.
                        STNetworkDataWrapper<ResponseBody> wrapper = new STNetworkDataWrapper<>();
                        wrapper.setCode(response.code());
                        wrapper.setData(response.body());
                        wrapper.setError(response.errorBody());
                        callback.onSuccess(wrapper);
                        logRepository.storeRequestLogForResponse(logEntity, response);
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        callback.onError(STNetworkUtils.getCustomErrorMessage(t));
                        logRepository.storeRequestLogForCall(logEntity, call, t);
                    }
                });
    }

    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> downloadMessageFile(String url, String token) {
        // The URL is the log detail; the token is passed separately to the service.
        return STRepositoryCalls.enqueue(webService.downloadMessageFile(token, url),
                new STRequestLogEntity("Chat File Download Request", url), logRepository);
    }

    public interface STChatMessageRepositoryQueryCallback {
        void onQueryDone(List<STChatMessageEntity> messages);
    }

    public interface STChatMessageRepositorySaveCallback {
        void onMessageSaved(STChatMessageEntity message);
    }

    public interface STChatMessageRepositoryPostCallback {
        void onSuccess(STNetworkDataWrapper<STChatMessagePostResponse> responseMessage);

        void onError(String message);
    }

    public interface STChatMessageRepositoryGetAwsUrlCallback {
        void onSuccess(STNetworkDataWrapper<STAwsSignedUrlResponse> responseWrapper);

        void onError(String message);
    }

    /**
     * onProgress receives the percentage from STPodUploadRequestBody, once per buffer written,
     * from 0 up to 100 as the file is read.
     */
    public interface STChatMessageRepositoryAwsUploadCallback {
        void onSuccess(STNetworkDataWrapper<ResponseBody> responseWrapper);

        void onError(String message);

        void onProgress(int progress);
    }
}
