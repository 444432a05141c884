package com.fenvitix.single.ui.v4.activity.primary.pager

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvitix.single.STHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// scratch: exploration only, to be deleted
@RunWith(RobolectricTestRunner::class)
class STScratchShipmentTest {
    @Test
    fun explore() {
        STHost.start()
        val next = STHost.signIn()
        println("== next: $next ${next?.extras?.keySet()}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next!!.component!!.className) as Class<Activity>
        val a = Robolectric.buildActivity(cls, next).setup().get()
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        dump(a.window.decorView, "")
        println("== started: ${shadowOf(a).nextStartedActivity}")
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
