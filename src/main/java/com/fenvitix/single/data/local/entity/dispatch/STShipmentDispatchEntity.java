/*
 * Holds one tender as the dispatcher sees it and lets it move three ways: as a Room row, as a
 * Parcel between screens, and as a list item sorted by a user setting. Text and numbers map to
 * columns directly; company, addresses, driver, stops, status, dates and rates go through the
 * listed type converters. The Parcel constructor and writeToParcel must walk all twenty-six fields
 * in exactly the same sequence. compareTo reads the sort choice from preferences on every call.
 */
package com.fenvitix.single.data.local.entity.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchAddressConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchCompanyConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchDriverConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchRatesConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchStatusConverter;
import com.fenvitix.single.data.local.converter.dispatcher.STDispatchStopConverter;
import com.fenvitix.single.data.local.converter.shipment.STEventDateConverter;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.model.dispatch.STDispatchAddress;
import com.fenvitix.single.data.model.dispatch.STDispatchCompany;
import com.fenvitix.single.data.model.dispatch.STDispatchRate;
import com.fenvitix.single.data.model.dispatch.STDispatchStatus;
import com.fenvitix.single.data.model.dispatch.STDispatchStopInfo;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.utils.ST;

import java.util.List;

/**
 * A shipment offered to the dispatcher (a tender), kept in st_dispatcher. Nested objects are
 * stored as text by the dispatch converters. Sorted by the dispatcher sort chosen in the settings.
 */
@Entity(tableName = "st_dispatcher")
@TypeConverters({STDispatchCompanyConverter.class, STDispatchAddressConverter.class, STDispatchDriverConverter.class,
        STDispatchStopConverter.class, STDispatchStatusConverter.class, STDispatchRatesConverter.class,
        STEventDateConverter.class})
public class STShipmentDispatchEntity implements Parcelable, Comparable<STShipmentDispatchEntity> {

    // Non-null key that defaults to "", so a new object already satisfies Room's NOT NULL key.
    @PrimaryKey
    @NonNull
    private String _id = "";
    // vol, wt and qty are kept as text; their units are volUom and wtUom.
    private String vol;
    private String wt;
    private String qty;
    private String loadType;
    private String productDescription;
    private String commodity;
    private String customerReference;
    private String shipmentNbr;
    private double amount;
    // The activeTender sort puts rows with true first.
    private boolean isTenderReq;
    private STDispatchCompany company;
    private STDispatchAddress pickup;
    private STDispatchAddress delivery;
    // A null driver means nobody is assigned; the driver sorts test exactly that.
    private STDispatchDriverEntity driver;
    private List<STDispatchStopInfo> stops;
    private boolean isAssignAllowed;
    private STDispatchStatus status;
    private STEventDate plannedPickupStartDt;
    private STEventDate plannedDeliveryStartDt;
    private STEventDate plannedPickupEndDt;
    private STEventDate plannedDeliveryEndDt;
    // Boxed so "unknown" (null) stays distinct from false, both in Room and in the Parcel.
    private Boolean estimatedDateAllowed;
    private List<STDispatchRate> rates;
    // Local list state; it travels in the Parcel like the other fields.
    private boolean selected;
    private String volUom;
    private String wtUom;

    // Room's constructor; the Parcel constructor is @Ignore.
    public STShipmentDispatchEntity() {
    }

    @Ignore
    @SuppressWarnings("unchecked")
    protected STShipmentDispatchEntity(Parcel in) {
        // readValue needs this class loader to find the app's Parcelable and list element classes.
        // Without it, nested objects could fail to load.
        ClassLoader cl = getClass().getClassLoader();
        _id = in.readString();
        vol = in.readString();
        wt = in.readString();
        qty = in.readString();
        loadType = in.readString();
        productDescription = in.readString();
        commodity = in.readString();
        customerReference = in.readString();
        shipmentNbr = in.readString();
        amount = in.readDouble();
        // Primitive booleans come back from one byte, with any nonzero value meaning true.
        isTenderReq = in.readByte() != 0;
        // writeValue stores a type tag before each value, so nested objects, including null, come
        // back as whatever type was written. The casts assume the sequence matches writeToParcel.
        company = (STDispatchCompany) in.readValue(cl);
        pickup = (STDispatchAddress) in.readValue(cl);
        delivery = (STDispatchAddress) in.readValue(cl);
        driver = (STDispatchDriverEntity) in.readValue(cl);
        // Unchecked: the element type is not checked at run time, only the list itself.
        stops = (List<STDispatchStopInfo>) in.readValue(cl);
        isAssignAllowed = in.readByte() != 0;
        status = (STDispatchStatus) in.readValue(cl);
        plannedPickupStartDt = (STEventDate) in.readValue(cl);
        plannedDeliveryStartDt = (STEventDate) in.readValue(cl);
        plannedPickupEndDt = (STEventDate) in.readValue(cl);
        plannedDeliveryEndDt = (STEventDate) in.readValue(cl);
        // readValue restores null, true or false, which a single byte could not.
        estimatedDateAllowed = (Boolean) in.readValue(cl);
        rates = (List<STDispatchRate>) in.readValue(cl);
        selected = in.readByte() != 0;
        volUom = in.readString();
        // volUom and wtUom come last; new fields added at the end must also be written last.
        wtUom = in.readString();
    }

