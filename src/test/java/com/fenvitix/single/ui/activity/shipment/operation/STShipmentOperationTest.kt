package com.fenvitix.single.ui.activity.shipment.operation

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 10, POD photos on the operation screen: where the company requires real documents, a photo in which no text is recognized is refused. */
@RunWith(RobolectricTestRunner::class)
class STShipmentOperationTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun aPhotoWithoutDocumentTextIsRefused() {
        val home = Robolectric.buildActivity(STPrimaryNavigationActivity::class.java, STHost.signIn()!!).setup().get()
        home.onShipmentCardClicked(STSummaryStatus.active)
        val operation = Robolectric.buildActivity(STShipmentOperationActivity::class.java,
            Intent(home, STShipmentOperationActivity::class.java).putExtra("extra_shipment_id", "s1")).setup().get()
        STHost.await { operation.viewModel.shipmentInfo }
        // A blank page: text recognition finds nothing in it (and reports no text where it cannot run).
        val photo = File(operation.filesDir, "blank.jpg")
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        operation.viewModel.setupPhotoItem(photo.path)
        val refusal = operation.viewModel.getTranslation("document_photo_message")
        STHost.await { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.message_label)?.text?.toString() == refusal } }
    }
}
