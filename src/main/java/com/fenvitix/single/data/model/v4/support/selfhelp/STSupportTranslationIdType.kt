package com.fenvitix.single.data.model.v4.support.selfhelp

/**
 * Which text of a self-help issue a translation code names: the issue, why it happens, or its resolution.
 */
enum class STSupportTranslationIdType {
    issue, why, resolution
}
