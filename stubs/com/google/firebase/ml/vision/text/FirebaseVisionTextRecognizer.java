// Stand-in for Firebase ML Vision's on-device text recognizer (not served here): runs ML Kit's
// Latin text recognizer where its native OCR library loads (on a device); elsewhere (the JVM
// host) it reports no text, since ML Kit's worker would die without completing the task.
package com.google.firebase.ml.vision.text;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.Collections;

public class FirebaseVisionTextRecognizer {
    private static Boolean nativeLoaded;

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        if (!canRun()) return Tasks.forResult(new FirebaseVisionText(Collections.emptyList()));
        return TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(InputImage.fromBitmap(image.getBitmap(), 0))
                .continueWith(task -> new FirebaseVisionText(task.getResult()));
    }

    private static synchronized boolean canRun() {
        if (nativeLoaded == null) {
            try {
                // The OCR library that ML Kit's bundled text recognizer loads.
                System.loadLibrary("mlkit_google_ocr_pipeline");
                nativeLoaded = true;
            } catch (UnsatisfiedLinkError e) {
                Log.w("FirebaseVisionText", "ML Kit text recognition cannot run here: " + e.getMessage());
                nativeLoaded = false;
            }
        }
        return nativeLoaded;
    }
}
