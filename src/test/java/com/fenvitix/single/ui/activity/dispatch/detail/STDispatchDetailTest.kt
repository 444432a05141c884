package com.fenvitix.single.ui.activity.dispatch.detail

import android.os.Looper
import com.fenvitix.single.STHost
import com.fenvitix.single.pref.STUserPreference
import com.squareup.picasso.PicassoProvider
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 19, dispatch tenders. */
@RunWith(RobolectricTestRunner::class)
class STDispatchDetailTest {

    @Before
    fun setUp() {
        STHost.start()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun explore() {
        val next = STHost.signIn("dispatch1", "secret2")
        println("NEXT=" + next + " extras=" + next?.extras?.keySet())
        println("ROLE=" + STUserPreference.getUserSwitchedRole())
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        fun texts(v: android.view.View): String = if (v is android.widget.TextView) v.text.toString() + "|" else if (v is android.view.ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) } else ""
        println("DIALOG=" + d + " " + texts(d.window!!.decorView))
        val cls = Class.forName(next!!.component!!.className) as Class<android.app.Activity>
        val a = Robolectric.buildActivity(cls, next).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("STARTED=" + shadowOf(a).nextStartedActivity)
        fun dump(v: android.view.View, d: Int) {
            val id = try { if (v.id > 0) v.resources.getResourceEntryName(v.id) else "" } catch (e: Exception) { "" }
            println("  ".repeat(d) + v.javaClass.simpleName + " " + id + " " + ((v as? android.widget.TextView)?.text ?: "") + " vis=" + v.visibility)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), d + 1)
        }
        dump(a.window.decorView, 0)
    }
}
