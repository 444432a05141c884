package com.fenvitix.single.ui.fragment.receiver.multiscanner.option

import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.common.STSingleLiveEvent
import com.fenvitix.single.data.model.v4.hint.STHintsProvider
import com.fenvitix.single.data.model.v4.receiver.STScannerOptionSwitchItem
import com.fenvitix.single.data.model.v4.receiver.STScannerOptionSwitchType
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.base.STBaseViewModel
import com.fenvitix.single.utils.ST
import javax.inject.Inject

/**
 * ViewModel for the STReceiver Option screen.
 * Extend STBaseViewModel class to provide base functionality for MVVM architecture.
 *
 * @property singleLiveEvent LiveEvent for event-based -> view data binding.
 * @property hints List of Serial Number hint.
 */
class STReceiverMultiScannerOptionViewModel @Inject constructor() : STBaseViewModel() {

    // Live event to handle single event consumption
    val singleLiveEvent: STSingleLiveEvent<ST.ReceiverMultiScannerOptionEvent> =
        STSingleLiveEvent()

    // Serial number hints
    val hints: List<String> = STHintsProvider.provideSerialNumberHits()

    /**
     * Method to trigger back button onClick event.
     */
    fun onBackButtonClicked() {
        // The activity's observer turns this event into a back press.
        singleLiveEvent.value = ST.ReceiverMultiScannerOptionEvent.onCloseButtonClicked
    }

    /**
     * Method to trigger help button onClick event.
     */
    fun onHelpButtonClicked() {
        // The activity's observer opens the help sheet for this event.
        singleLiveEvent.value = ST.ReceiverMultiScannerOptionEvent.onHelpButtonClicked
    }

    /**
     * Method to handle switch change event.
     */
    fun onSwitchChanged(option: STScannerOptionSwitchItem) {
        // option.value is the switch's new state, and it is saved at once. Types other than beep
        // and haptic are not saved, so a new switch type needs its own branch here.
        when (option.type) {
            STScannerOptionSwitchType.beep -> {
                STUserPreference.setReceiverMultiScannerBeepSound(option.value)
            }

            STScannerOptionSwitchType.haptic -> {
                STUserPreference.setReceiverMultiScannerHapticFeedback(option.value)
            }

            else -> {}
        }
    }

    /**
     * Method to get option items.
     */
    fun getOptionItems(): List<STScannerOptionSwitchItem> {
        // Values are read from preferences on every call, so the list shows the saved state. Beep
        // comes before haptic because list order is display order.
        return listOf(
            STScannerOptionSwitchItem(
                type = STScannerOptionSwitchType.beep,
                title = STLabelProvider.label("beep_sound"),
                subtitle = "",
                value = STUserPreference.getReceiverMultiScannerBeepSound()
            ),
            STScannerOptionSwitchItem(
                type = STScannerOptionSwitchType.haptic,
                title = STLabelProvider.label("haptic_feedback"),
                subtitle = "",
                value = STUserPreference.getReceiverMultiScannerHapticFeedback()
            )
        )
    }

    /**
     * Method to get title.
     */
    fun getTitle(): String {
        // Text comes from the label provider by key. If the key is renamed, it must change here
        // too.
        return STLabelProvider.label("scanner_settings")
    }

    /**
     * Method to get instruction.
     */
    fun getInstruction(): String {
        return STLabelProvider.label("scanner_settings_inst")
    }

    companion object {
        private const val TAG = "STReceiverMultiScannerOpti"
    }
}
