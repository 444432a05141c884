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

// Looks up a profile's self-config, turns MOH configs into steps, adds fixed
// steps for a category, and groups steps into container, seal and chassis groups.
class STAppConfigConverter {

    companion object {
        val DEFAULT_PHOTO_CAP = 5
    }

    /**
     * Find the `STSelfConfig` corresponding to the profile name.
     * Falls back to "default" when the name is null or empty.
     */
    fun selfConfigByProfile(name: String?): STSelfConfig? {
        // A null or empty name falls back to the profile named "default".
        val profileName = if (name.isNullOrEmpty()) "default" else name
        // Returns null when appConfig is null or no profile has this name. If several profiles
        // share the name, the first match is used.
        return STSettingPreference.getSelfConfig().appConfig?.find { it.name == profileName }
    }

    /**
     * Resolve the self-config step for a given `(profile, category)` pair.
     */
    fun selfConfigMoh(
        profile: String,
        category: STAppConfigCategory,
    ): STSelfConfigStep? {
        val config = selfConfigByProfile(profile) ?: return null
        // A title not listed here returns null, and the steps then keep the order of the configs.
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
     * The "temp" rename happens before ordering, so a configured order must name that step
     * "temperature". Custom photos are ordered by their label, because their label becomes their
     * stepCompat.
     */
    fun stepsForConfig(
        category: STAppConfigCategory,
        configs: List<STMohConfig>,
        stepCfg: STSelfConfigStep?,
    ): List<STMohStep> {
        // Hidden ("H") configs are dropped; custom photos are always kept
        val candidates = configs
            .filter {
                // The when is exhaustive over the STMohConfig subclasses, so adding a subclass
                // fails to compile until it is handled here and in the map below.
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
        val steps = candidates
            .map {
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

            // Steps that the configured order does not mention are appended in their original
            // order. If several steps share a stepCompat, only the first is kept when an order is
            // configured; all are kept when stepCfg or its steps is null.
            steps.forEach { step ->
                if (ordered.none { it.stepCompat == step.stepCompat }) {
                    ordered.add(step)
                }
            }
            // Order entries that match no step are dropped by mapNotNull. An entry listed twice
            // places the same step twice.
            ordered
        } ?: steps
        // Exception steps are removed before grouping, so they never count towards a group's
        // members. Static steps are added last, so they bypass both the exception filter and
        // grouping.
        return arranged
            .filterNot { it.stepCompat in STMohConfig.stepExceptionList() }
            .let { groupSteps(it) }
            .let { addStaticStep(category, it) }
    }

    private fun addStaticStep(
        category: STAppConfigCategory,
        steps: List<STMohStep>,
    ): List<STMohStep> {
        // Only Stager puts static steps both before and after the configured steps. Pickup,
        // Delivery and Receiver only get "qty" prepended. Any other title returns the steps
        // unchanged.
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
                // The list is copied first, so the caller's list is not modified.
                steps
                    .toMutableList()
                    .let { mutable ->
                        mutable.add(0, STMohStep(label = "Quantity", moh = "M", stepCompat = "qty", false))
                        mutable
                    }
            }
            else -> steps
        }
    }

    private fun groupSteps(steps: List<STMohStep>): List<STMohStep> {
        val container = mutableListOf<STMohStep>()
        val seal = mutableListOf<STMohStep>()
        val chassis = mutableListOf<STMohStep>()
        val grouped = mutableListOf<STMohStep>()

        // A step joins the first group whose list contains its stepCompat, checked in the order
        // container, seal, chassis. Steps in no group keep their relative order in the result.
        for (step in steps) {
            if (step.stepCompat in STMohConfig.containerStepGroup()) {
                container.add(step)
                // Only one placeholder is added per group, however many members follow. Its "O"
                // value is temporary, because the block below replaces the whole step.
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
                grouped.add(step)
            }
        }

        // Each placeholder sits where the first member of its group appeared, so the merged step
        // keeps that position. Fields are joined with the default ", " separator. For example,
        // container steps "a" (M) and "b" (O) become one step with stepCompat "a, b", moh "M, O"
        // and isGroup = true.
        grouped.indexOfFirst { it.stepCompat == "containerGroup" }.takeIf { it != -1 }?.let {
            grouped[it] = STMohStep(
                label = container.joinToString { it.label },
                moh = container.joinToString { it.moh },
                stepCompat = container.joinToString { it.stepCompat },
                isGroup = true,
            )
        }

        grouped.indexOfFirst { it.stepCompat == "sealGroup" }.takeIf { it != -1 }?.let {
            grouped[it] = STMohStep(
                label = seal.joinToString { it.label },
                moh = seal.joinToString { it.moh },
                stepCompat = seal.joinToString { it.stepCompat },
                isGroup = true,
            )
        }

        grouped.indexOfFirst { it.stepCompat == "chassisGroup" }.takeIf { it != -1 }?.let {
            grouped[it] = STMohStep(
                label = chassis.joinToString { it.label },
                moh = chassis.joinToString { it.moh },
                stepCompat = chassis.joinToString { it.stepCompat },
                isGroup = true,
            )
        }

        return grouped
    }
}
