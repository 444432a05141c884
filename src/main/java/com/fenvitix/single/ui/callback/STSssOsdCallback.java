package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.model.sss.osd.OsdPhotoItem;

/**
 * Photo actions of the OS&D photo list.
 */
public interface STSssOsdCallback {
    void onAddPhotoClicked();

    void onOsdPhotoClicked(OsdPhotoItem photoItem, int position);

    void onPhotoDeleted(String path);
}