    public static final Creator<STShipmentDispatchEntity> CREATOR = new Creator<STShipmentDispatchEntity>() {
        @Override
        public STShipmentDispatchEntity createFromParcel(Parcel in) {
            return new STShipmentDispatchEntity(in);
        }

        @Override
        public STShipmentDispatchEntity[] newArray(int size) {
            return new STShipmentDispatchEntity[size];
        }
    };

    /**
     * Same order as the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any insertion or swap here without the same change in the Parcel constructor shifts
        // every later field and can throw a ClassCastException on the casts there.
        dest.writeString(_id);
        dest.writeString(vol);
        dest.writeString(wt);
        dest.writeString(qty);
        dest.writeString(loadType);
        dest.writeString(productDescription);
        dest.writeString(commodity);
        dest.writeString(customerReference);
        dest.writeString(shipmentNbr);
        // amount is a primitive double, so it is written directly without a type tag.
        dest.writeDouble(amount);
        dest.writeByte((byte) (isTenderReq ? 1 : 0));
        dest.writeValue(company);
        dest.writeValue(pickup);
        dest.writeValue(delivery);
        dest.writeValue(driver);
        // writeValue writes a List as a tagged list of values, so each stop must itself be a type
        // Parcel can write.
        dest.writeValue(stops);
        dest.writeByte((byte) (isAssignAllowed ? 1 : 0));
        dest.writeValue(status);
        dest.writeValue(plannedPickupStartDt);
        dest.writeValue(plannedDeliveryStartDt);
        dest.writeValue(plannedPickupEndDt);
        dest.writeValue(plannedDeliveryEndDt);
        dest.writeValue(estimatedDateAllowed);
        dest.writeValue(rates);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(volUom);
        dest.writeString(wtUom);
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The rate keyed "Calculated", or null.
     */
    public STDispatchRate getCalculatedRate() {
        // null rates, or no rate with that key, both give null; the first match wins if several
        // share the key.
        if (rates != null) {
            for (STDispatchRate rate : rates) {
                // Calling equals on the constant keeps a rate with a null key from throwing.
                if (STDispatchRate.KEY_CALCULATED.equals(rate.getK())) {
                    return rate;
                }
            }
        }
        return null;
    }

    /**
     * Orders by the dispatcher sort setting: tenders first, assigned or unassigned drivers first,
     * or by shipment number, pickup or delivery date (API date text compares in time order).
     */
    @Override
    public int compareTo(STShipmentDispatchEntity other) {
        // The setting is read on every comparison, so the next sort follows a changed choice
        // without rebuilding the list. It needs the application instance to be available.
        switch (STSettingPreference.getDispatcherSortBy(STMainApplication.getInstance())) {
            case activeTender:
                // Arguments reversed so true sorts first. With this true and other false,
                // compare(false, true) is -1, so this comes first.
                return Boolean.compare(other.isTenderReq, isTenderReq);
            case assignedDriver:
                // Same reversal: an entry with a driver sorts before one without.
                return Boolean.compare(other.driver != null, driver != null);
            case unassignedDriver:
                // Normal order: entries without a driver (false) come first.
                return Boolean.compare(driver != null, other.driver != null);
            case shipmentNbr:
                // Plain text order, so shipment number "10" sorts before "9".
                return compareText(shipmentNbr, other.shipmentNbr);
            case pickupDate:
                // Compares only the date text of each STEventDate; a missing date sorts last.
                return compareText(dateOf(plannedPickupStartDt), dateOf(other.plannedPickupStartDt));
            case deliveryDate:
                return compareText(dateOf(plannedDeliveryStartDt), dateOf(other.plannedDeliveryStartDt));
            // Any other choice keeps every pair equal, so a stable sort leaves the list order as
            // it was.
            default:
                return 0;
        }
    }

