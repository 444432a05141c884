/*
 * Moves a profile's self config between its stored form and the editable items that the settings
 * screens work with, in both directions. Reads start from STSettingPreference through
 * selfConfigByProfile and fill item lists: mohConfigs builds the MOH configs for a category,
 * stepsForConfig turns such a config list into the ordered, grouped step list, and the
 * date-format, geofence and general readers fill their own item types. Writes go the other way and
 * change the passed or looked-up config objects in place: updateStepConfigWithMohConfig,
 * updateDateFormatSettings, updateGeofenceSettings and configFor, none of which saves anything
 * itself. Group steps built on the way out are split again before the step order is stored.
 * Companion extensions at the end decode built-in JSON defaults into STSelfConfigStep with Gson.
 */
package com.fenvitix.single.utils

import com.fenvitix.single.data.model.v4.appcfg.STAppConfigCategory
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.chassisStepGroup
import com.fenvitix.single.data.model.v4.appcfg.containerStepGroup
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohStep
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfig
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfigStep
import com.fenvitix.single.data.model.v4.appcfg.sealStepGroup
import com.fenvitix.single.data.model.v4.appcfg.stepExceptionList
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.data.model.v4.appcfg.STDateFormatSetting
import com.fenvitix.single.data.model.v4.appcfg.STGeofenceSetting
import com.fenvitix.single.data.model.v4.appcfg.dateFormatItems
import com.fenvitix.single.data.model.v4.appcfg.geofenceItems
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.fenvitix.single.data.model.user.STChatSupportCfgType
import com.fenvitix.single.data.model.user.STUserShipmentDaysConfig
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STGeneralConfigAssignmentAck
import com.fenvitix.single.data.model.v4.appcfg.STGeneralSetting
import com.fenvitix.single.data.model.v4.appcfg.list
import com.fenvitix.single.data.model.v4.appcfg.net.STAssignmentAckConfig
import com.fenvitix.single.data.model.sss.config.toMohCustomPhoto
import com.fenvitix.single.data.model.sss.config.toPodPhotoConfig
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohConfigSelection
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohDimensionalizerArOption
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohPhotoOptionDocAssoc
import com.fenvitix.single.data.model.v4.appcfg.moh.STMohPhotoOptionOcr
import com.fenvitix.single.data.model.v4.appcfg.net.STSelfConfigInstruction
import com.fenvitix.single.data.model.sss.config.STCsnEmailConfig
import com.fenvitix.single.data.model.sss.config.STCustomInstructionConfig
import com.fenvitix.single.data.model.sss.config.STDocRefAssociation
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohBoolean
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohContainerType
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohCustomInstruction
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohCustomPhoto
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohDamage
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohDimensionalizer
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohEntries
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohEquipmentNbr
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohGeneric
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohLineItem
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohMultiSelection
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohNumber
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohOsd
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohPhoto
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSignature
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSingleSelection
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohSurvey
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohText
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig.STMohTextMultiLine
import com.google.gson.Gson

// Looks up a profile's self-config, turns MOH configs into steps, adds fixed
// steps for a category, and groups steps into container, seal and chassis groups.
/**
 * Converts an STSelfConfig into visible setting items and writes edited items back. It holds no
 * state of its own.
 *
 * Maps between the settings list and a profile's self config in both directions. The stepCompat
 * keys matched in generalConfigSettings and configFor must stay identical, or a value is read but
 * never written back.
 */
class STAppConfigConverter {

    /**
     * Holds DEFAULT_PHOTO_CAP and serves as the receiver for the private JSON default builders and
     * for the public defaultStepConfig and allHiddenCfg extensions at the end of the file, so
     * callers reach those through the class name.
     */
    companion object {
        /**
         * The cap that mohConfigs gives a built-in photo step when the step config holds no cap
         * for it. The JSON defaults below set their own caps, so this value applies only when a
         * decoded config leaves a cap field null.
         */
        val DEFAULT_PHOTO_CAP = 5
    }

    /**
     * Find the `STSelfConfig` corresponding to the profile name.
     * Falls back to "default" when the name is null or empty.
     */
    fun selfConfigByProfile(name: String?): STSelfConfig? {
        // Both null and "" take the fallback. A name made only of spaces is not empty, so it is
        // looked up as it stands and most likely finds nothing.
        val profileName = if (name.isNullOrEmpty()) "default" else name
        // Names are compared exactly and with case, and the first match wins. If appConfig is null
        // or no entry has that name, the result is null.
        return STSettingPreference.getSelfConfig().appConfig?.find { it.name == profileName }
    }

    /**
     * Resolve the self-config step for a given `(profile, category)` pair.
     */
    fun selfConfigMoh(
        profile: String,
        category: STAppConfigCategory,
    ): STSelfConfigStep? {
        // A missing profile ends the lookup with null before the category is looked at, so callers
        // cannot tell a missing profile from an unknown category.
        val config = selfConfigByProfile(profile) ?: return null
        // Dispatch is on the exact category.title text. For example, "WHLoader" reads
        // config.whLoad. Any other title, including one with different case, gives null instead of
        // failing.
        return when (category.title) {
            "Loader"     -> config.load
            "Stager"     -> config.stage
            "Pickup"     -> config.pickup
            "Receiver"   -> config.receive
            "Delivery"   -> config.delivery
            "WHLoader"   -> config.whLoad
            "WHReceiver" -> config.whReceive
            else         -> null
        }
    }

    /**
     * Builds the step list shown for a category. It drops hidden configs, maps each remaining
     * config to an STMohStep, orders the steps by stepCfg.steps, removes exception keys, merges
     * group members and adds the fixed steps. With a null stepCfg or null steps, the configs' own
     * order is kept. The config list is normally the output of mohConfigs for the same category
     * and step config.
     */
    fun stepsForConfig(
        category: STAppConfigCategory,
        configs: List<STMohConfig>,
        stepCfg: STSelfConfigStep?,
    ): List<STMohStep> {
        // Hidden ("H") configs are dropped; custom photos are always kept
        val candidates = configs
            .filter {
                // This when is used as a value, so it must cover every STMohConfig subtype. A new
                // subtype does not compile here until it gets a rule. The test is an exact match
                // on "H", so any other moh text, including "", passes as visible.
                when (it) {
                    is STMohConfig.STMohBoolean -> it.moh != "H"
                    is STMohConfig.STMohContainerType -> it.moh != "H"
                    is STMohConfig.STMohCustomInstruction -> it.moh != "H"
                    is STMohConfig.STMohCustomPhoto -> true
                    is STMohConfig.STMohDamage -> it.moh != "H"
                    is STMohConfig.STMohDimensionalizer -> it.moh != "H"
                    is STMohConfig.STMohEntries -> it.moh != "H"
                    is STMohConfig.STMohEquipmentNbr -> it.moh != "H"
                    is STMohConfig.STMohGeneric -> it.moh != "H"
                    is STMohConfig.STMohLineItem -> it.moh != "H"
                    is STMohConfig.STMohMultiSelection -> it.moh != "H"
                    is STMohConfig.STMohNumber -> it.moh != "H"
                    is STMohConfig.STMohOsd -> it.moh != "H"
                    is STMohConfig.STMohPhoto -> it.moh != "H"
                    is STMohConfig.STMohSignature -> it.moh != "H"
                    is STMohConfig.STMohSingleSelection -> it.moh != "H"
                    is STMohConfig.STMohSurvey -> it.moh != "H"
                    is STMohConfig.STMohText -> it.moh != "H"
                    is STMohConfig.STMohTextMultiLine -> it.moh != "H"
                }
            }
        // Steps are made in the same order as the surviving configs. Label, moh and stepCompat are
        // copied as they are, except for the two cases marked below, so a step's stepCompat is the
        // key that stepCfg.steps and the group lists match against.
        val steps = candidates
            .map {
                // Exhaustive like the filter above. A subtype added to one when must also be added
                // to the other.
                when (it) {
                    is STMohConfig.STMohBoolean -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohContainerType -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohCustomInstruction -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    // Custom photos use their label as step name and derive M/O from the mandatory flag
                    is STMohConfig.STMohCustomPhoto -> STMohStep(
                        label = it.label,
                        moh = if (it.mandatory) "M" else "O",
                        stepCompat = it.label,
                    )
                    is STMohConfig.STMohDamage -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohDimensionalizer -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohEntries -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohEquipmentNbr -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohGeneric -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohLineItem -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohMultiSelection -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    // "temp" is renamed to "temperature"
                    is STMohConfig.STMohNumber -> STMohStep(
                        label = it.label,
                        moh = it.moh,
                        stepCompat = if (it.stepCompat == "temp") "temperature" else it.stepCompat,
                    )
                    is STMohConfig.STMohOsd -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohPhoto -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohSignature -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohSingleSelection -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohSurvey -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohText -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                    is STMohConfig.STMohTextMultiLine -> STMohStep(label = it.label, moh = it.moh, stepCompat = it.stepCompat)
                }
            }
        // Configured order first, then the remaining steps not yet placed
        val arranged = stepCfg?.steps?.let { order ->
            val ordered = order.mapNotNull { stepCompat ->
                steps.firstOrNull { it.stepCompat == stepCompat }
            }.toMutableList()

            // Worked example: order [b, x, a] with steps [a, b, c] first gives [b, a]. There is no
            // step x, so mapNotNull skips that entry. Then c, which the order did not place, is
            // appended, giving [b, a, c]. Order entries for hidden steps are skipped the same way.
            steps.forEach { step ->
                if (ordered.none { it.stepCompat == step.stepCompat }) {
                    // A step is added only if no step with the same stepCompat is already placed.
                    // When an order exists, two steps with the same key therefore come out as one,
                    // the first of them. Without an order both are kept.
                    ordered.add(step)
                }
            }
            // An empty stepCfg.steps places nothing, so every step is appended in its original
            // order. The result is then the same as having no order at all.
            ordered
        } ?: steps
        // Exception keys are removed after ordering and before grouping, so they never join a
        // merged group. Grouping runs before the fixed steps are added, so a fixed step such as
        // qty is never merged into a group.
        return arranged
            .filterNot { it.stepCompat in STMohConfig.stepExceptionList() }
            .let { groupSteps(it) }
            .let { addStaticStep(category, it) }
    }

    /**
     * Adds fixed steps that no MOH config stands behind. Each is passed false as its fourth
     * constructor argument, and whether it survives write-back depends on that value and on the
     * movable filter in updateStepConfigWithMohConfig.
     */
    private fun addStaticStep(
        category: STAppConfigCategory,
        steps: List<STMohStep>,
    ): List<STMohStep> {
        // Stager gets Project, Location, Material and Quantity in front and Summary at the end.
        // Pickup, Delivery and Receiver get Quantity in front. Every other title, including
        // WHLoader and WHReceiver, returns the list unchanged. For example, Pickup with [a, b]
        // becomes [qty, a, b].
        return when (category.title) {
            "Stager" -> listOf(
                STMohStep(label = "Project", moh = "M", stepCompat = "project", false),
                STMohStep(label = "Location", moh = "M", stepCompat = "location", false),
                STMohStep(label = "Material", moh = "M", stepCompat = "material", false),
                STMohStep(label = "Quantity", moh = "M", stepCompat = "qty", false),
            ) + steps + listOf(
                STMohStep(label = "Summary", moh = "O", stepCompat = "summary", false),
            )
            "Pickup", "Delivery", "Receiver" -> {
                // Copies into a new mutable list so that inserting at index 0 does not change the
                // list the caller passed in.
                steps
                    .toMutableList()
                    .let { mutable ->
                        mutable.add(0, STMohStep(label = "Quantity", moh = "M", stepCompat = "qty", false))
                        // The let must return the list itself, because add returns a Boolean and
                        // not the list.
                        mutable
                    }
            }
            else -> steps
        }
    }

