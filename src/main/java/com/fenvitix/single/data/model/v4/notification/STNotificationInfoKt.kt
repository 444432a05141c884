@file:JvmName("STNotificationInfoKt")

package com.fenvitix.single.data.model.v4.notification

/**
 * Both samples have empty read and deleted lists, so each reports unread and not deleted for any
 * user. The rest keep the defaults: empty company and alert, no recipients, transmissionType
 * "email" and isHtml true. The first data runs past 100 characters, so showMore is true and
 * summary ends with "...". trimIndent strips the shared indentation and drops the blank first and
 * last lines. The created timestamps lie exactly one day apart.
 */
fun STNotificationInfo.Companion.samples(): List<STNotificationInfo> = listOf(
    STNotificationInfo(
        _id = "1",
        title = "A report of an OSD has been submitted for SP-56468 Truck 6 by Alex Example Node",
        shipment = "ABC-123",
        category = "alert",
        dataType = "text",
        data = """
                Company Name: Example Logistics - Example Energy

                Shipment Number: SP-56468 Truck 6

                Shipper Name: Example Freight Group
                Shipper Address: 100 Sample Street
                Shipper City: Sampletown
                Shipper Country: US
                Shipper Postal: 00000
                Shipper State: IL
                Shipper Telephone: +15555550199

                Consignee Name: Example Freight Group
                Consignee Address: 100 Sample Street
                Consignee City: Sampletown
                Consignee Country: US
                Consignee Postal: 00000
                Consignee State: IL
                Consignee Telephone: +15555550199


                Items:
                  SKU: VT20020690
                  Description: ABF TIP CLAMP - V150
                  Quantity: 2 Pieces
                  Weight: N/A 
                  Dimensions: N/A x N/A x N/A 
                  OSD: Overage - Picked Up line items (2) are more than expected (1)

                  SKU: VT20023721
                  Description: TIP FRAME TOP
                  Quantity: 1 Pieces
                  Weight: N/A 
                  Dimensions: N/A x N/A x N/A 
                  OSD: N/A - N/A

            """.trimIndent(),
        emailRecipientsRead = mutableListOf(),
        emailRecipientsDeleted = mutableListOf(),
        created = "2024-10-17T17:04:31.000Z",
    ),
    STNotificationInfo(
        _id = "2",
        title = "Driver 5555550123 has been assigned to the transport order TESTAPI-NEVERDELETE",
        shipment = "ABC-124",
        category = "alert",
        dataType = "text",
        data = """
                Company Name: demo account

                Shipment Number: TESTAPI-NEVERDELETE

                Shipper Name: TEST LOCATION 100
                Shipper Address: 200 EXAMPLE ST
                Shipper City: LAS VEGAS
                Shipper Country: NZ
                Shipper Postal: 11111
                Shipper State: NEW PLYMOUTH
                Shipper Telephone: 15555550188

                Consignee Name: TEST LOCATION 100
                Consignee Address: 200 EXAMPLE ST
                Consignee City: LAS VEGAS
                Consignee Country: NZ
                Consignee Postal: 11111
                Consignee State: NEW PLYMOUTH
                Consignee Telephone: 15555550188


            """.trimIndent(),
        emailRecipientsRead = mutableListOf(),
        emailRecipientsDeleted = mutableListOf(),
        created = "2024-10-16T17:04:31.000Z",
    )
)
