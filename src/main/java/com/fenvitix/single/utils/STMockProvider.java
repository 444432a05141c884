/*
 * Fills local storage with fixed sample data and produces in-memory sample objects for development
 * screens. The instance methods write through the injected photo and support-issue repositories:
 * pending proof-of-delivery photos are cleared and then recreated in bulk, and an aged queue
 * notification is stored to trigger an alert. Each insert has a matching cleanup, and tearAll runs
 * both cleanups. The static methods need no repositories and return new port appointment, line
 * item and shipment objects built from constant values.
 */
package com.fenvitix.single.utils;

import android.util.Log;

import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentInfo;
import com.fenvitix.single.data.model.shipment.info.STPortAppointmentType;
import com.fenvitix.single.data.model.shipment.info.STShipmentAddress;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem;
import com.fenvitix.single.data.model.v4.milkrun.STShipmentUpdateEventInfo;
import com.fenvitix.single.data.model.v4.pod.STPodCategory;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotification;
import com.fenvitix.single.data.model.v4.support.selfhelp.STSupportQueueNotificationType;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.data.repository.STSupportIssueRepository;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class STMockProvider {

    private static final String TAG = "STMockProvider";
    private final STShipmentPhotoRepository podRepository;
    private final STSupportIssueRepository issueRepository;

    @Inject
    public STMockProvider(STShipmentPhotoRepository podRepository,
                          STSupportIssueRepository issueRepository) {
        this.podRepository = podRepository;
        this.issueRepository = issueRepository;
    }

    /**
     * Clears existing photos first, so repeated calls leave exactly nbrOfItems entries; zero or a
     * negative count only clears.
     */
    public void mockPendingPhotos(int nbrOfItems) {
        // first we clean
        cleanMockedPendingPhotos();

        // The counter is incremented before use, so the generated upload paths are numbered 1 to
        // nbrOfItems.
        int i = 0;
        while (i < nbrOfItems) {
            i++;
            String testUrl =
                    "https://node.example/v2/files/putUrl/DELIVERY_SIG/" + (i) +
                            "/FD150.61572cf5d6327c9fb7fe4731.DL211110153354023.jpg";
            STShipmentPhotoEntity entity = new STShipmentPhotoEntity("61267daed3039ce2b49230e8",
                    testUrl,
                    "/storage/emulated/0/Android/data/com.fenvitix.single.sensor" +
                            ".dmo/files/ST/photo/sss/FD150" +
                            ".61572cf5d6327c9fb7fe4731.DL211110153354023.jpg",
                    "SSS", "SIG Photo",
                    STPodStatus.created, "SIG Photo", "SIG Photo",
                    STDateUtils.getStandardDateTimeFormat().format(new Date()), "", "",
                    STPodCategory.deliverySig, "13201114");

            // Each entity gets its own list holding the same three event pairs, so all mocked
            // photos are linked to identical events.
            List<STShipmentUpdateEventInfo> eventInfoList = new ArrayList<>();
            STShipmentUpdateEventInfo e1 =
                    new STShipmentUpdateEventInfo("6042ad3d0f8ebf51ec4bf03e",
                            "60645fb885b78de594d1197e");
            STShipmentUpdateEventInfo e2 =
                    new STShipmentUpdateEventInfo("6042ad4c1c6602520abe908d",
                            "609ab0d0fd148794f955ed08");
            STShipmentUpdateEventInfo e3 =
                    new STShipmentUpdateEventInfo("6042ad271c6602520abe9088",
                            "6058c99433c6eb46d18f1081");
            eventInfoList.add(e1);
            eventInfoList.add(e2);
            eventInfoList.add(e3);
            entity.setEventInfoList(eventInfoList);
            entity.setShipmentNbr("NOWAY-114");

            podRepository.saveShipmentPhoto(entity);
        }
    }

    public void cleanMockedPendingPhotos() {
        // Removes every stored photo, not just the mocked ones.
        podRepository.deleteAllPods();
    }

    /**
     * Stores a pod-type queue notification dated by STDateUtils.lastDays(daysBehind), with the
     * same date also passed as formatted text, so the queue alert can be seen without waiting.
     */
    public void setQueueAlertDays(int daysBehind) {
        // first alert will show
        Date oldDate = STDateUtils.lastDays(daysBehind);
        DateFormat dateFormat = STDateUtils.getStandardDateFormat();
        String formattedDate = dateFormat.format(oldDate);

        Log.d(TAG, "queueAlertDays: IKT-setting first alert queue to:" + formattedDate);
        STSupportQueueNotification notification =
                new STSupportQueueNotification(formattedDate, STSupportQueueNotificationType.pod,
                        oldDate);
        issueRepository.storeSupportQueueNotification(notification, null);
    }

    public void cleanMockedQueueAlert() {
        // Removes every pod-type queue notification, including any that were not created here.
        issueRepository.removeQueueNotifications(STSupportQueueNotificationType.pod);
    }

    public void tearAll() {
        cleanMockedPendingPhotos();
        cleanMockedQueueAlert();
    }

    /**
     * The flag only sets whether the returned appointment is reschedulable; every other field is
     * constant.
     */
    public static STPortAppointmentInfo providePortAppointmentInfo(boolean reschedulable) {
        return new STPortAppointmentInfo("APT-13201114",
                STPortAppointmentType.importPickup.getDisplayName(),
                "APM Terminals Port Elizabeth", "5080 McLester Street, Elizabeth, NJ 07207",
                "12345678",
                "PORT12398673", "2022-01-18T08:00:00.000Z",
                "09:00 - 15:00", "Tentative", reschedulable);
    }

    public static List<STShipmentLineItem> provideShipmentItems() {
        List<STShipmentLineItem> shipmentItems = new ArrayList<>();
        // Builds six items; even indexes get the long description, so i = 0 gives "...long
        // description 1" with SKU "KS944RUR1", while i = 1 gives the short text ending in 2.
        for (int i = 0; i < 6; i++) {
            int j = i + 1;
            String prodDesc = String.format("Distributorboard for 6 gears %s", (j));
            if (i % 2 == 0) {
                prodDesc =
                        String.format("Distributorboard for 6 gears with a bit of long" +
                                " description %s", (j));
            }
            STShipmentLineItem shipmentLineItem =
                    new STShipmentLineItem("10", "Unit", "Meter", "CBM");
            shipmentLineItem.setSkuNbr(String.format("KS944RUR%s", j));
            shipmentLineItem.setProdDesc(prodDesc);
            shipmentItems.add(shipmentLineItem);
        }
        return shipmentItems;
    }

    public static List<STShipmentEntity> provideShipmentForCallConsignee() {
        List<STShipmentEntity> entities = new ArrayList<>();
        // Builds eight shipments with start hours 11 through 18 (for i = 0, "T11:00:00.000Z"), ids
        // "0" to "7" and names "Shipment-1" to "Shipment-8", all sharing the same contact details.
        for (int i = 0; i < 8; i++) {
            String startTime = String.format("2023-07-17T%s:00:00.000Z", (11 + i));
            STEventDate startDate = new STEventDate(startTime, startTime, true, null);
            STShipmentAddress address = new STShipmentAddress();
            address.setPhoneNbr("+15550100123");
            address.setContactName("Alex Sample");
            address.setAddress("2310 E Serene Ave");
            address.setCity("Las Vegas");
            address.setName("Walmart Supercenter");
            address.setStartDt(startDate);
            address.setZip("89123");

            STShipmentEntity entity = new STShipmentEntity(String.valueOf(i),
                    String.format("Shipment-%s", i + 1), address);
            entities.add(entity);
        }

        return entities;
    }
}