    /**
     * Collapses the member steps of the container, seal and chassis groups into one merged step
     * per group, placed where the group's first member stood. Membership is an exact stepCompat
     * match against the lists from STMohConfig. A key found in more than one list goes to the
     * first group checked: container, then seal, then chassis.
     */
    private fun groupSteps(steps: List<STMohStep>): List<STMohStep> {
        // Members are collected in the order they are met, which fixes the order of names and
        // flags inside each merged string.
        val container = mutableListOf<STMohStep>()
        val seal = mutableListOf<STMohStep>()
        val chassis = mutableListOf<STMohStep>()
        // Holds the ordinary steps in their incoming order plus at most one placeholder per group.
        // Each placeholder is swapped for its merged step below.
        val grouped = mutableListOf<STMohStep>()

        for (step in steps) {
            if (step.stepCompat in STMohConfig.containerStepGroup()) {
                container.add(step)
                // Only the first member of a group adds a placeholder; later members are only
                // collected. For example, [c1, x, c2] with c1 and c2 in the container group gives
                // [containerGroup, x] before the merge.
                if (grouped.none { it.stepCompat == "containerGroup" }) {
                    grouped.add(STMohStep(label = "containerGroup", moh = "O", stepCompat = "containerGroup"))
                }
            } else if (step.stepCompat in STMohConfig.sealStepGroup()) {
                seal.add(step)
                if (grouped.none { it.stepCompat == "sealGroup" }) {
                    grouped.add(STMohStep(label = "sealGroup", moh = "O", stepCompat = "sealGroup"))
                }
            } else if (step.stepCompat in STMohConfig.chassisStepGroup()) {
                chassis.add(step)
                if (grouped.none { it.stepCompat == "chassisGroup" }) {
                    grouped.add(STMohStep(label = "chassisGroup", moh = "O", stepCompat = "chassisGroup"))
                }
            } else {
                // Steps outside every group keep their relative order around the placeholders.
                grouped.add(step)
            }
        }

        // Each placeholder sits where the first member of its group appeared, so the merged step
        // keeps that position. Fields are joined with the default ", " separator. For example,
        // container steps "a" (M) and "b" (O) become one step with stepCompat "a, b", moh "M, O"
        // and grouped = true.
        grouped.indexOfFirst { it.stepCompat == "containerGroup" }.takeIf { it != -1 }?.let {
            // The merged step carries only the joined label, moh and stepCompat and the grouped
            // flag. Any other field of the member steps is not carried over, and ungroupSteps
            // rebuilds members from these three strings alone.
            grouped[it] = STMohStep(
                label = container.joinToString { it.label },
                moh = container.joinToString { it.moh },
                stepCompat = container.joinToString { it.stepCompat },
                grouped = true,
            )
        }

        // Same merge for the seal group. A group that had no members never got a placeholder, so
        // indexOfFirst returns -1 and nothing is replaced.
        grouped.indexOfFirst { it.stepCompat == "sealGroup" }.takeIf { it != -1 }?.let {
            grouped[it] = STMohStep(
                label = seal.joinToString { it.label },
                moh = seal.joinToString { it.moh },
                stepCompat = seal.joinToString { it.stepCompat },
                grouped = true,
            )
        }

        // Same merge for the chassis group. The three merges are independent, so any mix of groups
        // can appear in one list, each at its own first-member position.
        grouped.indexOfFirst { it.stepCompat == "chassisGroup" }.takeIf { it != -1 }?.let {
            grouped[it] = STMohStep(
                label = chassis.joinToString { it.label },
                moh = chassis.joinToString { it.moh },
                stepCompat = chassis.joinToString { it.stepCompat },
                grouped = true,
            )
        }

        // No placeholder key is left in the result. Each was replaced by its merged step, and each
        // merged step has grouped set to true.
        return grouped
    }

    // Splits grouped steps (comma-separated label/moh/stepCompat) into single steps
    private fun ungroupSteps(steps: List<STMohStep>): List<STMohStep> {
        // Builds a new list and leaves the input untouched, so the caller's grouped list stays as
        // shown.
        val list = mutableListOf<STMohStep>()
        for (step in steps) {
            if (step.grouped) {
                // Splitting on "," and then trimming each part undoes the ", " separator that
                // groupSteps joins with. For example, label "a, b", moh "M, O" and stepCompat "a,
                // b" give step a with M and step b with O.
                val labels = step.label.split(",")
                val mohs = step.moh.split(",")
                val stepCompats = step.stepCompat.split(",")
                // The loop runs over the label parts and indexes the moh and stepCompat parts with
                // the same i, so all three strings must split into the same number of parts.
                for (i in labels.indices) {
                    // Rebuilt members use the three-argument constructor, so every other field,
                    // grouped included, takes its constructor default.
                    list.add(STMohStep(labels[i].trim(), mohs[i].trim(), stepCompats[i].trim()))
                }
                // The merged step itself is not added; only its members go into the result.
                continue
            }
            // Steps that are not grouped, fixed steps included, pass through as they are.
            list.add(step)
        }
        return list
    }

    /**
     * Returns the visible date-format items, filled from selfCfg.dtFormat. The preview item gets
     * the current time formatted with the stored pattern and zone, and each selection item gets
     * its value with the matching option marked.
     */
    fun dateFormatConfigSettings(selfCfg: STSelfConfig): List<STDateFormatSetting> {
        // Invisible items are dropped before any filling. The when is used as the filter's value,
        // so it has to name both item types.
        val dateFormatConfigs = STDateFormatSetting.dateFormatItems().filter {
            when (it) {
                is STDateFormatSetting.STDateFormatCurrentFormatConfig -> it.visible
                is STDateFormatSetting.STDateFormatSelectionConfig -> it.visible
            }

        }


        // Items are changed in place, so the list that is returned holds the same filled objects.
        dateFormatConfigs.forEach {
            when (it) {
                is STDateFormatSetting.STDateFormatCurrentFormatConfig -> {
                    // Only the exact code "APM" gives the 12-hour pattern with an AM/PM marker.
                    // Any other stored value gives the 24-hour pattern.
                    val amPmPattern = if (selfCfg.dtFormat.tm == "APM") "hh:mm a" else "HH:mm"

                    // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an
                    // unknown utcName shows GMT time in the preview instead of throwing.
                    val timeZone = TimeZone.getTimeZone(selfCfg.dtFormat.utcName)

                    // Every lowercase m in the stored date pattern becomes M before the time part
                    // is appended. For example, "dd/mm/yyyy" with 24-hour time gives "dd/MM/yyyy
                    // HH:mm", which shows the month and not minutes. A pattern that
                    // SimpleDateFormat cannot parse throws IllegalArgumentException here.
                    val dateFormat = SimpleDateFormat(
                        selfCfg.dtFormat.dt.replace("m", "M", false) + " " + amPmPattern,
                        Locale.getDefault()
                    )
                    // The zone must be set before format so the preview shows wall time in the
                    // profile's zone and not the device's.
                    dateFormat.timeZone = timeZone

                    // Date() is taken on each call, so the preview is the time at which the list
                    // was built and does not update by itself.
                    val time = Date()


                    it.dateTime = dateFormat.format(time)
                    // Stores the ID text as saved, not the resolved zone, so an unknown ID still
                    // shows as typed even though the time above is in GMT.
                    it.timeZone = selfCfg.dtFormat.utcName
                }

                is STDateFormatSetting.STDateFormatSelectionConfig -> {
                    // Only these three keys are filled. A selection item with any other key keeps
                    // the value it was built with.
                    when (it.stepCompat) {
                        "utcName" -> {
                            it.value = selfCfg.dtFormat.utcName
                        }
                        "dt" -> {
                            it.value = selfCfg.dtFormat.dt
                        }

                        "tm" -> {
                            it.value = selfCfg.dtFormat.tm

                        }
                    }


                    // Every option is reset: an option is selected only when its value equals the
                    // item's value, so no option ends up selected if none matches.
                    it.options.forEach { option ->
                        option.selected = option.value == it.value
                    }

                }


            }

        }
        // The list holds only visible items, so updateDateFormatSettings sees only those when it
        // is given this list back.
        return dateFormatConfigs

    }

    /**
     * Writes the selection items back into selfConfig.dtFormat in place. The preview item is
     * read-only, and keys other than the three handled ones are ignored.
     */
    fun updateDateFormatSettings(
        selfConfig: STSelfConfig,
        dateFormatSettings: List<STDateFormatSetting>
    ) {
        dateFormatSettings.forEach {
            when (it) {
                is STDateFormatSetting.STDateFormatSelectionConfig -> {
                    when (it.stepCompat) {
                        "tm" -> {
                            // tm and dt go back from the item's value, the same field that
                            // dateFormatConfigSettings filled them into.
                            selfConfig.dtFormat.tm = it.value
                        }

                        "dt" -> {
                            selfConfig.dtFormat.dt = it.value
                        }
                        "utcName" -> {
                            // utcName is written from the item's uom, with "PST" when uom is null,
                            // while the item's value goes to utcValue. The read side fills value
                            // from utcName, so the two directions use different item fields for
                            // the zone.
                            selfConfig.dtFormat.utcName = it.uom ?: "PST"
                            selfConfig.dtFormat.utcValue = it.value

                        }
                    }

                }
                is STDateFormatSetting.STDateFormatCurrentFormatConfig -> {

                }
            }
        }
    }

    /**
     * Returns the visible geofence items, filled from selfCfg. The fence-type item also gets the
     * stored fence distances copied as text into three option lists, one for each fence option.
     */
    fun geofenceConfigSettings(selfCfg: STSelfConfig): List<STGeofenceSetting> {

        // The filter uses a when as its value, so all four item types must be listed. Invisible
        // items are dropped before filling and are not written back later when this list is
        // reused.
        val geofenceSetting = STGeofenceSetting.geofenceItems().filter {
            when (it) {
                is STGeofenceSetting.STBooleanConfig -> it.visible
                is STGeofenceSetting.STNumberConfig -> it.visible
                is STGeofenceSetting.STSingleSelectionConfig -> it.visible
                is STGeofenceSetting.STSingleSelectionGeofenceTypeConfig -> it.visible
            }

        }

        geofenceSetting.forEach {
            when (it) {
                is STGeofenceSetting.STBooleanConfig -> {
                    when (it.stepCompat) {
                        "inAppGeoFence" -> {
                            // Only the inAppGeoFence key is filled; a Boolean item with another
                            // key keeps its built-in checked state.
                            it.checked = selfCfg.inAppGeoFence
                        }
                    }
                }
                is STGeofenceSetting.STNumberConfig -> {
                    // Only these three number keys are filled from selfCfg; number items with
                    // other keys keep their built-in values.
                    when (it.stepCompat) {
                        "shipmentPingEndHr" -> {
                            it.value = selfCfg.shipmentPingEndHr
                        }

                        "pingFreq" -> {
                            it.value = selfCfg.pingFreq
                        }

                        "shipmentPingStartHr" -> {
                            it.value = selfCfg.shipmentPingStartHr
                        }
                    }
                }

                is STGeofenceSetting.STSingleSelectionConfig -> {
                    when (it.stepCompat) {
                        "distUom" -> {
                            // distUom is the only single-selection key read here. This item gets
                            // its value but no option is marked, unlike the fence type below.
                            it.value = selfCfg.distUom
                        }
                    }
                }

                is STGeofenceSetting.STSingleSelectionGeofenceTypeConfig -> {
                    when (it.stepCompat) {
                        "geofenceOption" -> {
                            // The chosen option text comes from fence.option, and every option is
                            // reset so that only the one whose value matches is marked.
                            it.value = selfCfg.fence.option
                            it.options.forEach { option ->
                                option.selected = option.value == selfCfg.fence.option
                            }


                            // Update the values of the options based on their labels
                            it.innerOuterOptions.forEach { option ->
                                when (option.labelCd) {
                                    "innerGeofence" -> option.value =
                                        selfCfg.fence.pickupArriving.toString()

                                    "outerGeofence" -> option.value =
                                        selfCfg.fence.pickupApproaching.toString()
                                }
                            }

                            // All three option lists are filled whatever option is chosen, so
                            // switching options in the screen already shows stored numbers. The
                            // inner/outer pair shares pickupArriving and pickupApproaching with
                            // this in-n-out list, and in-n-out itself shows only the four pickup
                            // fields.
                            it.inAndOutOptions.forEach { option ->
                                when (option.labelCd) {
                                    "arriving" -> option.value =
                                        selfCfg.fence.pickupArriving.toString()

                                    "departing" -> option.value =
                                        selfCfg.fence.pickupDeparting.toString()

                                    "left" -> option.value = selfCfg.fence.pickupLeft.toString()

                                    "approaching" -> option.value =
                                        selfCfg.fence.pickupApproaching.toString()
                                }
                            }

                            // pickup/delivery shows all eight fence fields. A labelCd not matched
                            // here keeps its built-in value. Numbers become text with toString, so
                            // a stored 500 shows as "500".
                            it.pickupDeliveryOptions.forEach { option ->
                                when (option.labelCd) {
                                    "pickupDeparting" -> option.value =
                                        selfCfg.fence.pickupDeparting.toString()

                                    "deliveryArriving" -> option.value =
                                        selfCfg.fence.deliveryArriving.toString()

                                    "pickupApproaching" -> option.value =
                                        selfCfg.fence.pickupApproaching.toString()

                                    "pickupLeft" -> option.value =
                                        selfCfg.fence.pickupLeft.toString()

                                    "deliveryDeparting" -> option.value =
                                        selfCfg.fence.deliveryDeparting.toString()

                                    "pickupArriving" -> option.value =
                                        selfCfg.fence.pickupArriving.toString()

                                    "deliveryLeft" -> option.value =
                                        selfCfg.fence.deliveryLeft.toString()

                                    "deliveryApproaching" -> option.value =
                                        selfCfg.fence.deliveryApproaching.toString()
                                }

                            }


                        }
                    }
                }
            }

        }

        // Items are returned with their fields filled. The numbers in the fence options stay text
        // until updateGeofenceSettings parses them back.
        return geofenceSetting

    }

