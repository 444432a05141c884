/*
 * Models the geofence settings as a closed set of variants: a boolean toggle, a bounded number, a
 * single selection, and a geofence-type selection. Each variant implements IGeneralSetting, so all
 * share label, hint, type, visibility and disabled state. Because the class is sealed, a `when`
 * over STGeofenceSetting can cover every variant without an else branch.
 */
package com.fenvitix.single.data.model.v4.appcfg

sealed class STGeofenceSetting {
    /**
     * The interface properties are declared in the body, not the constructor, so the generated
     * equals, hashCode, copy and toString use only `checked`. Two instances with different labels
     * therefore compare equal.
     */
    data class STBooleanConfig(
        var checked: Boolean = false,
    ): STGeofenceSetting(), IGeneralSetting {
        override var label: String = ""
        override var labelCd: String? = null
        override var hint: String? = null
        override var withInst: Boolean = false
        /**
         * This variant defaults type to "boolean", while the other variants require type to be
         * passed in.
         */
        override var type: String = "boolean"
        override var stepCompat: String = ""
        override var visible: Boolean = true
        override var disabled: Boolean = false
        override var visibilities: List<String>? = null
    }

    /**
     * value is a Long while the bounds min and max are Int, and this class does not check that
     * value lies between them.
     */
    data class STNumberConfig(
        override var label: String,
        override var labelCd: String? = null,
        override var hint: String? = null,
        override var withInst: Boolean = false,
        override var type: String,
        override var stepCompat: String,
        override var visible: Boolean = true,
        override var disabled: Boolean = false,
        override var visibilities: List<String>? = null,
        var value: Long,
        var subtitle: String,
        var uom: String,
        var min: Int,
        var max: Int,
    ): STGeofenceSetting(), IGeneralSetting

    data class STSingleSelectionConfig(
        override var label: String,
        override var labelCd: String? = null,
        override var hint: String? = null,
        override var withInst: Boolean = false,
        override var type: String,
        override var stepCompat: String,
        override var visible: Boolean = true,
        override var disabled: Boolean = false,
        override var visibilities: List<String>? = null,
        var value: String,
        var options: List<STConfigDropdownOption>,
    ): STGeofenceSetting(), IGeneralSetting

    /**
     * Carries three option lists in addition to `options`; this class does not decide which list
     * applies.
     */
    data class STSingleSelectionGeofenceTypeConfig(
        override var label: String,
        override var labelCd: String? = null,
        override var hint: String? = null,
        override var withInst: Boolean = false,
        override var type: String,
        override var stepCompat: String,
        override var visible: Boolean = true,
        override var disabled: Boolean = false,
        override var visibilities: List<String>? = null,
        var value: String,
        var options: List<STConfigDropdownOption>,
        var innerOuterOptions: List<STConfigDropdownOption>,
        var inAndOutOptions: List<STConfigDropdownOption>,
        var pickupDeliveryOptions: List<STConfigDropdownOption>,
    ): STGeofenceSetting(), IGeneralSetting

    /**
     * The empty companion object lets extension functions be declared on
     * STGeofenceSetting.Companion.
     */
    companion object
}
