/*
 * Scans OCR text blocks from a camera text detector for a container number and a container size
 * code, draws each matching block on a graphic overlay, and reports the result through a callback.
 * receiveDetections handles each batch. It clears the overlay, looks for a number while none has
 * been found, then looks for a size the same way, and then calls onContainerScanSuccess if a
 * number is held, or onContainerScanFailed if not. Found values and their flags persist across
 * frames, so once a number is found every later processed frame reports success with the stored
 * values. Results reach the caller only after setCallback has been given a non-null callback.
 */
package com.fenvitix.single.ui.activity.container;

import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.TextBlock;
import com.fenvitix.single.ui.activity.container.camera.GraphicOverlay;
import com.fenvitix.single.ui.activity.container.camera.OcrGraphic;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class STContainerDetectorProcessor implements Detector.Processor<TextBlock> {

    private static final String TAG = "STContainerDetectorProc";
    /**
     * Patterns are tried in this order on each block, and the first one that matches wins. Because
     * of that order, "ABCU 123456 7" is taken whole by the first pattern. The third pattern would
     * have captured only "ABCU 123456".
     */
    private final String[] containerNbrRegex = new String[]{
            "(\\b[A-Z]{4}\\s\\d{6}\\s\\d{1}\\b)+",
            "(\\b[A-Z]{4}\\d{6}\\s\\d{1}\\b)",
            "(\\b[A-Z]{4}\\s\\d{6}\\b)",
            "(\\b[A-Z]{4}\\s\\d{7}\\b)",
            "(\\b[A-Z]{4}\\d{6}\\b)",
            "(\\b[A-Z]{4}\\d{7}\\b)",
    };

    /**
     * The pattern matches any standalone four-character word whose last character is a digit, for
     * example "22G1". The first such word in any block is taken as the size.
     */
    private final String[] containerSizeRegex = new String[]{
            "(\\b\\w{2}\\w\\d\\b)",
    };

    /**
     * Once true, these flags stay true for the life of the processor, so each value is searched
     * for only until it is first found and is kept after that.
     */
    private boolean containerNbrDetected = false;
    private boolean containerSizeDetected = false;
    /**
     * Set for the length of one call. A call that finds it true only logs a message and skips its
     * frame.
     */
    private boolean isProcessing = false;

    /**
     * Stays empty until found. containerSize may still be empty when success is reported, because
     * success depends only on the number.
     */
    private String containerNbr = "";
    private String containerSize = "";
    private final GraphicOverlay<OcrGraphic> graphicOverlay;
    private STContainerDetectorProcessorCallback callback;

    STContainerDetectorProcessor(GraphicOverlay<OcrGraphic> ocrGraphicOverlay) {
        graphicOverlay = ocrGraphicOverlay;
    }

    /**
     * Called by the detector to deliver detection results.
     * If your application called for it, this could be a place to check for
     * equivalent detections by tracking TextBlocks that are similar in location and content from
     * previous frames, or reduce noise by eliminating TextBlocks that have not persisted through
     * multiple detections.
     */
    @Override
    public void receiveDetections(Detector.Detections<TextBlock> detections) {
        if (!isProcessing) {
            isProcessing = true;
            // Highlights from the previous frame are removed first. After both values have been
            // found, no new graphic is added, so the overlay stays empty.
            graphicOverlay.clear();
            SparseArray<TextBlock> items = detections.getDetectedItems();

            // Container numbers detection
            if(!containerNbrDetected) {
                // The loop condition also stops on detection, so blocks after the first matching
                // one are not tested.
                for (int i = 0; i < items.size() && !containerNbrDetected; ++i) {
                    TextBlock item = items.valueAt(i);
                    if (item != null && item.getValue() != null) {
                        for (String regex : containerNbrRegex) {
                            Pattern pattern = Pattern.compile(regex);
                            Matcher matcher = pattern.matcher(item.getValue());
                            // find searches anywhere in the block text. For "NO. ABCU 1234567
                            // SIZE", the fourth pattern gives group(1) = "ABCU 1234567".
                            boolean matchFound = matcher.find();

                            if (matchFound) {
                                OcrGraphic graphic = new OcrGraphic(graphicOverlay, item);
                                graphicOverlay.add(graphic);

                                containerNbr = matcher.group(1);
                                Log.d(TAG, String.format("IKT-Container # detected! %s", containerNbr));
                                containerNbrDetected = true;
                                // This break leaves the pattern loop, and the block loop then
                                // stops, so the first match in the frame is kept.
                                break;
                            }
                        }
                    }
                }
            }

            // Container size detection
            if (!containerSizeDetected) {
                // This search runs independently of the number search, so one block can supply
                // both values, and it runs even when no number has been found.
                for (int i = 0; i < items.size() && !containerSizeDetected; ++i) {
                    TextBlock item = items.valueAt(i);
                    if (item != null && item.getValue() != null) {
                        Log.d(TAG, "receiveDetections: IKT-item.getValue(): " + item.getValue());
                        for (String regex : containerSizeRegex) {
                            Pattern pattern = Pattern.compile(regex);
                            Matcher matcher = pattern.matcher(item.getValue());
                            boolean matchFound = matcher.find();

                            if (matchFound) {
                                OcrGraphic graphic = new OcrGraphic(graphicOverlay, item);
                                graphicOverlay.add(graphic);

                                containerSize = matcher.group(1);
                                Log.d(TAG, String.format("IKT-Container size detected! %s", containerSize));
                                containerSizeDetected = true;
                                break;
                            }
                        }
                    }
                }
            }

            // Success depends only on the stored number, not on this frame. A frame with no text
            // still reports success once a number was found earlier.
            if (containerNbrDetected) {
                if (callback != null) {
                    callback.onContainerScanSuccess(containerNbr, containerSize);
                }
            } else {
                if (callback != null) {
                    callback.onContainerScanFailed();
                }
            }
            // Reset so the next frame is processed instead of skipped.
            isProcessing = false;
        } else {
            Log.d(TAG, "receiveDetections: IKT-processor is processing...");
        }
    }

    /**
     * Frees the resources associated with this detection processor.
     */
    @Override
    public void release() {
        // Only the overlay is cleared. The found values, the flags and the callback remain as they
        // were.
        graphicOverlay.clear();
    }

    /**
     * Replacing the callback takes effect on the next processed frame. Passing null stops all
     * result calls.
     */
    public void setCallback(STContainerDetectorProcessorCallback cb) {
        this.callback = cb;
    }


    /**
     * Success carries the number and a size that may be empty. Failure is reported on every
     * processed frame until a number is found.
     */
    public interface STContainerDetectorProcessorCallback {
        void onContainerScanSuccess(String containerNbr, String containerSize);

        void onContainerScanFailed();
    }
}
