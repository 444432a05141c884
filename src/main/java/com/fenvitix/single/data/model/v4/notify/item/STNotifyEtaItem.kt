/*
 * Derives the segmented buttons' checked states, background and section visibility from
 * selectedType. Because all of these are computed getters, reassigning selectedType changes every
 * derived value on the next read. The three checked flags compare against different types, so at
 * most one is true at a time.
 */
package com.fenvitix.single.data.model.v4.notify.item

import android.view.View
import com.fenvitix.single.data.model.v4.notify.STNotifyType
import com.fenvitix.single.sensor.R

class STNotifyEtaItem(var types: List<STNotifyType>,
                      var selectedType: STNotifyType,
                      var times: List<String>,
                      var editEta: String) {

    val segmentedButtonBackground: Int
        get() {
            // Only late gets the red background. Early, onTime and any other type get green.
            return if (selectedType == STNotifyType.late) {
                R.drawable.notify_red_bg
            } else {
                R.drawable.notify_green_bg
            }
        }

    val lateButtonChecked: Boolean
        get() {
            return selectedType == STNotifyType.late
        }

    val earlyButtonChecked: Boolean
        get() {
            return selectedType == STNotifyType.early
        }

    val onTimeButtonChecked: Boolean
        get() {
            return selectedType == STNotifyType.onTime
        }

    /**
     * This getter and timeLayoutVisibility test the same condition in opposite ways, so exactly
     * one of the two is VISIBLE for any selectedType.
     */
    val notifyOnTimeButtonVisibility: Int
        get() {
            return if (selectedType == STNotifyType.onTime) View.VISIBLE else View.GONE
        }

    val notifyOnTimeText: String
        get() {
            return "Notify On Time"
        }

    val timeLayoutVisibility: Int
        get() {
            return if (selectedType != STNotifyType.onTime) View.VISIBLE else View.GONE
        }
}
