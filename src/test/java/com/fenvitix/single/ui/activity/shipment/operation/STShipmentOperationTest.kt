/*
 * Tests POD photos on STShipmentOperationActivity for two accounts. For the default driver, a
 * blank JPEG goes straight into setupPhotoItem, and the test waits for a showing dialog whose
 * message is the document_photo_message text. For the second account, whose company skips the
 * document check, the photo comes through the camera entry of the bottom sheet. The slide then
 * completes the pickup, and the test polls the backend's event log until the event has at least
 * one picture.
 */
package com.fenvitix.single.ui.activity.shipment.operation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.shipment.operation.STShipmentDetailPhotoItem
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.alert.STBottomSheetDialog
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.ncorti.slidetoact.SlideToActView
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** POD photos on the operation screen: where the company requires real documents, a photo in which no text is recognized is refused; elsewhere it is uploaded to the pickup event. */
@RunWith(RobolectricTestRunner::class)
class STShipmentOperationTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun aPhotoWithoutDocumentTextIsRefused() {
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        // Opens the active card on home before the operation screen is built.
        home.onShipmentCardClicked(STSummaryStatus.active)
        val operation = Robolectric.buildActivity(STShipmentOperationActivity::class.java,
            Intent(home, STShipmentOperationActivity::class.java).putExtra("extra_shipment_id", "s1")).setup().get()
        // Waits for the shipment to load so the photo is handled against it.
        STHost.await { operation.viewModel.shipmentInfo }
        // A blank page: text recognition finds nothing in it (and reports no text where it cannot run).
        val photo = File(operation.filesDir, "blank.jpg")
        // A freshly created bitmap has no drawn content, so the JPEG holds no text to recognize.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        // Passes the file path directly, skipping the camera flow.
        operation.viewModel.setupPhotoItem(photo.path)
        val refusal = operation.viewModel.getTranslation("document_photo_message")
        // getShownDialogs also returns dismissed dialogs, hence the isShowing check; dialogs
        // without a message_label yield null and do not match.
        STHost.await { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.message_label)?.text?.toString() == refusal } }
    }
    @Test
    fun aPickupPhotoIsUploadedToTheEventOfThePickup() {
        // poddriver1's company asks for no document check on its POD photos (cfg40).
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn("poddriver1", "secret40")!!).setup().get()
        // Loading the active rows stores s40 before the operation screen reads it.
        STHost.activeRows(home)
        val operation = Robolectric.buildActivity(STShipmentOperationActivity::class.java,
            Intent(home, STShipmentOperationActivity::class.java).putExtra("extra_shipment_id", "s40")).setup().get()
        val list = operation.findViewById<ListView>(R.id.operation_list_view)
        // Finds the position of the first photo item; it is null until the adapter holds one, so
        // await retries.
        val photoRow = STHost.await { (0 until (list.adapter?.count ?: 0)).firstOrNull { list.adapter.getItem(it) is STShipmentDetailPhotoItem } }
        list.adapter.getView(photoRow, null, list).findViewById<View>(R.id.plus_icon).performClick()
        operation.supportFragmentManager.executePendingTransactions()
        val sheet = operation.supportFragmentManager.findFragmentByTag(STBottomSheetDialog.TAG) as STBottomSheetDialog
        sheet.onItemSelected(0, sheet.items[0]) // take from camera
        val camera = shadowOf(operation).nextStartedActivityForResult
        // No camera runs, so a 64x48 JPEG is written into podFile before RESULT_OK is reported.
        operation.viewModel.podFile!!.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(operation).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        // The count reaching 1 shows the returned photo was attached.
        STHost.await { operation.viewModel.numOfPod.takeIf { it == 1 } }

        val slider = operation.findViewById<SlideToActView>(R.id.slide_to_act_button)
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        // The pickup event, its photo's upload URL (GET /v1/files/putUrl/...), then the photo's PUT.
        STHost.await { STHost.backend("/eventlogs/shipment/s40", "tok-driver1").takeIf { it.contains("\"pics\":[{") } }
    }
}
