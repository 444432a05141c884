/*
 * Extracts shipment, driver and reference fields from a plain-text transcript of a shipping
 * document and builds a shipment-creation request from them. The constructor fills
 * createShipmentInfo with default quantity and unit values. parseTranscript() then runs three
 * lists of regular expressions over the transcript, stores the captured values in tagDictionary,
 * and finally calls updateCreateShipmentInfo(). That step copies the values into
 * createShipmentInfo, together with the user from STUserPreference as driver, a pickup and
 * delivery date and a list of references, but only when a non-empty shipment number was captured.
 * Until parseTranscript() has run, createShipmentInfo holds only the defaults.
 */
package com.fenvitix.single.handler.bol

import android.util.Log

import com.fenvitix.single.data.local.entity.dispatch.STDispatchDriverEntity
import com.fenvitix.single.data.model.shipment.create.STCreateShipmentAddress
import com.fenvitix.single.data.model.shipment.create.STCreateShipmentInfo
import com.fenvitix.single.data.model.shipment.info.STShipmentReference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.utils.STDateUtils

import java.text.ParseException
import java.util.Date

/**
 * The transcript is fixed for the object's lifetime. tagDictionary and createShipmentInfo are
 * public and mutable, so callers read the results from them after calling parseTranscript().
 */
class STBolDocumentHandler(val transcript: String) {
    /**
     * Starts with the defaults from init. updateCreateShipmentInfo() overwrites most fields, but
     * it keeps qty at "1" when no skids value was captured, and only init sets qtyUom and volUom.
     */
    var createShipmentInfo = STCreateShipmentInfo()
    /**
     * Keys are the tag names from the three tag lists plus transponderNbr. A key stays absent
     * until some matching pattern writes it, and lookups of absent keys give null, which reaches
     * createShipmentInfo as is. No pattern writes the shipperCountry, shipperCountryCd, csnCountry
     * or csnCountryCd keys read later, so their defaults apply unless a caller puts them in the
     * map.
     */
    var tagDictionary: MutableMap<String, String> = mutableMapOf<String, String>()
    /**
     * These tags are looked up by group name, so every shipment pattern must declare a named group
     * for each of these fourteen tags; a missing one makes indexOf return -1 and the lookup in
     * parseTranscript() throws.
     */
    val shipmentTags = listOf(
        "shipmentNbr",
        "shipperName", "shipperAddr", "sealNbr", "shipmentDt",
        "csnName", "csnAddr",
        "shipperCity", "csnCity",
        "shipperState", "shipperZip",
        "csnState", "csnZip",
        "instructions"
    )
    /**
     * These tags are matched by position, so the first four groups of every driver pattern must
     * appear in exactly this order.
     */
    val driverTags = listOf("commodity", "weight", "driverName", "driverPhone")
    /**
     * These tags are also matched by position, and every reference pattern declares exactly these
     * five groups in this order.
     */
    val referenceTags = listOf("prtNbr", "skids", "scacNbr", "trailerNbr", "tractorNbr")
    /**
     * Each entry of shipmentTags takes the value captured by the group of the same name, and
     * groups not named in shipmentTags are dropped. The lazy .*? groups only split
     * correctly when each label directly follows the previous value in the transcript.
     */
    val shipmentNbrPatterns = listOf(
        "BOL Number\\s?:?\\s?(?<shipmentNbr>.*?)" +
            "Shipper Name\\s?:?\\s?(?<shipperName>.*?)" +
            "Shipper Address\\s?:?\\s?(?<shipperAddr>.*?)" +
            "Seal Number\\s?:?\\s?(?<sealNbr>.*?)" +
            "Date\\s?:?\\s?(?<shipmentDt>.*?)" +
            "Consignee Name\\s?:?\\s?(?<csnName>.*?)" +
            "Consignee Address\\s?:?\\s?(?<csnAddr>.*?)" +
            "Shipper City\\s?:?\\s?(?<shipperCity>.*?)" +
            "Consignee City\\s?:?\\s?(?<csnCity>.*?)" +
            "Shipper State, Zip\\s?:?\\s?(?<shipperState>.*?),(?<shipperZip>.*?)" +
            "Consignee State, Zip\\s?:?\\s?(?<csnState>.*?),(?<csnZip>.*?)" +
            "NOTE.*?Special Instructions\\s?:?\\s?(?<instructions>.*?)Call",
        "BOL Number\\s?:?\\s?(?<shipmentNbr>.*?)" +
            "Seal Number\\s?:?\\s?(?<sealNbr>.*?)" +
            "Date\\s?:?\\s?(?<shipmentDt>.*?)" +
            "Shipper Name\\s?:?\\s?(?<shipperName>.*?)" +
            "Consignee Name\\s?:?\\s?(?<csnName>.*?)" +
            "Shipper Address\\s?:?\\s?(?<shipperAddr>.*?)" +
            "Consignee Address\\s?:?\\s?(?<csnAddr>.*?)" +
            "Shipper City\\s?:?\\s?(?<shipperCity>.*?)" +
            "Shipper State, Zip\\s?:?\\s?(?<shipperState>.*?),(?<shipperZip>.*?)" +
            "Consignee City\\s?:?\\s?(?<csnCity>.*?)" +
            "Consignee State, Zip\\s?:?\\s?(?<csnState>.*?),(?<csnZip>.*?)" +
            "NOTE.*?Special Instructions\\s?:?\\s?(?<instructions>.*?)Call",
        "BOL Number\\s?:?\\s?(?<shipmentNbr>.*?)" +
            "Seal Number\\s?:?\\s?(?<sealNbr>.*?)" +
            "Date\\s?:?\\s?(?<shipmentDt>.*?)" +
            "Shipper Name\\s?:?\\s?(?<shipperName>.*?)" +
            "Consignee Name\\s?:?\\s?(?<csnName>.*?)" +
            "Shipper Address\\s?:?\\s?(?<shipperAddr>.*?)" +
            "Consignee Address\\s?:?\\s?(?<csnAddr>.*?)" +
            "Shipper City\\s?:?\\s?(?<shipperCity>.*?)" +
            "Consignee City\\s?:?\\s?(?<csnCity>.*?)" +
            "Shipper State, Zip\\s?:?\\s?(?<shipperState>.*?),(?<shipperZip>.*?)" +
            "Consignee State, Zip\\s?:?\\s?(?<csnState>.*?),(?<csnZip>.*?)" +
            "NOTE.*?Special Instructions\\s?:?\\s?(?<instructions>.*?)Call",
        "LADING" +
            "(?<shipmentDt>.*?)Original.*?Estes Number\\s?:?\\s?" +
            "(?<shipmentNbr>.*?)Seal Number\\s?:?\\s?" +
            "(?<sealNbr>.*?)Trailer Number\\s?:?\\s?" +
            "(?<trailerNbr>.*?)Shipper Name\\s?:?\\s?" +
            "(?<shipperName>.*?)Consignee Name\\s?:?\\s?" +
            "(?<csnName>.*?)Shipper Address\\s?:?\\s?" +
            "(?<shipperAddr>.*?)Consignee Address\\s?:?\\s?" +
            "(?<csnAddr>.*?)Shipper City\\s?:?\\s?" +
            "(?<shipperCity>.*?)Consignee City\\s?:?\\s?" +
            "(?<csnCity>.*?)Shipper State\\s?:?\\s?" +
            "(?<shipperState>.*?)Consignee State\\s?:?\\s?" +
            "(?<csnState>.*?)Shipper Zip Code\\s?:?\\s?" +
            "(?<shipperZip>.*?)Consignee Zip Code\\s?:?\\s?" +
            "(?<csnZip>.*?)NOTE.*?Special Instructions\\s?:?\\s?" +
            "(?<instructions>.*?)Call"
    )
    /**
     * The first four captured values are kept in driverTags order; a fifth captured value is
     * stored as transponderNbr.
     */
    val driverPatterns = listOf(
        "(?<commodity>[A-Z]+)" +
            "(?<weight>[0-9]*.LBS)" +
            "(?<driverName>.*?)" +
            "(?<driverPhone>\\(?\\d{3}\\)?[- ]?\\d{3}[- ]?\\d{4})",
        "Commodit[a-z]:" +
            "(?<commodity>.*?)" +
            "Weight:" +
            "(?<weight>.*?)" +
            "\\s?.bsDriver Name:" +
            "(?<driverName>.*?)Driver Phone #:" +
            "(?<driverPhone>.*?)Transponder #:" +
            "(?<transponderNbr>.*?)The",
        "Transponder #:" +
            "(?<commodity>[A-Za-z]*)" +
            "(?<weight>.*?)" +
            "\\s?.bs" +
            "(?<driverName>[A-Za-z].*?)" +
            "(?<driverPhone>\\d{10})" +
            "(?<transponderNbr>\\d{5})" +
            "The"
    )
    /**
     * Example with the second pattern: "Load Seq #: 12Skids: 3Carrier SCAC: ABCDTrailer Number:
     * T1Tractor Number: 12345The" gives prtNbr "12", skids "3", scacNbr "ABCD", trailerNbr "T1"
     * and tractorNbr "12345". Each optional \s?:?\s? absorbs the ": " after its label, and each
     * lazy group stops at the next label.
     */
    val referencePatterns = listOf(
        "Tractor Number:" +
            "(?<prtNbr>.*?)" +
            "(?<skids>\\d?)" +
            "(?<scacNbr>[A-Z]{4})" +
            "(?<trailerNbr>.*?)" +
            "(?<tractorNbr>\\d{5})" +
            "Commo",
        "Load Seq #\\s?:?\\s?" +
            "(?<prtNbr>.*?)Skids\\s?:?\\s?" +
            "(?<skids>\\d?)Carrier SCAC\\s?:?\\s?" +
            "(?<scacNbr>[A-Z]{4})Trailer Number\\s?:?\\s?" +
            "(?<trailerNbr>.*?)Tractor Number\\s?:?\\s?" +
            "(?<tractorNbr>\\d{5})The",
        "Tractor Number\\s?:?\\s?" +
            "(?<prtNbr>.*?)" +
            "(?<skids>\\d?)" +
            "(?<scacNbr>[A-Z]{4})" +
            "(?<trailerNbr>.*?)" +
            "(?<tractorNbr>\\d{5})" +
            "The",
        "PTR Number\\s?:?\\s?" +
            "(?<prtNbr>.*?)Skids\\s?:?\\s?" +
            "(?<skids>.*?)Carrier SCAC\\s?:?\\s?" +
            "(?<scacNbr>.*?)Trailer Number\\s?:?\\s?" +
            "(?<trailerNbr>.*?)Tractor Number\\s?:?\\s?" +
            "(?<tractorNbr>.*?)See"
    )