    private static String dateOf(STEventDate eventDate) {
        // A missing STEventDate and a missing date inside it both give null for compareText.
        return eventDate != null ? eventDate.getDate() : null;
    }

    private static int compareText(String a, String b) {
        if (a == null || b == null) {
            // Nulls sort last. If a is null and b is not, the result is 1, so a goes after b; two
            // nulls compare equal.
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        // Case-sensitive code-point order.
        return a.compareTo(b);
    }

    @NonNull
    public String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getWt() {
        return wt;
    }

    public void setWt(String wt) {
        this.wt = wt;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getLoadType() {
        return loadType;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getShipmentNbr() {
        return shipmentNbr;
    }

    public void setShipmentNbr(String shipmentNbr) {
        this.shipmentNbr = shipmentNbr;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public boolean isTenderReq() {
        return isTenderReq;
    }

    // Setter for isTenderReq, named without the "is" prefix.
    public void setTenderReq(boolean tenderReq) {
        isTenderReq = tenderReq;
    }

    public STDispatchCompany getCompany() {
        return company;
    }

    public void setCompany(STDispatchCompany company) {
        this.company = company;
    }

    public STDispatchAddress getPickup() {
        return pickup;
    }

    public void setPickup(STDispatchAddress pickup) {
        this.pickup = pickup;
    }

    public STDispatchAddress getDelivery() {
        return delivery;
    }

    public void setDelivery(STDispatchAddress delivery) {
        this.delivery = delivery;
    }

    public STDispatchDriverEntity getDriver() {
        return driver;
    }

    public void setDriver(STDispatchDriverEntity driver) {
        this.driver = driver;
    }

    public List<STDispatchStopInfo> getStops() {
        return stops;
    }

    public void setStops(List<STDispatchStopInfo> stops) {
        this.stops = stops;
    }

    public boolean isAssignAllowed() {
        return isAssignAllowed;
    }

    // Setter for isAssignAllowed, named without the "is" prefix.
    public void setAssignAllowed(boolean assignAllowed) {
        isAssignAllowed = assignAllowed;
    }

    public STDispatchStatus getStatus() {
        return status;
    }

    public void setStatus(STDispatchStatus status) {
        this.status = status;
    }

    public STEventDate getPlannedPickupStartDt() {
        return plannedPickupStartDt;
    }

    public void setPlannedPickupStartDt(STEventDate plannedPickupStartDt) {
        this.plannedPickupStartDt = plannedPickupStartDt;
    }

    public STEventDate getPlannedDeliveryStartDt() {
        return plannedDeliveryStartDt;
    }

    public void setPlannedDeliveryStartDt(STEventDate plannedDeliveryStartDt) {
        this.plannedDeliveryStartDt = plannedDeliveryStartDt;
    }

    public STEventDate getPlannedPickupEndDt() {
        return plannedPickupEndDt;
    }

    public void setPlannedPickupEndDt(STEventDate plannedPickupEndDt) {
        this.plannedPickupEndDt = plannedPickupEndDt;
    }

    public STEventDate getPlannedDeliveryEndDt() {
        return plannedDeliveryEndDt;
    }

    public void setPlannedDeliveryEndDt(STEventDate plannedDeliveryEndDt) {
        this.plannedDeliveryEndDt = plannedDeliveryEndDt;
    }

    // May return null; unboxing it straight into a boolean would throw.
    public Boolean getEstimatedDateAllowed() {
        return estimatedDateAllowed;
    }

    public void setEstimatedDateAllowed(Boolean estimatedDateAllowed) {
        this.estimatedDateAllowed = estimatedDateAllowed;
    }

    public List<STDispatchRate> getRates() {
        // Returns the stored list itself; getCalculatedRate scans this list.
        return rates;
    }

    public void setRates(List<STDispatchRate> rates) {
        this.rates = rates;
    }

    // Local selection state, not part of the tender data.
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getVolUom() {
        return volUom;
    }

    public void setVolUom(String volUom) {
        this.volUom = volUom;
    }

    // Unit text that goes with wt.
    public String getWtUom() {
        return wtUom;
    }

    public void setWtUom(String wtUom) {
        this.wtUom = wtUom;
    }
}
