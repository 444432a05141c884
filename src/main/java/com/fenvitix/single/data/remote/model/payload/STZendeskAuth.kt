/*
 * Holds four optional strings; external_id keeps its snake_case name, which default Gson uses as
 * the JSON key.
 */
package com.fenvitix.single.data.remote.model.payload

data class STZendeskAuth(var name: String? = null,
                         var email: String? = null,
                         var external_id: String? = null,
                         var scope: String? = null)
