/*
 * Helpers for stager photo records. They prepare the photo directory under app external storage
 * and supply random photo IDs and the display names of every change-log status. They also wrap a
 * material's main photo, or each of its damage photos, into STChangeLogPhotoInfo records. Each
 * record carries a fresh UUID, the step ID, the status display name, the "material_photo" label,
 * the material name (or "") and the tag "MT".
 */
package com.fenvitix.single.utils;

import android.util.Log;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.v4.stager.STChangeLogPhotoInfo;
import com.fenvitix.single.data.model.v4.stager.STChangeLogStatus;
import com.fenvitix.single.data.model.v4.stager.STMaterialInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class STStagerUtils {

    private static final String TAG = "STLoaderUtils";
    /**
     * This is computed once, when the class loads, from STUtils.getAppExternalStorage, and the
     * path ends with a slash so file names can be appended directly.
     */
    public static final  String EXT_STRING_DIR  = STUtils.getAppExternalStorage()
            .getAbsolutePath() + "/ST/photo/stager/";

    /**
     * Returns the File whether or not mkdirs succeeded, since a failure is only logged, so callers
     * that need the directory should check exists() themselves.
     */
    public static File createLoaderDir() {
        File dir = new File(EXT_STRING_DIR);
        if (!dir.exists()) {
            if (dir.mkdirs()) {
                Log.d(TAG, "getFilename: IKT-directory created!");
            } else {
                Log.e(TAG, "getFilename: IKT-cannot create directory!!!");
            }
        }
        return dir;
    }

    /**
     * Each call yields a new random UUID string, so every photo record gets a distinct ID.
     */
    public static String materialPhotoId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Names are listed in enum declaration order, because values() returns the constants in that
     * order.
     */
    public static List<String> changeLogStatusList() {
        STChangeLogStatus[] stepStatuses = STChangeLogStatus.values();
        List<String> stepStatusList = new ArrayList<>();
        for (STChangeLogStatus stepStatus:stepStatuses) {
            stepStatusList.add(stepStatus.getDisplayName());
        }
        return stepStatusList;
    }

    /**
     * The array version keeps the same order as changeLogStatusList.
     */
    public static String[] changeLogStatuses() {
        List<String> list = changeLogStatusList();
        String[] stepStatuses = new String[list.size()];
        list.toArray(stepStatuses);
        return stepStatuses;
    }

    /**
     * Returns null when the material's photo is null or empty, so callers must null-check the
     * result. A null material name becomes "" in the record.
     */
    public static STChangeLogPhotoInfo createChangeLogPhotoInfo(STMaterialInfo materialInfo, String stepId, STChangeLogStatus status) {
        STChangeLogPhotoInfo result = null;
        if ((materialInfo.getPhoto() != null) && (!materialInfo.getPhoto().isEmpty())) {
            result = new STChangeLogPhotoInfo(STStagerUtils.materialPhotoId(), stepId, materialInfo.getPhoto(), materialInfo.getId(), materialInfo.getSkuNbr(), status.getDisplayName(), STLabelProvider.getInstance().getStringValue("material_photo"), materialInfo.getName() != null ? materialInfo.getName():"", "MT");
        } else {
            Log.d(TAG, "createMaterialPhotoInfo: IKT-material " + materialInfo.getName() + " has no photo!");
        }
        return result;
    }

    /**
     * Builds one record per damage photo, each with its own UUID. The result is an empty list,
     * never null, when there is no damage, no photo list or an empty one.
     */
    public static List<STChangeLogPhotoInfo> createChangeLogDamagePhotoInfo(STMaterialInfo materialInfo, String stepId, STChangeLogStatus status) {
        List<STChangeLogPhotoInfo> result = new ArrayList<>();
        if ((materialInfo.getDamage() != null) && (materialInfo.getDamage().getPhotos() != null) && (!materialInfo.getDamage().getPhotos().isEmpty())) {
            for(String photo:materialInfo.getDamage().getPhotos()) {
                STChangeLogPhotoInfo pi = new STChangeLogPhotoInfo(STStagerUtils.materialPhotoId(), stepId, photo, materialInfo.getId(), materialInfo.getSkuNbr(), status.getDisplayName(), STLabelProvider.getInstance().getStringValue("material_photo"), materialInfo.getName() != null ? materialInfo.getName():"", "MT");
                result.add(pi);
            }
        } else {
            Log.d(TAG, "createMaterialPhotoInfo: IKT-material " + materialInfo.getName() + " has no damage, so no damage photo!");
        }
        return result;
    }

}