    /**
     * Copies the edited geofence items back onto selfConfig in place. For the fence-type item,
     * only the distance fields of the chosen option are written, and fields outside that option
     * keep their previous values.
     */
    fun updateGeofenceSettings(
        selfConfig: STSelfConfig,
        geofenceSettings: List<STGeofenceSetting>
    ) {


        geofenceSettings.forEach {
            when (it) {
                is STGeofenceSetting.STBooleanConfig -> {
                    when (it.stepCompat) {
                        "inAppGeoFence" -> {
                            // Mirrors the single Boolean key read by geofenceConfigSettings; other
                            // keys are ignored.
                            selfConfig.inAppGeoFence = it.checked

                        }
                    }

                }
                is STGeofenceSetting.STNumberConfig -> {
                    when (it.stepCompat) {
                        "shipmentPingEndHr" -> {
                            // The number keys mirror the read side, so a key missing from either
                            // when is lost on the round trip.
                            selfConfig.shipmentPingEndHr = it.value
                        }

                        "pingFreq" -> {
                            selfConfig.pingFreq = it.value
                        }

                        "shipmentPingStartHr" -> {
                            selfConfig.shipmentPingStartHr = it.value
                        }
                    }
                }

                is STGeofenceSetting.STSingleSelectionConfig -> {
                    when (it.stepCompat) {
                        "distUom" -> {
                            // The selected value goes straight back as text, with no check against
                            // the option list.
                            selfConfig.distUom = it.value
                        }
                    }

                }

                is STGeofenceSetting.STSingleSelectionGeofenceTypeConfig -> {
                    when (it.stepCompat) {
                        "geofenceOption" -> {

                            // The option text is stored before the branch. An option outside the
                            // three known values is saved with no distance changes at all.
                            selfConfig.fence.option = it.value
                            // Branches on the item's own value, so the distances that are written
                            // follow the option being saved, not the one that was stored before.
                            when (it.value) {
                                "in-n-out" -> {
                                    // first throws NoSuchElementException when a labelCd is
                                    // missing, and toLong throws NumberFormatException on empty or
                                    // non-whole-number text. Every label must therefore be present
                                    // with a whole number. For example, "250" becomes 250, but
                                    // "250.5" throws.
                                    selfConfig.fence.pickupApproaching =
                                        it.inAndOutOptions.first { it.labelCd == "approaching" }
                                            .value.toLong()
                                    selfConfig.fence.pickupArriving =
                                        it.inAndOutOptions.first { it.labelCd == "arriving" }
                                            .value.toLong()
                                    selfConfig.fence.pickupDeparting =
                                        it.inAndOutOptions.first { it.labelCd == "departing" }
                                            .value.toLong()
                                    selfConfig.fence.pickupLeft =
                                        it.inAndOutOptions.first { it.labelCd == "left" }
                                            .value.toLong()

                                }

                                "pickup/delivery" -> {
                                    // Writes all eight pickup and delivery fields. The same first
                                    // and toLong rules apply to each of the eight labels.
                                    selfConfig.fence.pickupApproaching =
                                        it.pickupDeliveryOptions.first { it.labelCd == "pickupApproaching" }
                                            .value.toLong()
                                    selfConfig.fence.pickupArriving =
                                        it.pickupDeliveryOptions.first { it.labelCd == "pickupArriving" }
                                            .value.toLong()
                                    selfConfig.fence.pickupDeparting =
                                        it.pickupDeliveryOptions.first { it.labelCd == "pickupDeparting" }
                                            .value.toLong()
                                    selfConfig.fence.pickupLeft =
                                        it.pickupDeliveryOptions.first { it.labelCd == "pickupLeft" }
                                            .value.toLong()
                                    selfConfig.fence.deliveryApproaching =
                                        it.pickupDeliveryOptions.first { it.labelCd == "deliveryApproaching" }
                                            .value.toLong()
                                    selfConfig.fence.deliveryArriving =
                                        it.pickupDeliveryOptions.first { it.labelCd == "deliveryArriving" }
                                            .value.toLong()
                                    selfConfig.fence.deliveryDeparting =
                                        it.pickupDeliveryOptions.first { it.labelCd == "deliveryDeparting" }
                                            .value.toLong()
                                    selfConfig.fence.deliveryLeft =
                                        it.pickupDeliveryOptions.first { it.labelCd == "deliveryLeft" }
                                            .value.toLong()

                                }

                                "inner/outer" -> {
                                    // Inner maps to pickupArriving and outer to pickupApproaching,
                                    // the same pairing the read side uses, so saving unchanged
                                    // values keeps the stored numbers.
                                    selfConfig.fence.pickupArriving =
                                        it.innerOuterOptions.first { it.labelCd == "innerGeofence" }.value.toLong()
                                    selfConfig.fence.pickupApproaching =
                                        it.innerOuterOptions.first { it.labelCd == "outerGeofence" }.value.toLong()

                                }


                            }


                        }
                    }
                }
            }

        }

    }

    // Visible general settings, filled from the profile's self config when there is one.
    fun generalConfigSettings(profile: String): List<STGeneralSetting> =
        mutableListOf<STGeneralSetting>().apply {
            // The visibility test names every subtype because the when is used as a value. A new
            // general setting type must be added here and in both fill blocks.
            STGeneralSetting.list().forEach { setting ->
                val visible = when (setting) {
                    is STGeneralSetting.STAdminRolesConfig -> setting.visible
                    is STGeneralSetting.STBooleanConfig -> setting.visible
                    is STGeneralSetting.STCallConsigneeConfig -> setting.visible
                    is STGeneralSetting.STChatSupportConfig -> setting.visible
                    is STGeneralSetting.STClockInConfig -> setting.visible
                    is STGeneralSetting.STDropdownConfig -> setting.visible
                    is STGeneralSetting.STNextDeliveryConfig -> setting.visible
                    is STGeneralSetting.STRedirectLocationConfig -> setting.visible
                    is STGeneralSetting.STSensorDataLogsConfig -> setting.visible
                    is STGeneralSetting.STStopOffMovementConfig -> setting.visible
                    is STGeneralSetting.STTenderConfig -> setting.visible
                    is STGeneralSetting.STShipmentDaysConfig -> setting.visible
                    is STGeneralSetting.STShipmentAssignmentAckConfig -> setting.visible
                }
                // Only visible settings are kept, so hidden ones are neither shown nor, when this
                // list is passed to configFor, written back.
                if (visible) add(setting)
            }
        }.also { settings ->
            selfConfigByProfile(profile)?.let { self ->
                settings.forEach { config ->
                    when (config) {
                        is STGeneralSetting.STAdminRolesConfig -> {
                            // Roles are appended to whatever the item already holds, not swapped
                            // in; configFor, by contrast, replaces the stored list.
                            config.roles.addAll(self.adminRoles)
                        }
                        is STGeneralSetting.STBooleanConfig -> {
                            // Keys not listed leave checked at the item's built-in value. Nullable
                            // fields such as alerts, isPickupAsRecieve and the three privacy flags
                            // read as false when null.
                            when (config.stepCompat) {
                                "isWp" -> config.checked = self.isWp
                                "isPrePulls" -> config.checked = self.isPrePulls
                                "isOTP" -> config.checked = self.isOTP
                                "outboundEnabled" -> config.checked = self.outboundEnabled
                                "allowUnassign" -> config.checked = self.allowUnassign
                                "manifestReceive" -> config.checked = self.manifestReceive
                                "returnEnabled" -> config.checked = self.returnEnabled
                                "wifiOnly" -> config.checked = self.wifiOnly
                                "multiScan" -> config.checked = self.multiScan
                                "isMilkrun" -> config.checked = self.isMilkrun
                                "isChecklistEnabled" -> config.checked = self.isChecklistEnabled
                                "alerts" -> config.checked = self.alerts ?: false
                                "autoTracking" -> config.checked = self.autoTracking
                                "tapToQueue" -> config.checked = self.tapToQueue
                                "stayAwake" -> config.checked = self.stayAwake
                                "isPickupAsRecieve" -> config.checked =
                                    self.isPickupAsRecieve ?: false
                                "galleryAccess" -> config.checked = self.galleryAccess
                                "deleteAccount" -> config.checked = self.privacy.deleteAccount ?: false
                                "clearSingleTracking" -> config.checked = self.privacy.clearSingleTracking ?: false
                                "clearAllTracking" -> config.checked = self.privacy.clearAllTracking ?: false
                                "biometric" -> config.checked = self.biometric.login
                            }
                        }
                        is STGeneralSetting.STCallConsigneeConfig -> {
                            // A null enabled reads as unchecked, and a null start or end falls
                            // back to 2. configFor then writes the shown values back, so a
                            // fallback becomes stored once the settings are saved.
                            config.checked = self.callConsignee.enabled ?: false
                            config.start.value = self.callConsignee.start ?: 2
                            config.end.value = self.callConsignee.end ?: 2
                        }
                        is STGeneralSetting.STChatSupportConfig -> {
                            config.checked = self.chatSupport.enabled
                            // Stores the enum's displayName as text. configFor converts it back
                            // with STChatSupportCfgType.valueOf, which looks up by constant name
                            // and throws IllegalArgumentException if the text is not one of those
                            // names.
                            config.iconInDash = self.chatSupport.iconInDash.displayName
                        }
                        is STGeneralSetting.STClockInConfig -> {
                            // Two clock-in keys share one item type. A null enabled reads as
                            // unchecked and a null inst as "".
                            when (config.stepCompat) {
                                "clockinTime" -> {
                                    config.checked = self.clockinTime.enabled ?: false
                                    config.inst = self.clockinTime.inst ?: ""
                                }
                                "clockinHour" -> {
                                    config.checked = self.clockinHour.enabled ?: false
                                    config.inst = self.clockinHour.inst ?: ""
                                }
                            }
                        }
                        is STGeneralSetting.STDropdownConfig -> {
                            when (config.stepCompat) {
                                "tempUom" -> {
                                    // Only the exact value "f" shows Fahrenheit. Any other stored
                                    // value, including "F", shows Celsius with value "c", and
                                    // saving then stores "c".
                                    config.value = if (self.tempUom == "f") {
                                        STConfigDropdownOption(
                                            label = "Fahrenheit",
                                            value = "f"
                                        )
                                    } else {
                                        STConfigDropdownOption(
                                            label = "Celsius",
                                            value = "c"
                                        )
                                    }
                                }
                            }
                        }
                        is STGeneralSetting.STNextDeliveryConfig -> {
                            // Null fields of the next-delivery block read as unchecked or as empty
                            // text.
                            config.checked = self.nextDelivery.enabled ?: false
                            config.textMsg = self.nextDelivery.textMsg ?: ""
                            config.emailSubject = self.nextDelivery.emailSubject ?: ""
                            config.emailMsg = self.nextDelivery.emailMsg ?: ""
                        }
                        is STGeneralSetting.STRedirectLocationConfig -> {
                            // Both lists are appended to the item's own lists, not replaced;
                            // configFor assigns them back whole.
                            config.pickup.addAll(self.redirectLocation.pickup)
                            config.delivery.addAll(self.redirectLocation.delivery)
                        }
                        is STGeneralSetting.STSensorDataLogsConfig -> {
                            // The three sensor-log flags live directly on the self config, not in
                            // a nested block.
                            config.isShowAlert = self.isShowAlert
                            config.isConsolidate = self.isConsolidate
                            config.isAlertsOnly = self.isAlertsOnly
                        }
                        is STGeneralSetting.STStopOffMovementConfig -> {
                            config.stopOffMovement = self.stopOffMovement
                        }
                        is STGeneralSetting.STTenderConfig -> {
                            // The tender flags are copied one by one from the tender block and go
                            // back the same way in configFor.
                            config.isAutoTender = self.tender.isAutoTender
                            config.isAutoAccept = self.tender.isAutoAccept
                            config.isAutoApprove = self.tender.isAutoApprove
                        }
                        is STGeneralSetting.STShipmentDaysConfig -> {
                            // A null shipmentDays block reads as unchecked with 180 active and 7
                            // complete. configFor always writes a new block, so these fallback
                            // numbers become stored once the settings are saved.
                            config.checked = self.shipmentDays?.enabled ?: false
                            config.active.value = self.shipmentDays?.active ?: 180
                            config.complete.value = self.shipmentDays?.complete ?: 7
                        }
                        is STGeneralSetting.STShipmentAssignmentAckConfig -> {
                            // A null assignmentAck reads as unchecked with an accept interval of
                            // 30, wrapped in a new STGeneralConfigAssignmentAck.
                            config.checked = self.assignmentAck?.enabled ?: false
                            config.acceptInterval = STGeneralConfigAssignmentAck(
                                value = self.assignmentAck?.acceptInterval
                                    ?: 30
                            )
                        }
                    }
                }
            }
        }

