/*
 * Renders one row of a lazy list of STMohConfig entries, turning the entry at a given index into a
 * card. The class is built once with the list and five callbacks, and its invoke extension is
 * called from a LazyItemScope for each index. It matches the entry's concrete subtype and keeps a
 * per-row checked flag in Compose state, seeded from the entry's moh value. It passes that flag,
 * plus remembered change and instruction handlers, to STMohCard. Custom photo entries go to
 * STMohCustomPhotoCard with the two photo callbacks instead, and the subtype also decides whether
 * the card gets canBeSetDefault and which step types go into setDefaultForStepType.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.moh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.fenvitix.single.data.model.v4.appcfg.STMohConfig

/**
 * Holds the rows and the outward callbacks, and reassigns none of them, so every call to invoke
 * reads the list given at construction. onMohChange goes into every per-type change handler, and
 * onConfigureButtonTapped is handed unchanged to every STMohCard. The two photo callbacks are used
 * only by the custom photo branch.
 */
class AppMohConfigListItemContent(
    private val items: List<STMohConfig>,
    private val onMohChange: (STMohConfig) -> Unit,
    private val onConfigureButtonTapped: (String) -> Unit,
    private val onConfigureCustomPhotoButtonTapped: (STMohConfig.STMohCustomPhoto) -> Unit,
    private val onRemoveCustomPhotoButtonTapped: (STMohConfig.STMohCustomPhoto) -> Unit
) {
    /**
     * Composable extension on LazyItemScope, so it can only be called where a LazyItemScope
     * receiver is available, such as inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Indexing straight into the list means index must lie in 0 until items.size, or
        // items[index] throws IndexOutOfBoundsException, so the lazy list's item count has to
        // match items.size.
        val moh = items[index]
        // moh is a local val, so each branch below sees it smart-cast to the matched subtype and
        // can read that subtype's fields; a subtype not listed falls into the empty else and the
        // row composes nothing.
        when (moh) {
            is STMohConfig.STMohBoolean -> {
                // remember has no keys here, so moh.moh is read only the first time this row's
                // slot enters composition; later recompositions keep whatever the state holds.
                // Because the card reads isChecked.value, a write to that state recomposes the
                // card.
                val isChecked = remember { mutableStateOf(moh.moh) }
                // topFreight and returnType can be set as default for step type M
                val setDefaultForStepType =
                    if (moh.stepCompat == "topFreight" || moh.stepCompat == "returnType") listOf("M") else emptyList()
                // Both handlers are remembered so recomposition reuses the same objects. The
                // change handler is rebuilt when moh, the state holder or onMohChange changes, and
                // it receives the same isChecked holder the card reads. The instruction handler
                // depends only on moh. Worked: stepCompat "returnType" gives setDefaultForStepType
                // = ["M"], while "temp" gives an empty list. canBeSetDefault is not passed, so
                // STMohCard's own default for it applies.
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    setDefaultForStepType = setDefaultForStepType,
                    onMohChange = remember(moh, isChecked, onMohChange) { MohBooleanMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohBooleanInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohText -> {
                // Text entries pass neither canBeSetDefault nor setDefaultForStepType, leaving
                // both to STMohCard's defaults; otherwise the wiring matches the boolean branch.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohTextMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohTextInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohTextMultiLine -> {
                // Multi-line text is wired like single-line text, differing only in the handler
                // classes built from the entry.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohTextMultiLineMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohTextMultiLineInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohNumber -> {
                val isChecked = remember { mutableStateOf(moh.moh) }
                // only temp and exchange can be set as default
                val canBeSetDefault = moh.stepCompat == "temp" || moh.stepCompat == "exchange"
                // Worked: stepCompat "exchange" or "temp" makes canBeSetDefault true, while any
                // other value, such as "weight", passes false. Unlike the boolean branch, no
                // setDefaultForStepType is given here.
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = canBeSetDefault,
                    onMohChange = remember(moh, isChecked, onMohChange) { MohNumberMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohNumberInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohPhoto -> {
                // Photo entries always allow a default, whatever their stepCompat, and list no
                // step types.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    onMohChange = remember(moh, isChecked, onMohChange) { MohPhotoMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohPhotoInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohCustomPhoto -> {
                // Custom photo entries keep no checked state here and go to a separate card that
                // gets the whole entry. The configure and remove callbacks are passed straight
                // through without remember. Their parameter is the custom photo entry, not the
                // String taken by onConfigureButtonTapped.
                STMohCustomPhotoCard(
                    moh = moh,
                    onConfigureCustomPhotoButtonTapped = onConfigureCustomPhotoButtonTapped,
                    onRemoveCustomPhotoButtonTapped = onRemoveCustomPhotoButtonTapped
                )
            }
            is STMohConfig.STMohCustomInstruction -> {
                val isChecked = remember { mutableStateOf(moh.moh) }
                // Custom instructions both allow a default and always list step type M, with no
                // stepCompat check, unlike the boolean and single-selection branches.
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    setDefaultForStepType = listOf("M"),
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohCustomInstructionMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohCustomInstructionInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohMultiSelection -> {
                // Multi-selection allows a default unconditionally and leaves
                // setDefaultForStepType to STMohCard's default.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    onMohChange = remember(moh, isChecked, onMohChange) { MohMultiSelectionMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohMultiSelectionInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohSingleSelection -> {
                val isChecked = remember { mutableStateOf(moh.moh) }
                // attempt can be set as default for step type M
                val setDefaultForStepType = if (moh.stepCompat == "attempt") listOf("M") else emptyList()
                // Worked: stepCompat "attempt" yields ["M"] alongside canBeSetDefault true; any
                // other stepCompat still allows a default but lists no step types.
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    setDefaultForStepType = setDefaultForStepType,
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohSingleSelectionMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohSingleSelectionInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohEntries -> {
                // Entries rows, like signature, container type and generic rows below, pass
                // neither default option.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    onMohChange = remember(moh, isChecked, onMohChange) { MohEntriesMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohEntriesInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohSignature -> {
                // Signature rows use their own setter pair but the same shape: checked state
                // seeded from moh.moh and no default options.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohSignatureMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohSignatureInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohDamage -> {
                // Damage rows allow a default, with no step type list.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohDamageMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohDamageInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohDimensionalizer -> {
                // Dimensionalizer rows allow a default and list no step types.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohDimensionalizerMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohDimensionalizerInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohEquipmentNbr -> {
                // Equipment number rows allow a default, with no step type list.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    onMohChange = remember(moh, isChecked, onMohChange) { MohEquipmentNbrMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohEquipmentNbrInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohLineItem -> {
                // Line items, like custom instructions, pair canBeSetDefault true with an
                // unconditional ["M"] list.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    setDefaultForStepType = listOf("M"),
                    onMohChange = remember(moh, isChecked, onMohChange) { MohLineItemMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohLineItemInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohSurvey -> {
                // Survey rows allow a default regardless of stepCompat, with no step type list.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohSurveyMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohSurveyInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohContainerType -> {
                // Container type rows pass neither default option and rely on STMohCard's defaults
                // for both.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    onMohChange = remember(moh, isChecked, onMohChange) { STMohContainerTypeMohSetter(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { STMohContainerTypeInstructionSetter(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohOsd -> {
                // Osd rows allow a default regardless of stepCompat, with no step type list.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    canBeSetDefault = true,
                    onMohChange = remember(moh, isChecked, onMohChange) { MohOsdMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohOsdInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            is STMohConfig.STMohGeneric -> {
                // Generic entries get the plain card with no default options, the same wiring as
                // the text, entries, signature and container type rows.
                val isChecked = remember { mutableStateOf(moh.moh) }
                STMohCard(
                    title = moh.label,
                    desc = moh.hint,
                    isMohChecked = isChecked.value,
                    instruction = moh.instruction,
                    stepCompat = moh.stepCompat,
                    onMohChange = remember(moh, isChecked, onMohChange) { MohGenericMohChange(moh, onMohChange, isChecked) },
                    onConfigButtonTapped = remember(moh) { MohGenericInstructionChange(moh) },
                    onConfigureButtonTapped = onConfigureButtonTapped
                )
            }
            else -> {}
        }
    }
}
