/*
 * Records one photo taken for a change log as a Realm object. It carries the material, SKU,
 * operation and category the photo belongs to, its local path and remote url, and upload
 * bookkeeping (status, counter, failure reason). The no-arg constructor fills defaults and a fresh
 * step-progress id, and the full constructor chains to it before setting the identifying fields.
 * createUploadUrl builds the endpoint for a file upload, and toStepProgressItem turns the record
 * into a photo row for a step progress list.
 */
package com.fenvitix.single.data.model.v4.stager;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.step.STStepProgressItem;
import com.fenvitix.single.data.model.v4.step.STStepProgressItemStatus;
import com.fenvitix.single.data.model.v4.step.STStepProgressItemType;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.utils.STDateUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class STChangeLogPhotoInfo extends RealmObject {
    /**
     * Static, so Realm does not persist it; no method in this class compares uploadCtr against
     * this limit of 10. Because the field is not final, any code can change it at runtime.
     */
    public static int MAX_UPLOAD_COUNTER_ALLOWED = 10;

    /**
     * Starts a record with status created, both dates at the current time, an empty url and change
     * log id, a zero counter and no failure reason. id, path and the descriptive fields stay null
     * until they are set.
     */
    public STChangeLogPhotoInfo() {
        this.url = "";
        this.status = STPodStatus.created.getDisplayName();
        this.createdDate = new Date();
        this.updatedDate = new Date();
        this.changeLogId = "";
        this.uploadCtr = 0;
        this.uploadFailedReason = "";

        // A random UUID gives each new record its own step progress id, and toStepProgressItem
        // reuses it, so repeated calls map to the same item.
        this.stepProgressId = UUID.randomUUID().toString();
    }

    public STChangeLogPhotoInfo(String id, String operationId, String path, String materialId, String skuNbr,
                                String operation, String title, String description, String category) {
        // Runs the defaults first, so the fields below override them instead of being overwritten
        // by them.
        this();
        this.id = id;
        this.materialId = materialId;
        this.skuNbr = skuNbr;
        this.path = path;
        this.operation = operation;
        this.title = title;
        this.desc = description;
        this.category = category;
        this.operationId = operationId;
    }

    /**
     * Realm primary key, supplied through the full constructor; the no-arg constructor leaves it
     * null.
     */
    @PrimaryKey
    private String id;

    private String materialId;

    private String skuNbr;

    private String url;

    private String path;

    private String operation;

    private String status;

    private String title;

    private String desc;

    private Date createdDate;

    private Date updatedDate;

    private String changeLogId;

    private String category;

    private int uploadCtr;

    private String operationId;

    private String uploadFailedReason;

    private String stepProgressId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }


    public String getSkuNbr() {
        return skuNbr;
    }

    public void setSkuNbr(String skuNbr) {
        this.skuNbr = skuNbr;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    public Date getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getChangeLogId() {
        return changeLogId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChangeLogId(String changeLogId) {
        this.changeLogId = changeLogId;
    }

    public int getUploadCtr() {
        return uploadCtr;
    }

    public void setUploadCtr(int uploadCtr) {
        this.uploadCtr = uploadCtr;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }


    /**
     * Joins the API base URL with the category, sequence and file name as given; for example,
     * category "pod", sequence 2 and file "a.jpg" give <base>/v2/files/putUrl/pod/2/a.jpg.
     */
    public static String createUploadUrl(String category, int sequence, String fileName) {
        return STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) +
                "/v2/files/putUrl/" + category + "/" + sequence + "/" + fileName;
    }

    public String getUploadFailedReason() {
        return uploadFailedReason;
    }

    public void setUploadFailedReason(String uploadFailedReason) {
        this.uploadFailedReason = uploadFailedReason;
    }

    public String getStepProgressId() {
        return stepProgressId;
    }

    public void setStepProgressId(String stepProgressId) {
        this.stepProgressId = stepProgressId;
    }

    /**
     * Passes the step progress id, title and local path, a progress of 0.0, type Photo and status
     * None. The creation date is formatted with the standard date-time format, and the other text
     * slots are empty strings.
     */
    public STStepProgressItem toStepProgressItem() {
        return new STStepProgressItem(getStepProgressId(), getTitle(), "", getPath(), 0.0f, "",
                STStepProgressItemType.Photo, STStepProgressItemStatus.None,
                STDateUtils.getStandardDateTimeFormat().format(getCreatedDate()));
    }

    @Override
    public String toString() {
        return "STChangeLogPhotoInfo{" +
                "id='" + id + '\'' +
                ", materialId='" + materialId + '\'' +
                ", skuNbr='" + skuNbr + '\'' +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", operation='" + operation + '\'' +
                ", status='" + status + '\'' +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", createdDate=" + createdDate +
                ", updatedDate=" + updatedDate +
                ", changeLogId='" + changeLogId + '\'' +
                ", category='" + category + '\'' +
                ", uploadCtr=" + uploadCtr +
                ", operationId='" + operationId + '\'' +
                ", uploadFailedReason='" + uploadFailedReason + '\'' +
                ", stepProgressId='" + stepProgressId + '\'' +
                '}';
    }

}
