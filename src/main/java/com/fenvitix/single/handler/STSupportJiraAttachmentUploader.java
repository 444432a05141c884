/*
 * Uploads the pending attachments of a support payload to its issue one at a time, logs before
 * images. proceed finds the next pending item and upload sends it; each success marks the item
 * uploaded, saves the payload and calls proceed again, so the chain runs until nothing is pending
 * and then reports finished. A failure puts the item back to pending, saves, and stops the chain
 * until proceed is called again.
 */
package com.fenvitix.single.handler;

import android.util.Log;

import com.fenvitix.single.data.model.v4.support.STSupportAttachment;
import com.fenvitix.single.data.model.v4.support.STSupportAttachmentStatus;
import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.data.remote.model.response.STJiraCreateIssueResponse;
import com.fenvitix.single.data.repository.STSupportRepository;

import java.util.List;

public class STSupportJiraAttachmentUploader {
    private final static String TAG = "STSupportJiraAttachment";
    private STSupportPayload supportPayload;
    private STSupportRepository repository;
    private STSupportJiraAttachmentUploaderCallback callback;

    public STSupportJiraAttachmentUploader(STSupportPayload supportPayload, STSupportRepository repository, STSupportJiraAttachmentUploaderCallback callback) {
        this.supportPayload = supportPayload;
        this.repository = repository;
        this.callback = callback;
    }

    /**
     * With nothing pending, for example with empty or null lists, it reports finished at once.
     * After a failure, calling this again restarts from the first pending item, which includes the
     * failed one.
     */
    public void proceed() {
        STSupportAttachment pendingLog = getPendingAttachment(supportPayload.getLogs());
        STSupportAttachment pendingImage = getPendingAttachment(supportPayload.getImages());
        if (pendingLog != null) {
            upload(pendingLog);
        } else if (pendingImage != null) {
            upload(pendingImage);
        } else {
            if (callback != null) {
                callback.onAttachmentUploadFinished();
            }
        }
    }

    private void upload(STSupportAttachment attachment) {
        Log.d(TAG, "upload: will now uploading: " + attachment.getFileName());
        // Marking the item uploading and saving before the request means a saved payload no longer
        // lists it as pending while it is in flight.
        attachment.setStatus(STSupportAttachmentStatus.uploading);
        updatePayload();
        if (callback != null) {
            callback.onAttachmentUploading(attachment);
        }
        repository.uploadAttachment(attachment, supportPayload.getIssueId(), new STSupportRepository.STSupportRepositoryUploadAttachmentCallback() {
            @Override
            public void onSuccess(STJiraCreateIssueResponse[] response, STSupportAttachment attachment) {
                if (callback != null) {
                    callback.onAttachmentUploadSuccess(attachment);
                }
                // The status is set and saved before proceed so the next search skips this item;
                // without this the same attachment would be uploaded again.
                attachment.setStatus(STSupportAttachmentStatus.uploaded);
                updatePayload();
                proceed();
            }

            @Override
            public void onFailure(String errorString, STSupportAttachment attachment) {
                if (callback != null) {
                    callback.onAttachmentUploadFailed(attachment);
                }
                // Reverting to pending keeps the item eligible on the next proceed; no further
                // upload is started here.
                attachment.setStatus(STSupportAttachmentStatus.pending);
                updatePayload();
            }
        });
    }

    /**
     * Returns the first item in list order whose status is pending, or null for a null or empty
     * list or when none is pending.
     */
    private STSupportAttachment getPendingAttachment(List<STSupportAttachment> attachments) {
        if (attachments != null && attachments.size() > 0) {
            for (STSupportAttachment item : attachments) {
                if (item.getStatus() == STSupportAttachmentStatus.pending) {
                    return item;
                }
            }
        }
        return null;
    }

    private void updatePayload() {
        repository.savePayload(supportPayload);
    }

    public interface STSupportJiraAttachmentUploaderCallback {
        void onAttachmentUploadStarted();
        void onAttachmentUploadFinished();
        void onAttachmentUploading(STSupportAttachment attachment);
        void onAttachmentUploadSuccess(STSupportAttachment attachment);
        void onAttachmentUploadFailed(STSupportAttachment attachment);
    }

    public STSupportPayload getSupportPayload() {
        return supportPayload;
    }

    public void setSupportPayload(STSupportPayload supportPayload) {
        this.supportPayload = supportPayload;
    }

    public STSupportRepository getRepository() {
        return repository;
    }

    public void setRepository(STSupportRepository repository) {
        this.repository = repository;
    }

    public STSupportJiraAttachmentUploaderCallback getCallback() {
        return callback;
    }

    public void setCallback(STSupportJiraAttachmentUploaderCallback callback) {
        this.callback = callback;
    }
}
