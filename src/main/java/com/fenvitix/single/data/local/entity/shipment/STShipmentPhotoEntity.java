/*
 * Photo record that is stored by Room, passed in a Parcel and written out as JSON. The two public
 * constructors turn the STPodStatus and STPodCategory enums into display-name strings and create a
 * new random stepProgressId. Room's no-arg constructor and the Parcel constructor bring back
 * stored values without creating a new one. toStepProgressItem turns the photo into a
 * progress-list item keyed by that id. The fields after operationId are set only through setters.
 */
package com.fenvitix.single.data.local.entity.shipment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.fenvitix.single.data.local.converter.shipment.STShipmentPhotoConverter;
import com.fenvitix.single.data.model.v4.milkrun.STShipmentUpdateEventInfo;
import com.fenvitix.single.data.model.v4.pod.STPodCategory;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.step.STStepProgressItem;
import com.fenvitix.single.data.model.v4.step.STStepProgressItemStatus;
import com.fenvitix.single.data.model.v4.step.STStepProgressItemType;

import java.util.List;
import java.util.UUID;

/**
 * A POD photo taken for a shipment (or a milkrun, whose shipment ids are joined), kept in
 * st_shipment_photo until uploaded. status and category hold the display names of STPodStatus and
 * STPodCategory; url is the signed upload URL and eventId the event it belongs to once known.
 * A new photo gets its own stepProgressId, the id of its item in the upload progress list.
 */
@Entity(tableName = "st_shipment_photo")
@TypeConverters(STShipmentPhotoConverter.class)
public class STShipmentPhotoEntity implements Parcelable {

    /**
     * When id is 0, Room assigns the next row id on insert, so a photo has its real id only after
     * it is saved.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String shipmentId;
    private String shipmentNbr;
    private String url;
    private String path;
    private String operation;
    private String podType;
    private String status;
    private String title;
    private String description;
    private String createdDate;
    private String updatedDate;
    private String eventId;
    private String category;
    private String operationId;
    /**
     * No constructor takes this value, so it starts at 0 and changes only through setUploadCtr. It
     * is kept in Room and in the Parcel.
     */
    private int uploadCtr;
    private String uploadFailedReason;
    /**
     * This is not a plain column, so Room relies on the STShipmentPhotoConverter registered on the
     * class to store it.
     */
    private List<STShipmentUpdateEventInfo> eventInfoList;
    private String refNbr;
    private String refName;
    private String lineItemId;
    private String lineItemSku;
    private String label;
    private String stepProgressId;

    public STShipmentPhotoEntity() {
    }

    /**
     * This constructor delegates to the thirteen-argument one and then sets shipmentNbr. Both
     * constructors therefore convert the enums and create a stepProgressId in the same way.
     */
    @Ignore
    public STShipmentPhotoEntity(String shipmentId, String shipmentNbr, String url, String path, String operation,
                                 String podType, STPodStatus status, String title, String description,
                                 String createdDate, String updatedDate, String eventId, STPodCategory category,
                                 String operationId) {
        this(shipmentId, url, path, operation, podType, status, title, description, createdDate, updatedDate,
                eventId, category, operationId);
        this.shipmentNbr = shipmentNbr;
    }

    @Ignore
    public STShipmentPhotoEntity(String shipmentId, String url, String path, String operation, String podType,
                                 STPodStatus status, String title, String description, String createdDate,
                                 String updatedDate, String eventId, STPodCategory category, String operationId) {
        this.shipmentId = shipmentId;
        this.url = url;
        this.path = path;
        this.operation = operation;
        this.podType = podType;
        // Only the display name is stored, and a null status gives a null column instead of
        // throwing.
        this.status = status != null ? status.getDisplayName() : null;
        this.title = title;
        this.description = description;
        this.createdDate = createdDate;
        this.updatedDate = updatedDate;
        this.eventId = eventId;
        // Category follows the same rule as status: its display name is stored, or null if
        // category is null.
        this.category = category != null ? category.getDisplayName() : null;
        this.operationId = operationId;
        // Each photo built here gets a new random UUID. Two photos with identical fields still get
        // different progress ids, because Room and the Parcel constructor keep the stored id and
        // skip this step.
        this.stepProgressId = UUID.randomUUID().toString();
    }

