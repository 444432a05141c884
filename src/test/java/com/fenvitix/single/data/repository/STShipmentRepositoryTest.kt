/*
 * Signs in, then opens the create-shipment screen only to reach the repository its view model was
 * given. It refreshes the active tab from the backend and reads the stored rows back through the
 * repository's callback. The expected shipment numbers are the seeded ones for the signed-in
 * driver.
 */
package com.fenvitix.single.data.repository

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.data.remote.model.payload.STFetchShipmentArgs
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.activity.shipment.create.STCreateShipmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shipment repository as the DI graph gives it, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class STShipmentRepositoryTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun refreshStoresTheDriversActiveShipments() {
        // The !! fails the test when sign-in stays on the login screen, because the refresh below
        // needs the token that sign-in stores.
        STHost.signIn()!!
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val screen = Robolectric.buildActivity(STCreateShipmentActivity::class.java, Intent(app, STCreateShipmentActivity::class.java)).setup().get()
        val repository = screen.viewModel.shipmentRepository
        var ok: Boolean? = null
        // The callback reports the outcome as a Boolean. await returns once it is set, and
        // assertTrue then requires it to be true.
        repository.refreshShipment(STFetchShipmentArgs(STUserPreference.getToken(app), true, "u1", STSummaryStatus.active, "active")) { ok = it }
        assertTrue(STHost.await { ok })
        var stored: List<STShipmentEntity>? = null
        // The read is issued again on every pass until a non-empty list has come back through the
        // callback.
        STHost.await { repository.getShipmentForTabWithCallback("active") { stored = it }; stored?.takeIf { it.isNotEmpty() } }
        // Sorting makes the check independent of the order in which the rows are stored.
        assertEquals(listOf("NW-1001", "NW-1002"), stored!!.map { it.shipmentNbr }.sorted())
    }
}
