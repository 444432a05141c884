/*
 * Builds the icon, title and subtitle for a ping, pod or event upload queue card in each state:
 * uncleared failures, all cleared, uploading, not yet started, Wi-Fi only and offline. Every text
 * is read from STLabelProvider, and some labels are format strings filled with counts taken from
 * STPodQueueProcessorBroadcastData or passed in. The background drawable and gradient helpers
 * share the same count thresholds, so a card's colours stay in step for a given count.
 */
package com.fenvitix.single.utils;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.v4.STQueueCardGradient;
import com.fenvitix.single.data.model.v4.STSummaryGradient;
import com.fenvitix.single.data.model.v4.support.STQueueType;
import com.fenvitix.single.data.model.v4.support.selfhelp.STPodQueueProcessorBroadcastData;
import com.fenvitix.single.data.model.v4.support.selfhelp.STQueueUploadLayoutData;
import com.fenvitix.single.sensor.R;

import kotlin.Pair;

public class STQueueUtils {
    public static final boolean SHOW_QUEUE_COUNT_NEXT_TO_HOUR_GLASS_ICON = true;

    /**
     * The uncleared count is failed queues plus nil-image queues, inserted into the type's format
     * label. For example, 2 failed and 1 nil-image queue give 3. A queue type that matches no case
     * returns the new object without any of these setters called.
     */
    public static STQueueUploadLayoutData unclearedPendingTitleAndSubtitleLabelsText(STQueueType queueType, STPodQueueProcessorBroadcastData podQueueProcessorBroadcastData) {
        STQueueUploadLayoutData uploadLayoutData = new STQueueUploadLayoutData();

        int unclearedCount = podQueueProcessorBroadcastData.getNumOfFailedQueues() + podQueueProcessorBroadcastData.getNumOfNilImageQueues();

        switch (queueType) {
            case ping: {
                uploadLayoutData.setIconResource(R.drawable.red_warning);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("unable_to_clear_pings"));
                uploadLayoutData.setSubtitle(String.format(STLabelProvider.getInstance().getStringValue("some_pings_upload_failed"), unclearedCount));
                break;
            }

            case pod: {
                uploadLayoutData.setIconResource(R.drawable.red_warning);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("unable_to_clear_photos"));
                uploadLayoutData.setSubtitle(String.format(STLabelProvider.getInstance().getStringValue("some_photos_upload_failed"), unclearedCount));
                break;
            }
            case event: {
                uploadLayoutData.setIconResource(R.drawable.red_warning);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("unable_to_clear_events"));
                uploadLayoutData.setSubtitle(String.format(STLabelProvider.getInstance().getStringValue("some_events_upload_failed"), unclearedCount));
                break;
            }
        }

        return uploadLayoutData;
    }

    /**
     * Uses a green check and fixed labels with no counts; the broadcast data is not needed here.
     */
    public static STQueueUploadLayoutData clearedPendingTitleAndSubtitleLabelsText(STQueueType queueType) {
        STQueueUploadLayoutData uploadLayoutData = new STQueueUploadLayoutData();
        switch (queueType) {
            case ping: {
                uploadLayoutData.setIconResource(R.drawable.green_check);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("all_pings_uploaded"));
                uploadLayoutData.setSubtitle(STLabelProvider.getInstance().getStringValue("ping_cleared"));
                break;
            }

            case pod: {
                uploadLayoutData.setIconResource(R.drawable.green_check);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("all_photos_uploaded"));
                uploadLayoutData.setSubtitle(STLabelProvider.getInstance().getStringValue("photo_cleared"));
                break;
            }
            case event: {
                uploadLayoutData.setIconResource(R.drawable.green_check);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("all_events_uploaded"));
                uploadLayoutData.setSubtitle(STLabelProvider.getInstance().getStringValue("event_cleared"));
                break;
            }
        }

        return uploadLayoutData;
    }

    /**
     * The subtitle is the pending-left label filled with the total queue count. When there are
     * failures, ", " and the some-failed label filled with the failed count are appended. For
     * example, with total 5 and failed 2 the subtitle is the pending text for 5, then ", ", then
     * the failed text for 2; with failed 0 only the pending text is shown.
     */
    public static STQueueUploadLayoutData uploadingPendingTitleAndSubtitleLabelsText(STQueueType queueType, STPodQueueProcessorBroadcastData podQueueProcessorBroadcastData) {
        STQueueUploadLayoutData uploadLayoutData = new STQueueUploadLayoutData();
        int totalCount = podQueueProcessorBroadcastData.getNumOfQueues();
        int failedCount = podQueueProcessorBroadcastData.getNumOfFailedQueues() + podQueueProcessorBroadcastData.getNumOfNilImageQueues();
        String failedString = "";
        // Left empty when nothing failed, so the subtitle gets no trailing separator.
        if (failedCount != 0) {
            String someFailed = String.format(STLabelProvider.getInstance().getStringValue("some_failed"), failedCount);
            failedString = String.format(", %s", someFailed);
        }

        switch (queueType) {
            case ping: {
                uploadLayoutData.setIconResource(R.drawable.upload_queue);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("uploading_ping"));
                uploadLayoutData.setSubtitle(String.format("%s%s", String.format(STLabelProvider.getInstance().getStringValue("pending_ping_left"), totalCount), failedString));
                break;
            }
            case pod: {
                uploadLayoutData.setIconResource(R.drawable.upload_queue);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("uploading_photo"));
                uploadLayoutData.setSubtitle(String.format("%s%s", String.format(STLabelProvider.getInstance().getStringValue("pending_photo_left"), totalCount), failedString));
                break;
            }
            case event: {
                uploadLayoutData.setIconResource(R.drawable.upload_queue);
                uploadLayoutData.setTitle(STLabelProvider.getInstance().getStringValue("uploading_event"));
                uploadLayoutData.setSubtitle(String.format("%s%s", String.format(STLabelProvider.getInstance().getStringValue("pending_event_left"), totalCount), failedString));
                break;
            }
        }

        return uploadLayoutData;
    }

    /**
     * For a queue that has not started uploading, the count goes into the title and the subtitle
     * asks the user to tap to start.
     */
    public static STQueueUploadLayoutData queueInitPendingTitleAndSubtitleLabelsText(STQueueType queueType, int totalCount) {
        STQueueUploadLayoutData uploadLayoutData = new STQueueUploadLayoutData();

        switch (queueType) {
            case ping: {
                uploadLayoutData.setIconResource(R.drawable.red_warning);
                uploadLayoutData.setTitle(String.format(STLabelProvider.getInstance().getStringValue("some_pending_pings"), totalCount));
                uploadLayoutData.setSubtitle(STLabelProvider.getInstance().getStringValue("tap_to_start_upload"));
                break;
            }

            case pod: {
                uploadLayoutData.setIconResource(R.drawable.red_warning);
                uploadLayoutData.setTitle(String.format(STLabelProvider.getInstance().getStringValue("some_pending_photos"), totalCount));
                uploadLayoutData.setSubtitle(STLabelProvider.getInstance().getStringValue("tap_to_start_upload"));
                break;
            }
            case event: {
                uploadLayoutData.setIconResource(R.drawable.red_warning);
                uploadLayoutData.setTitle(String.format(STLabelProvider.getInstance().getStringValue("some_pending_events"), totalCount));
                uploadLayoutData.setSubtitle(STLabelProvider.getInstance().getStringValue("tap_to_start_upload"));
                break;
            }
        }

        return uploadLayoutData;
    }

    /**
     * Combines the Wi-Fi-only title and subtitle pair with the Wi-Fi-needed icon.
     */
    public static STQueueUploadLayoutData wifiOnlyQueueUploadLayoutData() {
        Pair<String, String> titleSubtitle = podUploadWiFiOnlyTitleAndSubtitleText();
        STQueueUploadLayoutData uploadLayoutData = new STQueueUploadLayoutData();
        uploadLayoutData.setTitle(titleSubtitle.component1());
        uploadLayoutData.setSubtitle(titleSubtitle.component2());
        int imageResource = podUploadWiFiOnlyImageResource();
        uploadLayoutData.setIconResource(imageResource);

        return uploadLayoutData;
    }

    /**
     * Uses the offline labels but the same icon as the Wi-Fi-only card, from
     * podUploadWiFiOnlyImageResource.
     */
    public static STQueueUploadLayoutData offlineQueueUploadLayoutData() {
        Pair<String, String> titleSubtitle = podUploadOfflineTitleAndSubtitleText();
        STQueueUploadLayoutData uploadLayoutData = new STQueueUploadLayoutData();
        uploadLayoutData.setTitle(titleSubtitle.component1());
        uploadLayoutData.setSubtitle(titleSubtitle.component2());
        int imageResource = podUploadWiFiOnlyImageResource();
        uploadLayoutData.setIconResource(imageResource);

        return uploadLayoutData;
    }

    /**
     * Thresholds are exclusive. For example, 36 gives queue20, 35 and 21 give queue10, 20 and 1
     * give queue1, and 0 or any negative count gives queue0.
     */
    public static int provideQueueBackgroundColor(int count) {
        if (count > 35) {
            return R.drawable.dash_queue20_bg;
        } else if (count > 20) {
            return R.drawable.dash_queue10_bg;
        } else if (count > 0) {
            return R.drawable.dash_queue1_bg;
        } else {
            return R.drawable.dash_queue0_bg;
        }
    }

    /**
     * Uses the same thresholds as provideQueueBackgroundColor so the gradient matches the drawable
     * for the same count.
     */
    public static String[] provideQueueBackgroundGradient(int count) {
        if (count > 35) {
            return STQueueCardGradient.queue20;
        } else if (count > 20) {
            return STQueueCardGradient.queue10;
        } else if (count > 0) {
            return STQueueCardGradient.queue1;
        } else {
            return STQueueCardGradient.queue0;
        }
    }

    /**
     * Returns the pair as (title, subtitle); callers read them with component1 and component2.
     */
    public static Pair<String, String> podUploadWiFiOnlyTitleAndSubtitleText() {
        String title = STLabelProvider.getInstance().getStringValue("wifi_pod_only");
        String subtitle = STLabelProvider.getInstance().getStringValue("pod_upload_on_wifi_only");
        return new Pair<>(title, subtitle);
    }

    /**
     * Same (title, subtitle) order as the Wi-Fi-only pair, so offlineQueueUploadLayoutData can use
     * it the same way.
     */
    public static Pair<String, String> podUploadOfflineTitleAndSubtitleText() {
        String title = STLabelProvider.getInstance().getStringValue("offline_text");
        String subtitle = STLabelProvider.getInstance().getStringValue("no_internet_connection_label");
        return new Pair<>(title, subtitle);
    }

    public static int podUploadWiFiOnlyImageResource() {
        return R.drawable.ic_pod_wifi_needed;
    }

    /**
     * Counts above 20 all give red, so there are three tiers in effect: red above 20, yellow from
     * 1 to 20, and green at 0 or below.
     */
    public static String[] provideQueueItemBackgroundGradient(int count) {
        if (count > 35) {
            return STSummaryGradient.redQueueGradient;
        } else if (count > 20) {
            return STSummaryGradient.redQueueGradient;
        } else if (count > 0) {
            return STSummaryGradient.yellowQueueGradient;
        } else {
            return STSummaryGradient.greenQueueGradient;
        }
    }
}
