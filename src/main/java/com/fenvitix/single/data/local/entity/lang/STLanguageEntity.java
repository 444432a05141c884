/*
 * Stores one selectable language as a Room row in the st_language table and carries it between
 * Android components as a Parcelable. Room builds rows through the no-argument constructor and the
 * setters, while the convenience constructors are marked ignored for Room. writeToParcel and the
 * Parcel constructor must list the same fields in the same order. selected drives
 * getCheckMarkVisibility for list display.
 */
package com.fenvitix.single.data.local.entity.lang;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "st_language")
public class STLanguageEntity implements Parcelable {
    /**
     * The language code is the primary key and defaults to "en", so an instance made by the
     * no-argument constructor already has a non-null key before setLang is called.
     */
    @PrimaryKey
    @NonNull
    private String lang = "en";
    private String name;
    private String flag = "en";
    private boolean selected = false;
    private int flagId = 0;
    private boolean hideFlag = false;

    @Ignore
    public STLanguageEntity(String languageId, String name) {
        this.lang = languageId;
        this.name = name;
    }

    @Ignore
    public STLanguageEntity(String languageId, String name, String flag) {
        this.lang = languageId;
        this.name = name;
        this.flag = flag;
    }


    @Ignore
    public STLanguageEntity(String languageId, String name, String flag, int flagId, boolean hideFlag) {
        this.lang = languageId;
        this.name = name;
        this.flag = flag;
        this.flagId = flagId;
        this.hideFlag = hideFlag;
    }

    public STLanguageEntity() {

    }

    @Ignore
    protected STLanguageEntity(Parcel in) {
        lang = in.readString();
        name = in.readString();
        flag = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<STLanguageEntity> CREATOR = new Creator<STLanguageEntity>() {
        @Override
        public STLanguageEntity createFromParcel(Parcel in) {
            return new STLanguageEntity(in);
        }

        @Override
        public STLanguageEntity[] newArray(int size) {
            return new STLanguageEntity[size];
        }
    };

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * INVISIBLE rather than GONE keeps the check mark's layout space, so the row does not shift
     * when selection toggles.
     */
    public int getCheckMarkVisibility() {
        return (this.selected ? View.VISIBLE : View.INVISIBLE);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getFlagId() {
        return flagId;
    }

    public void setFlagId(int flagId) {
        this.flagId = flagId;
    }

    public boolean isHideFlag() {
        return hideFlag;
    }

    public void setHideFlag(boolean hideFlag) {
        this.hideFlag = hideFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lang);
        dest.writeString(name);
        dest.writeString(flag);
        // selected travels as 1 or 0, and the reading constructor treats any nonzero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public String toString() {
        return "STLanguageEntity{" +
                "lang='" + lang + '\'' +
                ", name='" + name + '\'' +
                ", flag='" + flag + '\'' +
                ", selected=" + selected +
                '}';
    }
}
