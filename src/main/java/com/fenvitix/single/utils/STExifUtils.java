/*
 * Reads the orientation tag from the photo file and applies the matching rotation or mirror to the
 * already decoded bitmap. The result is either the input unchanged or a transformed copy.
 */
package com.fenvitix.single.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.IOException;

/**
 * Turns a decoded photo upright using the orientation its file's EXIF data records.
 */
public class STExifUtils {
    private static final String TAG = "STExifUtils";

    public static Bitmap rotateBitmap(String filePath, Bitmap bitmap) {
        int orientation;
        try {
            orientation = new ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            Log.e(TAG, "rotateBitmap: IKT-no exif for " + filePath, e);
            // A file whose EXIF data cannot be read leaves the bitmap as it was.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90: matrix.setRotate(90); break;
            case ExifInterface.ORIENTATION_ROTATE_180: matrix.setRotate(180); break;
            case ExifInterface.ORIENTATION_ROTATE_270: matrix.setRotate(270); break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL: matrix.setScale(-1, 1); break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL: matrix.setScale(1, -1); break;
            // Normal, undefined, transpose and transverse orientations all return the input
            // untouched.
            default: return bitmap;
        }
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // The input is recycled once a separate bitmap exists, so after a transform callers must
        // use only the returned one.
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }
}
