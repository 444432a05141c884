package com.fenvitix.single

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.hardware.biometrics.BiometricManager
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.fenvitix.single.data.model.v4.STSummaryStatus
import com.fenvitix.single.pref.STUserPreference
import com.fenvitix.single.sensor.R
import com.fenvitix.single.ui.activity.lang.STLangSetupActivity
import com.fenvitix.single.ui.activity.login.STLoginActivity
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryFragment
import com.fenvitix.single.ui.v4.activity.primary.pager.STPrimaryNavigationActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.STBackendServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The host's part for the launcher and the tests: the backend stand-in (stubs/server) on the port
 * that the build gives the app's base-URL settings (pom.xml, surefire's systemPropertyVariables).
 */
object STHost {
    private val port = System.getProperty("st.stub.port", "18080").toInt()
    val baseUrl = "http://localhost:$port"
    private var server: STBackendServer? = null

    /** The screens that the current test created. */
    private val screens = mutableListOf<Activity>()

    /**
     * Robolectric leaves the last test's screens alive: their lifecycles end here, so the answers and
     * database changes that still arrive for them reach no observer in the next test.
     */
    private fun endLastTestScreens() {
        fun end(owner: LifecycleOwner?) {
            (owner?.lifecycle as? LifecycleRegistry)?.takeIf { it.currentState.isAtLeast(Lifecycle.State.CREATED) }
                ?.let { runCatching { it.currentState = Lifecycle.State.DESTROYED } }
        }
        fun end(fragments: List<Fragment>) {
            fragments.forEach { end(it.childFragmentManager.fragments); end(it.viewLifecycleOwnerLiveData.value); end(it) }
        }
        screens.forEach { (it as? FragmentActivity)?.let { a -> end(a.supportFragmentManager.fragments) }; end(it as? LifecycleOwner) }
        screens.clear()
    }

    /**
     * Starts the backend afresh from its seed, so each test sees the seeded state, and does what the
     * system does for the app on a device and Robolectric does not: the manifest's providers that
     * start Picasso and WorkManager, and the application theme on the application context.
     */
    fun start(): STBackendServer {
        server?.stop()
        endLastTestScreens()
        // What their ending posted runs now: a view model's Picasso shutdown unregisters its network receiver from
        // the previous test's context, which this test's context never held (on a device both are the app's).
        for (i in 1..20) if (runCatching { shadowOf(Looper.getMainLooper()).idle() }.isSuccess) break
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app's crash handler (STMainApplication.uncaughtException) ends the process: on a device the app's, here
        // the JVM of every test. A crash on another thread (an earlier test's late threads among them) is printed instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on ${thread.name}:"); e.printStackTrace() }
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { screens += activity }
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) { screens -= activity }
        })
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // FileProvider keeps the roots it resolved in a static cache: drop the previous test's directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        app.setTheme(R.style.AppTheme)
        val config = Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        return STBackendServer.start(port).also { server = it }
    }

    /** The default FirebaseApp that Crashlytics needs in STLoginHandler (this build has no google-services config), data collection off. */
    fun initFirebase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setProjectId("st-host").setApiKey("st-host").build()).setDataCollectionDefaultEnabled(false)
    }

    /** The backend's answer to GET [path] for [token] (the signed-in user's by default): the state that the app's requests left there. */
    fun backend(path: String, token: String? = STUserPreference.getToken(ApplicationProvider.getApplicationContext())): String =
        (URL(baseUrl + path).openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", token) }.inputStream.reader().readText()

    /** The pings that the backend stored for sensor [sn], as the app sent them (no endpoint gives them back). */
    fun pings(sn: String): List<JsonObject> = JsonParser.parseString(server!!.stored("pings")).asJsonArray
        .map { it.asJsonObject.getAsJsonObject("ping") }.filter { it.toString().contains("\"sensor\":\"$sn\"") }

    /** Runs the main looper until [what] gives a value (the backend answers on other threads); fails after 20 s. */
    fun <T : Any> await(what: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Opens the active shipments of [home], as the driver does from the dashboard, and waits until their rows show. */
    fun activeRows(home: STPrimaryNavigationActivity): RecyclerView {
        home.onShipmentCardClicked(STSummaryStatus.active)
        val list = home.viewModel.fragmentList[home.viewModel.getFragmentIndex(STSummaryStatus.active)] as STSummaryFragment
        return await { list.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    /** The start of [cls] from [from], passing over any other screen that [from] started. */
    fun started(from: Activity, cls: Class<*>): Intent =
        await { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }

    /** Puts the device on Wi-Fi: on the cellular link without bandwidth that Robolectric reports, uploads queue instead of going out. */
    fun wifi() {
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    }

    /** Runs the main looper for [millis] more, so the answers to fetches that the test's last screens started land in this test and not in the next one. */
    fun settle(millis: Long = 1_000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logs [user] in from a fresh start through the app's own screens: language setup, then the login form (Pushy, /users/V2/authenticate, STLoginHandler); returns the intent of the screen login routes to, or null when the login screen stays with a failure alert. */
    fun signIn(user: String = "driver1", password: String = "secret1"): Intent? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        initFirebase()
        // Granted, so the login screen does not open the prominent disclosure first.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE)
        // No biometric hardware, so login does not stop to offer biometric enrolment.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val langScreen = Robolectric.buildActivity(STLangSetupActivity::class.java).setup()
        val lang = langScreen.get()
        lang.viewModel.onLanguageSelected(await { lang.viewModel.languagesLiveData.value?.firstOrNull { it.lang == "en" } })
        val loginScreen = Robolectric.buildActivity(STLoginActivity::class.java, await { shadowOf(lang).nextStartedActivity }).setup()
        val login = loginScreen.get()
        login.viewModel.onUsernameTextChanged(Editable.Factory.getInstance().newEditable(user))
        login.viewModel.onPasswordTextChanged(Editable.Factory.getInstance().newEditable(password))
        login.viewModel.registerPushy()
        // Another start of the login screen (the language screen's, or a logout that the last test left running) is passed over.
        val next = await { generateSequence { shadowOf(login).nextStartedActivity }.firstOrNull { it.component?.className != STLoginActivity::class.java.name }
            ?: ShadowDialog.getLatestDialog()?.takeIf { it is AlertDialog && it.isShowing } } as? Intent
        // The screens that finished themselves go away, as the system would destroy them.
        listOf(langScreen, loginScreen).filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        return next
    }
}
