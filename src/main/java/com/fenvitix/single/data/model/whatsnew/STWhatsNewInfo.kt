/*
 * Builds the app's release-notes list from scratch on every call, as one flat, ordered run of
 * title/subtitle pairs wrapped in an STWhatsNewItemWrapper. Version boundaries are not a separate
 * structure. They are ordinary STWhatsNewItem entries titled "From Version x..." with an empty
 * subtitle, each placed directly before that version's entries. The version headers descend from
 * 4.34.0 to 4.17.0. The only runtime lookup is STMainApplication.getInstance(), which supplies the
 * app_name string for the recurring thank-you note. getWhatsNew therefore relies on that instance
 * and its resources being usable whenever it is called.
 */
package com.fenvitix.single.data.model.whatsnew

import com.fenvitix.single.STMainApplication
import com.fenvitix.single.sensor.R

/**
 * A singleton with no fields. Nothing is cached between calls, so each getWhatsNew call allocates
 * a new list and resolves the app name again.
 */
object STWhatsNewInfo {
    /**
     * The result keeps insertion order. STWhatsNewItemWrapper writes and reads its items to a
     * Parcel in list order, so the sequence set up here survives a Parcel round trip unchanged.
     */
    fun getWhatsNew(): STWhatsNewItemWrapper {
        // Grows one add call at a time. Nothing here sorts, filters or deduplicates it, so the
        // order in this method is the only ordering and repeated titles remain separate elements.
        val itemList = arrayListOf<STWhatsNewItem>()
        // Entries from here down to the 4.34.0 header have no version header of their own. Because
        // the headers that follow run in descending order, this block sits above every labelled
        // version.
        itemList.add(
            STWhatsNewItem(
                "// Send Logs Enhancement",
                "User now can send logs from the dashboard or anywhere on the app by clicking on the help icon."
            )
        )
        // Every feature entry in this method uses a title beginning with "// " and a single
        // sentence as its subtitle. Only the "From Version" headers break that pattern: their
        // titles have no prefix and their subtitles are empty.
        itemList.add(
            STWhatsNewItem(
                "// Receive by Manifest",
                "Receiver now can receive shipment by entering manifest number and receive all shipments in that manifest."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Warehouse Receiver Enhancement",
                "WHReceiver user can now add material based on the shipment project he/she is working on."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Return Freight",
                "Receiver user now can do return freight by sending RETURNED event."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Notification Center",
                "User can now view all notifications in one place: Notification Center."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// View Shipment BOL",
                "Driver can now view BOL of the shipment if it is available."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// New Event Submission UX",
                "The event submission progress screen never changed for quite some time. Until now..."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Allow Multiple Load",
                "Allow user to do multiple shipment loads based on the selected location."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Enhance Logging",
                "Enhance user activity logging in the app."
            )
        )
        // The escaped quotes become literal double-quote characters inside the subtitle.
        // Parcel.writeString and readString carry them through like any other characters.
        itemList.add(
            STWhatsNewItem(
                "// Assignment Rejected by Driver",
                "Relabel \"Assignment Unaccepted\" to \"Assignment Rejected by Driver\"."
            )
        )
        // The app name is fetched through the application's Resources at the moment this entry is
        // built, so it follows whatever configuration those resources hold then. Each later copy
        // of this thank-you sentence makes its own separate getString call.
        itemList.add(
            STWhatsNewItem(
                "// Bugs Fix And Performance Improvement",
                "Thanks for using ${STMainApplication.getInstance().resources.getString(R.string.app_name)} app. We keep updating our app to fix bug, improve performance, and add new features. Keep updating to the latest version of our app to get the best of it. 🙏"
            )
        )
        //region Version 4.34.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.34.0...",
                ""
            )
        )
        // This is the first entry under the 4.34.0 header. That header's subtitle is "" rather
        // than null. Since a Parcel round-trips "" as "" and null as null, a consumer trying to
        // tell headers apart must test for an empty subtitle, not a null one.
        itemList.add(
            STWhatsNewItem(
                "// Shortage Alert",
                "Show alert shortage when user enter less shipment line item quantity than expected."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Receiver Enhancement",
                "Enhancing the receiver to allow user to scan shipment barcode more accurately."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Shipment Assignment/Unassignment Notification",
                "Now driver will get notification when shipment(s) are assigned or unassigned."
            )
        )
        // The same title and thank-you text as the last entry of the top block. A title alone
        // therefore does not identify an entry uniquely anywhere in this list.
        itemList.add(
            STWhatsNewItem(
                "// Bugs Fix And Performance Improvement",
                "Thanks for using ${STMainApplication.getInstance().resources.getString(R.string.app_name)} app. We keep updating our app to fix bug, improve performance, and add new features. Keep updating to the latest version of our app to get the best of it. 🙏"
            )
        )
        //endregion
        //region Version 4.30.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.30.0...",
                ""
            )
        )
        // Each version block repeats the same layout: one header item, then its feature entries.
        // To keep both that layout and the descending version order, a newer block would go above
        // the 4.34.0 block.
        itemList.add(
            STWhatsNewItem(
                "// Location Selection for Outbound",
                "User can now select location when submitting outbound event."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Start/Stop Working",
                "Allow drivers to indicate when they start and stop working."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Reject/Accept Assignment",
                "Driver can now reject or accept shipment assigned to him/her."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Bugs Fix And Performance Improvement",
                "Thanks for using ${STMainApplication.getInstance().resources.getString(R.string.app_name)} app. We keep updating our app to fix bug, improve performance, and add new features. Keep updating to the latest version of our app to get the best of it. 🙏"
            )
        )
        //endregion
        //region Version 4.29.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.29.0...",
                ""
            )
        )
        // 4.29.0 is the longest block in the list. Its entries mention several role names (Loader,
        // WHReceiver, WHLoader, Receiver, Stager) purely as text, and nothing here filters entries
        // by role.
        itemList.add(
            STWhatsNewItem(
                "// Load more (and more)",
                "Loader, WHReceiver, and WHLoader user can now see more shipments in the active list thanks to the load more feature."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Receiver Multi Shipment Scan",
                "Receiver user now can scan multiple shipment barcodes at the same time when receiving shipments."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Outbound Freight",
                "Receiver user now can do outbound freight by sending LOADED event."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Add/Remove Item Enhancement",
                "Allow WHReceiver to add and remove line item if enabled in app configuration."
            )
        )
        // The same title appears again under 4.17.0 with a different subtitle. The two are
        // unrelated list elements and nothing merges or links them.
        itemList.add(
            STWhatsNewItem(
                "// Stager Enhancement",
                "Location selection for Stager will only show location with category Site, Port, and Rail Yard."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// New On/Off Duty Switch",
                "Adding new on/off duty toggle switch on dashboard screen for easy access."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Add Material Enhancement",
                "Now Loader user will not need to select project and location when adding new line item when loading the shipment."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Sorted Languages",
                "The language options are now sorted alphabetically with English at the top."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Pickup and Delivery Instruction",
                "The user can now see pickup and delivery instruction when doing pickup and delivery."
            )
        )
        // Plain descriptive text. The Mandatory/Optional/Hidden wording is not read or acted on
        // anywhere in this method.
        itemList.add(
            STWhatsNewItem(
                "// Configurable Quantity Step",
                "The quantity entry step can now be configured to be Mandatory/Optional/Hidden via Mobile App Configuration in ComCon."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Receive Line Items",
                "Receiver enhancement to allow user to update shipment line items when receiving the shipment."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Alphanumeric Zip Code",
                "User can now enter alphanumeric zip code when creating shipment."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Default Order",
                "Active shipments are now ordered by delivery date descending."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Undeliverable",
                "Combining undeliverable shipments into active screen."
            )
        )
        // This entry closes the 4.29.0 block without the generic thank-you note that ends some
        // other versions. A closing note is a per-block choice in this data, not a fixed rule.
        itemList.add(
            STWhatsNewItem(
                "// Issue Fix",
                "Fix issue where user may not allowed to submit pickup event for drop and pull stop."
            )
        )
        //endregion
        //region Version 4.28.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.28.0...",
                ""
            )
        )
        // 4.28.0 ends with a "// Bugs Fix" title paired with the generic thank-you subtitle. The
        // same subtitle therefore appears under several different titles across blocks.
        itemList.add(
            STWhatsNewItem(
                "// Line Item UOM",
                "Loader, WHReceiver, and WHLoader user now will be able to see the inner and outer quantity UOM for the line item."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Instruction with Link",
                "The app can now open the link provided in the shipment instructions."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Bugs Fix",
                "Thanks for using ${STMainApplication.getInstance().resources.getString(R.string.app_name)} app. We keep updating our app to fix bug, improve performance, and add new features. Keep updating to the latest version of our app to get the best of it. 🙏"
            )
        )
        //endregion
        //region Version 4.27.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.27.0...",
                ""
            )
        )
        // 4.27.0 ends with a "// Bug Fix" entry, singular this time, carrying the thank-you text.
        // The title spelling varies from block to block and nothing normalises it.
        itemList.add(
            STWhatsNewItem(
                "// Stage Multiple Project",
                "Stager user can now stage materials from multiple projects."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Reference Number",
                "User can now see transport order reference number (if available) on the transport order list screen."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// New App Support Link",
                "Get support for issues/challenges from the new app knowledge base. Go to Settings, scroll down, then tap on User Manual."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Next Delivery ETA",
                "Enhance Next Delivery feature to provide more informative and easy understand workflow."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Duplicate Serial #",
                "The app will alert user when entering duplicate serial numbers."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Serial # Not Available",
                "Loader user now can mark a material with serial number not available when loading."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Picture Count",
                "Include the picture count in the event payload."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Geo-fence",
                "Enhance geo-fence event naming."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Attempt Configuration",
                "Attempt can now be hidden from the step by step pickup/delivery by setting it up from App Config in ComCon."
            )
        )
        // Another app_name lookup. A call to getWhatsNew performs one getString per thank-you
        // entry, here eight in total.
        itemList.add(
            STWhatsNewItem(
                "// Bug Fix",
                "Thanks for using ${STMainApplication.getInstance().resources.getString(R.string.app_name)} app. We keep updating our app to fix bug, improve performance, and add new features. Keep updating to the latest version of our app to get the best of it. 🙏"
            )
        )
        //endregion
        //region Version 4.26.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.26.0...",
                ""
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Stager Location Selection",
                "Enhance Stager location selection where now it will allow user to select location on the different country from the selected project."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Multi-login Account",
                "The app is now supporting multiple login account. Go to Profile and tap Switch Account to add new login account."
            )
        )
        // This entry and the next share the title "// Bug Fix" and differ only in subtitle. The
        // list keeps both, in this order.
        itemList.add(
            STWhatsNewItem(
                "// Bug Fix",
                "Fix issue where users unable to complete sending app logs from Settings."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Bug Fix",
                "Fix issue where users where having issue sending Next Delivery event."
            )
        )
        //endregion
        //region Version 4.25.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.25.0...",
                ""
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Call Consignee",
                "Notify the driver to call consignee before doing delivery."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// App Config for Stager",
                "The staging step by step can now be configured from the app config in Command Console."
            )
        )
        //endregion
        //region Version 4.24.1
        itemList.add(
            STWhatsNewItem(
                "From Version 4.24.1...",
                ""
            )
        )
        // 4.24.1 contains only its header and this one generic entry, so a block can hold a single
        // item after its header.
        itemList.add(
            STWhatsNewItem(
                "// Bugs Fix And Performance Improvement",
                "Thanks for using ${STMainApplication.getInstance().resources.getString(R.string.app_name)} app. We keep updating our app to fix bug, improve performance, and add new features. Keep updating to the latest version of our app to get the best of it. 🙏"
            )
        )
        //endregion
        //region Version 4.24.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.24.0...",
                ""
            )
        )
        // 4.24.0 entries carry no closing note. The block goes straight into the 4.23.0 header
        // after its last feature.
        itemList.add(
            STWhatsNewItem(
                "// Biometrics Login",
                "Allow user to login to the app using biometrics credential on applicable devices."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Stager Damage",
                "Stager user can now mark the material as damaged when doing material staging."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// WH Loader Serial Number",
                "WH Loader user can now assign materials with serial number by selecting from the available list."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Negative Temperature Value",
                "Driver is now allowed to enter negative value for temperature."
            )
        )
        //endregion
        //region Version 4.23.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.23.0...",
                ""
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// References",
                "User can now add/remove/update shipment references when doing pickup or delivery."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Consignee Email",
                "Separating the consignee email alert configuration from signature."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Line Item Weight",
                "Adding new feature where user can update the line items weight."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Temperature",
                "Adding temperature entry where driver can enter the shipment temperature when doing pickup or delivery."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Work Hour Clock-In",
                "Adding configuration for the driver to clock-in his/her working and driving hours."
            )
        )
        // The title here differs from the other thank-you entries ("Other Bugs Fix..."), but the
        // subtitle is built from the same template with the same app_name lookup.
        itemList.add(
            STWhatsNewItem(
                "// Other Bugs Fix And Performance Improvement",
                "Thanks for using ${STMainApplication.getInstance().resources.getString(R.string.app_name)} app. We keep updating our app to fix bug, improve performance, and add new features. Keep updating to the latest version of our app to get the best of it. 🙏"
            )
        )
        //endregion
        //region Version 4.22.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.22.0...",
                ""
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Slide to Deliver",
                "Enhance slide to deliver to not allow sliding before survey is completed for select account."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// WH Receiver",
                "Introducing new Warehouse Receiver role. User with WHReceiver role will be able to receive shipment that delivered to the warehouse."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// WH Loader",
                "Introducing new Warehouse Loader role. User with WHLoader role will be able to load shipment that picked up at the warehouse."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Material Serial Number",
                "Loader user can now enter material serial number when loading materials on site."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Other Bugs Fix And Performance Improvement",
                "Thanks for using ${STMainApplication.getInstance().resources.getString(R.string.app_name)} app. We keep updating our app to fix bug, improve performance, and add new features. Keep updating to the latest version of our app to get the best of it. 🙏"
            )
        )
        //endregion
        //region Version 4.21.1
        itemList.add(
            STWhatsNewItem(
                "From Version 4.21.1...",
                ""
            )
        )
        // 4.21.1 and 4.20.1 are each a header plus one specific fix description, not the generic
        // thank-you text.
        itemList.add(
            STWhatsNewItem(
                "// Bugs Fix",
                "Fixing issue with shipment line item feature."
            )
        )
        //endregion
        //region Version 4.21.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.21.0...",
                ""
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Add/Remove Item",
                "Loader user will be able to add or remove transport order line items during the process of loading."
            )
        )
        //endregion
        //region Version 4.20.1
        itemList.add(
            STWhatsNewItem(
                "From Version 4.20.1...",
                ""
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Bugs Fix",
                "Fixing issue with Next Delivery feature."
            )
        )
        //endregion
        //region Version 4.20.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.20.0...",
                ""
            )
        )
        // 4.20.0's "Next Delivery" entry is the earliest mention of that feature. Later blocks
        // refer back to it by title text only, and there is no cross-reference between entries.
        itemList.add(
            STWhatsNewItem(
                "// Next Delivery",
                "Driver can now send next delivery event with ETA to notify consignee."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Recent Projects",
                "Stager user can now select a project from the recent project they are working on."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Shipment Sorting",
                "Active shipment list is now by default sorted based on shipment delivery date."
            )
        )
        //endregion
        //region Version 4.19.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.19.0...",
                ""
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Support Chat",
                "User can now chat the customer support team directly from the app (if the feature is enabled)."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Geo-Fence",
                "App will send geo-fence events based on configuration setup in COMCON. Make sure to grant location access permission."
            )
        )
        itemList.add(
            STWhatsNewItem(
                "// Loader O/S",
                "Adding Overage and Shortage feature for loader where user can update the line item quantity and it will automatically indicated if there is overage or shortage."
            )
        )
        //endregion
        //region Version 4.18.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.18.0...",
                ""
            )
        )
        // 4.18.0 holds exactly one feature entry after its header.
        itemList.add(
            STWhatsNewItem(
                "// Loader Feature",
                "New loader user role. Loader user will be able to load transport orders into the container."
            )
        )
        //endregion
        //region Version 4.17.0
        itemList.add(
            STWhatsNewItem(
                "From Version 4.17.0...",
                ""
            )
        )
        // The 4.17.0 block is the last one. Its header is the final "From Version" item, and
        // nothing older follows it.
        itemList.add(
            STWhatsNewItem(
                "// Doc Photo With Reference",
                "Driver can now associate document photo with reference number."
            )
        )
        // This is the last element added. The local ArrayList is then handed to the wrapper as a
        // read-only List and goes out of scope, so the wrapper holds the only reference to it.
        itemList.add(
            STWhatsNewItem(
                "// Stager Enhancement",
                "Stager user can now create event log for multiple materials at once."
            )
        )
        //endregion
        return STWhatsNewItemWrapper(itemList)
    }
}