    // Copies the general settings back onto the profile's self config.
    fun configFor(generalSettings: List<STGeneralSetting>, profile: String): STSelfConfig? {
        // When the profile is not found nothing is changed and null is returned, so callers must
        // handle null.
        val self = selfConfigByProfile(profile)
        // Every setting in the list is applied, with no visibility check. Keys that no branch
        // matches are skipped without error.
        self?.let { config ->
            generalSettings.forEach { setting ->
                when (setting) {
                    is STGeneralSetting.STAdminRolesConfig -> {
                        // Replaces the stored roles rather than merging them; the read side
                        // appends into the item.
                        config.adminRoles = setting.roles
                    }
                    is STGeneralSetting.STBooleanConfig -> {
                        when (setting.stepCompat) {
                            "isWp" -> config.isWp = setting.checked
                            "isPrePulls" -> config.isPrePulls = setting.checked
                            "isOTP" -> config.isOTP = setting.checked
                            "outboundEnabled" -> config.outboundEnabled = setting.checked
                            "allowUnassign" -> config.allowUnassign = setting.checked
                            "manifestReceive" -> config.manifestReceive = setting.checked
                            "returnEnabled" -> config.returnEnabled = setting.checked
                            "wifiOnly" -> config.wifiOnly = setting.checked
                            "multiScan" -> config.multiScan = setting.checked
                            "isMilkrun" -> config.isMilkrun = setting.checked
                            "isChecklistEnabled" -> config.isChecklistEnabled = setting.checked
                            "alerts" -> config.alerts = setting.checked
                            "autoTracking" -> config.autoTracking = setting.checked
                            "tapToQueue" -> config.tapToQueue = setting.checked
                            "stayAwake" -> config.stayAwake = setting.checked
                            "isPickupAsRecieve" -> config.isPickupAsRecieve = setting.checked
                            "galleryAccess" -> config.galleryAccess = setting.checked
                            "deleteAccount" -> config.privacy.deleteAccount = setting.checked
                            "clearSingleTracking" ->  config.privacy.clearSingleTracking = setting.checked
                            "clearAllTracking" -> config.privacy.clearAllTracking = setting.checked
                            "biometric" -> config.biometric.login = setting.checked
                        }
                    }
                    is STGeneralSetting.STCallConsigneeConfig -> {
                        // start and end go back as the item values, so the read-side fallback of 2
                        // is stored once saved.
                        config.callConsignee.enabled = setting.checked
                        config.callConsignee.start = setting.start.value
                        config.callConsignee.end = setting.end.value
                    }
                    is STGeneralSetting.STChatSupportConfig -> {
                        config.chatSupport.enabled = setting.checked
                        // Throws IllegalArgumentException when iconInDash holds text that is not
                        // an STChatSupportCfgType constant name.
                        config.chatSupport.iconInDash = STChatSupportCfgType.valueOf(setting.iconInDash)
                    }
                    is STGeneralSetting.STClockInConfig -> {
                        when (setting.stepCompat) {
                            "clockinTime" -> {
                                config.clockinTime.enabled = setting.checked
                                config.clockinTime.inst = setting.inst
                            }
                            "clockinHour" -> {
                                config.clockinHour.enabled = setting.checked
                                config.clockinHour.inst = setting.inst
                            }
                        }
                    }
                    is STGeneralSetting.STDropdownConfig -> {
                        // Stores the chosen option's value. Options built by generalConfigSettings
                        // carry "f" or "c".
                        when (setting.stepCompat) {
                            "tempUom" -> config.tempUom = setting.value.value
                        }
                    }
                    is STGeneralSetting.STNextDeliveryConfig -> {
                        config.nextDelivery.enabled = setting.checked
                        config.nextDelivery.textMsg = setting.textMsg
                        config.nextDelivery.emailSubject = setting.emailSubject
                        config.nextDelivery.emailMsg = setting.emailMsg
                    }
                    is STGeneralSetting.STRedirectLocationConfig -> {
                        // Both lists are replaced with the item's lists, not merged.
                        config.redirectLocation.pickup = setting.pickup
                        config.redirectLocation.delivery = setting.delivery
                    }
                    is STGeneralSetting.STSensorDataLogsConfig -> {
                        config.isShowAlert = setting.isShowAlert
                        config.isConsolidate = setting.isConsolidate
                        config.isAlertsOnly = setting.isAlertsOnly
                    }
                    is STGeneralSetting.STStopOffMovementConfig -> {
                        config.stopOffMovement = setting.stopOffMovement
                    }
                    is STGeneralSetting.STTenderConfig -> {
                        config.tender.isAutoTender = setting.isAutoTender
                        config.tender.isAutoAccept = setting.isAutoAccept
                        config.tender.isAutoApprove = setting.isAutoApprove
                    }
                    is STGeneralSetting.STShipmentDaysConfig -> {
                        // A new block is built each time, so a shipmentDays that was null becomes
                        // non-null on save.
                        config.shipmentDays = STUserShipmentDaysConfig(
                            enabled = setting.checked,
                            active = setting.active.value,
                            complete = setting.complete.value
                        )
                    }
                    is STGeneralSetting.STShipmentAssignmentAckConfig -> {
                        // Like shipmentDays, a new assignment-ack block is built and assigned, so
                        // saving always leaves it non-null.
                        config.assignmentAck = STAssignmentAckConfig(
                            enabled = setting.checked,
                            acceptInterval = setting.acceptInterval.value
                        )
                    }
                }
            }
        }
        // Returns the object it changed, or null. Nothing here writes it back to
        // STSettingPreference.
        return self
    }

