package com.fenvitix.single.data.model.v4.stager

import com.fenvitix.single.utils.STDateUtils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Realm-stored project the stager opened recently; id is the project definition and status the
 * change log status it was left in.
 */
open class STRecentProject : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var wtgType: String? = null
    var country: String? = null
    var name: String? = null
    var created: Date? = null
    var status: String? = null

    val dateLabelText: String
        get() = created?.let { STDateUtils.getDateOnlyFormat().format(it) } ?: ""

    fun toProjectInfo(): STProjectInfo = STProjectInfo(wtgType, country, id, name)
}
