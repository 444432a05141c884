/*
 * Inflates every layout file found under src/main/res/layout* in an AppCompatActivity themed with
 * AppTheme, collecting one failure line per layout instead of stopping at the first. A layout that
 * the generated DataBinderMapperImpl maps is inflated through DataBindingUtil, and the test checks
 * the binding's class name, that each view field holds the view with the matching id, and that the
 * root tag maps back to the same layout id. Any other layout is inflated plainly and must show no
 * trace of data binding. The pascal and camel helpers turn resource names into the generated class
 * and field names.
 */
package com.fenvitix.single.sensor

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvitix.single.STHost
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.File

/** Issues 4 and 5: every layout of the app inflates in the app's theme, through its binding where the mapper has one. */
@RunWith(RobolectricTestRunner::class)
class STLayoutsTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun everyAppLayoutInflates() {
        // The app's own layouts: the R.layout fields defined in src/main/res/layout*.
        val own = File("src/main/res").listFiles { f -> f.name.startsWith("layout") }!!
            .flatMap { dir -> dir.listFiles()!!.map { it.name.substringBefore('.') } }.toSet()
        // R.layout can carry fields for layouts that have no file in this folder; keeping only
        // names found on disk limits the run to the app's own files, e.g. activity_main.xml keeps
        // the field activity_main.
        val layouts = R.layout::class.java.fields.filter { it.name in own }
        // The lookup is a private static field, so it is read by reflection with a null receiver;
        // it is keyed by layout id.
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var bound = 0
        for (field in layouts) {
            val id = field.getInt(null)
            try {
                // Each layout gets a fresh activity so nothing one inflation leaves behind reaches
                // the next, and the theme is set before create() so theme attributes in the layout
                // resolve.
                val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
                    .also { it.get().setTheme(R.style.AppTheme) }.create().get()
                val inflater = LayoutInflater.from(activity)
                // The parser is advanced past the document start to the root element; `use` closes
                // it afterwards.
                val merge = activity.resources.getLayout(id).use { p ->
                    while (p.next() != XmlPullParser.START_TAG) Unit
                    // A <merge> root cannot be inflated without a parent to attach to, so this
                    // flag is passed below as attachToParent.
                    p.name == "merge"
                }
                val parent = FrameLayout(activity)
                // SparseIntArray.get returns 0 for a missing key, so only layouts the mapper knows
                // take this branch.
                if (lookup.get(id) > 0) {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, merge)
                        ?: error("DataBindingUtil.inflate gave no binding")
                    bound++
                    check(binding.javaClass.name == "$bindings${pascal(field.name)}BindingImpl") { "bound by ${binding.javaClass.name}" }
                    // Each view field of the binding holds the view whose id it is named after.
                    for (f in binding.javaClass.fields.filter { it.declaringClass.name.startsWith("com.fenvitix") }) {
                        val v = f.get(binding) ?: error("field ${f.name} is null")
                        // A field for an included layout holds a nested binding, so its root view
                        // is compared; fields that are neither views nor bindings are passed over.
                        val view = (v as? ViewDataBinding)?.root ?: v as? View ?: continue
                        // An id name such as update_check_label becomes updateCheckLabel; a view
                        // without an id gives null, which matches no field name.
                        val name = if (view.id > 0) camel(activity.resources.getResourceEntryName(view.id)) else null
                        check(name == f.name) { "field ${f.name} holds ${view.javaClass.simpleName} #$name" }
                    }
                    val tag = binding.root.tag as? String
                    // A null root tag is accepted; any other tag must resolve through the mapper
                    // to this same layout id.
                    check(tag == null || mapper.getLayoutId(tag) == id) { "tag $tag maps to ${mapper.getLayoutId(tag)}, not $id" }
                } else {
                    val root = inflater.inflate(id, parent, merge)
                    // When the layout is a merge, inflate returns the parent, whose tag says
                    // nothing about the layout, so no tag is read.
                    val tag = (if (merge) null else root.tag) as? String
                    check(tag?.startsWith("layout/") != true) { "binding layout ($tag) that the mapper does not map" }
                    // The check passes only when Class.forName fails to find a generated binding
                    // class for this layout.
                    check(runCatching { Class.forName("$bindings${pascal(field.name)}Binding") }.isFailure) { "binding class that the mapper does not map" }
                }
            } catch (t: Throwable) {
                var cause: Throwable = t
                // Walks down to the innermost cause, stopping if a throwable names itself as its
                // cause, so the failure line shows both the outer error and its root, e.g. "name:
                // outer <- inner".
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failures += "${field.name}: $t" + (if (cause !== t) " <- $cause" else "")
            }
        }
        failures.forEach { println("LAYOUT FAIL $it") }
        println("layouts inflated: ${layouts.size - failures.size} of ${layouts.size}, $bound through their binding")
        assertTrue("${failures.size} layouts fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    private val bindings = "com.fenvitix.single.sensor.databinding."

    private fun pascal(id: String) = camel(id).replaceFirstChar { it.uppercase() }

    /**
     * Empty parts are dropped, so "lib__list" and "_lib_list" both give "libList".
     */
    private fun camel(id: String) = id.split('_').filter { it.isNotEmpty() }
        .mapIndexed { i, p -> if (i == 0) p else p.replaceFirstChar { it.uppercase() } }.joinToString("")
}
