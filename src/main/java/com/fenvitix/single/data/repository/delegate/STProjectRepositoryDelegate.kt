/*
 * Declares the project storage a repository delegates to. Writes, such as storing a recent project
 * or change-log photos, report through STProjectRepository callbacks, while reads return directly
 * and most of them may return null. Change-log photos are keyed by an operation id, which both the
 * photo lookup and the change-log id updates use.
 */
package com.fenvitix.single.data.repository.delegate

import com.fenvitix.single.data.model.dispatch.STFacility
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo
import com.fenvitix.single.data.model.v4.stager.STProjectInfo
import com.fenvitix.single.data.model.v4.stager.STRecentProject
import com.fenvitix.single.data.remote.model.response.STChangeLogUpdateId
import com.fenvitix.single.data.repository.STProjectRepository

/**
 * Project related repository delegate interface.
 */
interface STProjectRepositoryDelegate {
    fun storeRecentProject(
        recentProject: STRecentProject,
        status: String,
        callback: STProjectRepository.STProjectRepositoryStoreCallback<STRecentProject>,
    )

    fun allProjects(): List<STProjectInfo>?

    fun storeChangeLogPhotos(
        photos: List<STChangeLogPhotoInfo>,
        callback: STProjectRepository.STProjectRepositoryStoreCallback<List<STChangeLogPhotoInfo>>,
    )

    fun changeLogPhotosWithOperationId(
        operationId: String,
    ): List<STChangeLogPhotoInfo>?

    fun updateChangeLogPhotoWithChangeLogIdByOperationId(
        changeLogId: String,
        operationId: String,
        callback: STProjectRepository.STProjectRepositoryPhotoChangeLogIdUpdateCallback,
    )

    /**
     * Bulk form of the update above: it takes STChangeLogUpdateId values in place of a single
     * change-log id and reports through the same callback type.
     */
    fun updateChangeLogPhotoWithChangeLogIdsByOperationId(
        changeLogIds: List<STChangeLogUpdateId>,
        operationId: String,
        callback: STProjectRepository.STProjectRepositoryPhotoChangeLogIdUpdateCallback,
    )

    fun locations(): List<STFacility>?
    fun materialForProject(projectId: String): List<STMaterialInfo>?
    fun materialWithId(materialId: String): STMaterialInfo
    fun materialForLoader(projectId: String): List<STMaterialInfo>?
}
