/*
 * Carries a large set of nullable configuration values (strings, flags, photo counts, event lists
 * and nested config objects) and moves them across Android Parcels by hand. writeToParcel emits
 * every field in one fixed order. The private Parcel constructor reads them back in exactly that
 * order, relying on Kotlin's left-to-right argument evaluation, so the two together define one
 * wire format. Each nullable non-string value is preceded by an int presence flag, where zero
 * means null, and lists add a size after the flag. The companion holds the CREATOR Android uses to
 * rebuild instances, the two list-reading helpers the constructor depends on, and a few default
 * constants.
 */
package com.fenvitix.single.data.model.sss.config

import android.os.Parcel
import android.os.Parcelable

import com.fenvitix.single.data.model.sss.config.zelda.STStepConfig
import kotlinx.parcelize.parcelableCreator

/**
 * All properties are mutable and nullable, so any of them may be null after construction or after
 * a parcel round trip. The parcel format keeps null distinct from false, zero and empty. The photo
 * cap parameters and reference have null defaults, but the parameters after them do not, so those
 * defaults only help callers that use named arguments. Adding, removing or reordering a property
 * means changing the parameter list, the Parcel constructor and writeToParcel together, at the
 * same position.
 */
class STAppConfig(
    var mode: String?,
    var loaderName: String?,
    var equipment: String?,
    var customerRefNumber: String?,
    var pin: String?,
    var qty: String?,
    var docPhoto: String?,
    var sealPhoto: String?,
    var cargoPhoto: String?,
    var otherPhoto: String?,
    var signature: String?,
    var survey: String?,
    var surveyQuestion: MutableList<STAccessorialEvent>?,
    var evtList: List<STAccessorialEvent>?,
    var osdList: List<STAccessorialEvent>?,
    var spList: List<STAccessorialEvent>?,
    var podPhoto: String?,
    var osdPhoto: String?,
    var spDesc: String?,
    var osdDesc: String?,
    var isMilkrun: Boolean?,
    var genComment: String?,
    var csnEmail: STCsnEmailConfig?,
    var temperature: STTemperatureConfig?,
    var porPhoto: String?,
    var pickupAsReceive: Boolean?,
    var sp: String?,
    var wtVol: String?,
    var container: String?,
    var docRecognizer: Boolean?,
    var osd: String?,
    var instruction: STConfigInstruction?,
    var direction: String?,
    var shptPhotos: List<STPodPhotoConfig>?,
    var attemptDesc: String?,
    var excList: List<STAccessorialEvent>?,
    var addServices: List<STAccessorialEvent>?,
    var isEqptReplaceable: Boolean?,
    var attemptPhoto: String?,
    var attempt: String?,
    var isRealDoc: String?,
    var sigName: String?,
    var exchange: STExchangeConfig?,
    var chassisPhoto: String?,
    var chassisPhotoOcr: Boolean?,
    var chassisNbr: String?,
    var sealPhotoOcr: Boolean?,
    var sealNbr: String?,
    var returnType: String?,
    var sl: String?,
    var slDesc: String?,
    var slPhoto: String?,
    var slList: List<STAccessorialEvent>?,
    var bayPos: String?,
    var palletCnt: String?,
    var topFreight: String?,
    var dimensionalizer: String?,
    var arDimensionalizer: Boolean?,
    var overrideArDimensionalizer: Boolean?,
    var osdQty: Boolean?,
    var steps: List<String>?,
    /**
     * photo config (data type int)
     */
    var docPhotoCap: Int? = null,
    var cargoPhotoCap: Int? = null,
    var sealPhotoCap: Int? = null,
    var chassisPhotoCap: Int? = null,
    var otherPhotoCap: Int? = null,
    var podPhotoCap: Int? = null,
    var shptPhotoCap: Int? = null,
    var slPhotoCap: Int? = null,
    var osdPhotoCap: Int? = null,
    var porPhotoCap: Int? = null,
    var attemptPhotoCap: Int? = null,
    var lineItem: STLineItemConfig?,
    var docRefAssoc: STDocRefAssociation?,
    var reference: STReferenceConfig? =
        null,
    var photos: List<STPodPhotoConfig>?,
    var stepConfigs: List<STStepConfig>?,
    var damage: STLineItemDamageConfig?,
    var callConsignee: STCallConsigneeConfig?,
    var customInst: STCustomInstructionConfig?,
    var returnedReason: STReturnedReasonConfig?,
    var returnedReasonDesc: STGenericMohConfig?,
    var trailerNbr: STGenericMohConfig?,
) : Parcelable {

    // Arguments are evaluated left to right, so each read consumes the parcel in the order
    // writeToParcel wrote it, and one mismatch shifts every later read. Nullable booleans read a
    // flag and only then the value: a written 1,0 becomes false and a lone 0 becomes null.
    // Nullable ints test the flag the other way round with the same effect: 1,5 gives 5 and 0
    // gives null. Nested objects are rebuilt directly through their creators because they were
    // written without a class header.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readEventList(parcel),
        readEventList(parcel),
        readEventList(parcel),
        readEventList(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else STCsnEmailConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STTemperatureConfig.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else STConfigInstruction.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        readTypedList(parcel, STPodPhotoConfig.CREATOR),
        parcel.readString(),
        readEventList(parcel),
        readEventList(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else STExchangeConfig.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readEventList(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() == 0) null else STLineItemConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STDocRefAssociation.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STReferenceConfig.CREATOR.createFromParcel(parcel),
        readTypedList(parcel, STPodPhotoConfig.CREATOR),
        readTypedList(parcel, STStepConfig.CREATOR),
        if (parcel.readInt() == 0) null else STLineItemDamageConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STCallConsigneeConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STCustomInstructionConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else STReturnedReasonConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<STGenericMohConfig>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<STGenericMohConfig>().createFromParcel(parcel)
    )

    // Writes the fields in constructor order. Strings go through writeString, which already
    // encodes null, so they need no flag. Every other nullable value gets an int flag first: 0 for
    // null, or 1 followed by the payload. The flags argument is passed on unchanged to nested
    // writers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode)
        parcel.writeString(loaderName)
        parcel.writeString(equipment)
        parcel.writeString(customerRefNumber)
        parcel.writeString(pin)
        parcel.writeString(qty)
        parcel.writeString(docPhoto)
        parcel.writeString(sealPhoto)
        parcel.writeString(cargoPhoto)
        parcel.writeString(otherPhoto)
        parcel.writeString(signature)
        parcel.writeString(survey)
        // Event lists use writeParcelable for each element, which records the element's class so
        // readEventList can rebuild it with readParcelable. A list of two events writes 1, 2, then
        // two parcelables. An empty list writes 1, 0 and reads back as empty rather than null.
        if (surveyQuestion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(surveyQuestion!!.size)
            for (event in surveyQuestion!!) {
                parcel.writeParcelable(event, flags)
            }
        }
        if (evtList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(evtList!!.size)
            for (event in evtList!!) {
                parcel.writeParcelable(event, flags)
            }
        }
        if (osdList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(osdList!!.size)
            for (event in osdList!!) {
                parcel.writeParcelable(event, flags)
            }
        }
        if (spList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spList!!.size)
            for (event in spList!!) {
                parcel.writeParcelable(event, flags)
            }
        }
        parcel.writeString(podPhoto)
        parcel.writeString(osdPhoto)
        parcel.writeString(spDesc)
        parcel.writeString(osdDesc)
        // A present boolean takes two ints: true writes 1,1 and false writes 1,0, while null
        // writes only 0.
        if (isMilkrun == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isMilkrun!!) 1 else 0)
        }
        parcel.writeString(genComment)
        // Nested configs are written inline by their own writeToParcel with no class name, so the
        // reader must call the CREATOR of this exact type at this position.
        if (csnEmail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            csnEmail!!.writeToParcel(parcel, flags)
        }
        if (temperature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            temperature!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(porPhoto)
        if (pickupAsReceive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pickupAsReceive!!) 1 else 0)
        }
        parcel.writeString(sp)
        parcel.writeString(wtVol)
        parcel.writeString(container)
        if (docRecognizer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (docRecognizer!!) 1 else 0)
        }
        parcel.writeString(osd)
        if (instruction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            instruction!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(direction)
        // Photo config lists are written inline element by element, matching readTypedList with
        // STPodPhotoConfig.CREATOR. Unlike the event lists, no class is recorded per element.
        if (shptPhotos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shptPhotos!!.size)
            for (config in shptPhotos!!) {
                config.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(attemptDesc)
        if (excList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(excList!!.size)
            for (event in excList!!) {
                parcel.writeParcelable(event, flags)
            }
        }
        if (addServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addServices!!.size)
            for (event in addServices!!) {
                parcel.writeParcelable(event, flags)
            }
        }
        if (isEqptReplaceable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEqptReplaceable!!) 1 else 0)
        }
        parcel.writeString(attemptPhoto)
        parcel.writeString(attempt)
        parcel.writeString(isRealDoc)
        parcel.writeString(sigName)
        if (exchange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            exchange!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(chassisPhoto)
        if (chassisPhotoOcr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (chassisPhotoOcr!!) 1 else 0)
        }
        parcel.writeString(chassisNbr)
        if (sealPhotoOcr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sealPhotoOcr!!) 1 else 0)
        }
        parcel.writeString(sealNbr)
        parcel.writeString(returnType)
        parcel.writeString(sl)
        parcel.writeString(slDesc)
        parcel.writeString(slPhoto)
        if (slList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slList!!.size)
            for (event in slList!!) {
                parcel.writeParcelable(event, flags)
            }
        }
        parcel.writeString(bayPos)
        parcel.writeString(palletCnt)
        parcel.writeString(topFreight)
        parcel.writeString(dimensionalizer)
        if (arDimensionalizer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (arDimensionalizer!!) 1 else 0)
        }
        if (overrideArDimensionalizer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (overrideArDimensionalizer!!) 1 else 0)
        }
        if (osdQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (osdQty!!) 1 else 0)
        }
        // writeStringList handles null on its own, so no presence flag precedes it, and
        // createStringArrayList in the constructor restores either null or the list.
        parcel.writeStringList(steps)
        // Each photo cap writes 1 and then the value, or 0 for null. A stored cap of 0 writes 1,0
        // and still reads back as 0, not null, because the reader checks the flag first.
        if (docPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(docPhotoCap!!)
        }
        if (cargoPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cargoPhotoCap!!)
        }
        if (sealPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sealPhotoCap!!)
        }
        if (chassisPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chassisPhotoCap!!)
        }
        if (otherPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherPhotoCap!!)
        }
        if (podPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(podPhotoCap!!)
        }
        if (shptPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(shptPhotoCap!!)
        }
        if (slPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slPhotoCap!!)
        }
        if (osdPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(osdPhotoCap!!)
        }
        if (porPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(porPhotoCap!!)
        }
        if (attemptPhotoCap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attemptPhotoCap!!)
        }
        if (lineItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lineItem!!.writeToParcel(parcel, flags)
        }
        if (docRefAssoc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            docRefAssoc!!.writeToParcel(parcel, flags)
        }
        if (reference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reference!!.writeToParcel(parcel, flags)
        }
        if (photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(photos!!.size)
            for (config in photos!!) {
                config.writeToParcel(parcel, flags)
            }
        }
        if (stepConfigs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stepConfigs!!.size)
            for (config in stepConfigs!!) {
                config.writeToParcel(parcel, flags)
            }
        }
        if (damage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            damage!!.writeToParcel(parcel, flags)
        }
        if (callConsignee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            callConsignee!!.writeToParcel(parcel, flags)
        }
        if (customInst == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customInst!!.writeToParcel(parcel, flags)
        }
        if (returnedReason == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnedReason!!.writeToParcel(parcel, flags)
        }
        // Both of the last two values are STGenericMohConfig written inline. The constructor reads
        // them in this same order through parcelableCreator, so swapping these two blocks would
        // swap the two fields on the reading side.
        if (returnedReasonDesc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnedReasonDesc!!.writeToParcel(parcel, flags)
        }
        if (trailerNbr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trailerNbr!!.writeToParcel(parcel, flags)
        }
    }

    // Returns 0, so the object reports no special parcel contents.
    override fun describeContents(): Int {
        return 0
    }

    // The creator class is instantiated once into CREATOR, and createFromParcel hands the parcel
    // straight to the private constructor.
    class Creator : Parcelable.Creator<STAppConfig> {
        override fun createFromParcel(parcel: Parcel): STAppConfig {
            return STAppConfig(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator expects
         * for array unparceling.
         */
        override fun newArray(size: Int): Array<STAppConfig?> {
            return arrayOfNulls(size)
        }
    }

    // These defaults are not applied anywhere in this class. A null field stays null through
    // writeToParcel and the constructor, so any substitution of defaults happens outside it.
    companion object {
        const val SIGNATURE_NAME_CONFIG_DEFAULT = "O"
        /**
         * One shared instance is built when the companion is initialized, and every reader of this
         * value gets that same instance.
         */
        val CALL_CONSIGNEE_DEFAULT = STCallConsigneeConfig(false, 2, 0)
        const val QTY_OSD_CONFIG_DEFAULT = false
        const val EQUIPMENT_REPLACEABLE_DEFAULT = true

        @JvmField
        val CREATOR: Parcelable.Creator<STAppConfig> = Creator()

        // A presence flag, then the size, then each event as a parcelable.
        private fun readEventList(parcel: Parcel): MutableList<STAccessorialEvent>? {
            // Zero means the list was null, so nothing more is read for it. Any other flag value
            // is followed by the size.
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            // Elements come from readParcelable with this class's loader, which reads the class
            // name that writeParcelable stored before each event.
            val list = ArrayList<STAccessorialEvent?>(size)
            var i = 0
            // Reads exactly size elements. With size 0 the loop body never runs and an empty list
            // is returned.
            while (i != size) {
                list.add(parcel.readParcelable(STAppConfig::class.java.classLoader))
                i++
            }
            // The list is built with nullable elements because readParcelable returns a nullable
            // value. The unchecked cast returns the same list object under the non-null element
            // type the properties use.
            @Suppress("UNCHECKED_CAST")
            return list as MutableList<STAccessorialEvent>
        }

        // A presence flag, then the size, then each element written by its own writeToParcel.
        private fun <T> readTypedList(parcel: Parcel, creator: Parcelable.Creator<T>): List<T>? {
            if (parcel.readInt() == 0) return null
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            var i = 0
            while (i != size) {
                // Each element is rebuilt directly by the supplied creator, matching writers that
                // called writeToParcel without a class header.
                list.add(creator.createFromParcel(parcel))
                i++
            }
            // The result is a mutable ArrayList exposed as a read-only List, which fits the
            // List-typed properties it is assigned to.
            return list
        }
    }
}
