/*
 * Runs on-device text recognition over one bitmap and turns the result into document checks,
 * chassis-number matches or raw seal text. Instances come only from the nested Builder, which
 * fixes the context and bitmap for every later call. The asynchronous methods each submit the
 * bitmap to the Firebase on-device recognizer and flatten the returned blocks, lines and elements
 * into one string before handing it to a caller-supplied callback. The synchronous isDocument()
 * instead uses the Play Services Vision TextRecognizer and blocks until detection ends. Every
 * callback argument may be null, and failures reach callbacks as false or null rather than as
 * exceptions.
 */
package com.fenvitix.single.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>Utility class for the on-device detection of some documents.
 * Regexes are provided to support some document types.</p>
 */
public class STDocumentRecognizer {
    public static final String TAG = "STDocumentRecognizer";

    /**
     * Minimum trimmed character count for the asynchronous check to accept an image as a document;
     * for example, 49 recognized characters give false and 50 give true.
     */
    public static final int MIN_NUMBER_OF_TEXT_FOR_DOC = 50;
    private final Bitmap bitmap;
    private final Context context;
    /**
     * Four ASCII letters, any amount of whitespace, then six or seven digits; "ABCD 123456" and
     * "ABCD1234567" both match, and in "ABCD12345678" the greedy digit run stops after seven
     * digits, so only "ABCD1234567" is returned.
     */
    private final String chassisNbrRegex = "[A-Za-z]{4}\\s{0,}[0-9]{6,7}";

    /**
     * Private so that instances come only from Builder.build(); either argument can be null if the
     * builder was not given one, or if imagePath could not decode its file.
     */
    private STDocumentRecognizer(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.context = context;
    }

    /**
     * Check if it is document
     *
     * @param callback STDocumentRecognizerCheckCallback
     */
    public void isDocument(final STDocumentRecognizerCheckCallback callback) {
        // Delegates recognition to runTextRecognition and reduces its string to a single boolean,
        // so the caller's callback fires exactly once per path, whether recognition succeeded,
        // found nothing, or failed.
        runTextRecognition(new STDocumentRecognizerCallback() {
            @Override
            public void onSuccess(String recognized) {
                // A null string means the recognizer returned no text blocks, which counts as not
                // a document.
                if (recognized != null && callback != null) {
                    callback.isDocument(recognized.trim().length() >= MIN_NUMBER_OF_TEXT_FOR_DOC);
                } else if (callback != null) {
                    callback.isDocument(false);
                }
            }

            @Override
            public void onFailure() {
                if (callback != null) {
                    callback.isDocument(false);
                }
            }
        });
    }

