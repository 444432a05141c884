/*
 * Shrinks an image file and writes the result out. compressFile decodes the image at a reduced
 * power-of-two scale that still covers the requested size, passes it through
 * STExifUtils.rotateBitmap with the source path, then writes it to outFileName in the chosen
 * format and quality. The setters configure size, format, quality and output name before that
 * call; the defaults are 2048 by 1080, JPEG and quality 75. Failures are logged and swallowed, so
 * the caller can tell the outcome only from the output file.
 */
package com.fenvitix.single.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.fenvitix.single.utils.STExifUtils;

import java.io.FileOutputStream;
import java.io.IOException;

public class STImageCompressor {

    private static final String TAG = "STImageCompressor";
    private final Context context;
    private String filePath;
    private int reqWidth = 2048;
    private int reqHeight = 1080;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    private int quality = 75;
    private String outFileName;
    private final boolean shouldFixOrientation = true;

    public STImageCompressor(Context context) {
        this.context = context;
    }

    public STImageCompressor setReqWidth(int reqWidth) {
        this.reqWidth = reqWidth;
        return this;
    }

    public STImageCompressor setReqHeight(int reqHeight) {
        this.reqHeight = reqHeight;
        return this;
    }

    public STImageCompressor setFormat(Bitmap.CompressFormat format) {
        this.format = format;
        return this;
    }

    public STImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public STImageCompressor setOutFileName(String outFileName) {
        this.outFileName = outFileName;
        return this;
    }

    /**
     * Picks the decode scale from the bounds in options. For an 8000 by 6000 image against 2048 by
     * 1080, the halves are 4000 by 3000. Scale 1 passes (3000 >= 1080, 4000 >= 2048), so it
     * doubles to 2. At 2, 1500 >= 1080 but 2000 < 2048, so 2 is returned and the image decodes
     * near 4000 by 3000. An image already within both limits keeps scale 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        Log.d(TAG, "calculateInSampleSize: IKT-getting inSampleSize from (width, height): "
                + width + ", " + height);
        Log.d(TAG, "calculateInSampleSize: IKT-getting inSampleSize for (reqWidth, reqHeight): "
                + reqWidth + ", " + reqHeight);
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        Log.d(TAG, "calculateInSampleSize: IKT-inSampleSize = " + inSampleSize);
        return inSampleSize;
    }

    /**
     * Reads the file twice. The first pass fills only outWidth and outHeight without allocating
     * pixels. The second pass decodes at the computed scale and yields null when the file cannot
     * be decoded.
     */
    private Bitmap decodeSampledBitmapFromFile() {
        Log.d(TAG, "decodeSampledBitmapFromFile: IKT-Decoding bitmat from file: " + filePath);
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public void compressFile(String filePath) {
        Log.d(TAG, "compressFile: IKT-Compressing the image...");
        // Stored in the field because decodeSampledBitmapFromFile reads the path from there.
        this.filePath = filePath;
        try {
            Bitmap decodedBitmap = decodeSampledBitmapFromFile();
            if (null == decodedBitmap) {
                Log.d(TAG, "compressFile: IKT-decoded bitmap is null");
                return;
            }
            Bitmap fixedOrientationBitmap = STExifUtils.rotateBitmap(filePath, decodedBitmap);
            if (null == fixedOrientationBitmap) {
                Log.d(TAG, "compressFile: IKT-fixed orientation bitmap is null");
                return;
            }
            FileOutputStream fos = null;
            try {
                // outFileName must be set beforehand. An unwritable target ends in the IOException
                // branch, and no image is written.
                fos = new FileOutputStream(outFileName);
                fixedOrientationBitmap.compress(format, quality, fos);
            } catch (IOException ex) {
                Log.e(TAG, "compressFile: IKT-error compressing image", ex);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ex) {
                        Log.e(TAG, "compressFile: IKT-error compressing image", ex);
                    }
                }
            }
        } catch (OutOfMemoryError ex) {
            // Large images can exhaust memory while decoding or rotating. The error is logged, and
            // the method returns without writing output.
            Log.e(TAG, "compressFile: IKT-oops memory error", ex);
        }
    }
}
