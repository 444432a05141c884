package com.fenvitix.single.utils.chat;

import android.content.Context;
import android.net.Uri;

import com.fenvitix.single.utils.STImageOptionUtils;

/**
 * The file path of a picked document; content without a path is copied into the app's files.
 */
public class STFilePathParser {

    public static String getPath(Context context, Uri uri) {
        return STImageOptionUtils.getRealPathFromURI(uri, context);
    }
}