    /**
     * Recognize chassis number
     *
     * @param callback STDocumentRecognizerChassisNbrCallback
     */
    public void recognizeChassisNbr(final STDocumentRecognizerChassisNbrCallback callback) {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer detector = FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        // Task listeners registered without an executor run on the main thread, so the callback is
        // invoked there.
        detector.processImage(image)
                .addOnSuccessListener((FirebaseVisionText texts) -> {
                    String result = processTextRecognitionResult(texts);

                    if (result != null) {
                        Pattern pattern = Pattern.compile(chassisNbrRegex);
                        Matcher matcher = pattern.matcher(result);

                        // Only the first match in the flattened text is reported; because lines
                        // are joined with newlines, the whitespace part of the pattern can also
                        // span a line break between the letters and the digits.
                        if (matcher.find()) {
                            String res = matcher.group();

                            if (callback != null) callback.onRecognitionCompleted(res);
                        } else if (callback != null) callback.onRecognitionCompleted(null);
                    } else if (callback != null) callback.onRecognitionCompleted(null);
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "recognizeChassisNbr: IKT-error processing image", e);
                    if (callback != null) callback.onRecognitionCompleted(null);
                });
    }

    /**
     * Recognize seal number
     *
     * @param callback STDocumentRecognizerSealNbrCallback
     */
    public void recognizeSealNbr(final STDocumentRecognizerSealNbrCallback callback) {
        // Reports the whole flattened text of the stored bitmap without any pattern filtering, so
        // callers must extract the seal number themselves.
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer detector =
                FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        detector.processImage(image)
                .addOnSuccessListener((FirebaseVisionText texts) -> {
                    String result = processTextRecognitionResult(texts);

                    if (callback != null) callback.onRecognitionCompleted(result);
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "recognizeSealNbr: IKT-error processing image", e);
                    if (callback != null) callback.onRecognitionCompleted(null);
                });
    }

    /**
     * Same flow as the other overload, but recognizes the supplied bitmap instead of the one given
     * to the builder, letting callers pass a scaled or cropped copy.
     */
    public void recognizeSealNbr(Bitmap scaledImage,
                                 final STDocumentRecognizerSealNbrCallback callback) {
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(scaledImage);
        FirebaseVisionTextRecognizer detector =
                FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        detector.processImage(image)
                .addOnSuccessListener((FirebaseVisionText texts) -> {
                    String result = processTextRecognitionResult(texts);

                    if (callback != null) callback.onRecognitionCompleted(result);
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "recognizeSealNbr: IKT-error processing image", e);
                    if (callback != null) callback.onRecognitionCompleted(null);
                });
    }

    //---------------------------------------------------------------
    //  Helper methods
    //---------------------------------------------------------------

    private void runTextRecognition(final STDocumentRecognizerCallback callback) {
        // Shared by the asynchronous document check; success passes the flattened text (null when
        // no blocks were found), and failure only signals onFailure after logging the exception.
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);

        FirebaseVisionTextRecognizer textDetector =
                FirebaseVision.getInstance().getOnDeviceTextRecognizer();
        textDetector.processImage(image)
                .addOnSuccessListener(texts -> {
                    String result = processTextRecognitionResult(texts);

                    if (callback != null) callback.onSuccess(result);
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "runTextRecognition: IKT-error processing image", e);
                    if (callback != null) callback.onFailure();
                });
    }

    /**
     * Flattens the recognizer's hierarchy: elements in a line are joined by one space, lines in a
     * block by a newline, and blocks by a blank line. A block with lines "AB CD" and "EF" followed
     * by a block "GH" gives "AB CD\nEF\n\nGH".
     */
    private String processTextRecognitionResult(FirebaseVisionText texts) {
        StringBuilder recognized = new StringBuilder();
        List<FirebaseVisionText.TextBlock> blocks = texts.getTextBlocks();
        // Returns null rather than an empty string when nothing was detected; callers rely on this
        // null to report failure or a non-document.
        if (blocks.isEmpty()) {
            return null;
        }
        for (int i = 0; i < blocks.size(); i++) {
            List<FirebaseVisionText.Line> lines = blocks.get(i).getLines();
            for (int j = 0; j < lines.size(); j++) {
                List<FirebaseVisionText.Element> elements = lines.get(j).getElements();
                for (int k = 0; k < elements.size(); k++) {
                    recognized.append(elements.get(k).getText());
                    if (k != elements.size() - 1) {
                        recognized.append(" ");
                    }
                }
                if (j != lines.size() - 1) {
                    recognized.append("\n");
                }
            }
            // Separators are added only between items, so the result never ends with a trailing
            // space or newline.
            if (i != blocks.size() - 1) {
                recognized.append("\n\n");
            }
        }

        String finalVal = recognized.toString();
        Log.d(TAG, "processTextRecognitionResult: IKT-text: " + finalVal);
        return finalVal;
    }

    /**
     * Walks the same hierarchy but uses a single space for every separator, so the same input as
     * above would give "AB CD EF GH" on one line.
     */
    private String processTextRecognitionResultForSealNbr(FirebaseVisionText texts) {
        StringBuilder recognized = new StringBuilder();
        List<FirebaseVisionText.TextBlock> blocks = texts.getTextBlocks();
        if (blocks.isEmpty()) {
            return null;
        }
        for (int i = 0; i < blocks.size(); i++) {
            List<FirebaseVisionText.Line> lines = blocks.get(i).getLines();
            for (int j = 0; j < lines.size(); j++) {
                List<FirebaseVisionText.Element> elements = lines.get(j).getElements();
                for (int k = 0; k < elements.size(); k++) {
                    recognized.append(elements.get(k).getText());
                    if (k != elements.size() - 1) {
                        recognized.append(" ");
                    }
                }
                if (j != lines.size() - 1) {
                    recognized.append(" ");
                }
            }
            if (i != blocks.size() - 1) {
                recognized.append(" ");
            }
        }

        String finalVal = recognized.toString();
        Log.d(TAG, "processTextRecognitionResult: IKT-text: " + finalVal);
        return finalVal;
    }

    /**
     * Callback for text recognition.
     */
    public interface STDocumentRecognizerCallback {
        /**
         * Receives the flattened text, which is null when the image contained no text blocks.
         */
        void onSuccess(String recognized);

        /**
         * Called when the recognizer task fails; no exception details are passed on.
         */
        void onFailure();
    }


    /**
     * Blocks the calling thread while the Vision detector runs, and returns true when at least one
     * text block was found, with no minimum length unlike the callback-based check.
     */
    public boolean isDocument() {

        TextRecognizer textRecognizer = new TextRecognizer.Builder(context).build();
        // When the detector's native dependencies are not yet available, checks storage because a
        // full device is a known reason for them not arriving; detection still runs afterwards.
        if (!textRecognizer.isOperational()) {
            Log.w(TAG, "IKT-Detector dependencies are not yet available.");
            // Check whether the device is low on storage.
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            boolean hasLowStorage;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Registering a null receiver returns the current sticky broadcast for the filter,
                // so a non-null result means the low-storage broadcast is active; Android 13 and
                // later require an explicit export flag on this call.
                hasLowStorage = context.registerReceiver(null, lowStorageFilter,
                        Context.RECEIVER_EXPORTED) != null;
            } else {
                hasLowStorage = context.registerReceiver(null, lowStorageFilter) != null;
            }
            if (hasLowStorage) {
                Toast.makeText(context, "Low Storage", Toast.LENGTH_LONG).show();
                Log.w(TAG, "IKT-Device low storage");
            }
        }

        SparseArray<TextBlock> textBlocks;
        // The finally block releases the detector's native resources even when building the frame
        // or detecting throws.
        try {
            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            textBlocks = textRecognizer.detect(frame);
        } finally {
            textRecognizer.release();
        }
        boolean result = false;
        if (textBlocks.size() > 0) {
            result = true;
            for (int i = 0; i < textBlocks.size(); i++) {
                // SparseArray keys are not contiguous, so each entry is read by position through
                // keyAt rather than by index.
                TextBlock textBlock = textBlocks.get(textBlocks.keyAt(i));
                Log.d(TAG, "detectOcr: IKT-detected text: " + textBlock.getValue());
            }
        }

        return result;
    }

    /**
     * Callback for document check.
     */
    public interface STDocumentRecognizerCheckCallback {
        /**
         * Receives true only when recognition succeeded and produced enough characters.
         */
        void isDocument(boolean bool);
    }

    /**
     * Callback for chassis number recognition.
     */
    public interface STDocumentRecognizerChassisNbrCallback {
        /**
         * Receives the first chassis-number match, or null when nothing matched or recognition
         * failed.
         */
        void onRecognitionCompleted(String result);
    }

    /**
     * Callback for seal number recognition.
     */
    public interface STDocumentRecognizerSealNbrCallback {
        /**
         * Receives the full recognized text, or null when no text was found or recognition failed.
         */
        void onRecognitionCompleted(String result);
    }

    /**
     * Builder for STDocumentRecognizer class.
     */
    public static class Builder {
        /**
         * Both fields start null with the empty constructor and are passed unchecked to the
         * recognizer by build().
         */
        private Context mContext;
        private Bitmap bitmap;

        public Builder() {
        }

        public Builder(Context context, Bitmap bitmap) {
            this.mContext = context;
            this.bitmap = bitmap;
        }

        public Builder withContext(Context context) {
            this.mContext = context;
            return this;
        }

        public Builder forBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        /**
         * BitmapFactory.decodeFile returns null when the path cannot be read or decoded, which
         * replaces any bitmap set earlier with null.
         */
        public Builder imagePath(String photoPath) {
            Bitmap bitmap = BitmapFactory.decodeFile(photoPath, new BitmapFactory.Options());
            this.bitmap = bitmap;
            return this;
        }

        /**
         * Each call creates a new recognizer from the current builder state, so one builder can
         * produce recognizers for several bitmaps.
         */
        public STDocumentRecognizer build() {
            return new STDocumentRecognizer(mContext, bitmap);
        }
    }
}
