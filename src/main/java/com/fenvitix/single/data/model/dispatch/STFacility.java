/*
 * Describes a facility as a Realm-persisted object that can also be passed between Android
 * components as a Parcelable. It carries address, coordinates, contact details, a category key and
 * an active flag. The Parcel constructor and writeToParcel copy the persisted fields in one shared
 * order, and CREATOR joins them for unparcelling. getCategoryText turns the stored lowercase
 * category key into a display label, and defaultFacility builds a preset instance. The selected
 * flag is kept out of Realm, Java serialization and the parcel.
 */
package com.fenvitix.single.data.model.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class STFacility extends RealmObject implements Parcelable {

    /**
     * This is the Realm primary key, so each stored STFacility needs a distinct _id.
     */
    @PrimaryKey
    private String _id;
    /**
     * Longitude
     */
    private double lng;
    /**
     * Latitude
     */
    private double lat;
    private String country;
    private String postal;
    private String state;
    private String city;
    private String telephone;
    private String contactPosition;
    private String contactEmail;
    private String contactPerson;
    private String addressLine1;
    private String addressLine2;
    private String name;
    private String locCode;
    private String category;
    private String companyId;
    private String accountId;
    private boolean active;

    @Ignore
    private transient boolean selected;

    public STFacility() {
    }

    /**
     * Sets only the id, name and category. The coordinates default to 0.0, active defaults to
     * false, and every other string field is null.
     */
    public STFacility(String id, String name, String category) {
        this._id = id;
        this.name = name;
        this.category = category;
    }

    /**
     * Reads the nineteen persisted fields in the same order that writeToParcel writes them. lng
     * and lat are both plain doubles, so swapping their order on one side would give no error and
     * would silently exchange the coordinates. active is true for any non-zero byte.
     */
    protected STFacility(Parcel in) {
        _id = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
        country = in.readString();
        postal = in.readString();
        state = in.readString();
        city = in.readString();
        telephone = in.readString();
        contactPosition = in.readString();
        contactEmail = in.readString();
        contactPerson = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        name = in.readString();
        locCode = in.readString();
        category = in.readString();
        companyId = in.readString();
        accountId = in.readString();
        active = in.readByte() != 0;
    }

    /**
     * Maps the stored category key to a label by an exact, case-sensitive match. For example,
     * "railyard" gives "Rail Yard", while "Warehouse" or any unknown key falls through to "Other".
     * The category must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    public String getCategoryText() {
        switch (getCategory()) {
            case "site":
                return "Site";
            case "office":
                return "Office";
            case "warehouse":
                return "Warehouse";
            case "yard":
                return "Yard";
            case "store":
                return "Store";
            case "port":
                return "Port";
            case "airport":
                return "Airport";
            case "railyard":
                return "Rail Yard";
            default:
                return "Other";

        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostal() {
        return postal;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getContactPosition() {
        return contactPosition;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocCode() {
        return locCode;
    }

    public void setLocCode(String locCode) {
        this.locCode = locCode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Builds a new unmanaged facility with a preset id, an empty name and the category
     * STFacilityCategory.site.name(), which is the enum constant's name "site". getCategoryText on
     * the result therefore returns "Site".
     */
    public static STFacility defaultFacility() {
        return new STFacility(
                "13201114",
                "",
                STFacilityCategory.site.name()
        );
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format that the Parcel constructor reads back. Adding a field
        // means writing and reading it at the same position in both places.
        dest.writeString(_id);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeString(country);
        dest.writeString(postal);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(telephone);
        dest.writeString(contactPosition);
        dest.writeString(contactEmail);
        dest.writeString(contactPerson);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(name);
        dest.writeString(locCode);
        dest.writeString(category);
        dest.writeString(companyId);
        dest.writeString(accountId);
        dest.writeByte((byte) (active ? 1 : 0));
    }

    /**
     * This is the static Creator that Android requires; createFromParcel rebuilds a facility
     * through the protected Parcel constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    public static final Creator<STFacility> CREATOR = new Creator<STFacility>() {
        @Override
        public STFacility createFromParcel(Parcel in) {
            return new STFacility(in);
        }

        @Override
        public STFacility[] newArray(int size) {
            return new STFacility[size];
        }
    };
}
