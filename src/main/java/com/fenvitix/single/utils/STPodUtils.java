/*
 * Stamps shipment photo records with an upload URL, a per-category sequence number, event links
 * and an updated date, then saves them through the photo repository. It also turns two-letter
 * category codes and photo file names back into display values and picks localized photo titles.
 * updatePodPhotos (V1, single event id) and updatePodPhotosV2 (event info list) both run through
 * updatePodPhotosGeneric. updatePodPhotosBatch copies each photo once per event id and saves each
 * set through the V1 path before deleting the originals. parsePodPath uses getPodCategoryCode and
 * the date helpers to split a dot-separated file name.
 */
package com.fenvitix.single.utils;

import android.util.Log;

import androidx.core.util.Pair;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.date.STEventDate;
import com.fenvitix.single.data.local.entity.shipment.STShipmentPhotoEntity;
import com.fenvitix.single.data.model.v4.milkrun.STShipmentUpdateEventInfo;
import com.fenvitix.single.data.model.v4.pod.STPodCategory;
import com.fenvitix.single.data.model.v4.pod.STPodStatus;
import com.fenvitix.single.data.model.v4.podex.STPodFileNamePart;
import com.fenvitix.single.data.model.v4.step.STPhotoType;
import com.fenvitix.single.data.remote.STApi;
import com.fenvitix.single.data.repository.STShipmentPhotoRepository;
import com.fenvitix.single.handler.STSssOperationHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class STPodUtils {
    private static final String TAG = "STPodUtils";

    /**
     * Builds the V1 upload URL from the app's base URL plus event id, category, sequence number
     * and file name as path segments, with no encoding applied here. For example, eventId "E1",
     * category "C", nbrAsc "2" and fileName "a.jpg" give base + "/v1/files/putUrl/E1/C/2/a.jpg".
     */
    private static String createPodUploadUrl(String eventId, String category, String nbrAsc, String fileName) {
        String url = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/v1/files/putUrl/" + eventId + "/" + category + "/" + nbrAsc + "/" + fileName;
        Log.d(TAG, "createPodUploadUrl: IKT-url: GET " + url);
        return url;
    }

    /**
     * The V2 URL leaves out the event id; in the V2 path the events travel on the entity's event
     * info list instead.
     */
    private static String createPodUploadUrlV2(String category, String nbrAsc, String fileName) {
        String url = STApi.getSensorAppApiBaseUrl(STMainApplication.getInstance()) + "/v2/files/putUrl/" + category + "/" + nbrAsc + "/" + fileName;
        Log.d(TAG, "createPodUploadUrlV2: IKT-url: POST " + url);
        return url;
    }

    /**
     * Passes a null event info list, so the generic method takes the V1 branch, but only when
     * eventId is non-empty.
     */
    public static void updatePodPhotos(final List<STShipmentPhotoEntity> photoEntities,
                                       String eventId,
                                       STShipmentPhotoRepository photoRepository,
                                       STShipmentPhotoRepository.STShipmentPhotoRepositorySavePhotosCallback callback) {
        updatePodPhotosGeneric(photoEntities, eventId, null, photoRepository, callback);
    }

    /**
     * Passes a null event id; if eventInfoList is null or empty, neither branch runs and the
     * photos are saved with their URLs unchanged.
     */
    public static void updatePodPhotosV2(final List<STShipmentPhotoEntity> photoEntities,
                                         List<STShipmentUpdateEventInfo> eventInfoList,
                                         STShipmentPhotoRepository photoRepository,
                                         STShipmentPhotoRepository.STShipmentPhotoRepositorySavePhotosCallback callback) {
        updatePodPhotosGeneric(photoEntities, null, eventInfoList, photoRepository, callback);
    }

    /**
     * One pass over the photos gives each photo the next number in its category, builds the URL
     * that matches the chosen version, and then saves the whole list at once. Numbering starts
     * from 1 on every call and is not read back from stored photos, so two separate calls can both
     * produce sequence number 1 for the same category.
     */
    public static void updatePodPhotosGeneric(final List<STShipmentPhotoEntity> photoEntities,
                                              String eventId,
                                              List<STShipmentUpdateEventInfo> eventInfoList,
                                              STShipmentPhotoRepository photoRepository,
                                              STShipmentPhotoRepository.STShipmentPhotoRepositorySavePhotosCallback callback) {
        // Sequence number of the current photo within its category; kept from the previous photo for unknown categories
        int nbrAsc = 0;

        // A single formatter is reused for every updated-date stamp in the loop.
        SimpleDateFormat sdf = STDateUtils.getStandardDateTimeFormat();

        // Each counter belongs to exactly one case below. A new category needs its own counter and
        // case; otherwise it hits default and reuses the previous photo's number. For example,
        // categories [pickupDoc, pickupDoc, deliveryDoc, pickupDoc] get numbers 1, 2, 1, 3.
        int num10 = 0;
        int num20 = 0;
        int num30 = 0;
        int num40 = 0;
        int num50 = 0;
        int num60 = 0;
        int num11 = 0;
        int num21 = 0;
        int num31 = 0;
        int num41 = 0;
        int num51 = 0;
        int num61 = 0;
        int num70 = 0;
        int num71 = 0;
        int num80 = 0;
        int num81 = 0;
        int num90 = 0;
        int num91 = 0;
        int num100 = 0;
        int num110 = 0;
        int num111 = 0;
        int num120 = 0;
        int num121 = 0;
        int num130 = 0;
        int num131 = 0;
        for (STShipmentPhotoEntity entity : photoEntities) {
            // A null or empty stored category is treated as driverOther before the lookup.
            STPodCategory podCategory = podCategory(entity);
            switch (podCategory) {
                case proveOfReceive: {
                    num10++;
                    nbrAsc = num10;
                    break;
                }
                case proveOfLoad: {
                    num20++;
                    nbrAsc = num20;
                    break;
                }
                case pickupDoc: {
                    num30++;
                    nbrAsc = num30;
                    break;
                }
                case pickupSeal: {
                    num40++;
                    nbrAsc = num40;
                    break;
                }
                case pickupCargo: {
                    num50++;
                    nbrAsc = num50;
                    break;
                }
                case pickupOther: {
                    num60++;
                    nbrAsc = num60;
                    break;
                }
                case deliveryDoc: {
                    num11++;
                    nbrAsc = num11;
                    break;
                }
                case deliverySeal: {
                    num21++;
                    nbrAsc = num21;
                    break;
                }
                case deliveryCargo: {
                    num31++;
                    nbrAsc = num31;
                    break;
                }
                case deliveryOther: {
                    num41++;
                    nbrAsc = num41;
                    break;
                }
                case driverOther: {
                    num51++;
                    nbrAsc = num51;
                    break;
                }
                case pickupOsd: {
                    num61++;
                    nbrAsc = num61;
                    break;
                }
                case pickupPod: {
                    num70++;
                    nbrAsc = num70;
                    break;
                }
                case pickupSig: {
                    num71++;
                    nbrAsc = num71;
                    break;
                }
                case deliveryOsd: {
                    num80++;
                    nbrAsc = num80;
                    break;
                }
                case deliveryPod: {
                    num81++;
                    nbrAsc = num81;
                    break;
                }
                case deliverySig: {
                    num90++;
                    nbrAsc = num90;
                    break;
                }
                case pickupChassis: {
                    num91++;
                    nbrAsc = num91;
                    break;
                }
                case deliveryChassis: {
                    num100++;
                    nbrAsc = num100;
                    break;
                }
                case pickupSl:
                    num110++;
                    nbrAsc = num110;
                    break;
                case deliverySl:
                    num111++;
                    nbrAsc = num111;
                    break;
                case pickupPor:
                    num120++;
                    nbrAsc = num120;
                    break;
                case deliveryPor:
                    num121++;
                    nbrAsc = num121;
                    break;
                case pickupLineItem:
                    num130++;
                    nbrAsc = num130;
                    break;
                case deliveryLineItem:
                    num131++;
                    nbrAsc = num131;
                    break;
                // A category with no case keeps nbrAsc from the previous photo, or 0 if it is the
                // first photo.
                default:
                    break;
            }

            // The last segment of the stored path becomes the final URL segment.
            String fileName = STUtils.fileNameFromPath(entity.getPath());
            // V2 takes precedence: a non-empty event info list wins even if an event id is also
            // given.
            if (eventInfoList != null && !eventInfoList.isEmpty()) {
                // It's V2
                entity.setUrl(createPodUploadUrlV2(entity.getCategory(),
                        String.valueOf(nbrAsc),
                        fileName));
                // OSD photos get only the event info entry for their own shipment; every other
                // photo gets the full list passed in.
                if (entity.getPodType().equals(STSssOperationHandler.POD_OSD)) {
                    entity.setEventInfoList(eventInfoListForOsdPod(entity, eventInfoList));
                } else {
                    entity.setEventInfoList(eventInfoList);
                }
                // Each photo is stamped with the current time when it is processed.
                entity.setUpdatedDate(sdf.format(new Date()));
            } else if (eventId != null && !eventId.isEmpty()) {
                // It's V1
                entity.setUrl(createPodUploadUrl(eventId,
                        entity.getCategory(),
                        String.valueOf(nbrAsc),
                        fileName));
                // Only the V1 branch writes the event id onto the entity.
                entity.setEventId(eventId);
                entity.setUpdatedDate(sdf.format(new Date()));
            }
        }
        // Saves every entity in the list, including any that neither branch changed.
        photoRepository.saveShipmentPhotos(photoEntities, callback);
    }

    /**
     * For each event id, every photo is copied with that id and saved through updatePodPhotos, so
     * sequence numbers restart for each event id. The originals are deleted only after all the
     * copies have been issued. With an empty eventIds list, no copies are made, but the originals
     * are still deleted and the callback still fires.
     */
    public static void updatePodPhotosBatch(List<STShipmentPhotoEntity> pods, List<String> eventIds, STShipmentPhotoRepository photoRepository, STShipmentPhotoRepository.STShipmentPhotoRepositorySavePhotosCallback callback) {
        for (String ids : eventIds) {
            List<STShipmentPhotoEntity> list = new ArrayList<>();
            for (STShipmentPhotoEntity p : pods) {
                // Each copy takes its status and category from podStatus and podCategory, so
                // missing values become created and driverOther. The copy carries the event id and
                // the current epoch milliseconds as a string, and passes empty strings in two
                // positions.
                STShipmentPhotoEntity batchPhoto = new STShipmentPhotoEntity(p.getShipmentId(), p.getShipmentNbr(), "", p.getPath(), p.getOperation(), p.getPodType(), podStatus(p), p.getTitle(), p.getDescription(), p.getCreatedDate(), "", ids, podCategory(p), String.valueOf(new Date().getTime()));
                list.add(batchPhoto);
            }
            // A null callback is passed here so the caller's callback fires only once, after the
            // loops, instead of once per event id.
            updatePodPhotos(list, ids, photoRepository, null);
        }
        for (STShipmentPhotoEntity p : pods) {
            photoRepository.deleteShipmentPhoto(p);
        }
        // The callback is called directly rather than through the repository, so it signals that
        // the save and delete calls were made.
        if (callback != null) {
            callback.onPodPhotosSaved();
        }
    }

    /**
     * Returns a list with at most one entry: the first event info whose shipment id equals the
     * photo's, or an empty list if none match.
     */
    private static List<STShipmentUpdateEventInfo> eventInfoListForOsdPod(STShipmentPhotoEntity photoEntity, List<STShipmentUpdateEventInfo> eventInfoToSend) {
        List<STShipmentUpdateEventInfo> filteredEventInfoToSend = new ArrayList<>();
        for (STShipmentUpdateEventInfo eventInfo : eventInfoToSend) {
            if (eventInfo.getShipmentId().equals(photoEntity.getShipmentId())) {
                filteredEventInfoToSend.add(eventInfo);
                break;
            }
        }
        return filteredEventInfoToSend;
    }

    /**
     * Maps a two-letter code taken from a file name to a category display name. Any unknown code
     * falls back to driverOther, the same result as "RO".
     */
    public static String getPodCategoryCode(String podCategory) {
        switch (podCategory) {
            case "DC":
                return STPodCategory.deliveryCargo.getDisplayName();
            case "DS":
                return STPodCategory.deliverySeal.getDisplayName();
            case "DD":
                return STPodCategory.deliveryDoc.getDisplayName();
            case "DO":
                return STPodCategory.deliveryOther.getDisplayName();
            case "DH":
                return STPodCategory.deliveryChassis.getDisplayName();
            case "DN":
                return STPodCategory.deliverySl.getDisplayName();
            case "DR":
                return STPodCategory.deliveryPor.getDisplayName();
            case "DI":
                return STPodCategory.deliveryLineItem.getDisplayName();
            case "DL":
                return STPodCategory.deliveryPod.getDisplayName();
            case "RO":
                return STPodCategory.driverOther.getDisplayName();
            case "OP":
                return STPodCategory.pickupOsd.getDisplayName();
            case "OD":
                return STPodCategory.deliveryOsd.getDisplayName();
            case "PP":
                return STPodCategory.pickupPod.getDisplayName();
            case "PD":
                return STPodCategory.pickupDoc.getDisplayName();
            case "PS":
                return STPodCategory.pickupSeal.getDisplayName();
            case "PO":
                return STPodCategory.pickupOther.getDisplayName();
            case "PH":
                return STPodCategory.pickupChassis.getDisplayName();
            case "PC":
                return STPodCategory.pickupCargo.getDisplayName();
            case "PN":
                return STPodCategory.pickupSl.getDisplayName();
            case "PR":
                return STPodCategory.pickupPor.getDisplayName();
            case "PI":
                return STPodCategory.pickupLineItem.getDisplayName();
            case "WH":
                return STPodCategory.proveOfReceive.getDisplayName();
            case "WL":
                return STPodCategory.proveOfLoad.getDisplayName();
            case "SP":
                return STPodCategory.pickupSig.getDisplayName();
            case "SD":
                return STPodCategory.deliverySig.getDisplayName();
            default:
                return STPodCategory.driverOther.getDisplayName();
        }
    }

    /**
     * The last path segment is split on dots into shipment number, shipment id and then a part
     * made of a two-letter category code followed by a date. Pattern.quote is needed because split
     * takes a regex, and a bare "." would match every character. For example, "dir/N1.S1.PCx.jpg"
     * gives shipmentNbr "N1", shipmentId "S1" and the pickupCargo display name; the date "x" fails
     * to parse, so no date key is added.
     */
    public static Map<STPodFileNamePart, String> parsePodPath(String path) {
        String[] segments = path.split(Pattern.quote("/"));
        String file = segments[segments.length - 1];
        String[] fileSegments = file.split(Pattern.quote("."));
        Map<STPodFileNamePart, String> pathParts = new HashMap<>();
        pathParts.put(STPodFileNamePart.shipmentNbr, fileSegments[0]);
        if (fileSegments.length > 1) {
            pathParts.put(STPodFileNamePart.shipmentId, fileSegments[1]);
        }
        if (fileSegments.length > 2) {
            // Requires the third segment to have at least two characters for the category code.
            pathParts.put(STPodFileNamePart.category, getPodCategoryCode(fileSegments[2].substring(0, 2)));
            String dateString = fileSegments[2].substring(2);
            try {
                // The date is parsed with the file-name format, converted to an event date and
                // stored as "date time" joined by a space. On ParseException only the date key is
                // missing; the parts already added are still returned.
                Date date = STDateUtils.getFileNameDateFormat().parse(dateString);
                STEventDate local = STDateUtils.getEventDateWithDate(date);
                Pair<String, String> dateTime = STDateUtils.getDateTimeFormatted(local);
                pathParts.put(STPodFileNamePart.date, String.format("%s %s", dateTime.first, dateTime.second));
            } catch (ParseException ex) {
                Log.e(TAG, "parsePodPath: IKT-error parsing date", ex);
            }
        }
        return pathParts;
    }

    private static STPodCategory podCategory(STShipmentPhotoEntity shipmentPhotoEntity) {
        return podCategory(shipmentPhotoEntity.getCategory());
    }

    /**
     * Null or empty input is mapped to driverOther's display name before STPodCategory.fromString.
     */
    public static STPodCategory podCategory(String categoryString) {
        if (categoryString == null || categoryString.isEmpty()) {
            categoryString = STPodCategory.driverOther.getDisplayName();
        }
        return STPodCategory.fromString(categoryString);
    }

    /**
     * Falls back to created in two cases: when the stored status is null or empty, and when
     * fromString returns null for an unrecognized value.
     */
    public static STPodStatus podStatus(STShipmentPhotoEntity shipmentPhotoEntity) {
        String statusString = shipmentPhotoEntity.getStatus();
        if (statusString == null || statusString.isEmpty()) {
            statusString = STPodStatus.created.getDisplayName();
        }
        STPodStatus ePodStatus = STPodStatus.fromString(statusString);
        if (ePodStatus == null) {
            ePodStatus = STPodStatus.created;
        }
        return ePodStatus;
    }

    /**
     * Each photo type maps to one label key. podPhoto and any type not listed both use
     * "pod_photo".
     */
    public static String getPhotoTitleForPhotoType(STPhotoType photoType) {
        switch (photoType) {
            case doc:
                return STLabelProvider.getInstance().getStringValue("document_photo");
            case osd:
                return STLabelProvider.getInstance().getStringValue("osd_photo");
            case seal:
                return STLabelProvider.getInstance().getStringValue("seal_photo");
            case chassis:
                return STLabelProvider.getInstance().getStringValue("chassis_photo");
            case cargo:
                return STLabelProvider.getInstance().getStringValue("cargo_photo");
            case event:
                return STLabelProvider.getInstance().getStringValue("event_photo");
            case other:
                return STLabelProvider.getInstance().getStringValue("other_photo");
            case attempt:
                return STLabelProvider.getInstance().getStringValue("attempt_photo");
            case sl:
                return STLabelProvider.getInstance().getStringValue("sl_photo");
            case por:
                return STLabelProvider.getInstance().getStringValue("por_photo");
            case lineItem:
                return STLabelProvider.getInstance().getStringValue("line_item_photo");
            case podPhoto:
            default:
                return STLabelProvider.getInstance().getStringValue("pod_photo");
        }
    }

    /**
     * Null and empty types use the event photo label. "sigPhoto" is checked before the enum lookup
     * and read through STLabelProvider.label.
     */
    public static String podTitleForType(String type) {
        if (type == null) {
            return STLabelProvider.getInstance().getStringValue("event_photo");
        } else if (type.isEmpty()) {
            return STLabelProvider.getInstance().getStringValue("event_photo");
        } else if (type.equals("sigPhoto")) {
            return STLabelProvider.label("sig_photo");
        } else {
            // valueOf matches the exact, case-sensitive constant name and throws for anything
            // else; that exception is logged and the title falls back to the event photo label.
            try {
                STPhotoType photoType = STPhotoType.valueOf(type);
                return getPhotoTitleForPhotoType(photoType);
            } catch (Exception ex) {
                Log.e(TAG, "podTitleForType: IKT-error getting photo type", ex);
                return STLabelProvider.getInstance().getStringValue("event_photo");
            }
        }
    }
}