    //region Convert Step Config to Moh Config
    fun mohConfigs(category: STAppConfigCategory, stepCfg: STSelfConfigStep?) : List<STMohConfig> {
        // Starts from the category's built-in config list. When stepCfg is given, it overwrites
        // each config's moh, instruction and extras from it and appends stepCfg's custom photos.
        // With a null stepCfg all four parent flags stay "H", so spDesc, podPhoto, slDesc,
        // slPhoto, osdDesc, osdPhoto, attemptDesc and attemptPhoto are all filtered out of the
        // result.
        val listMoh = arrayListOf<STMohConfig>()
        val configs = STMohConfig.list(category)
        listMoh.addAll(configs)

        // These four flags start as "H" and change only when the matching parent config is found
        // and read. The filter at the end uses them to drop the description and photo steps that
        // depend on each parent.
        var spMoh = "H"
        var slMoh = "H"
        var osdMoh = "H"
        var attemptMoh = "H"

        if(null != stepCfg) {
            listMoh.forEach { cfg ->
                when (cfg) {
                    is STMohConfig.STMohBoolean -> {
                        // The keyed instruction list is searched only when it has entries. If it
                        // does, a key with no entry gets "" and the built-in instruction is lost;
                        // if the list is null or empty, the built-in instruction stays. The same
                        // pattern repeats for most types below.
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        // Only returnType and topFreight take a moh from stepCfg. Other Boolean
                        // configs keep their built-in moh.
                        when(cfg.stepCompat) {
                            "returnType" -> cfg.moh = stepCfg.returnType ?: "H"
                            "topFreight" -> cfg.moh = stepCfg.topFreight ?: "H"
                        }
                    }
                    is STMohConfig.STMohContainerType -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        // A null container field hides the container step, since "H" is the
                        // fallback.
                        cfg.moh = stepCfg.container ?: "H"
                    }
                    is STMohConfig.STMohCustomInstruction -> {
                        // The custom instruction uses its own block and not the keyed instruction
                        // list. A null block hides the step and clears its text.
                        cfg.instruction = stepCfg.customInst?.ins
                        cfg.moh = stepCfg.customInst?.moh ?: "H"
                        cfg.customInst = stepCfg.customInst?.text ?: ""
                    }
                    is STMohConfig.STMohDamage -> {
                        // Damage takes its instruction and moh from its own block, and the block
                        // itself is attached to the config so its other settings travel with it.
                        cfg.instruction = stepCfg.damage?.ins
                        cfg.moh = stepCfg.damage?.moh ?: "H"
                        cfg.damage = stepCfg.damage
                    }
                    is STMohConfig.STMohDimensionalizer -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.dimensionalizer ?: "H"
                        // When unset, AR is off and override is allowed. The JSON defaults set
                        // override to false, and once decoded that value is used.
                        cfg.ar = STMohDimensionalizerArOption(stepCfg.arDimensionalizer ?: false, stepCfg.overrideArDimensionalizer ?: true)
                    }
                    is STMohConfig.STMohEntries -> {
                        // Only the reference key is filled, from its own block. Other entry
                        // configs keep their built-in instruction and moh.
                        when(cfg.stepCompat) {
                            "reference" -> {
                                cfg.instruction = stepCfg.reference?.ins
                                cfg.moh = stepCfg.reference?.moh ?: "H"
                            }
                        }
                    }
                    is STMohConfig.STMohEquipmentNbr -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.equipment ?: "H"
                        // When unset, the equipment number is treated as replaceable.
                        cfg.containerNbr.isReplaceable = stepCfg.isEqptReplaceable ?: true
                    }
                    is STMohConfig.STMohGeneric -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        // Only the pin key takes a moh; other generic configs keep their built-in
                        // moh.
                        when(cfg.stepCompat) {
                            "pin" -> cfg.moh = stepCfg.pin ?: "H"
                        }
                    }
                    is STMohConfig.STMohLineItem -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        // Line items take moh from the lineItem block and attach the whole block.
                        // A null block hides the step and sets lineItem to null.
                        cfg.moh = stepCfg.lineItem?.moh ?: "H"
                        cfg.lineItem = stepCfg.lineItem
                    }
                    is STMohConfig.STMohMultiSelection -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "sp" -> {
                                // A selection is ticked when spList holds an entry with the same
                                // value. For example, spList with only "Liftgate" ticks just that
                                // selection. With a null spList the built-in ticks stay.
                                cfg.moh = stepCfg.sp ?: "H"
                                if(stepCfg.spList != null) {
                                    cfg.selections.forEach { selection ->
                                        val spListEvent = stepCfg.spList!!.firstOrNull { selection.value == it.value }
                                        selection.selected = spListEvent != null
                                    }
                                }
                                // Recorded for the final filter, which drops spDesc and podPhoto
                                // while sp is hidden.
                                spMoh = cfg.moh
                            }
                        }
                    }
                    is STMohConfig.STMohNumber -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "temp" -> {
                                // temp defaults to uom "C". Its instruction comes from the temp
                                // block and overrides any keyed instruction set just above. The
                                // uom label is looked up among uomSelections and is "" when no
                                // selection has that value.
                                val uom = stepCfg.temp?.uom ?: "C"
                                cfg.moh = stepCfg.temp?.moh ?: "H"
                                cfg.instruction = stepCfg.temp?.ins
                                cfg.number.uom = STMohConfigSelection(cfg.number.uomSelections.firstOrNull { it.value == uom }?.label ?: "", value = uom)
                            }
                            "wtVol" -> {
                                // wtVol has only a visibility code; there is no block with a unit
                                // or instruction.
                                cfg.moh = stepCfg.wtVol ?: "H"
                            }
                            "palletCnt" -> {
                                // palletCnt takes its visibility from its own field, the same
                                // field it is written back to.
                                cfg.moh = stepCfg.palletCnt ?: "H"
                            }
                            "exchange" -> {
                                // exchange defaults to uom "Box". Its label is looked up the same
                                // way as temp's, with "" when there is no match.
                                val uom = stepCfg.exchange?.uom ?: "Box"
                                cfg.moh = stepCfg.exchange?.moh ?: "H"
                                cfg.number.uom = STMohConfigSelection(cfg.number.uomSelections.firstOrNull { it.value == uom }?.label ?: "", value = uom)
                            }
                        }
                    }
                    is STMohConfig.STMohOsd -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.osd ?: "H"
                        // When unset, the OSD quantity option defaults to on.
                        cfg.qtyOsd = stepCfg.osdQty ?: true
                        // Ticks follow the same rule as sp: a selection is marked when osdList
                        // holds an entry with an equal value, and a null list keeps the built-in
                        // ticks.
                        if(stepCfg.osdList != null) {
                            cfg.selections.forEach { selection ->
                                val osdListEvent = stepCfg.osdList!!.firstOrNull { selection.value == it.value }
                                selection.selected = osdListEvent != null
                            }
                        }
                        // Recorded so that the final filter drops osdDesc and osdPhoto while OSD
                        // is hidden.
                        osdMoh = cfg.moh
                    }
                    is STMohConfig.STMohPhoto -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "slPhoto" -> {
                                cfg.moh = stepCfg.slPhoto ?: "H"
                                // Each built-in photo takes its own moh and cap field. A null cap
                                // gives DEFAULT_PHOTO_CAP; for example, an unset slPhotoCap gives
                                // 5.
                                cfg.photo.cap = stepCfg.slPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "attemptPhoto" -> {
                                cfg.moh = stepCfg.attemptPhoto ?: "H"
                                cfg.photo.cap = stepCfg.attemptPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "chassisPhoto" -> {
                                cfg.moh = stepCfg.chassisPhoto ?: "H"
                                cfg.photo.cap = stepCfg.chassisPhotoCap ?: DEFAULT_PHOTO_CAP
                                // Chassis photos carry an OCR option that is off when unset and
                                // tagged "chassis".
                                cfg.photo.ocr = STMohPhotoOptionOcr(stepCfg.chassisPhotoOcr ?: false, "chassis")
                            }
                            "cargoPhoto" -> {
                                cfg.moh = stepCfg.cargoPhoto ?: "H"
                                cfg.photo.cap = stepCfg.cargoPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "otherPhoto" -> {
                                cfg.moh = stepCfg.otherPhoto ?: "H"
                                cfg.photo.cap = stepCfg.otherPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "podPhoto" -> {
                                cfg.moh = stepCfg.podPhoto ?: "H"
                                cfg.photo.cap = stepCfg.podPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "porPhoto" -> {
                                cfg.moh = stepCfg.porPhoto ?: "H"
                                cfg.photo.cap = stepCfg.porPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                            "docPhoto" -> {
                                cfg.moh = stepCfg.docPhoto ?: "H"
                                cfg.photo.cap = stepCfg.docPhotoCap ?: DEFAULT_PHOTO_CAP
                                // The document recognizer is off when unset.
                                cfg.photo.doc.isDoc = stepCfg.docRecognizer ?: false
                                // A null isRealDoc leaves the document check at "H".
                                cfg.photo.doc.docCheck = stepCfg.isRealDoc ?: "H"
                                // The document reference link defaults to disabled with an empty
                                // ref.
                                cfg.photo.doc.docRefAssoc = STMohPhotoOptionDocAssoc(stepCfg.docRefAssoc?.enabled ?: false, stepCfg.docRefAssoc?.ref ?: "")
                            }
                            "sealPhoto" -> {
                                cfg.moh = stepCfg.sealPhoto ?: "H"
                                cfg.photo.cap = stepCfg.sealPhotoCap ?: DEFAULT_PHOTO_CAP
                                // Seal photos carry their own OCR option, off when unset and
                                // tagged "seal".
                                cfg.photo.ocr = STMohPhotoOptionOcr(stepCfg.sealPhotoOcr ?: false, "seal")
                            }
                            "osdPhoto" -> {
                                cfg.moh = stepCfg.osdPhoto ?: "H"
                                cfg.photo.cap = stepCfg.osdPhotoCap ?: DEFAULT_PHOTO_CAP
                            }
                        }
                    }
                    is STMohConfig.STMohSignature -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        cfg.moh = stepCfg.signature ?: "H"
                    }
                    is STMohConfig.STMohSingleSelection -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "sl" -> {
                                // sl follows the sp pattern, ticking selections from slList.
                                cfg.moh = stepCfg.sl ?: "H"
                                if(stepCfg.slList != null) {
                                    cfg.selections.forEach { selection ->
                                        val slListEvent = stepCfg.slList!!.firstOrNull { selection.value == it.value }
                                        selection.selected = slListEvent != null
                                    }
                                }
                                // Recorded so that the final filter drops slDesc and slPhoto while
                                // sl is hidden.
                                slMoh = cfg.moh
                            }
                            "attempt" -> {
                                // The attempt step reads its ticks from excList, the same list
                                // that updateStepConfigWithMohConfig stores them in.
                                cfg.moh = stepCfg.attempt ?: "H"
                                if(stepCfg.excList != null) {
                                    cfg.selections.forEach { selection ->
                                        val excListEvent = stepCfg.excList!!.firstOrNull { selection.value == it.value }
                                        selection.selected = excListEvent != null
                                    }
                                }
                                // Recorded so that the final filter drops attemptDesc and
                                // attemptPhoto while attempt is hidden.
                                attemptMoh = cfg.moh
                            }
                            "evtList" -> {
                                // evtList has no moh of its own here. Only the ticks come from
                                // stepCfg, and its visibility stays as built.
                                if(stepCfg.evtList != null) {
                                    cfg.selections.forEach { selection ->
                                        val evtListEvent = stepCfg.evtList!!.firstOrNull { selection.value == it.value }
                                        selection.selected = evtListEvent != null
                                    }
                                }
                            }
                        }
                    }
                    is STMohConfig.STMohSurvey -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        // An unset survey gives "" and not "H". stepsForConfig drops only "H", so
                        // an unset survey is not dropped there as hidden.
                        cfg.moh = stepCfg.survey ?: ""
                        if(stepCfg.surveyQuestion != null) {
                            // Questions are ticked when surveyQuestion holds an entry with the
                            // same value; with a null list the built-in ticks stay.
                            cfg.questions.forEach { question ->
                                val surveyQuestionEvent = stepCfg.surveyQuestion!!.firstOrNull { question.value == it.value }
                                question.selected = surveyQuestionEvent != null
                            }
                        }
                    }
                    is STMohConfig.STMohText -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        when(cfg.stepCompat) {
                            "chassisNbr" -> cfg.moh = stepCfg.chassisNbr ?: "H"
                            "bayPos" -> cfg.moh = stepCfg.bayPos ?: "H"
                            "csnEmail" -> {
                                // csnEmail takes moh and instruction from its own block,
                                // overriding any keyed instruction set just above.
                                cfg.moh = stepCfg.csnEmail?.moh ?: "H"
                                cfg.instruction = stepCfg.csnEmail?.ins
                            }
                            "loaderName" -> cfg.moh = stepCfg.loaderName ?: "H"
                            "sealNbr" -> cfg.moh = stepCfg.sealNbr ?: "H"
                            "sigName" -> cfg.moh = stepCfg.sigName ?: "H"
                        }
                    }
                    is STMohConfig.STMohTextMultiLine -> {
                        if(!stepCfg.instruction.isNullOrEmpty())
                            cfg.instruction = stepCfg.instruction?.firstOrNull { it.k == cfg.stepCompat }?.v ?: ""
                        // attemptDesc is not read here, so it keeps its built-in moh and is only
                        // removed by the attempt check in the final filter.
                        when(cfg.stepCompat) {
                            "spDesc" -> cfg.moh = stepCfg.spDesc ?: "H"
                            "osdDesc" -> cfg.moh = stepCfg.osdDesc ?: "H"
                            "slDesc" -> cfg.moh = stepCfg.slDesc ?: "H"
                            "genComment" -> {
                                cfg.moh = stepCfg.genComment ?: "H"
                            }
                        }
                    }
                    is STMohConfig.STMohCustomPhoto -> {
                        // do nothing, custom photos are added separately below
                    }
                }
            }
            // Custom photos are appended after every built-in config, in stepCfg order, each
            // converted by toMohCustomPhoto. A null or empty photos list adds none.
            if(stepCfg.photos?.isNotEmpty() == true) {
                listMoh.addAll(stepCfg.photos.orEmpty().map { it.toMohCustomPhoto() })
            }
        }

        // hidden parent steps also hide their description and photo steps
        return listMoh.filterNot {
                    (spMoh == "H" && (it is STMohConfig.STMohTextMultiLine && it.stepCompat == "spDesc" || it is STMohConfig.STMohPhoto && it.stepCompat == "podPhoto"))
                }
            .filterNot {
                    (slMoh == "H" && (it is STMohConfig.STMohTextMultiLine && it.stepCompat == "slDesc" || it is STMohConfig.STMohPhoto && it.stepCompat == "slPhoto"))
                }
            .filterNot {
                    (osdMoh == "H" && (it is STMohConfig.STMohTextMultiLine && it.stepCompat == "osdDesc" || it is STMohConfig.STMohPhoto && it.stepCompat == "osdPhoto"))
                }
            .filterNot {
                    (attemptMoh == "H" &&  (it is STMohConfig.STMohTextMultiLine && it.stepCompat == "attemptDesc" || it is STMohConfig.STMohPhoto && it.stepCompat == "attemptPhoto"))
                }
    }

    /**
     * An existing entry is overwritten, and a null instruction clears it to "". A new
     * entry is appended only for a non-empty instruction. If stepCfg.instruction is null, the
     * append is skipped.
     */
    private fun updateStepConfigInstructions(stepCfg: STSelfConfigStep, instructionKeyVal: STSelfConfigInstruction?, stepCompat: String, instruction: String?) {
        // let on the nullable entry with an explicit null check covers both cases. The else branch
        // runs only when no entry with this key existed.
        instructionKeyVal.let {
            if(it != null) {
                // For example, an existing entry with "old" becomes "" when the instruction is
                // null, and "new" when the instruction is "new".
                it.v = instruction ?: ""
            } else {
                if(!instruction.isNullOrEmpty())
                    // The new entry is keyed by stepCompat, so a later lookup by the same key
                    // finds and updates it instead of adding a second one.
                    stepCfg.instruction?.add(STSelfConfigInstruction(stepCompat, instruction))
            }
        }
    }

    //endregion

    fun updateStepConfigWithMohConfig(
        stepCfg: STSelfConfigStep,
        mohConfigs: List<STMohConfig>,
        steps: List<STMohStep>,
    ) {
        // Writes the edited MOH configs and the step order back into stepCfg in place. A null
        // instruction list is first replaced by an empty one. Every keyed instruction update below
        // runs only when that list already has an entry, so starting from an empty list no keyed
        // instruction is added.
        if (stepCfg.instruction == null) {
            // Gives the keyed instruction updates below a non-null list to search.
            stepCfg.instruction = mutableListOf()
        }
        mohConfigs.forEach { moh ->
            when (moh) {
                is STMohBoolean -> {
                    // Shared guard: instructions are touched only when the list is not empty.
                    if (
                        stepCfg.instruction?.isNotEmpty() == true
                    ) {
                        // find returns null when the key is absent, which sends
                        // updateStepConfigInstructions to its append branch.
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Mirrors mohConfigs: only returnType and topFreight are stored for Boolean
                    // configs.
                    when (moh.stepCompat) {
                        "returnType" -> stepCfg.returnType = moh.moh
                        "topFreight" -> stepCfg.topFreight = moh.moh
                    }
                }

                is STMohContainerType -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Container stores only its moh, plus the keyed instruction above.
                    stepCfg.container = moh.moh
                }

                is STMohCustomInstruction -> {
                    // An existing block is updated field by field. Otherwise a new block is built
                    // from instruction, moh and text, in that constructor order.
                    if (stepCfg.customInst != null) {
                        stepCfg.customInst?.moh = moh.moh
                        stepCfg.customInst?.text = moh.customInst
                        stepCfg.customInst?.ins = moh.instruction
                    } else {
                        stepCfg.customInst = STCustomInstructionConfig(
                            moh.instruction,
                            moh.moh,
                            moh.customInst,
                        )
                    }
                }

                is STMohCustomPhoto -> {
                    // This is handled, grouped, and applied together below, outside the loop.
                }

                is STMohDamage -> {
                    // The config's damage block is assigned first and then its ins and moh are
                    // overwritten. If the config's damage is null, stepCfg.damage becomes null and
                    // the two writes after it do nothing.
                    stepCfg.damage = moh.damage
                    stepCfg.damage?.ins = moh.instruction
                    stepCfg.damage?.moh = moh.moh
                }

                is STMohDimensionalizer -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    stepCfg.dimensionalizer = moh.moh
                    stepCfg.arDimensionalizer = moh.ar.enabled
                    stepCfg.overrideArDimensionalizer = moh.ar.allowOverride
                }

                is STMohEntries -> {
                    // reference is updated only when stepCfg already has a reference block;
                    // nothing here creates one.
                    if (moh.stepCompat == "reference") {
                        stepCfg.reference?.moh = moh.moh
                        stepCfg.reference?.ins = moh.instruction
                    }
                }

                is STMohEquipmentNbr -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    stepCfg.equipment = moh.moh
                    // Stores the replaceable flag that mohConfigs reads back, where an unset value
                    // means true.
                    stepCfg.isEqptReplaceable = moh.containerNbr.isReplaceable
                }

                is STMohGeneric -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Only pin is stored for generic configs, matching the read side.
                    when (moh.stepCompat) {
                        "pin" -> stepCfg.pin = moh.moh
                    }
                }

                is STMohLineItem -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Same pattern as damage: the config's block is assigned, then its moh is set,
                    // so a null block stores null.
                    stepCfg.lineItem = moh.lineItem
                    stepCfg.lineItem?.moh = moh.moh
                }

                is STMohMultiSelection -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    when (moh.stepCompat) {
                        "sp" -> {
                            stepCfg.sp = moh.moh
                            // Only ticked selections are stored. The list is replaced on each
                            // save, so untick everything and an empty list is stored.
                            stepCfg.spList = moh.selections.filter { it.isSelected }
                            // addServices is stored from additionalSelections here, but mohConfigs
                            // does not read it back.
                            stepCfg.addServices = moh.additionalSelections.filter { it.isSelected }
                        }
                    }
                }

                is STMohNumber -> {

                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    when (moh.stepCompat) {
                        "exchange" -> {
                            // exchange and temp are updated only when their blocks already exist
                            // in stepCfg; nothing here creates them.
                            stepCfg.exchange?.moh = moh.moh
                            stepCfg.exchange?.uom = moh.number.uom.value
                        }

                        "palletCnt" -> stepCfg.palletCnt = moh.moh
                        "temp" -> {
                            stepCfg.temp?.moh = moh.moh
                            // temp's own ins also gets the config instruction, besides the keyed
                            // entry above, and mohConfigs reads temp's instruction from this
                            // block.
                            stepCfg.temp?.ins = moh.instruction
                            stepCfg.temp?.uom = moh.number.uom.value
                        }

                        "wtVol" -> stepCfg.wtVol = moh.moh
                    }
                }

                is STMohOsd -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // OSD stores its moh, the quantity flag and the ticked selections; the list is
                    // replaced on every save.
                    stepCfg.osd = moh.moh
                    stepCfg.osdQty = moh.qtyOsd
                    stepCfg.osdList = moh.selections.filter { it.isSelected }
                }

                is STMohPhoto -> {
                    if (
                        stepCfg.instruction?.isNotEmpty() == true
                    ) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Each built-in photo key writes back its moh and cap, plus any extras, to the
                    // same fields mohConfigs reads them from.
                    when (moh.stepCompat) {
                        "attemptPhoto" -> {
                            stepCfg.attemptPhoto = moh.moh
                            stepCfg.attemptPhotoCap = moh.photo.cap
                        }

                        "cargoPhoto" -> {
                            stepCfg.cargoPhoto = moh.moh
                            stepCfg.cargoPhotoCap = moh.photo.cap
                        }

                        "chassisPhoto" -> {
                            stepCfg.chassisPhoto = moh.moh
                            stepCfg.chassisPhotoCap = moh.photo.cap
                            // Only the OCR enabled flag is stored. The "chassis" tag is set again
                            // by mohConfigs on each read.
                            stepCfg.chassisPhotoOcr = moh.photo.ocr.enabled
                        }

                        "docPhoto" -> {
                            stepCfg.docPhoto = moh.moh
                            stepCfg.docPhotoCap = moh.photo.cap
                            stepCfg.docRecognizer = moh.photo.doc.isDoc
                            // isRealDoc gets the document-check code; mohConfigs turns an unset
                            // one into "H".
                            stepCfg.isRealDoc = moh.photo.doc.docCheck
                            // A new reference association is built from the config's enabled flag
                            // and ref on every save.
                            stepCfg.docRefAssoc = STDocRefAssociation(
                                moh.photo.doc.docRefAssoc.enabled,
                                moh.photo.doc.docRefAssoc.ref,
                            )
                        }

                        "otherPhoto" -> {
                            stepCfg.otherPhoto = moh.moh
                            stepCfg.otherPhotoCap = moh.photo.cap
                        }

                        "osdPhoto" -> {
                            stepCfg.osdPhoto = moh.moh
                            stepCfg.osdPhotoCap = moh.photo.cap
                        }

                        "podPhoto" -> {
                            stepCfg.podPhoto = moh.moh
                            stepCfg.podPhotoCap = moh.photo.cap
                        }

                        "porPhoto" -> {
                            stepCfg.porPhoto = moh.moh
                            stepCfg.porPhotoCap = moh.photo.cap
                        }

                        "sealPhoto" -> {
                            stepCfg.sealPhoto = moh.moh
                            stepCfg.sealPhotoCap = moh.photo.cap
                            // Like chassis, only the seal OCR enabled flag is stored.
                            stepCfg.sealPhotoOcr = moh.photo.ocr.enabled
                        }

                        "slPhoto" -> {
                            stepCfg.slPhoto = moh.moh
                            stepCfg.slPhotoCap = moh.photo.cap
                        }
                    }
                }

                is STMohSignature -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Signature stores only its moh, plus the keyed instruction above.
                    stepCfg.signature = moh.moh
                }

                is STMohSingleSelection -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    when (moh.stepCompat) {
                        "attempt" -> {
                            stepCfg.attempt = moh.moh
                            // The attempt step saves its ticks to excList, the list that
                            // mohConfigs reads them from.
                            stepCfg.excList = moh.selections.filter { it.isSelected }
                        }

                        "evtList" -> stepCfg.evtList = moh.selections.filter { it.isSelected }
                        "sl" -> {
                            stepCfg.sl = moh.moh
                            // sl saves its moh and ticked selections; its description and photo
                            // are stored by their own keys.
                            stepCfg.slList = moh.selections.filter { it.isSelected }
                        }
                    }
                }

                is STMohSurvey -> {
                    if (stepCfg.instruction?.isNotEmpty() == true) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // Survey stores its moh as it stands, so a "" read from an unset field is
                    // saved as "".
                    stepCfg.survey = moh.moh
                    // Only ticked questions are stored, replacing the previous list.
                    stepCfg.surveyQuestion = moh.questions.filter { it.isSelected }
                }

                is STMohText -> {
                    if (
                        stepCfg.instruction?.isNotEmpty() == true
                    ) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    when (moh.stepCompat) {
                        "bayPos" -> stepCfg.bayPos = moh.moh
                        "chassisNbr" -> stepCfg.chassisNbr = moh.moh
                        "csnEmail" -> {
                            // A new csnEmail block is built from moh and instruction on every
                            // save.
                            stepCfg.csnEmail = STCsnEmailConfig(moh.moh, moh.instruction)
                        }

                        "loaderName" -> stepCfg.loaderName = moh.moh
                        "sealNbr" -> stepCfg.sealNbr = moh.moh
                        "sigName" -> stepCfg.sigName = moh.moh
                    }
                }

                is STMohTextMultiLine -> {
                    if (
                        stepCfg.instruction?.isNotEmpty() == true
                    ) {
                        val instructionKeyVal = stepCfg.instruction?.find { it.k == moh.stepCompat }
                        updateStepConfigInstructions(
                            stepCfg = stepCfg,
                            instructionKeyVal = instructionKeyVal,
                            stepCompat = moh.stepCompat,
                            instruction = moh.instruction,
                        )
                    }
                    // attemptDesc has no branch here, so its moh is not stored; mohConfigs does
                    // not read one either.
                    when (moh.stepCompat) {
                        "genComment" -> stepCfg.genComment = moh.moh
                        "osdDesc" -> stepCfg.osdDesc = moh.moh
                        "slDesc" -> stepCfg.slDesc = moh.moh
                        "spDesc" -> stepCfg.spDesc = moh.moh
                    }
                }
            }
        }

        // Custom photos are taken in list order and converted by toPodPhotoConfig. Their order
        // here decides their order in stepCfg.photos.
        val photos = mohConfigs.filterIsInstance<STMohCustomPhoto>()
        // With no custom photo configs, stepCfg.photos is cleared to an empty list.
        stepCfg.photos = photos.map { photo -> photo.toPodPhotoConfig() }

        // Merged group steps are split back into their members first. Then only steps with movable
        // set are kept, so the stored order lists member keys and never a merged string.
        val ungroupSteps = ungroupSteps(steps).filter { step -> step.movable }
        // A step still named temp is stored as "temperature", the name that stepsForConfig gives
        // the temp step when it matches stepCfg.steps, so the saved order lines up on the next
        // read.
        stepCfg.steps = ungroupSteps.map { step ->
            when (step.stepCompat) {
                "temp" -> "temperature" // Mapping temp step name.
                else -> step.stepCompat
            }
        }
    }
}


