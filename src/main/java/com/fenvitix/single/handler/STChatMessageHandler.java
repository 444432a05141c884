/*
 * Sends locally stored PENDING chat messages one at a time. checkForUploading picks the first
 * pending message, and uploadMessage marks it SENDING, saves it, then either posts the text or
 * fetches a signed URL and PUTs the attachment. The isUploading flag keeps a single message in
 * flight; it is cleared once a success or a failure is handled. After a success the handler checks
 * for the next pending message, so the queue drains. After a failure the message returns to
 * PENDING and waits for the next external checkForUploading call.
 */
package com.fenvitix.single.handler;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenvitix.single.data.local.entity.messaging.STChatMessageEntity;
import com.fenvitix.single.data.remote.model.response.STAwsSignedUrlResponse;
import com.fenvitix.single.data.remote.model.response.STChatMessagePostResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.repository.STChatMessageRepository;
import com.fenvitix.single.pref.STUserPreference;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class STChatMessageHandler {
    private static final String TAG = "STChatMessageHandler";

    private STChatMessageRepository messageRepository;
    /**
     * Set in uploadMessage before the SENDING save, and cleared in onUploadSuccess or after the
     * failure save completes.
     */
    private boolean isUploading = false;
    private STChatMessageHandlerListener listener;

    public interface STChatMessageHandlerListener {

        void onChatMessageUploadSuccess(STChatMessageEntity chatMessage);

        void onChatMessageUploadFail(STChatMessageEntity chatMessage);
    }

    @Inject
    public STChatMessageHandler(STChatMessageRepository messageRepository) {
        this.messageRepository = messageRepository;
    }

    public void setListener(STChatMessageHandlerListener listener) {
        this.listener = listener;
    }

    /**
     * While another message is in flight, the picked message is skipped without a log. It is found
     * again by the check that onUploadSuccess triggers.
     */
    public void checkForUploading(Context context) {
        Log.d(TAG, "checkForUploading: IKT-checking for message for upload...");
        // Only the first PENDING message is taken per check.
        messageRepository.getChatMessageByStatus(STChatMessageEntity.Status.PENDING.toString(), chats -> {
            if (chats != null && chats.size() > 0) {
                STChatMessageEntity chat = chats.get(0);
                if (!isUploading) {
                    uploadMessage(context, chat);
                }
            } else {
                Log.d(TAG, "checkForUploading: IKT-No PENDING message..");
            }
        });
    }

    /**
     * The flag is set before the asynchronous save, so a second check that arrives while the save
     * is pending is turned away here.
     */
    private void uploadMessage(final Context context, final STChatMessageEntity simpleMessage) {
        if (!isUploading) {
            isUploading = true;
            simpleMessage.setStatus(STChatMessageEntity.Status.SENDING);
            messageRepository.saveChatMessage(simpleMessage, false, chat -> {
                Log.d(TAG, "onMessageSaved: IKT-message set for sending...");
                processSendingMessage(context, simpleMessage);
            });
        } else {
            Log.d(TAG, "uploadSimpleMessage: IKT-Uploading is still in progress...");
        }
    }

    /**
     * A non-null, non-empty photo path selects the attachment route; anything else is posted as a
     * text message with the user token.
     */
    private void processSendingMessage(Context context, STChatMessageEntity simpleMessage) {
        if (simpleMessage.getPhoto() != null && !simpleMessage.getPhoto().equals("")) {
            Log.d(TAG, "uploadMessage: IKT-sending photo message for text: " + simpleMessage.getMessage() + " and path: " + simpleMessage.getPhoto());
            getAwsAttachmentUploadUrl(context, simpleMessage);
        } else {
            Log.d(TAG, "uploadMessage: IKT-sending simple message for text: " + simpleMessage.getMessage());
            String token = STUserPreference.getToken(context);
            messageRepository.postMessage(token, simpleMessage, new STChatMessageRepository.STChatMessageRepositoryPostCallback() {
                @Override
                public void onSuccess(STNetworkDataWrapper<STChatMessagePostResponse> responseMessage) {
                    handleOnSuccessResponse(responseMessage, simpleMessage, context);
                }

                @Override
                public void onError(String message) {
                    Log.d(TAG, "onFailure: IKT-failed to upload message: " + message);
                    handleOnFailureResponse(simpleMessage);
                }
            });
        }
    }

    /**
     * A PUT URL is required in the response data, and a missing data object or PUT URL is handled
     * as a failure. The GET URL is only checked for presence.
     */
    private void getAwsAttachmentUploadUrl(Context context, STChatMessageEntity simpleMessage) {
        String token = STUserPreference.getToken(context);
        messageRepository.getAwsUploadMessageFileUrl(token, simpleMessage, new STChatMessageRepository.STChatMessageRepositoryGetAwsUrlCallback() {
            @Override
            public void onSuccess(STNetworkDataWrapper<STAwsSignedUrlResponse> responseWrapper) {
                if (responseWrapper.getData() != null && responseWrapper.getData().getPutURL() != null) {
                    // signed URLs grant access, so they are not written to the log
                    Log.d(TAG, "getAwsAttachmentUploadUrl: onSuccess: IKT-putUrl received");
                    if (responseWrapper.getData().getGetURL() != null) {
                        Log.d(TAG, "getAwsAttachmentUploadUrl: onSuccess: IKT-getUrl received");
                    }
                    uploadMessageAttachmentToAwsS3(context, simpleMessage, responseWrapper.getData().getPutURL());
                } else {
                    Log.e(TAG, "onFailure: IKT-failed to upload message: no PUT url from response!!!");
                    handleOnFailureResponse(simpleMessage);
                }
            }

            @Override
            public void onError(String message) {
                Log.e(TAG, "onFailure: IKT-failed to upload message: " + message);
                handleOnFailureResponse(simpleMessage);
            }
        });
    }

    /**
     * 200 or 202 is accepted. The entity is marked DELIVERED in memory and onUploadSuccess is
     * called directly, without a repository save or delete on this route. Any other code, or an
     * error, returns the message to PENDING.
     */
    private void uploadMessageAttachmentToAwsS3(Context context, STChatMessageEntity simpleMessage, String putUrl) {
        messageRepository.uploadMessageAttachmentToAwsS3(putUrl, simpleMessage, new STChatMessageRepository.STChatMessageRepositoryAwsUploadCallback() {
            @Override
            public void onSuccess(STNetworkDataWrapper<ResponseBody> responseWrapper) {
                if (responseWrapper.getCode() == 200 || responseWrapper.getCode() == 202) {
                    simpleMessage.setStatus(STChatMessageEntity.Status.DELIVERED);
                    onUploadSuccess(context, simpleMessage);
                } else {
                    handleOnFailureResponse(simpleMessage);
                }
            }

            @Override
            public void onError(String message) {
                handleOnFailureResponse(simpleMessage);
            }

            @Override
            public void onProgress(int progress) {
                Log.d(TAG, "uploadMessageAttachmentToAwsS3: onProgress: IKT-progress: " + progress);
            }
        });
    }

    /**
     * Only 200 and 202 count as success; any other code, for example 500, sends the message back
     * to PENDING.
     */
    private void handleOnSuccessResponse(STNetworkDataWrapper<STChatMessagePostResponse> responseMessage, STChatMessageEntity simpleMessage, Context context) {
        Log.d(TAG, "handleOnSuccessResponse: IKT-send message response: " + responseMessage.getCode());
        if ((responseMessage.getCode() == 202) || (responseMessage.getCode() == 200)) {
            Log.d(TAG, "handleOnSuccessResponse: IKT-sending message success!!");
            onMessageSent(responseMessage, simpleMessage, context);
        } else {
            Log.d(TAG, "onResponse: IKT-not getting success while uploading message..");
            handleOnFailureResponse(simpleMessage);
        }
    }

    /**
     * The local copy is deleted first and the server's returned chat is saved in its place. If the
     * server returned none, the local entity is saved again as DELIVERED. onUploadSuccess runs
     * only after that save completes.
     */
    private void onMessageSent(STNetworkDataWrapper<STChatMessagePostResponse> responseMessage, STChatMessageEntity simpleMessage, Context context) {
        messageRepository.deleteChatMessage(simpleMessage, chat -> {
            Log.d(TAG, "onMessageDeleted: IKT-local message with ID " + chat.get_id() + " deleted, will saving the response message!");
            if (responseMessage.getData() != null && responseMessage.getData().getChat() != null) {
                messageRepository.saveChatMessage(responseMessage.getData().getChat(), false, c -> {
                    onUploadSuccess(context, simpleMessage);
                });
            } else {
                Log.d(TAG, "onMessageSent: IKT-oops, what...the return message is not available!");
                simpleMessage.setStatus(STChatMessageEntity.Status.DELIVERED);
                messageRepository.saveChatMessage(simpleMessage, false, c -> onUploadSuccess(context, simpleMessage));
            }
        });
    }

    /**
     * The flag is cleared before the trailing checkForUploading, otherwise the next pending
     * message would be skipped. The broadcast carries the sent entity as its extra.
     */
    private void onUploadSuccess(Context context, STChatMessageEntity simpleMessage) {
        isUploading = false;
        if (listener != null) listener.onChatMessageUploadSuccess(simpleMessage);
        Intent intent = new Intent("com.fenvitix.single.sensor.CHAT_MESSAGE_UPLOADED");
        intent.putExtra("extra_chats_message", simpleMessage);
        context.sendBroadcast(intent);
        checkForUploading(context);
    }

    /**
     * Resetting to PENDING makes the message eligible on a later check. The flag is cleared only
     * after the save completes, so no new upload can start while the status write is still
     * pending.
     */
    private void handleOnFailureResponse(STChatMessageEntity simpleMessage) {
        Log.d(TAG, "handleOnFailureResponse: IKT-sending message failed!");
        simpleMessage.setStatus(STChatMessageEntity.Status.PENDING);
        messageRepository.saveChatMessage(simpleMessage, false, chat -> {
            isUploading = false;
            if (listener != null) {
                listener.onChatMessageUploadFail(simpleMessage);
            }
        });
    }
}
