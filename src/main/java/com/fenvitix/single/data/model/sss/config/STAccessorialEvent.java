/*
 * Holds one selectable accessorial or OSD event that Room stores in the st_exception table and
 * that Android passes between components as a Parcelable. The constructors seed a label code and
 * fallback text. getTitle resolves the label through STLabelProvider and falls back to value,
 * while the drawable getters pick a checkbox icon and tint from selected, isException and the
 * user's UI preference. toShipmentOsd copies the description, reason text and photo paths into an
 * STShipmentOsd. The Parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package com.fenvitix.single.data.model.sss.config;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.shipment.info.STShipmentOsd;
import com.fenvitix.single.data.model.shipment.info.STShipmentOsdPhoto;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.utils.STUtils;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = "st_exception")
public class STAccessorialEvent implements Parcelable {

    /**
     * Survey type codes kept as string constants; no method in this class reads them.
     */
    public static final String SURVEY_TYPE_TEXT = "TEXT";
    public static final String SURVEY_TYPE_YES_NO = "YN";
    public static final String SURVEY_TYPE_RATING = "RATING";
    public static final String SURVEY_TYPE_PHONE = "PHONE";

    /**
     * Room primary key; only the Parcel constructor and set_id assign it, so an object built from
     * a label code and value needs set_id before Room stores it.
     */
    @PrimaryKey
    @NonNull
    private String _id;
    /**
     * Defaults to the empty string so getTitle can call isEmpty on labelCd even after the no-arg
     * constructor.
     */
    private String labelCd = "";
    private String value = "";
    private String response;

    private boolean isOsd;
    public boolean selected;
    private String answer;
    private String desc;
    /**
     * Ignored by Room, so photo paths are not stored in the table. They travel only in memory and
     * through the Parcel, and toShipmentOsd turns each one into a shipment photo.
     */
    @Ignore
    private List<String> photos = new ArrayList<>();
    private boolean ff;
    private boolean isException;
    private boolean isApproved;
    private int photo;

    public STAccessorialEvent() {
    }

    @Ignore
    public STAccessorialEvent(String labelCd, String value) {
        this.labelCd = labelCd;
        this.value = value;
    }

    @Ignore
    public STAccessorialEvent(String labelCd, String value, String response) {
        this.labelCd = labelCd;
        this.value = value;
        this.response = response;
    }

    @Ignore
    public STAccessorialEvent(String labelCd, String value, boolean isFf) {
        this.labelCd = labelCd;
        this.value = value;
        this.ff = isFf;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * method but not the other shifts every later value. Booleans come back from single bytes,
     * with any non-zero byte meaning true.
     */
    @Ignore
    protected STAccessorialEvent(Parcel in) {
        _id = in.readString();
        labelCd = in.readString();
        value = in.readString();
        response = in.readString();
        isOsd = in.readByte() != 0;
        selected = in.readByte() != 0;
        answer = in.readString();
        desc = in.readString();
        // A list written as null by writeStringList comes back as null here, so photos can be null
        // after unparceling even though the field starts as an empty list.
        photos = in.createStringArrayList();
        ff = in.readByte() != 0;
        isException = in.readByte() != 0;
        isApproved = in.readByte() != 0;
        photo = in.readInt();
    }

    public static final Creator<STAccessorialEvent> CREATOR = new Creator<STAccessorialEvent>() {
        @Override
        public STAccessorialEvent createFromParcel(Parcel in) {
            return new STAccessorialEvent(in);
        }

        @Override
        public STAccessorialEvent[] newArray(int size) {
            return new STAccessorialEvent[size];
        }
    };

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getLabelCd() {
        return labelCd;
    }

    public void setLabelCd(String labelCd) {
        this.labelCd = labelCd;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public boolean isOsd() {
        return isOsd;
    }

    public void setOsd(boolean osd) {
        isOsd = osd;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public boolean isFf() {
        return ff;
    }

    public void setFf(boolean ff) {
        this.ff = ff;
    }

    public boolean isException() {
        return isException;
    }

    public void setException(boolean exception) {
        isException = exception;
    }

    /**
     * Looks up labelCd in the label provider and uses the result only when it differs from the
     * code itself. An empty code, or a lookup that echoes the code back, falls back to value; for
     * example, labelCd "x" with no translation returns value.
     */
    public String getTitle() {
        if (!labelCd.isEmpty()) {
            String label = STLabelProvider.getInstance().getStringValue(labelCd);
            if (!label.equals(labelCd)) {
                return label;
            }
        }

        return value;
    }

    /**
     * Exception rows use entryTextColor with the refreshed UI and black otherwise, and all other
     * rows use entryTextColor. In each case selected picks the checked or the unchecked icon.
     */
    public Drawable getOsdCheckDrawable() {
        if (isException) {
            if (STUserPreference.shouldUseRefreshedUi()) {
                if (selected) {
                    return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                            R.drawable.ic_sss_checked, R.color.entryTextColor);
                } else {
                    return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                            R.drawable.ic_sss_unchecked, R.color.entryTextColor);
                }
            } else {
                if (selected) {
                    return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                            R.drawable.ic_sss_checked, R.color.black);
                } else {
                    return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                            R.drawable.ic_sss_unchecked, R.color.black);
                }
            }
        } else {
            if (selected) {
                return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                        R.drawable.ic_sss_checked, R.color.entryTextColor);
            } else {
                return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                        R.drawable.ic_sss_unchecked, R.color.entryTextColor);
            }
        }
    }

    /**
     * Square checkbox variant: selected picks the filled square, otherwise the empty one, both
     * tinted entryTextColor.
     */
    public Drawable getSpCheckDrawable() {
        if (selected) {
            return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                    R.drawable.ic_sss_check_square_filled, R.color.entryTextColor);
        } else {
            return STUtils.changeDrawableColor(STMainApplication.getInstance().getApplicationContext(),
                    R.drawable.ic_sss_check_square, R.color.entryTextColor);
        }
    }

    /**
     * Upper-cases the localized label, so the button text is capitalised whatever case the stored
     * label has.
     */
    public String getYesText() {
        return STLabelProvider.getInstance().getStringValue("yes_text").toUpperCase();
    }

    public String getNoText() {
        return STLabelProvider.getInstance().getStringValue("no_text").toUpperCase();
    }

    public String getPhoneFieldHint() {
        return STLabelProvider.getInstance().getStringValue("enter_phone_nbr");
    }

    /**
     * Leaves labelCd empty, so getTitle returns this fixed text directly.
     */
    public static STAccessorialEvent getSensorAlertOsd() {
        STAccessorialEvent osd = new STAccessorialEvent();
        osd.value = "Sensor alert triggered";
        return osd;
    }

    /**
     * Same pattern as getSensorAlertOsd, with a different fixed text.
     */
    public static STAccessorialEvent getSensorFailedOsd() {
        STAccessorialEvent osd = new STAccessorialEvent();
        osd.value = "Sensor not detected";
        return osd;
    }

    public boolean isApproved() {
        return isApproved;
    }

    public void setApproved(boolean approved) {
        isApproved = approved;
    }

    public int getPhoto() {
        return photo;
    }

    public void setPhoto(int photo) {
        this.photo = photo;
    }

    /**
     * Null and empty descriptions both map to a fixed placeholder, so display code always receives
     * some text.
     */
    public String getDescriptionText() {
        if (desc == null || desc.equals("")) {
            return "No OSD description";
        }
        return desc;
    }

    /**
     * desc becomes the note and value becomes the reason. Each photo path is wrapped in one
     * STShipmentOsdPhoto, and a null or empty list yields an empty photo list rather than null.
     */
    public STShipmentOsd toShipmentOsd() {
        STShipmentOsd osd = new STShipmentOsd();
        osd.setNote(desc);
        osd.setReason(value);
        List<STShipmentOsdPhoto> photoList = new ArrayList<>();
        if ((photos != null) && (photos.size() > 0)) {
            for (String path : photos) {
                photoList.add(new STShipmentOsdPhoto(path));
            }
        }

        osd.setPhotos(photoList);

        return osd;
    }

    /**
     * Returns no special content flags, because only strings, bytes and an int are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the format the Parcel constructor reads back; the int photo is
     * written last.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(_id);
        parcel.writeString(labelCd);
        parcel.writeString(value);
        parcel.writeString(response);
        parcel.writeByte((byte) (isOsd ? 1 : 0));
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeString(answer);
        parcel.writeString(desc);
        parcel.writeStringList(photos);
        parcel.writeByte((byte) (ff ? 1 : 0));
        parcel.writeByte((byte) (isException ? 1 : 0));
        parcel.writeByte((byte) (isApproved ? 1 : 0));
        parcel.writeInt(photo);
    }

    @Override
    public String toString() {
        return "AccessorialEvent{" +
                "_id='" + _id + '\'' +
                ", labelCd='" + labelCd + '\'' +
                ", value='" + value + '\'' +
                ", response='" + response + '\'' +
                ", isOsd=" + isOsd +
                ", selected=" + selected +
                ", answer='" + answer + '\'' +
                ", desc='" + desc + '\'' +
                ", photos=" + photos +
                ", ff=" + ff +
                ", isException=" + isException +
                ", isApproved=" + isApproved +
                ", photo=" + photo +
                '}';
    }
}