    /**
     * Runs after the property initializers above, so createShipmentInfo already exists when its
     * defaults are set.
     */
    init {
        initiateCreateShipmentInfo()
    }

    /**
     * Returns false before parseTranscript() runs, because tagDictionary is still empty.
     * Afterwards the result depends on whether the last shipment pattern that matched captured a
     * non-empty shipment number.
     */
    fun getBolParsingSuccessful(): Boolean {
        return transcript != "" && !tagDictionary["shipmentNbr"].isNullOrEmpty()
    }

    /**
     * Only the addresses and unit fields are preset here. A successful update replaces both
     * addresses and resets wtUom, so after that only qtyUom, volUom and possibly qty still come
     * from here.
     */
    private fun initiateCreateShipmentInfo() {
        createShipmentInfo.shipper = STCreateShipmentAddress()
        createShipmentInfo.consignee = STCreateShipmentAddress()
        createShipmentInfo.qty = "1"
        createShipmentInfo.qtyUom = "Skid"
        createShipmentInfo.wtUom = "LBS"
        createShipmentInfo.volUom = "LBM"
    }

    /**
     * Each pattern is tried with find(), so a match may start anywhere in the transcript, and
     * every pattern runs even after an earlier one matched. Without DOT_MATCHES_ALL a dot does not
     * cross line breaks, so a labelled run only matches when it contains none. tagDictionary is
     * never cleared, so a second call keeps keys from the first call that no pattern rewrites.
     */
    fun parseTranscript() {
        // Shipment groups are assigned to the tags by name, driver and reference groups by position; later matching patterns overwrite earlier values
        shipmentNbrPatterns.forEach { pattern ->
            Regex(pattern).find(transcript)?.let { matchResult: MatchResult ->
                val matchValues = matchResult.destructured.toList()
                // Every matching pattern rewrites all of its tags, empty captures included,
                // so a later match can blank a value found earlier.
                val groupNames = Regex("\\(\\?<(\\w+)>").findAll(pattern).map { it.groupValues[1] }.toList()
                // Group names are read from the pattern text in order of appearance, which equals
                // the capture numbering because these patterns have no unnamed groups. Example
                // with the fourth pattern: groupNames starts [shipmentDt, shipmentNbr, sealNbr,
                // trailerNbr, …], so shipmentNbr takes matchValues[1]. The unused trailerNbr is
                // skipped.
                shipmentTags.forEach { group: String ->
                    tagDictionary[group] = matchValues[groupNames.indexOf(group)]
                }
            }
        }

        // Only the first driver pattern has four groups; the other two capture transponderNbr as a
        // fifth.
        driverPatterns.forEach { pattern ->
            Regex(pattern).find(transcript)?.let { matchResult: MatchResult ->
                val matchValues = matchResult.destructured.toList()
                driverTags.forEachIndexed { index: Int, group: String ->
                    tagDictionary[group] = matchValues[index]
                }
                // For the four-group pattern getOrNull(4) is null, so any transponderNbr already
                // stored is left untouched.
                matchValues.getOrNull(driverTags.size)?.let { tagDictionary["transponderNbr"] = it }
            }
        }

        // No reference tag is also a shipment tag, so this loop cannot overwrite values from the
        // first loop. This is also the only place trailerNbr is stored.
        referencePatterns.forEach { pattern ->
            Regex(pattern).find(transcript)?.let { matchResult: MatchResult ->
                val matchValues = matchResult.destructured.toList()
                referenceTags.forEachIndexed { index: Int, group: String ->
                    tagDictionary[group] = matchValues[index]
                }
            }
        }

        Log.d(TAG, "parseTranscript: tagDictionary: $tagDictionary")
        // Runs last so that the conversion sees the values from all three lists.
        updateCreateShipmentInfo()
    }

