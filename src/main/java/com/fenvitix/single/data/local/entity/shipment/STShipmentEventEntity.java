/*
 * Holds one shipment event row for the Room table st_shipment_event and lets it be passed between
 * Android components as a Parcelable. Room maps the private fields through the getter and setter
 * pairs. writeToParcel and the private Parcel constructor copy the same twelve fields in one fixed
 * order, and CREATOR uses that constructor to rebuild instances.
 */
package com.fenvitix.single.data.local.entity.shipment;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "st_shipment_event")
public class STShipmentEventEntity implements Parcelable{

    /**
     * _id is the non-null primary key and starts as "1", so any two rows saved without calling
     * set_id share the same key and collide in the table.
     */
    @PrimaryKey
    @NonNull
    private String _id = "1";
    private String name;
    private String desc;
    private boolean driver_flg;
    private long __v;
    private String created;
    private String labelCd;
    private boolean isFenviTix;
    private boolean isException;
    private boolean isSrvcRqrd;
    private boolean isDispatch;
    private boolean isAccessorial;

    public STShipmentEventEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field names, so
     * reordering one side alone shifts every later value onto the wrong field. Each boolean comes
     * back true for any non-zero byte.
     */
    private STShipmentEventEntity(Parcel in) {
        _id = in.readString();
        name = in.readString();
        desc = in.readString();
        driver_flg = in.readByte() != 0;
        __v = in.readLong();
        created = in.readString();
        labelCd = in.readString();
        isFenviTix = in.readByte() != 0;
        isException = in.readByte() != 0;
        isSrvcRqrd = in.readByte() != 0;
        isDispatch = in.readByte() != 0;
        isAccessorial = in.readByte() != 0;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isDriver_flg() {
        return driver_flg;
    }

    public void setDriver_flg(boolean driver_flg) {
        this.driver_flg = driver_flg;
    }

    public long get__v() {
        return __v;
    }

    public void set__v(long __v) {
        this.__v = __v;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getLabelCd() {
        return labelCd;
    }

    public void setLabelCd(String labelCd) {
        this.labelCd = labelCd;
    }

    public boolean isFenviTix() {
        return isFenviTix;
    }

    public void setFenviTix(boolean fenviTix) {
        isFenviTix = fenviTix;
    }

    public boolean isException() {
        return isException;
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    public boolean isSrvcRqrd() {
        return isSrvcRqrd;
    }

    public void setSrvcRqrd(boolean srvcRqrd) {
        isSrvcRqrd = srvcRqrd;
    }

    public boolean isDispatch() {
        return isDispatch;
    }

    public void setDispatch(boolean dispatch) {
        isDispatch = dispatch;
    }

    public boolean isAccessorial() {
        return isAccessorial;
    }

    public void setAccessorial(boolean accessorial) {
        isAccessorial = accessorial;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as byte 1 or 0, which matches the != 0 test in the Parcel
        // constructor. This sequence must stay in step with that constructor.
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeByte((byte) (driver_flg ? 1 : 0));
        dest.writeLong(__v);
        dest.writeString(created);
        dest.writeString(labelCd);
        dest.writeByte((byte) (isFenviTix ? 1 : 0));
        dest.writeByte((byte) (isException ? 1 : 0));
        dest.writeByte((byte) (isSrvcRqrd ? 1 : 0));
        dest.writeByte((byte) (isDispatch ? 1 : 0));
        dest.writeByte((byte) (isAccessorial ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcelled contents hold no file descriptors or other special
        // objects.
        return 0;
    }

    /**
     * Android reads this static field to recreate instances; createFromParcel delegates to the
     * private Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<STShipmentEventEntity> CREATOR = new Creator<STShipmentEventEntity>() {
        @Override
        public STShipmentEventEntity createFromParcel(Parcel in) {
            return new STShipmentEventEntity(in);
        }

        @Override
        public STShipmentEventEntity[] newArray(int size) {
            return new STShipmentEventEntity[size];
        }
    };
}
