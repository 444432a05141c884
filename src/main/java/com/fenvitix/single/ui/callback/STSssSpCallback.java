package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.model.sss.sp.SpPhotoItem;

/**
 * Photo actions of the services-performed list; position is the service row.
 */
public interface STSssSpCallback {
    void onAddPhotoClicked(SpPhotoItem photoItem, int position);

    void onOsdPhotoClicked(SpPhotoItem photoItem, int position);

    void onPhotoDeleted(SpPhotoItem photoItem, int position, String path);
}
