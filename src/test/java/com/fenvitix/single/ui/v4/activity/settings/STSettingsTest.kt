/*
 * Checks settings flows under Robolectric and Compose: choosing French in the option dialog stores
 * the language and loads French labels. The older settings fragment stores the Wi-Fi-only mode
 * and, on picking the older UI, gets the backend to save uiVersion 3. Each test starts the host
 * and signs in, then drives the screens by hand. Results between activities are handed back
 * explicitly.
 */
package com.fenvitix.single.ui.v4.activity.settings

import android.os.Looper
import android.widget.CompoundButton
import android.widget.ListView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.common.STLabelProvider
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity
import com.fenvitix.single.pref.STSettingPreference
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.ui.fragment.setting.STSettingFragment
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.option.STOptionDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings, choosing another language in the option dialog (stored, its labels loaded); the older settings fragment. */
@RunWith(RobolectricTestRunner::class)
class STSettingsTest {

    /**
     * Empty rule, so Compose lookups search the activity built by Robolectric.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        STHost.start()
    }

    /**
     * Waits on a lambda that returns null until its value is ready.
     */
    private fun <T : Any> await(what: () -> T?): T = STHost.await(what)

    @Test
    fun choosingALanguageStoresItAndLoadsItsLabels() {
        STHost.signIn()
        val settings = Robolectric.buildActivity(STSettingsActivity::class.java).setup().get()
        // The row is matched by the raw key string as its shown text; it is scrolled into
        // composition before clicking.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("select_lang_text"))
        rule.onNodeWithText("select_lang_text").performClick()
        // The language picker is started for a result, with the option kind passed in the
        // option_dialog extra.
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals("option_select_language", pick.intent.getStringExtra("option_dialog"))

        val dialog = Robolectric.buildActivity(STOptionDialogActivity::class.java, pick.intent).setup().get()
        val list = dialog.findViewById<ListView>(R.id.option_list_view)
        // Waits for the adapter to hold more than one language, since the list is filled
        // asynchronously.
        val langs = await { list.adapter?.takeIf { it.count > 1 } }
        // Index of the French entry; first throws if the list has none.
        val fr = (0 until langs.count).first { (langs.getItem(it) as STLanguageEntity).lang == "fr" }
        // Clicks by position; the null view and id 0 are not needed to pick the entry.
        list.performItemClick(null, fr, 0)
        // The dialog finishes with result code 3114, the same code passed back to settings below.
        assertEquals(3114, shadowOf(dialog).resultCode)

        // Clears earlier toasts so the check below sees only toasts shown after the result is
        // delivered.
        ShadowToast.reset()
        // Results are not passed between separately built activities, so settings receives the
        // dialog's result by hand.
        shadowOf(settings).receiveResult(pick.intent, 3114, shadowOf(dialog).resultIntent)
        assertEquals("fr", STSettingPreference.getLanguage(ApplicationProvider.getApplicationContext()))
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Labels reloaded!" } }
        // The French label for yes_text shows that the new language's labels were loaded, not only
        // stored.
        assertEquals("Oui", STLabelProvider.label("yes_text"))
    }

    @Test
    fun theSettingsFragmentStoresTheWifiOnlyModeAndSwitchesTheUi() {
        STHost.signIn()
        val host = Robolectric.buildActivity(STSettingsActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so its views can be found on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, STSettingFragment()).commitNow()
        host.findViewById<CompoundButton>(R.id.wifi_mode_switch).performClick()
        assertTrue(STUserPreference.isWiFiMode(host))
        // The older UI (once the bindings have checked the current one): the backend stores the choice in the user's config, then the app starts again.
        STHost.await { host.findViewById<CompoundButton>(R.id.v4RadioButton).takeIf { it.isChecked } }
        host.findViewById<CompoundButton>(R.id.v3RadioButton).performClick()
        // The choice reaches the backend and comes back in the stored user config as uiVersion 3.
        STHost.await { STUserPreference.getUserDetails(host).config?.uiVersion?.takeIf { it == 3 } }
    }
}
