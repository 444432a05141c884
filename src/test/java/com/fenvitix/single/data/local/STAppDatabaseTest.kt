/*
 * Builds the Room database through the same factory method the DI graph uses. It then checks that
 * a saved queue row comes back under its status with an id of its own, that deleting it leaves
 * that status empty, and that the second row, stored under another status, survives.
 */
package com.fenvitix.single.data.local

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenvitix.single.STHost
import com.fenvitix.single.data.local.entity.STQueueEntity
import com.fenvitix.single.di.module.STAppModule
import com.fenvitix.single.di.module.STAppModule_ProvideAppDatabaseFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The app's Room database as STAppModule builds it: a queue row saved, found by status, deleted. */
@RunWith(RobolectricTestRunner::class)
class STAppDatabaseTest {

    @Before
    fun setUp() {
        STHost.start()
    }

    @Test
    fun queueRowRoundTrip() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dao = STAppModule_ProvideAppDatabaseFactory.provideAppDatabase(STAppModule(), app).queueDao()
        // Room refuses the main thread, which the test runs on.
        val io = Executors.newSingleThreadExecutor()
        // Each DAO call runs on the single worker thread while get() blocks the test until it
        // finishes. The calls therefore run in order, and their exceptions reach the test.
        fun <T> db(block: () -> T): T = io.submit(block).get()

        db { dao.saveQueue(STQueueEntity("/api/e", "{}", "Delivered", "Delivery", "unprocessed", "d", "d", "op-1")) }
        db { dao.saveQueue(STQueueEntity("/api/p", "{}", "ping", "Ping", "processing", "d", "d", "op-2")) }

        val unprocessed = db { dao.getQueuesByStatus("unprocessed") }
        assertEquals(listOf("op-1"), unprocessed.map { it.operationId })
        // The constructor is given no id, so a positive one here was assigned when the row was
        // inserted.
        assertTrue(unprocessed[0].id > 0)

        db { dao.delete(unprocessed[0]) }
        assertTrue(db { dao.getQueuesByStatus("unprocessed") }.isEmpty())
        assertEquals(1, db { dao.getQueuesByStatus("processing") }.size)
        // Without shutdown the worker thread would stay alive after the test.
        io.shutdown()
    }
}
