package com.fenvitix.single.data.local.converter.shipment;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.fenvitix.single.data.local.converter.STJsonConverter;
import com.fenvitix.single.data.model.v4.milkrun.STShipmentUpdateEventInfo;

import java.util.List;

/**
 * Room type converter for the event list of a POD photo, stored as JSON text.
 */
public class STShipmentPhotoConverter {

    @TypeConverter
    public static String fromEventInfoList(List<STShipmentUpdateEventInfo> value) {
        return STJsonConverter.toJson(value);
    }

    @TypeConverter
    public static List<STShipmentUpdateEventInfo> toEventInfoList(String value) {
        return STJsonConverter.fromJson(value, new TypeToken<List<STShipmentUpdateEventInfo>>() { });
    }
}
