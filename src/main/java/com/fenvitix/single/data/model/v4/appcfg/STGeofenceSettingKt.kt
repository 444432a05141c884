package com.fenvitix.single.data.model.v4.appcfg

/**
 * Builds a new list of default geofence settings on each call, so changes to one result do not
 * reach another. Each selectedValue matches one of its option values: "miles" and "inner/outer".
 * Number defaults stay inside their ranges: PING every 3 minutes within 0..10, and start and end
 * offsets of 2 hours within 0..24. Radius values are strings. Each inner or arriving/departing
 * ring is 15 and each outer or approaching/leaving ring is 50, so the 15 ring always sits inside
 * the 50 ring, in the unit chosen under Unit of Measure.
 */
fun STGeofenceSetting.Companion.geofenceItems(): List<STGeofenceSetting> =
    listOf<STGeofenceSetting>(
        STGeofenceSetting.STBooleanConfig().also {
            it.label = "In-app Geofence"
            it.labelCd = "inAppGeoFence"
            it.hint = "Allow mobile app to send geofence events for the track and trace."
            // stepCompat repeats labelCd here, where the other entries use a control type such as
            // "dropDown" or "number".
            it.stepCompat = "inAppGeoFence"
        },
        STGeofenceSetting.STNumberConfig(
            label = "PING Frequency",
            labelCd = "pingFrequency",
            hint = "The time interval (in minutes) in which app should send PING (location data) " +
                    "to the backend.",
            stepCompat = "dropDown",
            availablePhone = "pingFreq",
            value = 3L,
            additionalHint = "Frequency",
            suffix = "minutes",
            minVal = 0,
            maxVal = 10
        ),
        STGeofenceSetting.STSingleSelectionConfig(
            label = "Unit of Measure",
            labelCd = "unitOfMeasure",
            hint = "Geofence radius unit of measure.",
            stepCompat = "dropDown",
            availablePhone = "distUom",
            selectedValue = "miles",
            options = listOf(
                STConfigDropdownOption(
                    name = "Feet",
                    value = "feet"
                ),
                STConfigDropdownOption(
                    name = "Miles",
                    value = "miles"
                ),
                STConfigDropdownOption(
                    name = "Kilometers",
                    value = "km"
                )
            )
        ),
        STGeofenceSetting.STSingleSelectionGeofenceTypeConfig(
            label = "Geofence Type",
            labelCd = "geofenceType",
            hint = "The type of the geo-fence logic that the app should be used.",
            stepCompat = "dropDown",
            availablePhone = "geofenceOption",
            selectedValue = "inner/outer",
            options = listOf(
                STConfigDropdownOption(name = "None", value = "none"),
                STConfigDropdownOption(name = "Inner Outer", value = "inner/outer"),
                STConfigDropdownOption(name = "In and Out", value = "in-n-out"),
                STConfigDropdownOption(name = "Pickup Delivery", value = "pickup/delivery")
            ),
            innerOuterParams = listOf(
                STConfigDropdownOption(name = "Inner Radius", value = "15", stepCompat = "innerGeofence"),
                STConfigDropdownOption(name = "Outer Radius", value = "50", stepCompat = "outerGeofence")
            ),
            inMotionParams = listOf(
                STConfigDropdownOption(name = "Approaching Radius", value = "50", stepCompat = "approaching"),
                STConfigDropdownOption(name = "Arriving Radius", value = "15", stepCompat = "arriving"),
                STConfigDropdownOption(name = "Departing Radius", value = "15", stepCompat = "departing"),
                STConfigDropdownOption(name = "Leaving Radius", value = "50", stepCompat = "left")
            ),
            pickupDeliveryParams = listOf(
                STConfigDropdownOption(name = "Approaching Pickup Radius", value = "50", stepCompat = "pickupApproaching"),
                STConfigDropdownOption(name = "Arriving Pickup Radius", value = "15", stepCompat = "pickupArriving"),
                STConfigDropdownOption(name = "Departing Pickup Radius", value = "15", stepCompat = "pickupDeparting"),
                STConfigDropdownOption(name = "Leaving Pickup Radius", value = "50", stepCompat = "pickupLeft"),
                STConfigDropdownOption(name = "Approaching Delivery Radius", value = "50", stepCompat = "deliveryApproaching"),
                STConfigDropdownOption(name = "Arriving Delivery Radius", value = "15", stepCompat = "deliveryArriving"),
                STConfigDropdownOption(name = "Departing Delivery Radius", value = "15", stepCompat = "deliveryDeparting"),
                STConfigDropdownOption(name = "Leaving Delivery Radius", value = "50", stepCompat = "deliveryLeft")
            )
        ),
        STGeofenceSetting.STNumberConfig(
            label = "PING Start",
            labelCd = "pingStart",
            hint = "How many hours the PING should start before scheduled pickup date.",
            stepCompat = "number",
            availablePhone = "shipmentPingStartHr",
            value = 2L,
            additionalHint = "Start",
            suffix = "hours",
            minVal = 0,
            maxVal = 24
        ),
        STGeofenceSetting.STNumberConfig(
            label = "PING End",
            labelCd = "pingEnd",
            hint = "How many hours the PING should end after scheduled delivery date.",
            stepCompat = "number",
            availablePhone = "shipmentPingEndHr",
            value = 2L,
            additionalHint = "End",
            suffix = "hours",
            minVal = 0,
            maxVal = 24
        )
    )
