/*
 * Validates shipping-container numbers by their check digit and turns four-character size-type
 * codes into STShipmentContainer objects. getContainerByType first swaps an unlisted code for a
 * listed one by similarity, then prefers a matching entry from the container list cached in shared
 * preferences as '|'-separated JSON, and only if none matches decodes the code itself through the
 * length, height and description maps. When STSystemUtils.isFMS is true, descriptions are replaced
 * by the short labels of containerDescriptionForFMS. The lookup tables are built as new
 * collections on every call, so callers can change what they receive without affecting later
 * calls.
 */
package com.fenvitix.single.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STPredicate;
import com.fenvitix.single.data.model.shipment.info.STShipmentContainer;
import com.fenvitix.single.pref.STShareDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class STContainerUtil {

    private static final String TAG = "STContainerUtil";

    /**
     * Precondition: containerNbr must be non-null, since trim() runs before any null check. Spaces
     * anywhere are removed and letters upper-cased, so "csqu 305438 3" is checked as CSQU3054383:
     * eleven characters, calculateCheckDigit over the first ten gives "3", which equals the last
     * character, so the result is true.
     */
    public static boolean isValidContainerNbr(String containerNbr) {
        Log.d(TAG, "isValidContainerNbr: IKT-container nbr: " + containerNbr);
        containerNbr = containerNbr.trim()
                .replace(" ", "")
                .toUpperCase();

        boolean isValid = false;
        // The pattern accepts ten or eleven characters, but the length test keeps only eleven,
        // because the eleventh is the check digit compared below.
        if (isValidContainerNbrChar(containerNbr) && containerNbr.length() == 11) {
            String checkDigit = containerNbr.substring(10, 11);
            String calculatedCheckDigit = calculateCheckDigit(containerNbr);
            // calculateCheckDigit returns null only for strings under ten characters, which the
            // length test already excludes, so in practice only the equality decides.
            if (calculatedCheckDigit != null && calculatedCheckDigit.equals(checkDigit)) {
                isValid = true;
            }
        }
        return isValid;
    }

    private static boolean isValidContainerNbrChar(String containerNbr) {
        // Anchored at both ends, so any character outside A-Z and 0-9, lowercase included, rejects
        // the whole string.
        Pattern pattern = Pattern.compile("^[A-Z0-9]{10,11}$");
        if (containerNbr == null) {
            return false;
        }
        Matcher matcher = pattern.matcher(containerNbr);
        return matcher.matches();
    }

    // Weighted sum of the first ten characters (weight 2^position), modulo 11.
    public static String calculateCheckDigit(String containerNbr) {
        // Under ten characters gives null. Exactly ten is summed as is; eleven loses its check
        // digit below; longer input keeps all but its last character in the sum.
        if (containerNbr.length() < 10) {
            return null;
        }
        int checkDigit;
        double sum = 0;
        if (containerNbr.length() > 10) {
            containerNbr = containerNbr.substring(0, containerNbr.length() - 1);
        }
        // Worked example for CSQU305438: values C=13, S=30, Q=28, U=32 and the digits 3,0,5,4,3,8
        // times weights 1,2,4,...,512 give 13+60+112+256+48+0+320+512+768+4096 = 6185, and 6185 %
        // 11 = 3.
        for (int i = 0; i < containerNbr.length(); i++) {
            int multiplier = (int) Math.pow(2, i);
            String character = containerNbr.substring(i, i + 1);

            Integer value = 0;
            // Characters absent from checkDigitCharCodeMap, such as lowercase letters when this is
            // called directly, add 0 instead of failing.
            if (character != null && checkDigitCharCodeMap().get(character) != null) {
                value = checkDigitCharCodeMap().get(character);
            }
            sum = sum + value * multiplier;
        }

        // The cast applies to sum before the modulo, so the remainder is an int from 0 to 10 and
        // is returned as its decimal string.
        checkDigit = (int) sum % 11;
        return String.valueOf(checkDigit);
    }

    /**
     * Only the four codes listed get their own labels; every other code takes the default label
     * 20'.
     */
    private static String containerDescriptionForFMS(String isoCode) {
        String containerDescription;
        switch (isoCode) {
            case "22G1":
                containerDescription = "20'";
                break;
            case "42G1":
                containerDescription = "40' Standard";
                break;
            case "45G1":
                containerDescription = "40' High Cube";
                break;
            case "L5G1":
                containerDescription = "45' High Cube";
                break;
            default:
                containerDescription = "20'";
                break;
        }

        return containerDescription;
    }

    /**
     * Reads the "containers_list" value from the "SENSOR_TRANSPORT_SP" store and parses it anew on
     * every call, so the returned objects are fresh and changing them does not alter the stored
     * text. Null or empty data gives an empty list.
     */
    public static List<STShipmentContainer> retrieveContainers() {
        List<STShipmentContainer> result = new ArrayList<>();
        String cacheData = STShareDataUtils.getSharedStringData(STMainApplication.getInstance(),
                "SENSOR_TRANSPORT_SP", "containers_list");
        if (cacheData != null && !cacheData.equals("")) {

            // String.split takes a regex, where a bare "|" is an empty alternation that would
            // split between every character; Pattern.quote makes it a literal separator.
            String[] containerStringArray = cacheData.split(Pattern.quote("|"));
            Gson gson = new Gson();
            for (String containerString : containerStringArray) {
                // Each segment must be JSON for one STShipmentContainer; a malformed segment makes
                // Gson throw and aborts the whole read.
                result.add(gson.fromJson(containerString, STShipmentContainer.class));
            }
        }
        return result;
    }

    public static STShipmentContainer getContainerByType(String containerType) {
        // Codes in containerIsoSizeTypeList skip the similarity search; any other code is replaced
        // by the first listed code scoring above 0.5, or kept as given when none does.
        if (!containerIsoSizeTypeList().contains(containerType)) {
            Log.d(TAG, "getContainerByType: IKT-container type is not listed on standard ISO 6346, trying to find similarity...");
            String similarIsoSize = findSimilarIsoSize(containerType);
            if (similarIsoSize != null) {
                Log.d(TAG, "getContainerByType: IKT-found similar iso size of " + containerType + " to " + similarIsoSize);
                containerType = similarIsoSize;
            } else {
                Log.d(TAG, "getContainerByType: IKT-no similarity found!!!");
            }
        } else {
            Log.d(TAG, "getContainerByType: IKT-container type is listed in std iso size");
        }

        // A cached entry whose code equals the possibly replaced type wins over decoding; with
        // duplicates, the first in cache order is taken.
        List<STShipmentContainer> containerList = retrieveContainers();
        if (containerList.size() > 0) {
            // Copied into a final local because the lambda can only capture effectively final
            // variables, and containerType may have been reassigned above.
            final String containerCode = containerType;
            STPredicate<STShipmentContainer> isValidContainer =
                    container ->
                            container.getCode() != null
                                    && container.getCode().equals(containerCode);
            List<STShipmentContainer> containerFilteredList =
                    new ArrayList<>(STUtils.filter(containerList, isValidContainer));
            if (containerFilteredList.size() > 0) {
                STShipmentContainer shipmentContainer = containerFilteredList.get(0);
                // In FMS mode the cached description is overwritten with the short label; this
                // changes only the freshly parsed object returned here.
                if (STSystemUtils.isFMS(STMainApplication.getInstance())) {
                    shipmentContainer.setDesc(containerDescriptionForFMS(containerType));
                }
                return shipmentContainer;
            }
        }

        // Decoding needs at least four characters, or substring throws
        // StringIndexOutOfBoundsException; if any of the three parts has no entry in its map, the
        // result is null. Example: "22R9" decodes length and height, but "R9" has no description,
        // so it yields null unless the cache holds it.
        if (containerLengthCodeMap().get(containerType.substring(0, 1)) == null
                || containerHeightCodeMap().get(containerType.substring(1, 2)) == null
                || containerDescriptionCodeMap().get(containerType.substring(2, 4)) == null) {
            return null;
        }
        String lengthDesc = containerLengthCodeMap().get(containerType.substring(0, 1));
        String heightDesc = containerHeightCodeMap().get(containerType.substring(1, 2));
        String description = containerDescriptionCodeMap().get(containerType.substring(2, 4));

        // Example for "22G1": length "2" gives 20' and height "2" gives 8'6", so the size is
        // 20'/8'6" and the description reads "Length: 20', height: 8'6", characteristic: General -
        // Passive vents at upper part of cargo space - 20'/8'6"".
        String containerSize = String.format("%s/%s", lengthDesc, heightDesc);
        String containerDesc =
                String.format(
                        "Length: %s, height: %s, characteristic: %s - %s",
                        lengthDesc, heightDesc, description, containerSize);

        // In FMS mode the long description is dropped in favour of containerDescriptionForFMS,
        // while the size string is kept.
        containerDesc =
                STSystemUtils.isFMS(STMainApplication.getInstance())
                        ? containerDescriptionForFMS(containerType)
                        : containerDesc;
        // The returned code is the possibly replaced type, not necessarily the string the caller
        // passed in.
        return new STShipmentContainer(containerType, containerDesc, containerSize);
    }

    /**
     * Every code passed in is already listed, so no similarity replacement happens; codes that
     * resolve to null are logged and left out, and the output keeps the list order.
     */
    public static List<STShipmentContainer> createContainerList() {
        List<String> codeList = containerIsoSizeTypeList();
        List<STShipmentContainer> containerList = new ArrayList<>();
        for (String code : codeList) {
            STShipmentContainer container = getContainerByType(code);
            if (container != null) {
                containerList.add(container);
            } else {
                Log.d(TAG, "createContainerList: IKT-container for code " + code + " is null!!");
            }
        }
        return containerList;
    }

    /**
     * Order matters: findSimilarIsoSize returns the first entry above its threshold, so earlier
     * codes such as the four at the top are chosen over later ones that also pass, and
     * createContainerList emits containers in this order.
     */
    public static List<String> containerIsoSizeTypeList() {
        List<String> containerList = new ArrayList<>();
        containerList.add("22G1");
        containerList.add("42G1");
        containerList.add("45G1");
        containerList.add("L5G1");

        containerList.add("20G0");
        containerList.add("20G1");
        containerList.add("20H0");
        containerList.add("20P1");
        containerList.add("20T3");
        containerList.add("20T4");
        containerList.add("20T5");
        containerList.add("20T6");
        containerList.add("20T7");
        containerList.add("20T8");
        containerList.add("20T0");
        containerList.add("20T1");
        containerList.add("20T2");
        containerList.add("22B0");
        containerList.add("22G0");
        containerList.add("22H0");
        containerList.add("22P3");
        containerList.add("22P8");
        containerList.add("22P9");
        containerList.add("22P1");
        containerList.add("22P7");
        containerList.add("22R9");
        containerList.add("22R7");
        containerList.add("22R1");
        containerList.add("22S1");
        containerList.add("22T3");
        containerList.add("22T4");
        containerList.add("22T5");
        containerList.add("22T6");
        containerList.add("22T7");
        containerList.add("22T8");
        containerList.add("22T0");
        containerList.add("22T1");
        containerList.add("22T2");
        containerList.add("22U6");
        containerList.add("22U1");
        containerList.add("22V0");
        containerList.add("22V2");
        containerList.add("22V3");
        containerList.add("25G0");
        containerList.add("26G0");
        containerList.add("26H0");
        containerList.add("28T8");
        containerList.add("28U1");
        containerList.add("28V0");
        containerList.add("29P0");
        containerList.add("2EG0");
        containerList.add("42G0");
        containerList.add("42H0");
        containerList.add("42P3");
        containerList.add("42P9");
        containerList.add("42P1");
        containerList.add("42P6");
        containerList.add("42R9");
        containerList.add("42R3");
        containerList.add("42R1");
        containerList.add("42S1");
        containerList.add("42T5");
        containerList.add("42T6");
        containerList.add("42T8");
        containerList.add("42T2");
        containerList.add("42U6");
        containerList.add("42U1");
        containerList.add("45B3");
        containerList.add("45G0");
        containerList.add("45P3");
        containerList.add("45P8");
        containerList.add("45R9");
        containerList.add("45R1");
        containerList.add("45U1");
        containerList.add("45U6");
        containerList.add("46H0");
        containerList.add("48T8");
        containerList.add("49P0");
        containerList.add("4CG0");
        containerList.add("L0G1");
        containerList.add("L2G1");
        return containerList;
    }

    /**
     * Keyed by the first character of a size-type code; getContainerByType reads it for the length
     * part.
     */
    public static HashMap<String, String> containerLengthCodeMap() {
        HashMap<String, String> result = new HashMap<>();
        result.put("1", "10'");
        result.put("2", "20'");
        result.put("3", "30'");
        result.put("4", "40'");
        result.put("B", "24'");
        result.put("C", "24'6\"");
        result.put("G", "41'");
        result.put("H", "43'");
        result.put("L", "45'");
        result.put("M", "48'");
        result.put("N", "49'");
        return result;
    }

    /**
     * Same keys as containerLengthCodeMap, with the units written out in words.
     */
    public static HashMap<String, String> containerLengthCodeMapVestas() {
        HashMap<String, String> result = new HashMap<>();
        result.put("1", "10 Feet");
        result.put("2", "20 Feet");
        result.put("3", "30 Feet");
        result.put("4", "40 Feet");
        result.put("B", "24 Feet");
        result.put("C", "24 Feet 6 Inches");
        result.put("G", "41 Feet");
        result.put("H", "43 Feet");
        result.put("L", "45 Feet");
        result.put("M", "48 Feet");
        result.put("N", "49 Feet");
        return result;
    }

    /**
     * Keyed by the second character of a size-type code; C, D, E and F map to the same labels as
     * 2, 4, 5 and 6.
     */
    public static HashMap<String, String> containerHeightCodeMap() {
        HashMap<String, String> result = new HashMap<>();
        result.put("0", "8'");
        result.put("2", "8'6\"");
        result.put("4", "9'");
        result.put("5", "9'6\"");
        result.put("6", ">9'6\"");
        result.put("8", "4'3\"");
        result.put("9", "<=4'");
        result.put("C", "8'6\"");
        result.put("D", "9'");
        result.put("E", "9'6\"");
        result.put("F", ">9'6\"");
        return result;
    }

    /**
     * Same keys as containerHeightCodeMap with the units in words; only "5" adds a High Cube note.
     */
    public static HashMap<String, String> containerHeightCodeMapVestas() {
        HashMap<String, String> result = new HashMap<>();
        result.put("0", "8 Feet");
        result.put("2", "8 Feet 6 Inches");
        result.put("4", "9 Feet");
        result.put("5", "9 Feet 6 Inches \"High Cube\"");
        result.put("6", ">9 Feet 6 Inches");
        result.put("8", "4 Feet 3 Inches");
        result.put("9", "<=4 Feet");
        result.put("C", "8 Feet 6 Inches");
        result.put("D", "9 Feet");
        result.put("E", "9 Feet 6 Inches");
        result.put("F", ">9 Feet 6 Inches");
        return result;
    }

    /**
     * Keyed by the third and fourth characters together, so the type letter and its detail digit
     * are looked up as one two-character key.
     */
    public static HashMap<String, String> containerDescriptionCodeMap() {
        HashMap<String, String> result = new HashMap<>();
        result.put("G0", "General - Openings at one or both ends");
        result.put("G1", "General - Passive vents at upper part of cargo space");
        result.put(
                "G2", "General - Openings at one or both ends + full openings on one or both sides");
        result.put(
                "G3",
                "General - Openings at one or both ends + partial openings on one or both sides");
        result.put(
                "V0",
                "Fantainer - Non-mechanical, vents at lower and upper parts of cargo space");
        result.put("V2", "Fantainer - Mechanical ventilation system located internally");
        result.put("V4", "Fantainer - Mechanical ventilation system located externally");
        result.put("R0", "Integral Reefer - Mechanically refrigerated");
        result.put("R1", "Integral Reefer - Mechanically refrigerated and heated");
        result.put("R2", "Integral Reefer - Self-powered mechanically refrigerated");
        result.put("R3", "Integral Reefer - Self-powered mechanically refrigerated and heated");
        result.put(
                "H0",
                "Refrigerated or heated with removable equipment located externally; heat transfer coefficient K=0.4W/M2.K");
        result.put("H1", "Refrigerated or heated with removable equipment located internally");
        result.put(
                "H2",
                "Refrigerated or heated with removable equipment located externally; heat transfer coefficient K=0.7W/M2.K");
        result.put("H5", "Insulated - Heat transfer coefficient K=0.4W/M2.K");
        result.put("H6", "Insulated - Heat transfer coefficient K=0.7W/M2.K");
        result.put("U0", "Open Top - Openings at one or both ends");
        result.put("U1", "Open Top - Idem + removable top members in end frames");
        result.put("U2", "Open Top - Openings at one or both ends + openings at one or both sides");
        result.put("U3", "Open Top - Idem + removable top members in end frames");
        result.put(
                "U4",
                "Open Top - Openings at one or both ends + partial on one and full at other side");
        result.put("U5", "Open Top - Complete, fixed side and end walls ( no doors )");
        result.put("T0", "Tank - Non-dangerous liquids, minimum pressure 0.45 bar");
        result.put("T1", "Tank - Non-dangerous liquids, minimum pressure 1.50 bar");
        result.put("T2", "Tank - Non-dangerous liquids, minimum pressure 2.65 bar");
        result.put("T3", "Tank - Dangerous liquids, minimum pressure 1.50 bar");
        result.put("T4", "Tank - Dangerous liquids, minimum pressure 2.65 bar");
        result.put("T5", "Tank - Dangerous liquids, minimum pressure 4.00 bar");
        result.put("T6", "Tank - Dangerous liquids, minimum pressure 6.00 bar");
        result.put("T7", "Tank - Gases, minimum pressure 9.10 bar");
        result.put("T8", "Tank - Gases, minimum pressure 22.00 bar");
        result.put("T9", "Tank - Gases, minimum pressure to be decided");
        result.put("B0", "Bulk - Closed");
        result.put("B1", "Bulk - Airtight");
        result.put("B3", "Bulk - Horizontal discharge, test pressure 1.50 bar");
        result.put("B4", "Bulk - Horizontal discharge, test pressure 2.65 bar");
        result.put("B5", "Bulk - Tipping discharge, test pressure 1.50 bar");
        result.put("B6", "Bulk - Tipping discharge, test pressure 2.65 bar");
        result.put("P0", "Flat or Bolster - Plain platform");
        result.put("P1", "Flat or Bolster - Two complete and fixed ends");
        result.put(
                "P2", "Flat or Bolster - Fixed posts, either free-standing or with removable top member");
        result.put("P3", "Flat or Bolster - Folding complete end structure");
        result.put(
                "P4",
                "Flat or Bolster - Folding posts, either free-standing or with removable top member");
        result.put("P5", "Flat or Bolster - Open top, open ends (skeletal)");
        result.put(
                "P6",
                "Platform (container): Platform-based container for named cargo. Ship’s gear carrier");
        result.put("P7", "Platform (container): Car carrier");
        result.put("P8", "Platform (container): Timber/pipe carrier");
        result.put("P9", "Platform (container): Coil carrier");
        result.put("S0", "Livestock carrier");
        result.put("S1", "Automobile carrier");
        result.put("S2", "Live fish carrier");
        result.put("U6", "Open-top container: Open topped container with removable hard top");
        return result;
    }

    /**
     * Same keys as containerDescriptionCodeMap; G1, R1, U1, T1 and P1 carry short labels, and the
     * other entries keep the same text.
     */
    public static HashMap<String, String> containerDescriptionCodeMapVestas() {
        HashMap<String, String> result = new HashMap<>();
        result.put("G0", "General - Openings at one or both ends");
        result.put("G1", "General Purpose Container");
        result.put("G2", "General - Openings at one or both ends + full openings on one or both sides");
        result.put("G3", "General - Openings at one or both ends + partial openings on one or both sides");
        result.put("V0", "Fantainer - Non-mechanical, vents at lower and upper parts of cargo space");
        result.put("V2", "Fantainer - Mechanical ventilation system located internally");
        result.put("V4", "Fantainer - Mechanical ventilation system located externally");
        result.put("R0", "Integral Reefer - Mechanically refrigerated");
        result.put("R1", "Refrigerated Container");
        result.put("R2", "Integral Reefer - Self-powered mechanically refrigerated");
        result.put("R3", "Integral Reefer - Self-powered mechanically refrigerated and heated");
        result.put(
                "H0", "Refrigerated or heated with removable equipment located externally; heat transfer coefficient K=0.4W/M2.K");
        result.put("H1", "Refrigerated or heated with removable equipment located internally");
        result.put("H2", "Refrigerated or heated with removable equipment located externally; heat transfer coefficient K=0.7W/M2.K");
        result.put("H5", "Insulated - Heat transfer coefficient K=0.4W/M2.K");
        result.put("H6", "Insulated - Heat transfer coefficient K=0.7W/M2.K");
        result.put("U0", "Open Top - Openings at one or both ends");
        result.put("U1", "Open Top Container");
        result.put("U2", "Open Top - Openings at one or both ends + openings at one or both sides");
        result.put("U3", "Open Top - Idem + removable top members in end frames");
        result.put("U4", "Open Top - Openings at one or both ends + partial on one and full at other side");
        result.put("U5", "Open Top - Complete, fixed side and end walls ( no doors )");
        result.put("T0", "Tank - Non-dangerous liquids, minimum pressure 0.45 bar");
        result.put("T1", "Tank Container");
        result.put("T2", "Tank - Non-dangerous liquids, minimum pressure 2.65 bar");
        result.put("T3", "Tank - Dangerous liquids, minimum pressure 1.50 bar");
        result.put("T4", "Tank - Dangerous liquids, minimum pressure 2.65 bar");
        result.put("T5", "Tank - Dangerous liquids, minimum pressure 4.00 bar");
        result.put("T6", "Tank - Dangerous liquids, minimum pressure 6.00 bar");
        result.put("T7", "Tank - Gases, minimum pressure 9.10 bar");
        result.put("T8", "Tank - Gases, minimum pressure 22.00 bar");
        result.put("T9", "Tank - Gases, minimum pressure to be decided");
        result.put("B0", "Bulk - Closed");
        result.put("B1", "Bulk - Airtight");
        result.put("B3", "Bulk - Horizontal discharge, test pressure 1.50 bar");
        result.put("B4", "Bulk - Horizontal discharge, test pressure 2.65 bar");
        result.put("B5", "Bulk - Tipping discharge, test pressure 1.50 bar");
        result.put("B6", "Bulk - Tipping discharge, test pressure 2.65 bar");
        result.put("P0", "Flat or Bolster - Plain platform");
        result.put("P1", "Platform Container");
        result.put("P2", "Flat or Bolster - Fixed posts, either free-standing or with removable top member");
        result.put("P3", "Flat or Bolster - Folding complete end structure");
        result.put("P4", "Flat or Bolster - Folding posts, either free-standing or with removable top member");
        result.put("P5", "Flat or Bolster - Open top, open ends (skeletal)");
        result.put("P6", "Platform (container): Platform-based container for named cargo. Ship’s gear carrier");
        result.put("P7", "Platform (container): Car carrier");
        result.put("P8", "Platform (container): Timber/pipe carrier");
        result.put("P9", "Platform (container): Coil carrier");
        result.put("S0", "Livestock carrier");
        result.put("S1", "Automobile carrier");
        result.put("S2", "Live fish carrier");
        result.put("U6", "Open-top container: Open topped container with removable hard top");
        return result;
    }

    /**
     * Scores each listed code against containerType with STStringSimilarity and returns the first
     * one above 0.5, so the result depends on list order rather than on the highest score; returns
     * null when none passes.
     */
    private static String findSimilarIsoSize(String containerType) {
        List<String> containerIsoSizeList = containerIsoSizeTypeList();
        for (String item : containerIsoSizeList) {
            double similarityValue = STStringSimilarity.similarity(item, containerType);
            Log.d(
                    TAG,
                    "findSimilarIsoSize: IKT-similarity value for "
                            + item
                            + " and "
                            + containerType
                            + " is "
                            + similarityValue);
            if (similarityValue > 0.5) {
                return item;
            }
        }
        return null;
    }

    /**
     * Digits map to themselves and letters start at 10, but the values skip 11, 22 and 33 (K=21,
     * L=23; U=32, V=34). calculateCheckDigit looks up each character here, and a new map is built
     * on every call.
     */
    public static HashMap<String, Integer> checkDigitCharCodeMap() {
        HashMap<String, Integer> result = new HashMap<>();
        result.put("0", 0);
        result.put("1", 1);
        result.put("2", 2);
        result.put("3", 3);
        result.put("4", 4);
        result.put("5", 5);
        result.put("6", 6);
        result.put("7", 7);
        result.put("8", 8);
        result.put("9", 9);
        result.put("A", 10);
        result.put("B", 12);
        result.put("C", 13);
        result.put("D", 14);
        result.put("E", 15);
        result.put("F", 16);
        result.put("G", 17);
        result.put("H", 18);
        result.put("I", 19);
        result.put("J", 20);
        result.put("K", 21);
        result.put("L", 23);
        result.put("M", 24);
        result.put("N", 25);
        result.put("O", 26);
        result.put("P", 27);
        result.put("Q", 28);
        result.put("R", 29);
        result.put("S", 30);
        result.put("T", 31);
        result.put("U", 32);
        result.put("V", 34);
        result.put("W", 35);
        result.put("X", 36);
        result.put("Y", 37);
        result.put("Z", 38);
        return result;
    }
}
