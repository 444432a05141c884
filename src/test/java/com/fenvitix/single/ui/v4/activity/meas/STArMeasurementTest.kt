/*
 * Runs the AR measurement screen through one round under Robolectric. It reports an OpenGL ES 3.0
 * device, opens the screen with an STArMeasurementInfo in its intent, and toggles measuring with
 * the start/stop button and then reset. It then saves and checks that the same info comes back as
 * the result. STHost.start runs before each test.
 */
package com.fenvitix.single.ui.v4.activity.meas

import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.model.v4.step.dimension.STArMeasurementInfo
import com.fenvitix.single.sensor.R
import com.google.ar.sceneform.ux.ArFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AR measurement: the screen runs on the Sceneform stand-in, start and stop toggle the measuring, done hands the measurement back. */
@RunWith(RobolectricTestRunner::class)
class STArMeasurementTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun measuringTogglesAndDoneHandsTheMeasurementBack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Sceneform needs OpenGL ES 3.0; below it the screen sets up no AR view.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x30000 })
        // The info goes into the intent under the same extra key that the result is read from at
        // the end. The final assertEquals therefore compares the object handed in with the one
        // handed back.
        val info = STArMeasurementInfo(distance = 1.5)
        val ar = Robolectric.buildActivity(STArMeasurementActivity::class.java,
            Intent(app, STArMeasurementActivity::class.java).putExtra("extra_ar_measurement_info", info)).setup().get()
        // The cast throws if sceneform_fragment holds some other fragment. A non-null arSceneView
        // shows the AR view was built, which the GL version set above allows.
        val arFragment = ar.supportFragmentManager.findFragmentById(R.id.sceneform_fragment) as ArFragment
        assertNotNull(arFragment.arSceneView)

        val button = ar.findViewById<Button>(R.id.start_stop_button)
        button.performClick()
        // The label change is awaited, not read at once. The expected text comes from the view
        // model's translations, so the check does not depend on a literal string.
        STHost.await { button.text.toString().takeIf { it == ar.viewModel!!.getTranslation("stop") } }
        // Reset, not a second tap on start/stop, has to bring the button back to the start label
        // and leave isMeasuring false.
        ar.findViewById<View>(R.id.reset_button).performClick()
        STHost.await { button.text.toString().takeIf { it == ar.viewModel!!.getTranslation("start_text") } }
        assertFalse(ar.viewModel!!.isMeasuring)

        ar.findViewById<View>(R.id.saveButton).performClick()
        // The result code and intent are read only once the screen is finishing.
        STHost.await { ar.takeIf { it.isFinishing } }
        assertEquals(9116, shadowOf(ar).resultCode)
        // getParcelableExtra without a class argument is deprecated; the suppression keeps the
        // one-argument form in the assertion.
        @Suppress("DEPRECATION")
        assertEquals(info, shadowOf(ar).resultIntent.getParcelableExtra<STArMeasurementInfo>("extra_ar_measurement_info"))
    }
}
