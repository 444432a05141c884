/*
 * Walks the app screen by screen: launch builds each activity from the current intent, lets it
 * settle through runLooper, prints it through the two dump overloads, saves it with screenshot,
 * then takes the next intent that activity started. The View overload recurses into child views
 * and hands any Compose root to the SemanticsNode overload, so classic views and Compose content
 * appear in one indented tree. STHost.start has to run first, because the screens depend on the
 * backend, providers, theme and WorkManager it sets up.
 */
package com.fenvitix.single

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app on Robolectric, the host here. The backend stand-in is
 * started by STHost; Robolectric creates STMainApplication from the merged manifest. Then the
 * launcher activity of the manifest (or -Dlaunch.activity=class with -Dlaunch.extras=key=value,...)
 * is started, the main looper runs, and each screen shown is printed as a view tree and saved as a
 * PNG under target/screens. The screen that an activity starts is followed, up to -Dlaunch.depth.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class STLauncher {

    @Test
    fun launch() {
        // Runs before any screen is built, so the first activity already finds the backend and the
        // providers that STHost prepares.
        STHost.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        println("== application ${app.javaClass.name}, backend ${STHost.baseUrl}")
        // A blank -Dlaunch.activity counts as unset. Otherwise the intent names that class
        // directly and the manifest's launcher is not consulted. The !! fails the run when the
        // manifest declares no launcher activity.
        var intent = System.getProperty("launch.activity")?.takeIf { it.isNotBlank() }?.let {
            Intent().setClassName(app, it)
        } ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Each comma-separated entry becomes a String extra, split at its first '=', so a=b=c
        // gives key a with value b=c. Entries without '=' are dropped, and a value cannot contain
        // a comma.
        System.getProperty("launch.extras")?.split(',')?.filter { it.contains('=') }?.forEach {
            intent.putExtra(it.substringBefore('='), it.substringAfter('='))
        }
        // With the default of 4, at most four screens are shown; the loop stops earlier once a
        // screen starts nothing.
        val depth = System.getProperty("launch.depth", "4").toInt()
        val shots = File("target/screens").apply { mkdirs() }
        for (n in 1..depth) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Three seconds of wall-clock time lets backend answers, which arrive on other
            // threads, reach the screen before it is printed.
            runLooper(Duration.ofSeconds(3))
            val root = activity.window.decorView
            println("== screen $n: ${cls.name}")
            dump(root, "  ")
            // Screen 2 showing STLoginActivity is saved as 02-STLoginActivity.png. The two-digit
            // number keeps the files in order, and a later run overwrites the same names.
            val png = File(shots, "%02d-%s.png".format(n, cls.simpleName))
            screenshot(root, png)
            println("   screenshot: ${png.path}")
            // Only the first activity this screen started is followed; when it started none, the
            // walk ends.
            intent = shadowOf(activity).nextStartedActivity ?: break
            println("   starts ${intent.component?.className}")
        }
    }

    /**
     * Each pass moves Robolectric's clock 100 ms with idleFor while the 50 ms sleep gives
     * background threads real time, so both delayed posts and backend answers run. Three seconds
     * is roughly 60 passes, and each pass advances the clock another 100 ms.
     */
    private fun runLooper(time: Duration) {
        val end = System.currentTimeMillis() + time.toMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun dump(view: View, indent: String) {
        // Returning here skips the whole subtree of an invisible or gone view.
        if (view.visibility != View.VISIBLE) return
        // An id that resolves to no resource entry prints without a #name instead of breaking the
        // dump.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        // A Compose host view prints its semantics nodes beneath it, one level deeper.
        if (view is ViewRootForTest) dump(view.semanticsOwner.unmergedRootSemanticsNode, "$indent  ")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }

    private fun dump(node: SemanticsNode, indent: String) {
        // A node with no text, tag or description is not printed, but its children are still
        // walked at the same indent, so only informative nodes show.
        val texts = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        val tag = node.config.getOrNull(SemanticsProperties.TestTag)
        val description = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        if (texts != null || tag != null || description != null) {
            println("$indent[compose]${tag?.let { " #$it" } ?: ""}${texts?.let { " \"$it\"" } ?: ""}${description?.let { " ($it)" } ?: ""}")
        }
        node.children.forEach { dump(it, indent) }
    }

    private fun screenshot(root: View, file: File) {
        // A view that has not been laid out has width or height 0, which createBitmap rejects, so
        // each side is kept at 1 pixel or more.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
