/*
 * Renders the editable detail section for one MOH config entry in a lazy list. Pre-event
 * configuration comes first: when a pre-event is present, the MOH config is ignored and only the
 * pre-event selection and duration editors are shown. Otherwise the concrete `STMohConfig` subtype
 * decides which editor composables appear, and several subtypes show nothing. Editors receive the
 * config object itself, and the custom-instruction callbacks here write edits straight back into
 * it. Damage and line-item configs that are still null are filled with defaults during
 * composition, before any editor reads them.
 */
package com.fenvitix.single.ui.v4.activity.appcfg.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus
import com.fenvitix.single.data.model.sss.config.STLineItemConfig
import com.fenvitix.single.data.model.sss.config.STLineItemDamageConfig
import com.fenvitix.single.data.model.sss.config.STPodPhotoConfig
import com.fenvitix.single.data.model.v4.appcfg.STConfigDropdownOption
import com.fenvitix.single.data.model.v4.appcfg.STMohConfig
import com.fenvitix.single.data.model.v4.appcfg.STPreEventConfig

/**
 * MOH detail item.
 * If a [STPreEventConfig] is given, delegate rendering to
 * [STPreEventSelectionDetail] and [STPreEventMinMAxDurationDetail].
 * Otherwise pick the right `<Type>Detail` composable by sealed-class instance.
 * Damage and line item configs get a default value when missing.
 */
@Composable
fun MohDetailPreEventItem(
    scope: LazyItemScope,
    preEvent: STPreEventConfig?,
    preEventSelections: List<STConfigDropdownOption>,
    preEventIndex: Int,
    mohConfig: STMohConfig,
    showDamageConfig: Boolean
) {
    // A non-null `preEvent` wins regardless of `mohConfig`, and its two editors are emitted into
    // the caller's layout without a wrapping `Column`.
    when {
        preEvent != null -> {
            STPreEventSelectionDetail(preEvent, preEventSelections)
            STPreEventMinMAxDurationDetail(preEvent, preEventIndex)
        }
        else -> {
            // Subtypes mapped to `Unit` still produce an empty `Column` here.
            Column {
                when (mohConfig) {
                    is STMohConfig.STMohBoolean -> Unit
                    is STMohConfig.STMohContainerType -> Unit
                    is STMohConfig.STMohCustomInstruction -> {
                        // The remembered state starts empty, but the next line overwrites it from
                        // the config on every recomposition, so the config object stays the source
                        // of truth.
                        val customInst = remember { mutableStateOf("") }
                        customInst.value = mohConfig.customInst
                        MohConfigCustomInstructionDetail(
                            value = customInst.value,
                            onValueChange = remember(customInst, mohConfig) {
                                { value: String ->
                                    customInst.value = value
                                    // Both writes are needed. The state write triggers
                                    // recomposition, and the config write lets the reseeding on
                                    // the line above pick up the typed text instead of reverting
                                    // to the old value.
                                    mohConfig.customInst = value
                                }
                            }
                        )
                    }
                    is STMohConfig.STMohDamage -> {
                        // Filling the default mutates the caller's config during composition.
                        // After the first pass `damage` is non-null, so this branch runs at most
                        // once per config.
                        if (mohConfig.damage == null) {
                            // The default damage config has a photo labelled "Damage Photo" that
                            // is not mandatory and is capped at 5 photos.
                            mohConfig.damage = STLineItemDamageConfig(
                                photo = STPodPhotoConfig(label = "Damage Photo", mandatory = false, cap = 5)
                            )
                        }
                        val customInst = remember { mutableStateOf("") }
                        // A null damage config or null direction shows as an empty field.
                        customInst.value = mohConfig.damage?.direction ?: ""

                        Column(modifier = Modifier.fillMaxWidth()) {
                            MohConfigDamageDetail(moh = mohConfig)

                            MohConfigCustomInstructionDetail(
                                value = customInst.value,
                                onValueChange = remember(customInst, mohConfig) {
                                    { value: String ->
                                        customInst.value = value
                                        // Because of the safe call, the edit is dropped if
                                        // `damage` is null at that moment.
                                        mohConfig.damage?.direction = value
                                    }
                                }
                            )
                        }
                    }
                    is STMohConfig.STMohDimensionalizer -> MohConfigDimensionalizerDetail(moh = mohConfig)
                    is STMohConfig.STMohEntries -> Unit
                    is STMohConfig.STMohEquipmentNbr -> MohConfigEquipmentNumberDetail(moh = mohConfig)
                    is STMohConfig.STMohGeneric -> Unit
                    is STMohConfig.STMohLineItem -> {
                        // As with damage, the default is written into the config itself, so the
                        // editors below always receive a non-null `lineItem`.
                        if (mohConfig.lineItem == null) {
                            // The default reuses this config's `moh` value and starts with focus
                            // `Qty`; the remaining arguments are passed positionally as shown.
                            mohConfig.lineItem = STLineItemConfig(
                                mohConfig.moh,
                                STShipmentLineItemFocus.Qty,
                                false,
                                null,
                                false,
                                false,
                                "H",
                                5
                            )
                        }

                        Column(modifier = Modifier.fillMaxWidth()) {
                            MohConfigLineItemFocusDetail(moh = mohConfig)
                            MohConfigLineItemPhotoDetail(moh = mohConfig)
                            // Only this editor receives `showDamageConfig`; every other branch
                            // ignores the flag.
                            MohConfigLineItemSwitchDetail(
                                moh = mohConfig,
                                showDamageConfig = showDamageConfig
                            )
                        }
                    }
                    is STMohConfig.STMohMultiSelection -> {
                        MohConfigMultiSelectionDetail(moh = mohConfig)
                        // The additional-selections editor is shown only when there is at least
                        // one additional selection. An empty list shows just the main
                        // multi-selection editor.
                        if (mohConfig.additionalSelections.isNotEmpty()) {
                            MohConfigMultiSelectionAdditionalDetail(moh = mohConfig)
                        }
                    }
                    is STMohConfig.STMohNumber -> MohConfigNumberDetail(moh = mohConfig)

                    is STMohConfig.STMohOsd -> {
                        MohConfigOsdQtyDetail(moh = mohConfig)

                        // The OSD config is converted to a single-selection config so the same
                        // editor as the single-selection branch can be reused. Whether edits there
                        // reach `mohConfig` depends on what `toSingleSelection()` returns.
                        MohConfigSingleSelectionDetail(mohConfig.toSingleSelection())
                    }
                    is STMohConfig.STMohPhoto -> {
                        MohConfigPhotoDetail(moh = mohConfig)
                    }
                    is STMohConfig.STMohSignature -> Unit
                    is STMohConfig.STMohSingleSelection -> {
                        MohConfigSingleSelectionDetail(moh = mohConfig)
                    }
                    is STMohConfig.STMohSurvey -> {
                        MohConfigSurveyDetail(moh = mohConfig)
                    }
                    is STMohConfig.STMohText -> Unit
                    is STMohConfig.STMohTextMultiLine -> Unit
                    is STMohConfig.STMohCustomPhoto -> {
                        // A custom photo gets three separate editors, for its label, mandatory
                        // flag and cap, stacked in the enclosing `Column`.
                        STMohCustomPhotoLabelDetail(moh = mohConfig)
                        STMohCustomPhotoMandatoryDetail(moh = mohConfig)
                        STMohCustomPhotoCapDetail(moh = mohConfig)
                    }
                    else -> Unit
                }
            }
        }
    }
}