/**
 * Default Pickup step config for the Trucker model as JSON. Gson ignores keys that
 * STSelfConfigStep does not declare. The steps list names podPhoto, signature and genComment,
 * which are "H" here; stepsForConfig skips order entries that have no visible step.
 */
private fun STAppConfigConverter.Companion.pickupTruckerCfgDefault(): String {
    // Raw string with its indentation left in; Gson skips the whitespace, so no trimIndent is
    // needed.
    return """
        {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "H",
            "podPhoto": "H",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "loaderName",
                "podPhoto",
                "signature",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "PD",
            "model": "Trucker"
        }
        """
}

/**
 * Default Pickup step config for the White Glove model. It has the same values as the Trucker
 * default; only model differs.
 */
private fun STAppConfigConverter.Companion.pickupWhiteGloveCfgDefault(): String {
    return """
        {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "H",
            "podPhoto": "H",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "loaderName",
                "podPhoto",
                "signature",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "PD",
            "model": "White Glove"
        }
        """
}

/**
 * Default Pickup config for the International model. Compared with Trucker, docPhoto is mandatory,
 * attemptPhoto, sealPhoto, sealNbr and container are optional, cargoPhoto and every OSD field are
 * hidden, the steps drop signature, and six exception reasons are listed for the attempt step.
 */
