/*
 * Room converters for the nested parts of a shipment row. Each pair writes one value as JSON text
 * through STJsonConverter and parses it back, so stops, alerts, references, line items, event logs
 * and the other parts each fill one text column. Single objects and arrays are read with a plain
 * Class, while List values go through an anonymous TypeToken so that Gson knows the element type.
 * A null value is stored as a null column and read back as null. Gson maps JSON keys to field
 * names, so renaming a field in any of these models leaves it unset when older rows are read.
 */
package com.fenvitix.single.data.local.converter.shipment;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.model.alert.STAlertInfo;
import com.fenvitix.single.data.model.consignee.STShipmentLocationEventInfo;
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentAction;
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress;
import com.fenvitix.single.data.model.shipment.info.STShipmentCompanyInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentElement;
import com.fenvitix.single.data.model.shipment.info.STShipmentEventLog;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.shipment.info.STShipmentLocationDriverInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentOsd;
import com.fenvitix.single.data.model.shipment.info.STShipmentPin;
import com.fenvitix.single.data.model.shipment.info.STShipmentReceipt;
import com.fenvitix.single.data.model.shipment.info.STShipmentReceiverLocation;
import com.fenvitix.single.data.model.shipment.info.STShipmentReference;
import com.fenvitix.single.data.model.shipment.info.STShipmentSensorAlertInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentSensorInfo;
import com.fenvitix.single.data.model.shipment.info.STShipmentSliderConfig;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.sss.config.STSssCompanyConfig;

import java.util.List;

/**
 * Room type converters for the nested parts of a shipment, each stored as JSON text.
 */
public class STShipmentConverter {

