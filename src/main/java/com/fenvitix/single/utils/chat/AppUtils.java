package com.fenvitix.single.utils.chat;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.widget.Toast;

/**
 * Small helpers of the chat screens: toasts and adding a downloaded photo to the gallery.
 */
public class AppUtils {

    public static void showToast(Context context, String text, boolean isLong) {
        Toast.makeText(context, text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void addImageToGallery(String filePath, Context context) {
        // The media store takes no file path (_data) from apps since Android 10: the file is scanned in.
        MediaScannerConnection.scanFile(context, new String[]{filePath}, new String[]{"image/jpeg"}, null);
    }
}
