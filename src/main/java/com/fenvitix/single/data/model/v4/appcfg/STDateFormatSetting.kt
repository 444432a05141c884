package com.fenvitix.single.data.model.v4.appcfg

/**
 * Closed set of two variants: a current-format display entry or a dropdown selection.
 */
sealed class STDateFormatSetting {
    companion object

    data class STDateFormatCurrentFormatConfig(
        override var label: String,
        override var labelCd: String? = null,
        override var hint: String?,
        override var withInst: Boolean = false,
        override var type: String = "current",
        override var stepCompat: String,
        override var visible: Boolean = true,
        override var disabled: Boolean = false,
        override var visibilities: List<String>? = null,
        var dateTime: String,
        var timeZone: String
    ) : STDateFormatSetting(), IGeneralSetting

    data class STDateFormatSelectionConfig(
        override var label: String,
        override var labelCd: String? = null,
        override var hint: String?,
        override var withInst: Boolean = false,
        override var type: String = "dropDown",
        override var stepCompat: String,
        override var visible: Boolean = true,
        override var disabled: Boolean = false,
        override var visibilities: List<String>? = null,
        var value: String,
        var uom: String? = null,
        var options: List<STConfigDropdownOption>
    ) : STDateFormatSetting(), IGeneralSetting {
        fun displayValue(): String {
            // Only the "tm" step maps the stored value to its option label; every other step shows
            // the value unchanged.
            return if (this.stepCompat == "tm") {
                // Throws NoSuchElementException when no option's value equals value, including
                // when options is empty.
                this.options.first { it.value == this.value }.label
            } else {
                this.value
            }
        }
    }
}
