package com.fenvitix.single.data.model.v4.appcfg

/**
 * Builds a new list of default geofence settings on each call, so changes to one result do not
 * reach another. Each selected value matches one of its option values: "miles" and "inner/outer".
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
            // stepCompat repeats labelCd here, as on the other entries, whose type names a control
            // such as "dropDown" or "number".
            it.stepCompat = "inAppGeoFence"
        },
        STGeofenceSetting.STNumberConfig(
            label = "PING Frequency",
            labelCd = "pingFrequency",
            hint = "The time interval (in minutes) in which app should send PING (location data) " +
                    "to the backend.",
            type = "dropDown",
            stepCompat = "pingFreq",
            value = 3L,
            subtitle = "Frequency",
            uom = "minutes",
            min = 0,
            max = 10
        ),
        STGeofenceSetting.STSingleSelectionConfig(
            label = "Unit of Measure",
            labelCd = "unitOfMeasure",
            hint = "Geofence radius unit of measure.",
            type = "dropDown",
            stepCompat = "distUom",
            value = "miles",
            options = listOf(
                STConfigDropdownOption(
                    label = "Feet",
                    value = "feet"
                ),
                STConfigDropdownOption(
                    label = "Miles",
                    value = "miles"
                ),
                STConfigDropdownOption(
                    label = "Kilometers",
                    value = "km"
                )
            )
        ),
        STGeofenceSetting.STSingleSelectionGeofenceTypeConfig(
            label = "Geofence Type",
            labelCd = "geofenceType",
            hint = "The type of the geo-fence logic that the app should be used.",
            type = "dropDown",
            stepCompat = "geofenceOption",
            value = "inner/outer",
            options = listOf(
                STConfigDropdownOption(label = "None", value = "none"),
                STConfigDropdownOption(label = "Inner Outer", value = "inner/outer"),
                STConfigDropdownOption(label = "In and Out", value = "in-n-out"),
                STConfigDropdownOption(label = "Pickup Delivery", value = "pickup/delivery")
            ),
            innerOuterOptions = listOf(
                STConfigDropdownOption(label = "Inner Radius", value = "15", labelCd = "innerGeofence"),
                STConfigDropdownOption(label = "Outer Radius", value = "50", labelCd = "outerGeofence")
            ),
            inAndOutOptions = listOf(
                STConfigDropdownOption(label = "Approaching Radius", value = "50", labelCd = "approaching"),
                STConfigDropdownOption(label = "Arriving Radius", value = "15", labelCd = "arriving"),
                STConfigDropdownOption(label = "Departing Radius", value = "15", labelCd = "departing"),
                STConfigDropdownOption(label = "Leaving Radius", value = "50", labelCd = "left")
            ),
            pickupDeliveryOptions = listOf(
                STConfigDropdownOption(label = "Approaching Pickup Radius", value = "50", labelCd = "pickupApproaching"),
                STConfigDropdownOption(label = "Arriving Pickup Radius", value = "15", labelCd = "pickupArriving"),
                STConfigDropdownOption(label = "Departing Pickup Radius", value = "15", labelCd = "pickupDeparting"),
                STConfigDropdownOption(label = "Leaving Pickup Radius", value = "50", labelCd = "pickupLeft"),
                STConfigDropdownOption(label = "Approaching Delivery Radius", value = "50", labelCd = "deliveryApproaching"),
                STConfigDropdownOption(label = "Arriving Delivery Radius", value = "15", labelCd = "deliveryArriving"),
                STConfigDropdownOption(label = "Departing Delivery Radius", value = "15", labelCd = "deliveryDeparting"),
                STConfigDropdownOption(label = "Leaving Delivery Radius", value = "50", labelCd = "deliveryLeft")
            )
        ),
        STGeofenceSetting.STNumberConfig(
            label = "PING Start",
            labelCd = "pingStart",
            hint = "How many hours the PING should start before scheduled pickup date.",
            type = "number",
            stepCompat = "shipmentPingStartHr",
            value = 2L,
            subtitle = "Start",
            uom = "hours",
            min = 0,
            max = 24
        ),
        STGeofenceSetting.STNumberConfig(
            label = "PING End",
            labelCd = "pingEnd",
            hint = "How many hours the PING should end after scheduled delivery date.",
            type = "number",
            stepCompat = "shipmentPingEndHr",
            value = 2L,
            subtitle = "End",
            uom = "hours",
            min = 0,
            max = 24
        )
    )
