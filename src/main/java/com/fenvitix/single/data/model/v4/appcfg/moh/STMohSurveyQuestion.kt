/*
 * Holds one survey question's label code, value, response and two flags that both default to true.
 */
package com.fenvitix.single.data.model.v4.appcfg.moh

data class STMohSurveyQuestion(
    var labelCd: String,
    var value: String,
    var response: String,
    var selected: Boolean = true,
    var isPreSelected: Boolean = true
)
