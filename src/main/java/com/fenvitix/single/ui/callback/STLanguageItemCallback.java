package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.local.entity.lang.STLanguageEntity;

/**
 * Tap on a row of the language list.
 */
public interface STLanguageItemCallback {
    void onLanguageClicked(STLanguageEntity language);
}
