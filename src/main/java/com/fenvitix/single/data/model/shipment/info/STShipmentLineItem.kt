/*
 * Holds one shipment line item as a mutable, parcelable record and derives display text,
 * serial-number checks and quantity comparisons from its fields. toMaterial maps the item into an
 * STMaterialInfo, carrying over project, damage, dimension, weight and serial data. The quantity
 * checks compare q with updatedQty, and the serial checks compare updatedSerials with updatedQty,
 * so those fields must be filled before the checks mean anything. validSerials depends on the user
 * role reported by STUserPreference, and fallback labels come from STLabelProvider. equals and
 * hashCode look only at the identifying and measurement fields and ignore updatedQty, photos,
 * serials and similar fields.
 */
package com.fenvitix.single.data.model.shipment.info

import android.os.Parcelable
import android.util.Log
import android.util.Pair
import com.google.gson.Gson
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.pref.STUserPreference
import kotlinx.parcelize.Parcelize
import java.util.Locale
import java.util.UUID

/**
 * Every property is a nullable var with a default, so an item can be built empty and filled in
 * later. splitId gets a fresh random UUID for each instance unless a value is passed in.
 */
@Parcelize
class STShipmentLineItem(
    var id: String? = null,
    var q: String? = null,
    var l: String? = null,
    var w: String? = null,
    var h: String? = null,
    var v: String? = null,
    var qUom: String? = null,
    var dUom: String? = null,
    var vUom: String? = null,
    var desc: String? = null,
    var u: Boolean? = false,
    var skuNbr: String? = null,
    var prodDesc: String? = null,
    var osd: STAccessorialEvent? = null,
    var damage: STShipmentLineItemDamage? = null,
    var serial: String? = null,
    var photo: String? = null,
    var photos: List<String>? = null,
    var updatedQty: String? = null,
    var project: STShipmentLineItemProject? = null,
    var ledgerId: String? = null,

    var isAdded: Boolean? = false,
    var isRemoved: Boolean? = false,

    var wt: String? = null,
    var wtUom: String? = null,
    var innerQty: Int? = 0,
    var innerQtyUom: String? = null,
    var outerQty: Int? = 0,
    var outerQtyUom: String? = null,
    var serials: List<String>? = null,
    var isPalletized: Boolean? = false,
    var isSnReq: Boolean? = false,
    var updatedSerials: List<String>? = null,
    var serialsUpdated: Boolean? = false,
    var commodity: String? = null,
    var snSelection: List<String>? = null ,
    var splitable: Boolean? = true,
    var splitted: Boolean? = false,
    var splitId: String? = UUID.randomUUID().toString(),
    var splitLabel: String? = null,
    var boxes: List<STShipmentLineItemBox>? = null
) : Parcelable {
    companion object {
        /**
         * Tag used by every error log in this class.
         */
        const val TAG = "STShipmentLineItem"
    }

    /**
     * Like the other secondary constructors, this delegates to the all-defaults primary
     * constructor, so the fields it does not set keep their defaults, including a new random
     * splitId.
     */
    constructor(q: String?, qUom: String?) : this() {
        this.q = q
        this.qUom = qUom
    }

    constructor(q: String?, qUom: String?, dUom: String?, vUom: String?) : this() {
        this.q = q
        this.qUom = qUom
        this.dUom = dUom
        this.vUom = vUom
    }

    constructor(q: String?, v: String?, qUom: String?, dUom: String?, vUom: String?) : this() {
        this.q = q
        this.v = v
        this.qUom = qUom
        this.dUom = dUom
        this.vUom = vUom
    }

    /**
     * Makes a deep copy by round-tripping through Gson JSON. Gson leaves null fields out of the
     * JSON, so a field that is null here comes back with its constructor default in the copy, for
     * example splitable as true.
     */
    fun copy() : STShipmentLineItem{
        val itemJson = Gson().toJson(this)
        return Gson().fromJson(itemJson, STShipmentLineItem::class.java)
    }

    fun toMaterial(): STMaterialInfo {
        // The initial quantity keeps its parsed value even if the updated quantity fails to parse
        var initialQty = 0
        // Both parses sit in one try. A null q or updatedQty throws at the !! and is caught like a
        // parse failure. For example, q "5" with updatedQty null gives initialQty 5 and updatedQty
        // 0, while q "x" gives 0 for both.
        val updatedQty: Int = try {
            initialQty = Integer.parseInt(q!!)
            Integer.parseInt(this.updatedQty!!)
        } catch (e: Exception) {
            Log.e(TAG, "toMaterial: error casting updated qty", e)
            0
        }

        return STMaterialInfo(this.ledgerId, this.skuNbr, this.prodDesc, initialQty, this.qUom).apply {
            desc = this@STShipmentLineItem.desc
            this.updatedQty = updatedQty
            // Only the first photo is carried over, and only when the list has entries.
            if (!this@STShipmentLineItem.photos.isNullOrEmpty()) {
                photo = this@STShipmentLineItem.photos!![0]
            }
            isAdded = this@STShipmentLineItem.isAdded ?: false
            isRemoved = this@STShipmentLineItem.isRemoved ?: false
            itemId = this@STShipmentLineItem.id
            this@STShipmentLineItem.project?.let {
                projectNumber = it.projectNumber
                projectName = it.projectName
                }
            project = this@STShipmentLineItem.project
            damage = this@STShipmentLineItem.damage
            length = this@STShipmentLineItem.l
            width = this@STShipmentLineItem.w
            height = this@STShipmentLineItem.h
            dimUom = this@STShipmentLineItem.dUom
            volume = this@STShipmentLineItem.v
            volumeUom = this@STShipmentLineItem.vUom
            grossWeight = this@STShipmentLineItem.wt
            wtUom = this@STShipmentLineItem.wtUom
            isPallet = this@STShipmentLineItem.isPalletized ?: false
            serialsUpdated = this@STShipmentLineItem.serialsUpdated ?: false
            updatedSerials = this@STShipmentLineItem.updatedSerials
        }
    }

    fun projectLocation(): STFacility {
        // The name falls back to an empty string and the type to "site" when the project or that
        // value is missing.
        return STFacility("13201114", this.project?.projectName
            ?: "", this.project?.locationType ?: "site")
    }

    /**
     * Compares the raw strings, not numbers, so "5" against "05" counts as a mismatch. Either
     * value being null means no mismatch.
     */
    fun mismatch(): Boolean {
        return this.q != null
                && this.updatedQty != null
                && this.q != this.updatedQty
    }

    /**
     * Empty or non-numeric values give false after logging. For example, q "10" with updatedQty
     * "12" gives true.
     */
    val isOverage: Boolean
        get() {
        if(this.q.isNullOrEmpty() || this.updatedQty.isNullOrEmpty()){
            return false
        }
        try {
            val initialQty = Integer.parseInt(this.q!!)
            val updateQty = Integer.parseInt(this.updatedQty!!)
            return updateQty > initialQty
        }
        catch (e: Exception) {
            Log.e(TAG, "IKT-isOverage: error casting qty", e)
        }
        return false
    }

    /**
     * Mirror of isOverage. q "10" with updatedQty "7" gives true, and equal or unparseable values
     * give false.
     */
    val isShortage: Boolean
    get() {
        if(this.q.isNullOrEmpty() || this.updatedQty.isNullOrEmpty()){
            return false
        }
        try {
            val initialQty = Integer.parseInt(this.q!!)
            val updateQty = Integer.parseInt(this.updatedQty!!)
            return updateQty < initialQty
        }
        catch (e: Exception) {
            Log.e(TAG, "isShortage: IKT-error casting update qty", e)
        }
        return false
    }

    /**
     * The suffixes are added in a fixed order. skuNbr "A1", splitLabel "2", a damage record and
     * isRemoved true give "A1 - 2 - Damaged - Removed".
     */
    fun getItemTitleText(): String {
        var title: String = if (this.skuNbr.isNullOrEmpty()) STLabelProvider.label("line_item") else this.skuNbr!!
        if (this.splitLabel != null && splitLabel!!.isNotEmpty()){
            title = title.plus(" - ").plus(this.splitLabel)
        }

        if (damage != null) {
            title = java.lang.String.format("%s - Damaged", title)
        }
        if (this.isRemoved == true) {
            title = java.lang.String.format("%s - Removed", title)
        }
        return title
    }

    /**
     * Starts at 1 and, for each of the twelve listed fields that is not null, multiplies by 13 and
     * adds that field's hash. With only id "a" set this gives 13 * 1 + 97 = 110.
     */
    override fun hashCode(): Int {
        var hashcode = 1
        if (id != null) {
            hashcode = 13 * hashcode + (id?.hashCode()?:0)
        }
        if (q != null) {
            hashcode = 13 * hashcode + (q?.hashCode()?:0)
        }
        if (l != null) {
            hashcode = 13 * hashcode + (l?.hashCode()?:0)
        }
        if (w != null) {
            hashcode = 13 * hashcode + (w?.hashCode()?:0)
        }
        if (h != null) {
            hashcode = 13 * hashcode + (h?.hashCode()?:0)
        }
        if (v != null) {
            hashcode = 13 * hashcode + (v?.hashCode()?:0)
        }
        if (qUom != null) {
            hashcode = 13 * hashcode + (qUom?.hashCode()?:0)
        }
        if (dUom != null) {
            hashcode = 13 * hashcode + (dUom?.hashCode()?:0)
        }
        if (vUom != null) {
            hashcode = 13 * hashcode + (vUom?.hashCode()?:0)
        }
        if (skuNbr != null) {
            hashcode = 13 * hashcode + (skuNbr?.hashCode()?:0)
        }
        if (prodDesc != null) {
            hashcode = 13 * hashcode + (prodDesc?.hashCode()?:0)
        }
        if (ledgerId != null) {
            hashcode = 13 * hashcode + (ledgerId?.hashCode()?:0)
        }
        return hashcode
    }

    /**
     * Two distinct instances are equal only when all eleven core fields are non-null on both sides
     * and match. ledgerId is compared only when both sides have one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val strItem = other as STShipmentLineItem

        if (id != null && q != null && l != null && w != null
            && h != null && v != null && qUom != null && dUom != null
            && vUom != null && skuNbr != null && prodDesc != null) {
            if (strItem.id != null && strItem.q != null && strItem.l != null && strItem.w != null
                && strItem.h != null && strItem.v != null && strItem.qUom != null && strItem.dUom != null
                && strItem.vUom != null && strItem.skuNbr != null && strItem.prodDesc != null) {
                val baseCond = (id == strItem.id) && (q == strItem.q) && (l == strItem.l)
                    && (w == strItem.w) && (h == strItem.h) && (v == strItem.v)
                    && (qUom == strItem.qUom) && (dUom == strItem.dUom) && (vUom == strItem.vUom)
                    && (skuNbr == strItem.skuNbr) && (prodDesc == strItem.prodDesc)
                if (ledgerId != null && strItem.ledgerId != null) {
                    return baseCond && (ledgerId == strItem.ledgerId)
                }
                return baseCond
            }
            return false
        }
        return false
    }

    /**
     * Items without isSnReq always pass. A receiver is always checked against updatedSerials. A
     * loader is checked only when snSelection has entries. Any other role passes.
     */
    fun validSerials(): Boolean {
        return if (this.isSnReq == true) (if (STUserPreference.isWhReceiver()) validateWithUpdatedSn() else if (STUserPreference.isWhLoader()) {
            (if ((this.snSelection?.size
                    ?: 0) > 0
            ) validateWithUpdatedSn() else true)
        } else true) else true
    }

    /**
     * Succeeds when the number of non-blank serials equals updatedQty. updatedQty "3" with ["a", "
     * ", "b", "c"] gives true. Empty serials, a blank or non-numeric quantity give false.
     */
    private fun validateWithUpdatedSn(): Boolean {
        if (this.updatedSerials.isNullOrEmpty() || this.updatedQty?.trim { it <= ' ' }.isNullOrEmpty()) {
            return false
        }
        try {
            val validQty = Integer.parseInt(this.updatedQty!!)
            return this.updatedSerials?.filter { i ->
                i?.let {
                    i.trim { it <= ' ' }.isNotEmpty()
                } ?: false
            }?.size == validQty
        } catch (e: Exception) {
            Log.e(TAG, "validateWithUpdatedSn: error casting updated qty", e)
            return false
        }
    }

    /**
     * Joins every updated serial with ", ", blanks included. Returns null rather than an empty
     * string when there are none.
     */
    fun serialNumbersString(): String? {
        if (updatedSerials.isNullOrEmpty()) {
            return null
        }
        val sb = StringBuilder()
        updatedSerials!!.forEachIndexed { index, num ->
            sb.append(num)
            if (index != updatedSerials!!.size - 1) {
                sb.append(", ")
            }
        }
        return sb.toString()
    }

    /**
     * Unlike serialNumbersString, blank entries are dropped first, and separators follow the
     * filtered list. ["A", "  ", "B"] becomes ["A", "B"] with quotes, and a list of only blanks
     * gives "[]".
     */
    fun serialNumbersArrayJson(): String? {
        if (updatedSerials.isNullOrEmpty()) {
            return null
        }
        val sb = StringBuilder("[")
        val snList = updatedSerials?.filter {
            it.trim { c -> c <= ' ' }.isNotEmpty()
        }
        snList?.run {
            forEachIndexed { index, num ->
                sb.append("\"")
                sb.append(num)
                sb.append("\"")
                if (index != snList.size - 1) {
                    sb.append(", ")
                }
            }
        }
        sb.append("]")
        return sb.toString()
    }

    /**
     * Same joining as serialNumbersString, but over the serials list instead of updatedSerials.
     */
    fun ogSerialNumbersString(): String? {
        if (serials.isNullOrEmpty()) {
            return null
        }
        val sb = StringBuilder()
        serials!!.forEachIndexed { index, num ->
            sb.append(num)
            if (index != serials!!.size - 1) {
                sb.append(", ")
            }
        }
        return sb.toString()
    }

    /**
     * Prefers the joined updated serials and falls back to the single serial field.
     */
    fun getSerialText() : String? {
        return serialNumbersString() ?: serial
    }

    val prodDescText: String get() {
        return if (this.prodDesc == null || "" == prodDesc) STLabelProvider.getInstance().getStringValue("no_prod_desc") else prodDesc!!
    }

    val qtyUomText: String get() {
        // qUom must be set, or the !! throws a NullPointerException.
        return this.qUom!!.uppercase(Locale.getDefault())
    }

    val dimensionText: String get() {
        return getDimensionString() ?: "No dimension details"
    }

    /**
     * A blank dUom becomes "M". l "1", w "2", h "3" with dUom "cm" give "(1x2x3)CM". Any blank l,
     * w or h gives null.
     */
    private fun getDimensionString() : String? {
        val dimen  = if (this.dUom?.trim { it <= ' ' }.isNullOrEmpty()) {
            "M"
        } else {
            this.dUom!!
        }
        if (this.l?.trim { it <= ' ' }.isNullOrEmpty() || this.w?.trim { it <= ' ' }.isNullOrEmpty() || this.h?.trim { it <= ' ' }.isNullOrEmpty()) {
            return null
        } else {
            return String.format("(%sx%sx%s)%s", this.l, this.w, this.h, dimen.uppercase(Locale.getDefault()))
        }
    }

    /**
     * Unlike dimensionText, falls back to the product description text instead of a fixed message.
     */
    val dimensionAllText: String get() {
        return getDimensionString() ?: prodDescText
    }

    fun getVolumeText() : String{
        val volu = this.v
        // vUom must be set, or the !! throws a NullPointerException.
        val vuom = this.vUom!!.uppercase(Locale.getDefault())
        return String.format("%s%s", volu, vuom)
    }

    /**
     * Multiplies l, w and h after trimming. Returns 0.0 when any of them is blank or fails to
     * parse as a number.
     */
    private fun calculatedVolume() : Double {
        if (l?.trim { it <= ' ' }.isNullOrEmpty() || w?.trim { it <= ' ' }.isNullOrEmpty() || h?.trim { it <= ' ' }.isNullOrEmpty()) {
            return 0.0
        }
        return try {
            l!!.trim { it <= ' ' }.toDouble() * w!!.trim { it <= ' ' }.toDouble() * h!!.trim { it <= ' ' }.toDouble()
        } catch (e : Exception) {
            Log.e(TAG, "calculatedVolume: IKT-error casting dimension", e)
            0.0
        }
    }

    /**
     * The dUom match ignores case and surrounding spaces. For 100, 200 and 50 with "millimeters",
     * 1,000,000 / 1,000,000,000 gives "0.001" CBM. Any other or null dUom returns the raw product
     * as CBM.
     */
    fun calculatedVolumeAndUom(): Pair<String, String> {
        if (dUom?.trim { it <= ' ' }.equals("millimeters", true)){
            return Pair.create((calculatedVolume() / 1000000000).toString(), "CBM")
        }else if (dUom?.trim { it <= ' ' }.equals("centimeters", true)){
            return Pair.create((calculatedVolume() / 1000000).toString(), "CBM")
        }else if (dUom?.trim { it <= ' ' }.equals("feet", true)){
            return Pair.create(calculatedVolume().toString(), "CBF")
        }
        return Pair.create(calculatedVolume().toString(), "CBM")
    }

    /**
     * Uses skuNbr first, then commodity, skipping blank values, then the generic line-item label.
     */
    val titleLabelText: String get() {
        if (!skuNbr?.trim { it <= ' ' }.isNullOrEmpty()) {
            return skuNbr!!
        }
        if (!commodity?.trim { it <= ' ' }.isNullOrEmpty()) {
            return commodity!!
        }
        return STLabelProvider.getInstance().getStringValue("line_item")
    }

    fun getInnerQtyTitleText() : String {
        return STLabelProvider.label("Inner")
    }

    fun getOuterQtyTitleText() : String {
        return STLabelProvider.label("Outer")
    }

    fun getOuterQtyText() : String {
        // outerQty is nullable, so a null value gives the text "null".
        return outerQty.toString()
    }

}