    /**
     * Does nothing when parsing failed. createShipmentInfo then keeps its defaults or the values
     * from an earlier successful call.
     */
    private fun updateCreateShipmentInfo() {
        if (getBolParsingSuccessful()) {
            createShipmentInfo.shipmentNbr = tagDictionary["shipmentNbr"]
            // The shipment number also serves as the customer reference.
            createShipmentInfo.customerReference = tagDictionary["shipmentNbr"]
            val user = STUserPreference.getUserDetails()
            // The driver is built from the user stored in STUserPreference and is marked as
            // assigned and selected.
            createShipmentInfo.driver = STDispatchDriverEntity().apply {
                _id = user._id
                name = user.name
                phone = user.phone
                isAssigned = true
                isSelected = true
            }
            // The captured date is read with the BOL format and written back in the standard
            // format. Pickup and delivery then both use that string.
            val standardDateFormat = STDateUtils.getStandardDateFormat()
            val bolDateFormatter = STDateUtils.getBolDateFormat()
            // Falls back to today's date when no date was captured or bolDateFormatter returns
            // null or cannot parse it.
            var formattedShipmentDate = standardDateFormat.format(Date())
            val bolShipmentDate = tagDictionary["shipmentDt"]
            if (!bolShipmentDate.isNullOrEmpty()) {
                try {
                    val bolShipmentDateObject = bolDateFormatter.parse(bolShipmentDate)
                    if (bolShipmentDateObject != null) {
                        formattedShipmentDate = standardDateFormat.format(bolShipmentDateObject)
                    }
                } catch (e: ParseException) {
                    Log.d(TAG, "updateCreateShipmentInfo: unparsable date: $bolShipmentDate")
                }
            }
            createShipmentInfo.pickupDate = formattedShipmentDate
            // Pickup and delivery share one date, each with a window covering the whole day from
            // 00:00 to 23:59.
            createShipmentInfo.pickupStartTime = "00:00"
            createShipmentInfo.pickupEndTime = "23:59"
            createShipmentInfo.deliveryDate = formattedShipmentDate
            createShipmentInfo.deliveryStartTime = "00:00"
            createShipmentInfo.deliveryEndTime = "23:59"
            // A new address object replaces the empty one from init, and any tag that was not
            // captured leaves its field null.
            createShipmentInfo.shipper =
                STCreateShipmentAddress().apply {
                    name = tagDictionary["shipperName"]
                    address = tagDictionary["shipperAddr"]
                    city = tagDictionary["shipperCity"]
                    state = tagDictionary["shipperState"]
                    zip = tagDictionary["shipperZip"]
                    // The ?: fallback applies only to an absent or null key; a stored empty string
                    // would be kept.
                    country = tagDictionary["shipperCountry"] ?: "USA"
                    countryCd = tagDictionary["shipperCountryCd"] ?: "US"
                }

            createShipmentInfo.consignee =
                STCreateShipmentAddress().apply {
                    name = tagDictionary["csnName"]
                    address = tagDictionary["csnAddr"]
                    city = tagDictionary["csnCity"]
                    state = tagDictionary["csnState"]
                    zip = tagDictionary["csnZip"]
                    country = tagDictionary["csnCountry"] ?: "USA"
                    countryCd = tagDictionary["csnCountryCd"] ?: "US"
                }

            // An empty value can occur because skids is \d? in three reference patterns; in that
            // case qty stays at the default "1".
            if (!tagDictionary["skids"].isNullOrEmpty()) {
                createShipmentInfo.qty = tagDictionary["skids"]
            }
            // The weight is stored as captured. With the first driver pattern the weight group
            // includes its unit, so an input of "1200 LBS" gives wt "1200 LBS".
            createShipmentInfo.wt = tagDictionary["weight"]
            createShipmentInfo.wtUom = "LBS"
            createShipmentInfo.commodity = tagDictionary["commodity"]
            createShipmentInfo.deliveryNotes = tagDictionary["instructions"]
            // Each non-empty tag becomes a reference keyed by its upper-cased name, for example
            // scacNbr becomes SCACNBR. The list order is PRTNBR, SCACNBR, TRAILERNBR, TRACTORNBR,
            // then TRANSPONDERNBR and SEALNBR.
            val references = ArrayList<STShipmentReference>()
            // Skids are used as the quantity, not as a reference
            referenceTags.filter { it != "skids" }.forEach { refTag: String ->
                if (!tagDictionary[refTag].isNullOrEmpty()) {
                    references.add(
                        STShipmentReference(
                            k = refTag.uppercase(),
                            v = tagDictionary[refTag]
                        )
                    )
                }
            }
            // transponderNbr and sealNbr are not in referenceTags, so they are added separately
            // under the same non-empty rule.
            if (!tagDictionary["transponderNbr"].isNullOrEmpty()) {
                references.add(
                    STShipmentReference(
                        k = "transponderNbr".uppercase(),
                        v = tagDictionary["transponderNbr"]
                    )
                )
            }
            if (!tagDictionary["sealNbr"].isNullOrEmpty()) {
                references.add(
                    STShipmentReference(
                        k = "sealNbr".uppercase(),
                        v = tagDictionary["sealNbr"]
                    )
                )
            }
            // Replaces any reference list from an earlier call instead of appending to it.
            createShipmentInfo.references = references
        }
    }

    companion object {
        /**
         * Log tag used for the debug output of parseTranscript() and updateCreateShipmentInfo().
         */
        const val TAG = "STBolDocumentHandler"
    }
}
