/*
 * Holds the configuration of one workflow step and turns it into display texts, keyboard settings
 * and a photo configuration for the screens that render the step. Titles, hints and units come
 * from STLabelProvider lookups when a label code is present, and fall back to the raw field values
 * or fixed English strings when it is not. The class is hand-serialized as a Parcelable: the
 * Parcel constructor must read every field in exactly the order writeToParcel writes it. Each
 * nullable nested object or list is preceded by an int flag, where 0 means null.
 */
package com.fenvitix.single.data.model.sss.config.zelda

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.model.sss.config.STAccessorialEvent
import com.fenvitix.single.data.model.sss.config.STLineItemConfig
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import kotlinx.parcelize.parcelableCreator

data class STStepConfig(
    val label: String,
    val labelCd: String? = null,
    val inst: String? = null,
    val moh: String,
    val type: STStepConfigType,
    val placeholder: String? = null,
    var photo: STStepConfigPhoto? = null,
    val questions: List<STAccessorialEvent>? = null,
    val selections: List<STAccessorialEvent>? = null,
    val selectionType: String? = null,
    val entriesType: String? = null,
    val allowNsr: Boolean? = null,
    val containerNbr: STStepConfigContainerNbr? = null,
    val containerType: STStepConfigContainerSize? = null,
    val customInst: String? = null,
    val boolDefault: Boolean? = null,
    val lineItem: STLineItemConfig? = null,
    val number: STStepConfigNumber? = null,
    val damage: STStepConfigDamage? = null,
    val stepCompat: String? = null
) : Parcelable {
    /**
     * A non-empty labelCd wins and is looked up through STLabelProvider. When labelCd is null or
     * "", the plain label is used unchanged.
     */
    val entryTitleText: String
        get() : String = if (labelCd.isNullOrEmpty()) label else STLabelProvider.label(labelCd)

    val titleText: String
        get() : String {
            val value : String = entryTitleText

            // Only optional steps (moh "O") get the localized "optional" suffix, and boolean,
            // customInstruction and pin steps never do. For example, a number step labelled
            // "Weight" with moh "O" yields "Weight (" + optionalText() + ")".
            if (type != STStepConfigType.boolean && type != STStepConfigType.customInstruction && type != STStepConfigType.pin && moh == "O") {
                return value + " (" + STLabelProvider.getInstance().optionalText() + ")"
            }

            return value
        }

    val placeholderText: String
        get() : String {
            // Any non-null placeholder is returned as given, including an empty string. The
            // type-based defaults apply only when it is null.
            if (placeholder != null) {
                return placeholder
            }

            if (type == STStepConfigType.textMultiLine) {
                return "Type here..."
            } else {
                return "Enter value here..."
            }
        }

    /**
     * The `!!` here cannot fail because a non-empty labelCd implies that number and uom are
     * non-null. Without a labelCd the raw uom value is used, and the result is "" when number or
     * uom is null.
     */
    val numberUomText: String
        get() : String =
            if (!number?.uom?.labelCd.isNullOrEmpty()) STLabelProvider.label(number!!.uom!!.labelCd) else number?.uom?.value ?: ""

    /**
     * A non-empty custom uomSelectionLabel is returned as-is without lookup. Otherwise the "uom"
     * label key is resolved.
     */
    val numberUomSelectionTitleText: String
        get() : String =
            if (!number?.uomSelectionLabel.isNullOrEmpty()) number!!.uomSelectionLabel!! else STLabelProvider.label("uom")

    val numberUomSelectionHintText: String
        get() : String =
            if (!number?.uomSelectionHint.isNullOrEmpty()) number!!.uomSelectionHint!! else "Tap to select UOM"

    val scanContainerText: String
        get() : String =
            STLabelProvider.label("scan_container")

    val containerCodeTitleText: String
        get() : String =
            STLabelProvider.label("code_text")

    val containerSizeTitleText: String
        get() : String =
            STLabelProvider.label("size")

    val containerTypeTitleText: String
        get() : String =
            STLabelProvider.getInstance().getStringValue("description")

    val containerHintText: String
        get() : String =
            STLabelProvider.label("select_type")

    val naText: String
        get() : String =
            STLabelProvider.label("na")

    val signatureNoteText: String
        get() : String =
            STLabelProvider.label("no_property_damage_occurred")

    val clearSignatureText: String
        get() : String =
            STLabelProvider.label("clear_signature")

    val noSignatureRequiredText: String
        get() : String =
            STLabelProvider.label("nsr")

    // Android input type flags for the classic (non-Compose) edit fields
    val keyboardType: Int
        get() : Int =
            when (type) {
                // Sets the input type for view-based fields. Single-line text capitalizes each
                // word, and multi-line text capitalizes sentences.
                STStepConfigType.text -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                STStepConfigType.textMultiLine -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                // Number fields accept a sign but not a decimal point, because
                // TYPE_NUMBER_FLAG_DECIMAL is not set.
                STStepConfigType.number -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                else -> InputType.TYPE_CLASS_TEXT
            }

    /**
     * This is the Compose counterpart of keyboardType. Every branch uses ImeAction.Done, and only
     * textMultiLine switches capitalization to Sentences.
     */
    val keyboardOptions : KeyboardOptions
        get() : KeyboardOptions =
            when (type) {
                STStepConfigType.text ->
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    )
                STStepConfigType.textMultiLine ->
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    )
                STStepConfigType.number ->
                    KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )
                else -> KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                )
            }

    /**
     * Rebuilds the step from a Parcel written by writeToParcel, in the same field order. label,
     * moh and type are read with `!!`, so a null in any of those slots throws. type is restored
     * from its enum name, so valueOf throws if that name no longer exists.
     */
    constructor(parcel: Parcel) : this(
        label = parcel.readString()!!,
        labelCd = parcel.readString(),
        inst = parcel.readString(),
        moh = parcel.readString()!!,
        type = STStepConfigType.valueOf(parcel.readString()!!),
        placeholder = parcel.readString(),
        photo = if (parcel.readInt() == 0) null else parcelableCreator<STStepConfigPhoto>().createFromParcel(parcel),
        questions = parcel.let { parcel ->
            if (parcel.readInt() != 0) {
                // The element count follows the presence flag and is read only when the flag is
                // non-zero.
                val size = parcel.readInt()
                val questions = mutableListOf<STAccessorialEvent>()

                for (i in 0 until size)
                    // Each element is read with this class's class loader, and any null result is
                    // dropped. The list can therefore end up shorter than size, while the parcel
                    // still advances past every entry.
                    parcel.readParcelable<STAccessorialEvent?>(STStepConfig::class.java.classLoader)?.let { questions.add(it) }

                questions
            } else {
                null
            }
        },
        selections = parcel.let { parcel ->
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val selections = mutableListOf<STAccessorialEvent>()

                for (i in 0 until size)
                    parcel.readParcelable<STAccessorialEvent?>(STStepConfig::class.java.classLoader)?.let { selections.add(it) }

                selections
            } else {
                null
            }
        },
        selectionType = parcel.readString(),
        entriesType = parcel.readString(),
        allowNsr =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        containerNbr = if (parcel.readInt() == 0) null else parcelableCreator<STStepConfigContainerNbr>().createFromParcel(parcel),
        containerType = if (parcel.readInt() == 0) null else parcelableCreator<STStepConfigContainerSize>().createFromParcel(parcel),
        customInst = parcel.readString(),
        boolDefault =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        lineItem = if (parcel.readInt() == 0) null else STLineItemConfig.CREATOR.createFromParcel(parcel),
        number = if (parcel.readInt() == 0) null else parcelableCreator<STStepConfigNumber>().createFromParcel(parcel),
        damage = if (parcel.readInt() == 0) null else parcelableCreator<STStepConfigDamage>().createFromParcel(parcel),
        stepCompat = parcel.readString()
    )

    /**
     * mandatory is true only when moh is exactly "M". cap falls back to 3 whenever photo?.cap is
     * null, for example when the step has no photo.
     */
    fun toPhotoConfig(): STPodPhotoConfig {
        return STPodPhotoConfig(
            label = label,
            instruction = inst,
            mandatory = moh == "M",
            labelCd = labelCd,
            cap = photo?.cap ?: 3
        )
    }

    /**
     * The write order here defines the parcel layout. Any added, removed or reordered field must
     * change the Parcel constructor in the same position, or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(labelCd)
        parcel.writeString(inst)
        parcel.writeString(moh)
        // type is stored by name rather than ordinal. Renaming an enum constant therefore breaks
        // reading parcels written before the rename.
        parcel.writeString(type.name)
        parcel.writeString(placeholder)
        // Nested objects are written as a flag int (0 for null, 1 otherwise) followed by the
        // object's own fields. No class name is written, which is why the reader calls the
        // concrete type's creator directly.
        if (photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            photo?.writeToParcel(parcel, flags)
        }
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions.size)
            // Unlike the nested objects, list elements go through writeParcelable, which records
            // each element's class. This is what lets the reader call readParcelable with a class
            // loader.
            questions.forEach { parcel.writeParcelable(it, flags) }
        }
        if (selections == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selections.size)
            selections.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeString(selectionType)
        parcel.writeString(entriesType)
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0. For example, null is
        // written as 0, false as 1,0 and true as 1,1.
        if (allowNsr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowNsr) 1 else 0)
        }
        if (containerNbr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            containerNbr?.writeToParcel(parcel, flags)
        }
        if (containerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            containerType?.writeToParcel(parcel, flags)
        }
        parcel.writeString(customInst)
        if (boolDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (boolDefault) 1 else 0)
        }
        if (lineItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lineItem?.writeToParcel(parcel, flags)
        }
        if (number == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            number?.writeToParcel(parcel, flags)
        }
        if (damage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            damage?.writeToParcel(parcel, flags)
        }
        // stepCompat is the last field, so the reader must consume it last.
        parcel.writeString(stepCompat)
    }

    /**
     * Returns 0 because the step writes no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that Android's Parcelable machinery finds it. It
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<STStepConfig> {
        override fun createFromParcel(parcel: Parcel): STStepConfig {
            return STStepConfig(parcel)
        }

        /**
         * Returns an empty array of the requested size, for the framework to fill.
         */
        override fun newArray(size: Int): Array<STStepConfig?> {
            return arrayOfNulls(size)
        }
    }
}