private fun STAppConfigConverter.Companion.pickupInternationalCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "O",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "O",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "H",
            "osdQty": true,
            "osdDesc": "H",
            "osdPhoto": "H",
            "genComment": "H",
            "podPhoto": "H",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "O",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "O",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "loaderName",
                "podPhoto",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [
                {"labelCd": "EXCEPT_NOTE_DRV_MISSED_APPT_WIN", "value": "Driver Missed Appointment Window"},
                {"labelCd": "EVENT_CONTAINER_NOT_STAGED", "value": "Container Not Staged"},
                {"labelCd": "EVENT_TRUCK_BREAKDOWN", "value": "Truck Breakdown"},
                {"labelCd": "EVENT_NO_APPOINTMENT_SET", "value": "No appointment set"},
                {"labelCd": "EVENT_COULD_NOT_LOCATE_CNTR_PICKUP_YARD", "value": "Could not locate container at pick up yard"},
                {"labelCd": "EVENT_EXC_OTHER", "value": "Other"}
            ],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "PD",
            "model": "International"
        }
        """
}

/**
 * Default Delivery config for the Trucker model. steps is empty, so stepsForConfig keeps the
 * configs' own order. It adds three optional custom photos with cap 3, which mohConfigs appends
 * after the built-ins, and it lists delivery events and five exception reasons.
 */
private fun STAppConfigConverter.Companion.deliveryTruckerCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "O",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "O",
            "sigName": "H",
            "sp": "H",
            "osd": "H",
            "osdQty": true,
            "osdDesc": "H",
            "osdPhoto": "H",
            "genComment": "H",
            "podPhoto": "H",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [
                { "labelCd": "EVENT_DLVR", "value": "Delivered"},
                { "labelCd": "EVENT_RECEIVED", "value": "Received"}
            ],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [
                {"labelCd": "EXCEPT_NOTE_ATTEMPT_DLV", "value": "Attempted Delivery"},
                {"labelCd": "EXCEPT_NOTE_ORD_REFUSE_THAN_OSD", "value": "Order Refused"},
                {"labelCd": "EXCEPT_NOTE_DRV_MISSED_APPT_WIN", "value": "Driver Missed Appointment Window"},
                {"labelCd": "EXCEPT_NOTE_ADDR_ISSUE", "value": "Undeliverable - Address Issue"},
                {"labelCd": "EVENT_CNSE_NOT_HOME", "value": "Consignee Not at Home for Appointment"}
            ],
            "photos": [
                {
                    "label": "Landmark Photo",
                    "labelCd": "landmark_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please add shipment photo in front of the consignee door",
                    "validation": []
                },
                {
                    "label": "Front Photo",
                    "labelCd": "front_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please take photo from in front of the shipment",
                    "validation": []
                },
                {
                    "label": "Back Photo",
                    "labelCd": "back_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please take photo of the back of the shipment",
                    "validation": []
                }
            ],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "DD",
            "model": "Trucker"
        }
        """
}

/**
 * Default Delivery config for the White Glove model. Unlike Trucker, cargoPhoto is hidden while
 * sp, spDesc, podPhoto and all OSD fields are optional. Because sp is not "H", mohConfigs keeps
 * spDesc and podPhoto. spList carries six service options.
 */
private fun STAppConfigConverter.Companion.deliveryWhiteGloveCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "O",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "O",
            "sigName": "H",
            "sp": "O",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "H",
            "podPhoto": "O",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "O",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [
                { "labelCd": "EVENT_WHITE_GLV", "value": "White Glove Service"},
                { "labelCd": "EVENT_ROOM_OF_CHOICE", "value": "Room of choice"},
                { "labelCd": "EVENT_RESIDENTIAL", "value": "Residential"},
                { "labelCd": "EVENT_EXTRA_MAN", "value": "Extra Man"},
                { "labelCd": "EVENT_INSIDE_DLVR", "value": "Inside Delivery"},
                { "labelCd": "EVENT_LIFTGATE", "value": "Liftgate"}
            ],
            "addServices": [],
            "evtList": [
                { "labelCd": "EVENT_DLVR", "value": "Delivered"},
                { "labelCd": "EVENT_RECEIVED", "value": "Received"}
            ],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [
                {"labelCd": "EXCEPT_NOTE_ATTEMPT_DLV", "value": "Attempted Delivery"},
                {"labelCd": "EXCEPT_NOTE_ORD_REFUSE_THAN_OSD", "value": "Order Refused"},
                {"labelCd": "EXCEPT_NOTE_DRV_MISSED_APPT_WIN", "value": "Driver Missed Appointment Window"},
                {"labelCd": "EXCEPT_NOTE_ADDR_ISSUE", "value": "Undeliverable - Address Issue"},
                {"labelCd": "EVENT_CNSE_NOT_HOME", "value": "Consignee Not at Home for Appointment"}
            ],
            "photos": [
                {
                    "label": "Landmark Photo",
                    "labelCd": "landmark_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please add shipment photo in front of the consignee door",
                    "validation": []
                },
                {
                    "label": "Front Photo",
                    "labelCd": "front_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please take photo from in front of the shipment",
                    "validation": []
                },
                {
                    "label": "Back Photo",
                    "labelCd": "back_photo",
                    "mandatory": false,
                    "cap": 3,
                    "instruction": "Please take photo of the back of the shipment",
                    "validation": []
                }
            ],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "DD",
            "model": "White Glove"
        }
        """
}

/**
 * Default Delivery config for the International model. Container, seal, cargo, POD photo and
 * comment steps are optional, no custom photos are added, and seven exception reasons are listed.
 * steps lists loaderName, which is hidden here and is skipped when ordering.
 */
private fun STAppConfigConverter.Companion.deliveryInternationalCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "O",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "O",
            "cargoPhoto": "O",
            "otherPhoto": "H",
            "signature": "O",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "O",
            "podPhoto": "O",
            "porPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "O",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [
                { "labelCd": "EVENT_DLVR", "value": "Delivered"},
                { "labelCd": "EVENT_RECEIVED", "value": "Received"}
            ],
            "osdList": [
                { "labelCd": "OSD_LS_CTN_O_S", "value": "Overage/Shortage"},
                { "labelCd": "OSD_LS_CTN_A_D", "value": "Appears Damaged"}
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "O",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "loaderName",
                "podPhoto",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "H",
            "excList": [
                {"labelCd": "EVENT_YARD_FULL", "value": "Yard Full"},
                {"labelCd": "EVENT_NO_APPOINTMENT_SET", "value": "No appointment set"},
                {"labelCd": "EVENT_MECH_BRK", "value": "Mechanical Breakdown"},
                {"labelCd": "EVENT_DAMAGED_CONTAINER", "value": "Damaged Container"},
                {"labelCd": "EXCEPT_NOTE_DRV_MISSED_APPT_WIN", "value": "Driver Missed Appointment Window"},
                {"labelCd": "EVENT_WAIT_TM_DELVR", "value": "Waiting Time"},
                {"labelCd": "EVENT_EXC_OTHER", "value": "Other"}
            ],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "DD",
            "model": "International"
        }
        """
}

/**
 * Default Receiver config. Its model is fixed as "White Glove" whatever the category's model is.
 * Document, cargo and other photos are mandatory and palletCnt is optional. steps names
 * dimensionalizer, which is hidden here, so stepsForConfig skips that entry.
 */
private fun STAppConfigConverter.Companion.receiveCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "dimensionalizer": "H",
            "arDimensionalizer": false,
            "overrideArDimensionalizer": false,
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "M",
            "otherPhoto": "M",
            "signature": "O",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "osdQty": true,
            "osdDesc": "O",
            "osdPhoto": "O",
            "genComment": "O",
            "podPhoto": "H",
            "porPhoto": "O",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Wet",
                    "labelCd": "OSD_LS_CTN_WET"
                },
                {
                    "value": "Crushed",
                    "labelCd": "OSD_LS_CTN_CRUSHED"
                },
                {
                    "value": "Freight, no bill",
                    "labelCd": "OSD_FREIGHT_NO_BILL"
                }
            ],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "steps": [
                "dimensionalizer",
                "palletCnt",
                "porPhoto",
                "signature",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "palletCnt": "O",
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 5,
            "attemptPhotoCap": 20,
            "mode": "RD",
            "model": "White Glove"
        }
        """
}

/**
 * Default Loader config with model Material. Unlike the pickup and delivery defaults, its keyed
 * instruction list has entries, so mohConfigs reads per-key instructions and
 * updateStepConfigWithMohConfig can add new ones. The line item is optional and leads the step
 * order.
 */
private fun STAppConfigConverter.Companion.loadMaterialCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "O",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "M",
            "otherPhoto": "M",
            "signature": "H",
            "sigName": "O",
            "sp": "H",
            "osd": "H",
            "genComment": "O",
            "osdPhoto": "H",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "O",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Overage",
                    "labelCd": "OSD_LS_CTN_O"
                },
                {
                    "value": "Shortage",
                    "labelCd": "OSD_LS_CTN_S"
                },
                {
                    "value": "Damaged",
                    "labelCd": "OSD_LS_CTN_D"
                },
                {
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "instruction": [
                {
                    "v": "Please take 1 - 3 photos of the loaded cargo",
                    "k": "cargoPhoto"
                },
                {
                    "v": "Please take photo of the trailer, flatbed, or license plate number",
                    "k": "otherPhoto"
                },
                {
                    "v": "Please make sure to update the material quantity to match the one loaded",
                    "k": "lineItem"
                },
                {
                    "v": "Please take the photo of the material after being loaded",
                    "k": "lineItemPhoto"
                }
            ],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [
                "lineItem",
                "equipment",
                "container",
                "cargoPhoto",
                "otherPhoto",
                "genComment"
            ],
            "lineItem": {
                "moh": "O",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "mode": "LD",
            "model": "Material"
        }
        """
}

/**
 * Default WHReceiver config. Its three custom photos have no labelCd, and stepsForConfig uses a
 * custom photo's label as its stepCompat, so steps can order them by label, such as "Front Cargo
 * Photo". The line item allows damage reports with a mandatory damage photo.
 */
