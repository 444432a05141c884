package com.fenvitix.single.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * Turns a picked gallery image into a file the app owns.
 */
public class STImageOptionUtils {
    private static final String TAG = "STImageOptionUtils";

    /**
     * The file path behind a content Uri; without one the content is copied into the app's files.
     */
    public static String getRealPathFromURI(Uri uri, Context context) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String path = index >= 0 ? cursor.getString(index) : null;
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (Exception e) {
            Log.e(TAG, "getRealPathFromURI: IKT-query failed", e);
        }
        File copy = STKtxUtils.Companion.fileFromURI(uri, context);
        return copy != null ? copy.getAbsolutePath() : null;
    }

    /**
     * Copies the image at path to the app's cache as name.jpg and returns the copy's Uri, or null
     * when there is nothing to copy. With deleteSource the original is removed afterwards.
     */
    public static Uri upfilepath(String path, Context context, boolean deleteSource, String name) {
        if (path == null) return null;
        File source = new File(path);
        if (!source.exists()) return null;
        File copy = new File(context.getCacheDir(), name + ".jpg");
        try {
            STUtils.copyFile(source, copy);
        } catch (IOException e) {
            Log.e(TAG, "upfilepath: IKT-copy failed", e);
            return null;
        }
        if (deleteSource) source.delete();
        return Uri.fromFile(copy);
    }
}
