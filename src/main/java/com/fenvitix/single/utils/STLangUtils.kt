/*
 * Orders languages so that every entry whose lang is "en" comes first, in input order. All other
 * entries follow, sorted by name.
 */
package com.fenvitix.single.utils

import com.fenvitix.single.data.local.entity.lang.STLanguageEntity

class STLangUtils {
    companion object {
        @JvmStatic
        fun sortLanguages(languages: List<STLanguageEntity>): List<STLanguageEntity> {
            val nonEnglishLanguages = languages.filter { it.lang != "en" }
            // sortedBy is stable, so entries with equal names keep their input order.
            val sortedNonEnglishLanguages = nonEnglishLanguages.sortedBy { it.name }
            val englishLanguages = languages.filter { it.lang == "en" }
            val sortedLanguages = mutableListOf<STLanguageEntity>()
            sortedLanguages.addAll(englishLanguages)
            sortedLanguages.addAll(sortedNonEnglishLanguages)
            return sortedLanguages
        }
    }
}