private fun STAppConfigConverter.Companion.whReceiveMaterialCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "O",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "M",
            "otherPhoto": "M",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "genComment": "O",
            "osdPhoto": "M",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "M",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Overage",
                    "labelCd": "OSD_LS_CTN_O"
                },
                {
                    "value": "Shortage",
                    "labelCd": "OSD_LS_CTN_S"
                },
                {
                    "value": "Damaged",
                    "labelCd": "OSD_LS_CTN_D"
                },
                {
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "instruction": [
                {
                    "v": "Please take 1 - 3 photos of the loaded cargo",
                    "k": "cargoPhoto"
                },
                {
                    "v": "Please take photo of the trailer, flatbed, or license plate number",
                    "k": "otherPhoto"
                },
                {
                    "v": "Please make sure to update the material quantity to match the one loaded",
                    "k": "lineItem"
                },
                {
                    "v": "Please take the photo of the material after being loaded",
                    "k": "lineItemPhoto"
                }
            ],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [
                "lineItem",
                "equipment",
                "Front Cargo Photo",
                "Side Cargo Photo",
                "Back Cargo Photo",
                "loaderName",
                "genComment"
            ],
            "lineItem": {
                "moh": "O",
                "focus": "Qty",
                "osd": true,
                "addItem": false,
                "photo": "H",
                "photoCap": 5,
                "damage": {
                    "allowed": true,
                    "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                    "photo": {
                        "label": "Damage Photo",
                        "instruction": "Please take photo of the damaged line item. Make sure the damaged part is visible.",
                        "mandatory": true,
                        "cap": 3
                    }
                }
            },
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "mode": "WR",
            "model": "Material",
            "photos": [
                {
                    "label": "Front Cargo Photo",
                    "instruction": "Please take photo of the front of cargo.",
                    "mandatory": false,
                    "cap": 3
                },
                {
                    "label": "Side Cargo Photo",
                    "instruction": "Please take photo of the side of cargo.",
                    "mandatory": false,
                    "cap": 3
                },
                {
                    "label": "Back Cargo Photo",
                    "instruction": "Please take photo of the back of cargo.",
                    "mandatory": false,
                    "cap": 3
                }
            ],
            "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL"
        }
        """
}

/**
 * Default WHLoader config. Equipment and seal number are mandatory, and the front cargo photo is
 * mandatory, so stepsForConfig gives that step moh "M". Line item damage is not allowed here,
 * unlike the WHReceiver default.
 */
private fun STAppConfigConverter.Companion.whLoadMaterialCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "O",
            "equipment": "M",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "M",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "O",
            "cargoPhoto": "O",
            "otherPhoto": "M",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "O",
            "genComment": "O",
            "osdPhoto": "M",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "M",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "O",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Overage",
                    "labelCd": "OSD_LS_CTN_O"
                },
                {
                    "value": "Shortage",
                    "labelCd": "OSD_LS_CTN_S"
                },
                {
                    "value": "Damaged",
                    "labelCd": "OSD_LS_CTN_D"
                },
                {
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "instruction": [
                {
                    "v": "Please take 1 - 3 photos of the loaded cargo",
                    "k": "cargoPhoto"
                },
                {
                    "v": "Please take photo of the trailer, flatbed, or license plate number",
                    "k": "otherPhoto"
                },
                {
                    "v": "Please make sure to update the material quantity to match the one loaded",
                    "k": "lineItem"
                },
                {
                    "v": "Please take the photo of the material after being loaded",
                    "k": "lineItemPhoto"
                }
            ],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "M",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [
                "lineItem",
                "equipment",
                "container",
                "cargoPhoto",
                "sealPhoto",
                "sealNbr",
                "Front Cargo Photo",
                "Side Cargo Photo",
                "Back Cargo Photo",
                "loaderName",
                "genComment"
            ],
            "lineItem": {
                "moh": "O",
                "focus": "Qty",
                "osd": true,
                "addItem": false,
                "photo": "H",
                "photoCap": 5,
                "damage": {
                    "allowed": false,
                    "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                    "photo": {
                        "label": "Damage Photo",
                        "instruction": "Please take photo of the damaged line item. Make sure the damaged part is visible.",
                        "mandatory": true,
                        "cap": 3
                    }
                }
            },
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "mode": "WL",
            "model": "Material",
            "photos": [
                {
                    "label": "Front Cargo Photo",
                    "instruction": "Please take photo of the front of cargo.",
                    "mandatory": true,
                    "cap": 3
                },
                {
                    "label": "Side Cargo Photo",
                    "instruction": "Please take photo of the side of cargo.",
                    "mandatory": false,
                    "cap": 3
                },
                {
                    "label": "Back Cargo Photo",
                    "instruction": "Please take photo of the back of cargo.",
                    "mandatory": false,
                    "cap": 3
                }
            ],
            "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL"
        }
        """
}

/**
 * Default Stager config. osd is "H", so mohConfigs drops osdDesc and osdPhoto even though both are
 * "M". The project, location, material and quantity entries in steps match no config step and are
 * skipped; addStaticStep adds its own fixed steps for Stager.
 */
private fun STAppConfigConverter.Companion.stageMaterialCfgDefault(): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "docPhoto": "H",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "H",
            "genComment": "O",
            "osdPhoto": "M",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "M",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [
                {
                    "value": "Overage",
                    "labelCd": "OSD_LS_CTN_O"
                },
                {
                    "value": "Shortage",
                    "labelCd": "OSD_LS_CTN_S"
                },
                {
                    "value": "Damaged",
                    "labelCd": "OSD_LS_CTN_D"
                },
                {
                    "value": "Other (Explanation required)",
                    "labelCd": "OSD_LS_CTN_E_R"
                }
            ],
            "instruction": [
            ],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "M",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [
                "project",
                "location",
                "material",
                "quantity",
                "Material Photo",
                "damage",
                "genComment"
            ],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "excList": [],
            "docPhotoCap": 3,
            "cargoPhotoCap": 3,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 5,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 5,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "mode": "SM",
            "model": "Material",
            "photos": [
                {
                    "label": "Material Photo",
                    "instruction": "Please take photo of the staged material.",
                    "mandatory": true,
                    "cap": 3
                }
            ],
            "damage": {
                "moh": "O",
                "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                "photo": {
                    "label": "Damage Photo",
                    "instruction": "Please take photo of the damaged material. Make sure the damaged part is visible.",
                    "mandatory": true,
                    "cap": 3
                }
            },
            "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL"
        }
        """
}

/**
 * Config with every visibility code "H", empty lists, caps of 20 and a hidden damage block. mode
 * and model come from the category, falling back to "NO" and "Trucker", and are inserted into the
 * JSON text as they stand.
 */
private fun STAppConfigConverter.Companion.cfgAllHide(category: STAppConfigCategory): String {
    return """
            {
            "isAdvanced": false,
            "loaderName": "H",
            "equipment": "H",
            "isEqptReplaceable": true,
            "attemptPhoto": "H",
            "customerRefNumber": "H",
            "pin": "H",
            "qty": "H",
            "temp": {
                "moh": "H",
                "uom": "F",
                "ins": ""
            },
            "docPhoto": "H",
            "isDocRecognizer": false,
            "isRealDoc": "H",
            "sealPhoto": "H",
            "cargoPhoto": "H",
            "otherPhoto": "H",
            "signature": "H",
            "sigName": "H",
            "sp": "H",
            "osd": "H",
            "genComment": "H",
            "osdPhoto": "H",
            "podPhoto": "H",
            "otherPodPhotos": false,
            "podBackPhoto": false,
            "podFrontPhoto": false,
            "podLandmarkPhoto": false,
            "spDesc": "H",
            "osdDesc": "H",
            "isMilkrun": false,
            "wtVol": "H",
            "container": "H",
            "survey": "H",
            "surveyQuestion": [],
            "spList": [],
            "addServices": [],
            "evtList": [],
            "osdList": [],
            "instruction": [],
            "exchange": {
                "moh": "H",
                "uom": ""
            },
            "chassisPhoto": "H",
            "chassisNbr": "H",
            "sealNbr": "H",
            "chassisPhotoOcr": false,
            "sealPhotoOcr": false,
            "returnType": "H",
            "slDesc": "H",
            "sl": "H",
            "slList": [],
            "slPhoto": "H",
            "osdQty": true,
            "steps": [],
            "lineItem": {
                "moh": "H",
                "focus": "Qty",
                "osd": false,
                "addItem": false,
                "photo": "H",
                "photoCap": 5
            },
            "excList": [],
            "docPhotoCap": 20,
            "cargoPhotoCap": 20,
            "sealPhotoCap": 20,
            "chassisPhotoCap": 20,
            "otherPhotoCap": 20,
            "podPhotoCap": 20,
            "podBackPhotoCap": 20,
            "podFrontPhotoCap": 20,
            "podLandmarkPhotoCap": 20,
            "slPhotoCap": 20,
            "osdPhotoCap": 20,
            "porPhotoCap": 20,
            "attemptPhotoCap": 20,
            "damage": {
                "moh": "H",
                "direction": "PLEASE INDICATE THE DAMAGED ITEM ON CMR/BOL",
                "photo": {
                    "label": "Damage Photo",
                    "instruction": "Please take photo of the damaged material. Make sure the damaged part is visible.",
                    "mandatory": true,
                    "cap": 3
                }
            },
            "mode": "${category.mode ?: "NO"}",
            "model": "${category.model ?: "Trucker"}"
        }
        """
}

/**
 * Any model other than these two, an unknown one included, falls back to the Trucker default.
 */
private fun STAppConfigConverter.Companion.pickupCfgDefault(model: String): String {
    return when (model) {
        "White Glove" -> pickupWhiteGloveCfgDefault()
        "International" -> pickupInternationalCfgDefault()
        else -> pickupTruckerCfgDefault()
    }
}

/**
 * Same fallback as for pickup: any model other than White Glove or International gets the Trucker
 * delivery default.
 */
private fun STAppConfigConverter.Companion.deliveryCfgDefault(model: String): String {
    return when (model) {
        "White Glove" -> deliveryWhiteGloveCfgDefault()
        "International" -> deliveryInternationalCfgDefault()
        else -> deliveryTruckerCfgDefault()
    }
}

/**
 * Makes a new Gson per call. Malformed JSON makes Gson throw JsonSyntaxException.
 */
private fun STAppConfigConverter.Companion.decodeJson(json: String): STSelfConfigStep {
    val gson = Gson()
    return gson.fromJson(json, STSelfConfigStep::class.java)
}

/**
 * Chooses the default JSON by category title. Pickup and Delivery also choose by model, with
 * Trucker as the fallback; Loader, WHReceiver, Stager, WHLoader and Receiver ignore the model.
 */
fun STAppConfigConverter.Companion.defaultStepConfig(category: STAppConfigCategory): STSelfConfigStep {

    // A null model is treated as Trucker, which pickupCfgDefault and deliveryCfgDefault also reach
    // for any model text they do not match.
    val model = category.model ?: "Trucker"
    val json = when (category.title) {
        "Loader" -> loadMaterialCfgDefault()
        "WHReceiver" -> whReceiveMaterialCfgDefault()
        "Stager" -> stageMaterialCfgDefault()
        "WHLoader" -> whLoadMaterialCfgDefault()
        "Receiver" -> receiveCfgDefault()
        "Pickup" -> pickupCfgDefault(model)
        "Delivery" -> deliveryCfgDefault(model)
        else -> ""
    }
    // A new object is decoded on every call, so changes made to one result do not carry into later
    // defaults.
    return decodeJson(json)
}

/**
 * Returns a config where every field that mohConfigs reads as a moh is "H" or absent, and absent
 * fields also read as "H", so stepsForConfig drops those steps. It keeps the category's mode and
 * model.
 */
fun STAppConfigConverter.Companion.allHiddenCfg(category: STAppConfigCategory): STSelfConfigStep {
    // Built from the same template every time and decoded fresh, like defaultStepConfig.
    return decodeJson(cfgAllHide(category))
}
