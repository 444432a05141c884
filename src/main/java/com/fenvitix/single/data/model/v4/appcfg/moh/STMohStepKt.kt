/*
 * Gson JSON, plus a label template keeping a literal %s and marking grouped steps with a trailing
 * *.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

import com.google.gson.Gson

val STMohStep.toJson: String
    get() = Gson().toJson(this)

val STMohStep.labelText: String
    get() = "%s. ${label}${if (grouped) "*" else ""}"
