package com.fenvitix.single.data.model.v4.stager

import com.fenvitix.single.data.model.dispatch.STFacility
import io.realm.annotations.RealmModule

/**
 * Realm module of the stager database.
 */
@RealmModule(classes = [STRecentProject::class, STProjectMaster::class, STChangeLogPhotoInfo::class, STFacility::class])
class STStagerRealmModule
