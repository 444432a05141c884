/*
 * Robolectric test of the reward screens. It shows a reward info screen for a late delivery inside
 * the geofence and checks the points it lists, then opens the reward point screen and checks its
 * reward list. Finally it attaches a payment fragment to that screen and checks that, outside the
 * demo flavour, only the empty state is shown.
 */
package com.fenvitix.single.ui.activity.reward.info

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.reward.STRewardInfo
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.reward.point.STRewardPointActivity
import com.fenvitix.single.ui.fragment.payment.STPaymentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The points earned for a delivery, the reward list, and the payments (demo data only in the demo flavour). */
@RunWith(RobolectricTestRunner::class)
class STRewardTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun deliveryRewardPointsRewardListAndPayments() {
        // As the shipment screens hand it on: 70 points, inside the geofence, late.
        val reward = STRewardInfo("Delivered", "s3", "NW-1003", 70, true, false, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), STRewardInfoActivity::class.java)
            .putExtra("extra_reward_info", reward)
        val info = Robolectric.buildActivity(STRewardInfoActivity::class.java, intent).setup().get()
        // The 70 points from the reward show as "70PTS"; a late delivery earns "+0PTS" for being
        // on time, and being inside the geofence adds "+15PTS".
        assertEquals("70PTS", info.findViewById<TextView>(R.id.pickup_delivery_val_label).text.toString())
        assertEquals("+0PTS", info.findViewById<TextView>(R.id.on_time_val_label).text.toString())
        assertEquals("+15PTS", info.findViewById<TextView>(R.id.geo_fence_val_label).text.toString())
        info.findViewById<View>(R.id.continue_button).performClick()
        // The continue button closes the info screen.
        assertTrue(info.isFinishing)

        val points = Robolectric.buildActivity(STRewardPointActivity::class.java).setup().get()
        // The reward point screen is built with no intent and lists nine rewards.
        assertEquals(9, points.findViewById<ListView>(R.id.reward_list_view).adapter.count)

        // Not the demo flavour: no payments, the empty state.
        points.supportFragmentManager.beginTransaction().add(android.R.id.content, STPaymentFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, points.findViewById<View>(R.id.no_shipment_layout).visibility)
        // With no payments, the empty layout is shown and the payment list is hidden.
        assertEquals(View.GONE, points.findViewById<View>(R.id.payment_listview).visibility)
    }
}
