package com.fenvitix.single.ui.activity.lang

import com.fenvitix.single.data.local.entity.lang.STLanguageEntity

/**
 * Language codes of the language setup previews.
 */
enum class LanguageCode(val code: String) {
    EN("en"), FR("fr"), PT("pt"), ES("es"), ET("et"), FI("fi"), DE("de"), ETH("am"), ML("bm"), BU("my"), KH("km")
}

/**
 * Builds the sample languages of the language setup previews, with or without a flag.
 */
object STLanguageModel {
    fun createLanguageWithFlag(code: LanguageCode, flagId: Int, name: String): STLanguageEntity =
        STLanguageEntity(code.code, name, code.code, flagId, false)

    fun createLanguageWithoutFlag(code: LanguageCode, name: String): STLanguageEntity =
        STLanguageEntity(code.code, name, code.code, 0, true)
}
