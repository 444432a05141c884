/*
 * Carries a list of language entities and a status, which defaults to zero.
 */
package com.fenvitix.single.data.remote.model.response

import com.fenvitix.single.data.local.entity.lang.STLanguageEntity

data class STLanguageResponse (var languages: List<STLanguageEntity>? = null,
                               var status: Long? = 0)
