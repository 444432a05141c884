package com.fenvitix.single

import server.STBackendServer

/**
 * The host's part for the launcher and the tests: the backend stand-in (stubs/server) on the port
 * that the build gives the app's base-URL settings (pom.xml, surefire's systemPropertyVariables).
 */
object STHost {
    private val port = System.getProperty("st.stub.port", "18080").toInt()
    val baseUrl = "http://localhost:$port"
    private var server: STBackendServer? = null

    /** Starts the backend afresh from its seed, so each test sees the seeded state. */
    fun start(): STBackendServer {
        server?.stop()
        return STBackendServer.start(port).also { server = it }
    }
}
