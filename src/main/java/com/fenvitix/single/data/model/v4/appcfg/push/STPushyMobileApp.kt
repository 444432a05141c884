package com.fenvitix.single.data.model.v4.appcfg.push

/**
 * A branded app a push notification can be sent to. pushyKey names the app's push account for
 * the server; no secret is kept in the app.
 */
data class STPushyMobileApp(
    val id: String,
    val name: String,
    val pushyKey: String,
) {
    companion object
}

/**
 * The branded apps, one per application id.
 */
fun STPushyMobileApp.Companion.allApps(): List<STPushyMobileApp> {
    return listOf("efm", "dmo", "fms", "msk", "uat").map {
        STPushyMobileApp("com.fenvitix.single.sensor.$it", it.uppercase(), it)
    }
}
