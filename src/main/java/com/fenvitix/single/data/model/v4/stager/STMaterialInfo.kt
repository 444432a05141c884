/*
 * Holds one material record (quantities, dimensions, weight, serials and audit fields), turns it
 * into shipment line items, and passes it between Android components as a Parcelable. toLineItems
 * decides whether updatedQty is split into one line item per pallet or kept as a single item. It
 * hands each slice to toLineItem, which copies the material's fields and takes its weight from
 * provideGrossWeight or weightForQty. writeToParcel and Creator.createFromParcel depend on the
 * same field order, and each nullable Int or Boolean is preceded by a 0/1 presence flag. The
 * serial helpers turn the serial lists into comma-separated display text.
 */
package com.fenvitix.single.data.model.v4.stager

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItem
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemDamage
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemProject
import java.util.Locale
import kotlin.math.floor

/**
 * createFromParcel calls this primary constructor by position, so adding, removing or reordering a
 * property here must be matched in both writeToParcel and createFromParcel.
 */
open class STMaterialInfo (
    var id: String? = null,
    var skuNbr: String? = null,
    var name: String? = null,
    var qty: Int = 0,
    var qtyUom: String? = null,
    var updatedQty: Int = 0,
    var desc: String? = null,
    var photo: String? = null,
    var photos: HashMap<String, MutableList<String>> = HashMap(),
    var selected: Boolean? = false,
    var damage: STShipmentLineItemDamage? = null,
    var isAdded: Boolean = false,
    var isRemoved: Boolean = false,
    var itemId: String? = null,
    var projectName: String? = null,
    var projectNumber: String? = null,
    var project: STShipmentLineItemProject? = null,
    var length: String? = null,
    var width: String? = null,
    var height: String? = null,
    var dimUom: String? = null,
    var volume: String? = null,
    var volumeUom: String? = null,
    var grossWeight: String? = null,
    var wtUom: String? = null,
    var isPallet: Boolean = false,
    var ppp: String? = null,
    var countryCd: String? = null,
    var serials: List<String>? = null,
    var updatedSerials: List<String>? = null,
    var serialsUpdated: Boolean = false,
    var qtyReadyForStage: Int? = null,
    var qtyAddedToOrder: Int? = null,
    var qtyPickedUp: Int? = null,
    var qtyDelivered: Int? = null,
    var qtyLostOrDamaged: Int? = null,
    var whInbound: Int? = null,
    var qtyScrapped: Int? = null,
    var whQtyAddedToOrder: Int? = null,
    var whQtyPickedUp: Int? = null,
    var updated: String? = null,
    var updateUser: String? = null,
    var lastStatus: String? = null
) : Parcelable {

    // Delegates to the all-default primary constructor and then sets five fields, so everything
    // else keeps its default. For example, updatedQty stays 0, and toLineItems would then produce
    // a quantity of 0 until it is set.
    constructor(
        id: String?,
        skuNbr: String?,
        name: String?,
        qty: Int,
        qtyUom: String?
    ) : this() {
        this.id = id
        this.skuNbr = skuNbr
        this.name = name
        this.qty = qty
        this.qtyUom = qtyUom
    }

    // Same as the short constructor, plus qtyReadyForStage and the project name and number. These
    // two project parameters are non-null here even though the properties they fill are nullable.
    constructor(
        id: String?,
        skuNbr: String?,
        name: String?,
        qty: Int,
        qtyUom: String?,
        qtyReadyForStage: Int?,
        projectName: String,
        projectNbr: String
    ) : this() {
        this.id = id
        this.skuNbr = skuNbr
        this.name = name
        this.qty = qty
        this.qtyUom = qtyUom
        this.qtyReadyForStage = qtyReadyForStage
        this.projectName = projectName
        this.projectNumber = projectNbr
    }

    // Builds one line item for a slice of this material. innerQty becomes both the quantity string
    // and updatedQty, and id fills both id and ledgerId. The weight is formatted to two decimals
    // with the device's default locale, so the decimal separator follows that locale.
    fun toLineItem(innerQty: Int, outerQty: Int, wt: Double) : STShipmentLineItem {
        val newLineItem = STShipmentLineItem(innerQty.toString(), qtyUom)
        newLineItem.updatedQty = innerQty.toString()
        newLineItem.prodDesc = name
        newLineItem.skuNbr = skuNbr
        newLineItem.id = id
        newLineItem.ledgerId = id
        newLineItem.desc = desc ?: ""
        // Only the single photo string is carried over, and an empty string is skipped. The photos
        // map is not copied, so the item's photos keep whatever default STShipmentLineItem gives
        // them.
        photo?.let {
            if (it == "") return@let
            val photoList: MutableList<String> = mutableListOf()
            photoList.add(it)
            newLineItem.photos = photoList
        }
        newLineItem.isAdded = isAdded
        newLineItem.isRemoved = isRemoved
        // A new project object is built from projectName and projectNumber; the project property
        // itself is not passed on.
        val project = STShipmentLineItemProject()
        project.projectNumber = projectNumber
        project.projectName = projectName
        newLineItem.project = project
        newLineItem.damage = damage
        newLineItem.l = length
        newLineItem.w = width
        newLineItem.h = height
        newLineItem.dUom = dimUom
        newLineItem.v = volume
        newLineItem.vUom = volumeUom
        newLineItem.wt = String.format(
            Locale.getDefault(),
            "%.2f",
            wt)
        newLineItem.wtUom = wtUom
        newLineItem.isPalletized = isPallet
        newLineItem.innerQty = innerQty
        // The inner unit is always "Pieces". The outer unit is "Pallet" only for palletized
        // material.
        newLineItem.innerQtyUom = "Pieces"
        newLineItem.outerQty = outerQty
        newLineItem.outerQtyUom = if (isPallet) {
            "Pallet"
        } else {
            "Pieces"
        }
        // Serial numbers are required only when countryCd is exactly "IN" or "IT". A null country
        // gives false.
        newLineItem.isSnReq = countryCd?.let {
            it == "IN" || it == "IT"
        } ?: false
        newLineItem.serialsUpdated = serialsUpdated
        newLineItem.updatedSerials = updatedSerials
        return newLineItem
    }

    // Only palletized material whose ppp parses to a non-zero Int is split. Example: updatedQty 25
    // and ppp "10" give floor(2.5) = 2 items of 10, then one item of 5, each with outerQty 1.
    // Every other path adds a single item whose inner and outer quantities both equal updatedQty
    // and which carries the full gross weight.
    fun toLineItems(): MutableList<STShipmentLineItem> {
        val newLineItems: MutableList<STShipmentLineItem> = mutableListOf()
        if (isPallet) {
            ppp?.let { ppp ->
                if (ppp.trim { it <= ' ' } != "") {
                    try {
                        // toInt throws on non-integer text such as "10.5" or "abc"; the catch
                        // below handles that by adding a single item.
                        val ppnbr = ppp.trim { it <= ' ' }.toInt()
                        if (ppnbr != 0) {
                            //split into pallets of ppnbr each
                            val palletCount = floor(updatedQty.toDouble() / ppnbr.toDouble())
                            for (i in 0 until palletCount.toInt()) {
                                newLineItems.add(toLineItem(
                                    innerQty = ppnbr,
                                    outerQty = 1,
                                    wt = weightForQty(ppnbr)
                                ))
                            }
                            // The leftover goes on its own pallet so that the quantities of all
                            // items still add up to updatedQty. With 25 and 10 this is 5; with 20
                            // and 10 it is 0, and no extra item is added.
                            val leftOverQty = updatedQty % ppnbr
                            if (leftOverQty != 0) {
                                newLineItems.add(toLineItem(
                                    innerQty = leftOverQty,
                                    outerQty = 1,
                                    wt = weightForQty(leftOverQty)
                                ))
                            }
                        } else {
                            // A ppp of "0" cannot be split, so one item carries the whole
                            // quantity.
                            newLineItems.add(toLineItem(
                                innerQty = updatedQty,
                                outerQty = updatedQty,
                                wt = provideGrossWeight()
                            ))
                        }
                    } catch (e: Exception) {
                        //fall back to a single line item
                        Log.e(TAG, "toLineItems: IKT-error casting ppp", e)
                        // Reached when ppp is not a plain integer.
                        newLineItems.add(toLineItem(
                            innerQty = updatedQty,
                            outerQty = updatedQty,
                            wt = provideGrossWeight()
                        ))
                    }
                } else {
                    // A blank ppp gives a single unsplit item.
                    newLineItems.add(toLineItem(
                        innerQty = updatedQty,
                        outerQty = updatedQty,
                        wt = provideGrossWeight()
                    ))
                }
            } ?: run {
                // A null ppp gives a single unsplit item.
                newLineItems.add(toLineItem(
                    innerQty = updatedQty,
                    outerQty = updatedQty,
                    wt = provideGrossWeight()
                ))
            }
        } else {
            // Material that is not palletized always becomes exactly one line item.
            newLineItems.add(toLineItem(
                innerQty = updatedQty,
                outerQty = updatedQty,
                wt = provideGrossWeight()
            ))
        }
        return newLineItems
    }

    // Returns the trimmed grossWeight parsed as a Double, for example " 12.5 " gives 12.5. A null,
    // blank or unparsable value gives 1.0, and the unparsable case is also logged.
    private fun provideGrossWeight(): Double {
        return if (grossWeight == null) {
            1.0
        } else if (grossWeight!!.trim { it <= ' ' } != "") {
            try {
                grossWeight!!.trim { it <= ' ' }.toDouble()
            } catch (e: Exception) {
                Log.e(TAG, "provideGrossWeight: error casting gross wt", e)
                1.0
            }
        } else {
            1.0
        }
    }

    // Scales the gross weight by the share of this.qty that the slice represents. Example: gross
    // 100.0, qty 25 and a slice of 10 give 100.0 / 25 * 10 = 40.0. The divisor is qty, not
    // updatedQty. If qty is 0, the Double division gives Infinity or NaN instead of throwing.
    private fun weightForQty(qty: Int): Double {
        val grossWeight = provideGrossWeight()
        val unitWeight = grossWeight.div(this.qty)
        return unitWeight.times(qty)
    }

    // Appends " - Damaged" whenever damage is set. Without damage, skuNbr!! throws if skuNbr is
    // null; with damage, a null skuNbr is formatted as the text "null".
    fun getSkuNbrText(): String {
        return if (damage != null) {
            String.format("%s - Damaged", skuNbr)
        } else {
            skuNbr!!
        }
    }

    // Joins updatedSerials with ", ", so ["A1", "B2"] becomes "A1, B2". Returns null when the list
    // is null or empty.
    fun serialNumbersString(): String? {
        if (updatedSerials != null) {
            if ((updatedSerials?.size ?: 0) > 0) {
                val snBuilder = StringBuilder()
                updatedSerials?.withIndex()?.forEach {
                    snBuilder.append(it.value)
                    // No separator is added after the last element.
                    if (it.index != (updatedSerials?.size ?: 1) - 1) {
                        snBuilder.append(", ")
                    }
                }
                return snBuilder.toString()
            }
        }
        return null
    }

    // Same joining as serialNumbersString, applied to the original serials list instead of the
    // updated one.
    fun ogSerialNumbersString(): String? {
        if (serials != null) {
            if ((serials?.size ?: 0) > 0) {
                val snBuilder = StringBuilder()
                serials?.withIndex()?.forEach {
                    snBuilder.append(it.value)
                    if (it.index != (serials?.size ?: 1) - 1) {
                        snBuilder.append(", ")
                    }
                }
                return snBuilder.toString()
            }
        }
        return null
    }

    // The fallback is used only when desc is null; an empty desc is returned as it is.
    fun getDescriptionText(): String {
        return desc ?: "No material note added!"
    }

    override fun describeContents(): Int = 0

    // The order of writes here is the contract with createFromParcel. Any change must be made in
    // both places, or every later field will be read from the wrong position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(skuNbr)
        dest.writeString(name)
        dest.writeInt(qty)
        dest.writeString(qtyUom)
        dest.writeInt(updatedQty)
        dest.writeString(desc)
        dest.writeString(photo)
        // The map is written as its entry count followed by key/list pairs, which lets the reader
        // know how many pairs to read.
        dest.writeInt(photos.size)
        photos.forEach {
            dest.writeString(it.key)
            dest.writeStringList(it.value)
        }
        // A nullable Boolean takes one int (0) when null, or two ints (1, then the value) when
        // set.
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (selected == true) 1 else 0)
        }
        // Nested Parcelables are written with writeParcelable, so the reader must supply a class
        // loader to rebuild them.
        dest.writeParcelable(damage, flags)
        dest.writeInt(if (isAdded) 1 else 0)
        dest.writeInt(if (isRemoved) 1 else 0)
        dest.writeString(itemId)
        dest.writeString(projectName)
        dest.writeString(projectNumber)
        dest.writeParcelable(project, flags)
        dest.writeString(length)
        dest.writeString(width)
        dest.writeString(height)
        dest.writeString(dimUom)
        dest.writeString(volume)
        dest.writeString(volumeUom)
        dest.writeString(grossWeight)
        dest.writeString(wtUom)
        dest.writeInt(if (this.isPallet) 1 else 0)
        dest.writeString(ppp)
        dest.writeString(countryCd)
        dest.writeStringList(serials)
        dest.writeStringList(updatedSerials)
        dest.writeInt(if (serialsUpdated) 1 else 0)
        // Each nullable Int from here on uses the same pattern: 0 alone for null, or 1 followed by
        // the value.
        if (qtyReadyForStage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qtyReadyForStage!!)
        }
        if (qtyAddedToOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qtyAddedToOrder!!)
        }
        if (qtyPickedUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qtyPickedUp!!)
        }
        if (qtyDelivered == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qtyDelivered!!)
        }
        if (qtyLostOrDamaged == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qtyLostOrDamaged!!)
        }
        if (whInbound == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(whInbound!!)
        }
        if (qtyScrapped == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(qtyScrapped!!)
        }
        if (whQtyAddedToOrder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(whQtyAddedToOrder!!)
        }
        if (whQtyPickedUp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(whQtyPickedUp!!)
        }
        dest.writeString(updated)
        dest.writeString(updateUser)
        dest.writeString(lastStatus)
    }

    companion object {
        /**
         * Log tag used by the error logging in toLineItems and provideGrossWeight.
         */
        const val TAG = "STMaterialInfo"

        @JvmField
        val CREATOR: Parcelable.Creator<STMaterialInfo> = Creator()
    }

    // Rebuilds an STMaterialInfo from a Parcel that writeToParcel produced.
    class Creator : Parcelable.Creator<STMaterialInfo> {
        // Reads the fields in the same order writeToParcel writes them
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): STMaterialInfo {
            // Arguments follow the primary constructor's property order, which matches the write
            // order in writeToParcel.
            return STMaterialInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    HashMap<String?, List<String>?>(size)
                        .also { it ->
                            for (i in 0.until(size)) {
                                // Reads each key followed by its list, mirroring the loop in
                                // writeToParcel. The cast of the finished map to the non-null map
                                // type is unchecked.
                                it[parcel.readString()] = parcel.createStringArrayList()
                            }
                        }
                } as HashMap<String, MutableList<String>>,
                parcel.readInt().let {
                    // A flag of 0 means null and no second int is read. Any other flag means the
                    // next int holds the Boolean value.
                    when(it) {
                       0 -> null
                        else -> parcel.readInt() != 0
                    }
                },
                parcel.readParcelable<STShipmentLineItemDamage>(STMaterialInfo::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<STShipmentLineItemProject>(STMaterialInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readInt().let {
                    // qtyReadyForStage: a flag of 0 gives null; otherwise the following int is the
                    // value. The blocks below repeat this, in write order, for qtyAddedToOrder
                    // through whQtyPickedUp.
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readInt().let {
                    // whQtyPickedUp is the last flagged field; the three strings after it are
                    // updated, updateUser and lastStatus.
                    when(it) {
                        0 -> null
                        else -> parcel.readInt()
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<STMaterialInfo?> {
            return arrayOfNulls(size)
        }
    }


}
