package com.fenvitix.single.data.model.v4.appcfg.push

/**
 * Log request carried by the log push template: why the logs are needed.
 */
data class STPushyLog(var message: String)