    /**
     * The 24 values are read in the same order writeToParcel writes them, so adding a field means
     * adding it at the same place in both methods.
     */
    @Ignore
    @SuppressWarnings("unchecked")
    protected STShipmentPhotoEntity(Parcel in) {
        id = in.readLong();
        shipmentId = in.readString();
        shipmentNbr = in.readString();
        url = in.readString();
        path = in.readString();
        operation = in.readString();
        podType = in.readString();
        status = in.readString();
        title = in.readString();
        description = in.readString();
        createdDate = in.readString();
        updatedDate = in.readString();
        eventId = in.readString();
        category = in.readString();
        operationId = in.readString();
        uploadCtr = in.readInt();
        uploadFailedReason = in.readString();
        // The class loader lets readValue rebuild the list's elements. The cast is unchecked, and
        // a list written as null reads back as null.
        eventInfoList = (List<STShipmentUpdateEventInfo>) in.readValue(getClass().getClassLoader());
        refNbr = in.readString();
        refName = in.readString();
        lineItemId = in.readString();
        lineItemSku = in.readString();
        label = in.readString();
        stepProgressId = in.readString();
    }

    /**
     * Android finds this Parcel factory by the exact field name CREATOR.
     */
    public static final Creator<STShipmentPhotoEntity> CREATOR = new Creator<STShipmentPhotoEntity>() {
        @Override
        public STShipmentPhotoEntity createFromParcel(Parcel in) {
            return new STShipmentPhotoEntity(in);
        }

        @Override
        public STShipmentPhotoEntity[] newArray(int size) {
            return new STShipmentPhotoEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format. uploadCtr is the only int, and eventInfoList is the
        // only value written with writeValue, which records its type and accepts null.
        dest.writeLong(id);
        dest.writeString(shipmentId);
        dest.writeString(shipmentNbr);
        dest.writeString(url);
        dest.writeString(path);
        dest.writeString(operation);
        dest.writeString(podType);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(createdDate);
        dest.writeString(updatedDate);
        dest.writeString(eventId);
        dest.writeString(category);
        dest.writeString(operationId);
        dest.writeInt(uploadCtr);
        dest.writeString(uploadFailedReason);
        dest.writeValue(eventInfoList);
        dest.writeString(refNbr);
        dest.writeString(refName);
        dest.writeString(lineItemId);
        dest.writeString(lineItemSku);
        dest.writeString(label);
        dest.writeString(stepProgressId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String toJson() {
        // Gson writes every non-transient field, including the Room id and stepProgressId. A new
        // Gson is made on each call.
        return new Gson().toJson(this);
    }

    /**
     * The photo as a not yet started item of the upload progress list.
     */
    public STStepProgressItem toStepProgressItem() {
        // The item's id is stepProgressId, so calling this again on the same photo gives items
        // with the same id. The item starts with progress 0.0f, type Photo and status None, and it
        // takes the photo's title, path and createdDate.
        return new STStepProgressItem(stepProgressId, title, "", path, 0.0f, "",
                STStepProgressItemType.Photo, STStepProgressItemStatus.None, createdDate);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getShipmentId() {
        return shipmentId;
    }

    public void setShipmentId(String shipmentId) {
        this.shipmentId = shipmentId;
    }

    public String getShipmentNbr() {
        return shipmentNbr;
    }

    public void setShipmentNbr(String shipmentNbr) {
        this.shipmentNbr = shipmentNbr;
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

    public String getPodType() {
        return podType;
    }

    public void setPodType(String podType) {
        this.podType = podType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * The string is stored as given, with no conversion from STPodStatus as the constructors do.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getCategory() {
        return category;
    }

    /**
     * The string is stored as given, with no conversion from STPodCategory as the constructors do.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public int getUploadCtr() {
        return uploadCtr;
    }

    public void setUploadCtr(int uploadCtr) {
        this.uploadCtr = uploadCtr;
    }

    public String getUploadFailedReason() {
        return uploadFailedReason;
    }

    public void setUploadFailedReason(String uploadFailedReason) {
        this.uploadFailedReason = uploadFailedReason;
    }

    public List<STShipmentUpdateEventInfo> getEventInfoList() {
        return eventInfoList;
    }

    public void setEventInfoList(List<STShipmentUpdateEventInfo> eventInfoList) {
        this.eventInfoList = eventInfoList;
    }

    public String getRefNbr() {
        return refNbr;
    }

    public void setRefNbr(String refNbr) {
        this.refNbr = refNbr;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getLineItemId() {
        return lineItemId;
    }

    public void setLineItemId(String lineItemId) {
        this.lineItemId = lineItemId;
    }

    public String getLineItemSku() {
        return lineItemSku;
    }

    public void setLineItemSku(String lineItemSku) {
        this.lineItemSku = lineItemSku;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getStepProgressId() {
        return stepProgressId;
    }

    /**
     * A new value here changes the id of every item that toStepProgressItem builds afterwards.
     */
    public void setStepProgressId(String stepProgressId) {
        this.stepProgressId = stepProgressId;
    }
}
