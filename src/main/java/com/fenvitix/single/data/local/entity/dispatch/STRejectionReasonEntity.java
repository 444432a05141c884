/*
 * A tender rejection reason stored by Room and passed between screens as a Parcelable. The code cd
 * is the primary key. selected is a local list state that travels in the Parcel. The Parcel
 * constructor and writeToParcel keep the same field sequence.
 */
package com.fenvitix.single.data.local.entity.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A reason a tender can be rejected with; cd is the label code shown, desc the text sent with the
 * rejection. selected is the local list state.
 */
@Entity(tableName = "st_rejection_reason")
public class STRejectionReasonEntity implements Parcelable {

    /**
     * Non-null key that defaults to "", so a reason built without a code is still a valid row.
     */
    @PrimaryKey
    @NonNull
    private String cd = "";
    private String desc;
    private boolean selected;

    public STRejectionReasonEntity() {
    }

    @Ignore
    protected STRejectionReasonEntity(Parcel in) {
        // Same sequence as writeToParcel: code, text, then the selected byte.
        cd = in.readString();
        desc = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<STRejectionReasonEntity> CREATOR = new Creator<STRejectionReasonEntity>() {
        @Override
        public STRejectionReasonEntity createFromParcel(Parcel in) {
            return new STRejectionReasonEntity(in);
        }

        @Override
        public STRejectionReasonEntity[] newArray(int size) {
            return new STRejectionReasonEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // cd first, because the constructor reads it first.
        dest.writeString(cd);
        dest.writeString(desc);
        // A byte of 1 or 0, turned back into a boolean by != 0.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public String getCd() {
        return cd;
    }

    public void setCd(@NonNull String cd) {
        this.cd = cd;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