    /**
     * The text written here is a snapshot of the whole STShipmentAddress. Reading creates a new
     * object each time, so changes made to that object are not stored until the shipment row is
     * written again.
     */
    @TypeConverter
    public static String fromAddress(STShipmentAddress value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentAddress toAddress(String value) {
        return STJsonConverter.fromJson(value, STShipmentAddress.class);
    }

    /**
     * STSssCompanyConfig comes from the sss config package. Each shipment row keeps its own JSON
     * copy, so a later change to the config does not reach rows already saved.
     */
    @TypeConverter
    public static String fromCompanyConfig(STSssCompanyConfig value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STSssCompanyConfig toCompanyConfig(String value) {
        return STJsonConverter.fromJson(value, STSssCompanyConfig.class);
    }

    @TypeConverter
    public static String fromStops(STShipmentStop[] value) {
        return STJsonConverter.toJson(value);
    }

    /**
     * STShipmentStop[].class works without a TypeToken because array types keep their element type
     * at run time. For example, "[{},{}]" reads as an array of two stops and "[]" as a zero-length
     * one.
     */
    @TypeConverter
    public static STShipmentStop[] toStops(String value) {
        return STJsonConverter.fromJson(value, STShipmentStop[].class);
    }

    @TypeConverter
    public static String fromAlerts(STAlertInfo[] value) {
        return STJsonConverter.toJson(value);
    }

    /**
     * Same array path as toStops: a null column gives null, not an empty array, so callers must
     * check before looping.
     */
    @TypeConverter
    public static STAlertInfo[] toAlerts(String value) {
        return STJsonConverter.fromJson(value, STAlertInfo[].class);
    }

    @TypeConverter
    public static String fromPin(STShipmentPin value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentPin toPin(String value) {
        return STJsonConverter.fromJson(value, STShipmentPin.class);
    }

    @TypeConverter
    public static String fromEvents(List<STShipmentLocationEventInfo> value) {
        return STJsonConverter.toJson(value);
    }

    /**
     * The TypeToken subclass records List<STShipmentLocationEventInfo>. Passing List.class instead
     * would give a list of maps, which fails as soon as an element is used as an event.
     */
    @TypeConverter
    public static List<STShipmentLocationEventInfo> toEvents(String value) {
        return STJsonConverter.fromJson(value, new TypeToken<List<STShipmentLocationEventInfo>>() { });
    }

    @TypeConverter
    public static String fromDriverInfo(STShipmentLocationDriverInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentLocationDriverInfo toDriverInfo(String value) {
        return STJsonConverter.fromJson(value, STShipmentLocationDriverInfo.class);
    }

    @TypeConverter
    public static String fromSensorInfo(STShipmentSensorInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentSensorInfo toSensorInfo(String value) {
        return STJsonConverter.fromJson(value, STShipmentSensorInfo.class);
    }

    @TypeConverter
    public static String fromReferences(List<STShipmentReference> value) {
        return STJsonConverter.toJson(value);
    }

    /**
     * Gson builds an ArrayList for a List target, keeping the element order of the JSON array.
     */
    @TypeConverter
    public static List<STShipmentReference> toReferences(String value) {
        return STJsonConverter.fromJson(value, new TypeToken<List<STShipmentReference>>() { });
    }

    @TypeConverter
    public static String fromElements(List<STShipmentElement> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STShipmentElement> toElements(String value) {
        return STJsonConverter.fromJson(value, new TypeToken<List<STShipmentElement>>() { });
    }

    @TypeConverter
    public static String fromReceipt(STShipmentReceipt value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentReceipt toReceipt(String value) {
        return STJsonConverter.fromJson(value, STShipmentReceipt.class);
    }

    @TypeConverter
    public static String fromOsd(STShipmentOsd value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentOsd toOsd(String value) {
        return STJsonConverter.fromJson(value, STShipmentOsd.class);
    }

    @TypeConverter
    public static String fromSliderConfig(STShipmentSliderConfig value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentSliderConfig toSliderConfig(String value) {
        return STJsonConverter.fromJson(value, STShipmentSliderConfig.class);
    }

    @TypeConverter
    public static String fromSensorAlertInfo(STShipmentSensorAlertInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentSensorAlertInfo toSensorAlertInfo(String value) {
        return STJsonConverter.fromJson(value, STShipmentSensorAlertInfo.class);
    }

    @TypeConverter
    public static String fromActions(List<STShipmentAction> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STShipmentAction> toActions(String value) {
        // Actions keep their list order through the JSON, so the order a caller stores is the
        // order read back.
        return STJsonConverter.fromJson(value, new TypeToken<List<STShipmentAction>>() { });
    }

    @TypeConverter
    public static String fromReceiverLocations(List<STShipmentReceiverLocation> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STShipmentReceiverLocation> toReceiverLocations(String value) {
        return STJsonConverter.fromJson(value, new TypeToken<List<STShipmentReceiverLocation>>() { });
    }

    @TypeConverter
    public static String fromCompanyInfo(STShipmentCompanyInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STShipmentCompanyInfo toCompanyInfo(String value) {
        return STJsonConverter.fromJson(value, STShipmentCompanyInfo.class);
    }

    @TypeConverter
    public static String fromLineItems(List<STShipmentLineItem> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STShipmentLineItem> toLineItems(String value) {
        // Malformed or mismatched JSON in this or any other column makes Gson throw a
        // JsonSyntaxException while Room reads the row, so the whole query fails, not just that
        // field.
        return STJsonConverter.fromJson(value, new TypeToken<List<STShipmentLineItem>>() { });
    }

    @TypeConverter
    public static String fromPortAppointment(STPortAppointmentInfo value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static STPortAppointmentInfo toPortAppointment(String value) {
        return STJsonConverter.fromJson(value, STPortAppointmentInfo.class);
    }

    @TypeConverter
    public static String fromEventLogs(List<STShipmentEventLog> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STShipmentEventLog> toEventLogs(String value) {
        // Event logs are rewritten as one whole JSON string each time the row is saved, so a long
        // log makes every save of that shipment larger.
        return STJsonConverter.fromJson(value, new TypeToken<List<STShipmentEventLog>>() { });
    }
}
