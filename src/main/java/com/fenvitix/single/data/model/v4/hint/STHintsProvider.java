/*
 * Supplies the label text and setup for step-by-step on-screen showcase hints. Label strings come
 * from STLabelProvider in two ways: most static String constants are fetched once when the class
 * initializes, while each provide...Hints method looks its labels up again on every call. A caller
 * builds an ordered hint list with one of those methods and passes it, with a list of target
 * views, to provideShowcaseSequenceWith, which pairs hints and views by index into a
 * MaterialShowcaseSequence whose last view shows the done label. Many list builders change their
 * length and order from flags that are passed in or read from STConfig, STUserPreference and
 * STSettingPreference, so the caller's view list must match them in count and order. The nested
 * classes hold string keys for steps, and the two dash-hint methods read and write one stored flag
 * in STUserPreference.
 */
package com.fenvitix.single.data.model.v4.hint;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.shipment.info.STShipmentLineItemFocus;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip;

/**
 * Has only static members and is used without creating an instance.
 */
public class STHintsProvider {

    /**
     * Read only by provideShowcaseSequence, where Color.parseColor parses it. It must stay a '#'
     * hex colour string that parseColor accepts, or that call throws IllegalArgumentException.
     */
    public static final String DEFAULT_MASK_COLOUR = "#80000000";

    /**
     * This and every other STLabelProvider-backed constant is resolved once, when the class is
     * first initialized, which happens on first access to any static member. Later changes to the
     * label source are not seen here, unlike the provide methods, which look labels up on each
     * call. A failure in getInstance or getStringValue at that moment would fail class
     * initialization as a whole.
     */
    public static final String nextText = STLabelProvider.getInstance().getStringValue("next_btn_text");
    public static final String okText = STLabelProvider.getInstance().getStringValue("ok_button");

    /**
     * Besides being a public constant, this value is placed directly into several hint lists below
     * (the summary, dispatcher, receiver scanner, stager and loader lists), so those lists carry
     * the text captured at class load for this entry.
     */
    public static final String profileHint = STLabelProvider.getInstance().getStringValue("profileHint");
    public static final String greetingHint = STLabelProvider.getInstance().getStringValue("greetingHint");
    public static final String dateRangeHint = STLabelProvider.getInstance().getStringValue("dateRangeHint");
    public static final String dashQueueHint = STLabelProvider.getInstance().getStringValue("dashQueueHint");
    public static final String activeHint = STLabelProvider.getInstance().getStringValue("activeHint");
    public static final String assignedHint = STLabelProvider.getInstance().getStringValue("assignedHint");
    public static final String pickedUpHint = STLabelProvider.getInstance().getStringValue("pickedUpHint");
    public static final String deliveredHint = STLabelProvider.getInstance().getStringValue("deliveredHint");
    public static final String undeliveredHint = STLabelProvider.getInstance().getStringValue("undeliveredHint");
    public static final String dispatchHint = STLabelProvider.getInstance().getStringValue("dispatchHint");
    public static final String reportHint = STLabelProvider.getInstance().getStringValue("reportHint");
    public static final String qtyHint = STLabelProvider.getInstance().getStringValue("qtyHint");
    public static final String wtVolHint = STLabelProvider.getInstance().getStringValue("wtVolHint");
    public static final String attemptHint = STLabelProvider.getInstance().getStringValue("attemptHint");
    public static final String instructionHint = STLabelProvider.getInstance().getStringValue("instructionHint");
    public static final String osdToggleHint = STLabelProvider.getInstance().getStringValue("osdToggleHint");
    public static final String exchangeHint = STLabelProvider.getInstance().getStringValue("exchangeHint");
    public static final String damageQtyHint = STLabelProvider.getInstance().getStringValue("damageQtyHint");
    public static final String temperatureEntryHint = STLabelProvider.getInstance().getStringValue("temperatureEntryHint");

    /**
     * Constants in this group come in pairs, one hint and one matching description, each read from
     * its own label key.
     */
    public static final String osdHint = STLabelProvider.getInstance().getStringValue("osdHint");
    public static final String osdDescHint = STLabelProvider.getInstance().getStringValue("osdDescHint");
    public static final String spHint = STLabelProvider.getInstance().getStringValue("spHint");
    public static final String spDescHint = STLabelProvider.getInstance().getStringValue("spDescHint");
    public static final String slHint = STLabelProvider.getInstance().getStringValue("slHint");
    public static final String slDescHint = STLabelProvider.getInstance().getStringValue("slDescHint");
    public static final String returnedHint = STLabelProvider.getInstance().getStringValue("returnedHint");
    public static final String returnedDescHint = STLabelProvider.getInstance().getStringValue("returnedDescHint");
    public static final String paidServicesHint = STLabelProvider.getInstance().getStringValue("paidServicesHint");
    public static final String paidServicesDescHint = STLabelProvider.getInstance().getStringValue("paidServicesDescHint");
    public static final String paidServicesOkHint = STLabelProvider.getInstance().getStringValue("paidServicesOkHint");
    public static final String equipmentHint = STLabelProvider.getInstance().getStringValue("equipmentHint");
    public static final String containerHint = STLabelProvider.getInstance().getStringValue("containerHint");
    public static final String pinHint = STLabelProvider.getInstance().getStringValue("pinHint");
    public static final String refNumHint = STLabelProvider.getInstance().getStringValue("refNumHint");
    public static final String containerReturnHint = STLabelProvider.getInstance().getStringValue("containerReturnHint");

    public static final String docPhotoHint = STLabelProvider.getInstance().getStringValue("docPhotoHint");
    public static final String sealPhotoHint = STLabelProvider.getInstance().getStringValue("sealPhotoHint");
    public static final String cargoPhotoHint = STLabelProvider.getInstance().getStringValue("cargoPhotoHint");
    public static final String otherPhotoHint = STLabelProvider.getInstance().getStringValue("otherPhotoHint");
    public static final String attemptPhotoHint = STLabelProvider.getInstance().getStringValue("attemptPhotoHint");
    public static final String podPhotoHint = STLabelProvider.getInstance().getStringValue("podPhotoHint");
    public static final String osdPhotoHint = STLabelProvider.getInstance().getStringValue("osdPhotoHint");
    public static final String podsPhotoHint = STLabelProvider.getInstance().getStringValue("podsPhotoHint");
    public static final String eventPhotoHint = STLabelProvider.getInstance().getStringValue("eventPhotoHint");
    public static final String chassisPhotoHint = STLabelProvider.getInstance().getStringValue("chassisPhotoHint");
    /**
     * In this group the label keys use underscores while the field names are camel case, so a key
     * has to be searched for by its quoted string, not by the field name.
     */
    public static final String chassisNbrHint = STLabelProvider.getInstance().getStringValue("chassis_nbr_hint");
    public static final String sealNbrHint = STLabelProvider.getInstance().getStringValue("seal_nbr_hint");
    public static final String trailerNbrHint = STLabelProvider.getInstance().getStringValue("trailer_nbr_hint");
    public static final String bayPositionHint = STLabelProvider.getInstance().getStringValue("bay_position_hint");
    public static final String palletCntHint = STLabelProvider.getInstance().getStringValue("pallet_cnt_hint");
    public static final String topFreightHint = STLabelProvider.getInstance().getStringValue("top_freight_hint");
    public static final String slPhotoHint = STLabelProvider.getInstance().getStringValue("slPhotoHint");
    public static final String porPhotoHint = STLabelProvider.getInstance().getStringValue("porPhotoHint");
    public static final String lineItemPhotoHint = STLabelProvider.getInstance().getStringValue("lineItemPhotoHint");

    public static final String sigPadHint = STLabelProvider.getInstance().getStringValue("sigPadHint");
    public static final String sigNameHint = STLabelProvider.getInstance().getStringValue("sigNameHint");
    public static final String sigClearHint = STLabelProvider.getInstance().getStringValue("sigClearHint");

    public static final String sigNsrHint = STLabelProvider.getInstance().getStringValue("sigNsrHint");
    public static final String sigEmailHint = STLabelProvider.getInstance().getStringValue("sigEmailHint");

    public static final String surveyHint = STLabelProvider.getInstance().getStringValue("surveyHint");
    public static final String loaderHint = STLabelProvider.getInstance().getStringValue("loaderHint");
    public static final String genComHint = STLabelProvider.getInstance().getStringValue("genComHint");
    public static final String referenceHint = STLabelProvider.getInstance().getStringValue("referenceHint");
    public static final String recentGenComHint = STLabelProvider.getInstance().getStringValue("recentGenComHint");
    /**
     * The field name differs from its label key, "stepDirectionHint".
     */
    public static final String directionHint = STLabelProvider.getInstance().getStringValue("stepDirectionHint");
    public static final String uiVersionHint = STLabelProvider.getInstance().getStringValue("uiVersionHint");

    /**
     * Support-screen hint labels, fetched once at class load like the other constants.
     */
    public static final String supportBasicTitleHint = STLabelProvider.getInstance().getStringValue("supportBasicTitleHint");
    public static final String supportBasicAreaHint = STLabelProvider.getInstance().getStringValue("supportBasicAreaHint");
    public static final String supportBasicTypeHint = STLabelProvider.getInstance().getStringValue("supportBasicTypeHint");
    public static final String supportDescHint = STLabelProvider.getInstance().getStringValue("supportDescHint");

    /**
     * The screenshot and log entries each come as a section hint plus an item hint.
     */
    public static final String supportAttachmentAddButtonHint = STLabelProvider.getInstance().getStringValue("supportAttachmentAddButtonHint");
    public static final String supportAttachmentScreenshotHint = STLabelProvider.getInstance().getStringValue("supportAttachmentScreenshotHint");
    public static final String supportAttachmentScreenshotItemHint = STLabelProvider.getInstance().getStringValue("supportAttachmentScreenshotItemHint");
    public static final String supportAttachmentLogHint = STLabelProvider.getInstance().getStringValue("supportAttachmentLogHint");
    public static final String supportAttachmentLogItemHint = STLabelProvider.getInstance().getStringValue("supportAttachmentLogItemHint");

    // intent filters
    public static class IntentFilterSupport {
        /**
         * These keys, and those in the other nested classes, are public static but not final. An
         * assignment anywhere changes the value that every reader sees afterwards.
         */
        public static String BASIC_INFO = "basic_info";
        public static String DESCRIPTION = "description";
        public static String ATTACHMENT = "attachment";
    }

    /**
     * Step keys for shipment workflow steps. Each value is a distinct lowercase string, so any
     * comparison against them is an exact, case-sensitive string match.
     */
    public static class IntentFilter {
        /**
         * The rest of the keys follow the pattern "step_" plus a lowercased form of the field
         * name, except STEP_SIG, whose value spells out "step_signature".
         */
        public static String STEP_NUMBER = "step_number";
        public static String STEP_PODS_PHOTO = "step_pods_photo";
        public static String STEP_CARGO_PHOTO = "step_cargo_photo";
        public static String STEP_OTHER_PHOTO = "step_other_photo";
        public static String STEP_SEAL_PHOTO = "step_seal_photo";
        public static String STEP_DOC_PHOTO = "step_doc_photo";
        public static String STEP_POD_PHOTO = "step_pod_photo";
        public static String STEP_OSD_PHOTO = "step_osd_photo";
        public static String STEP_ATTEMPT_PHOTO = "step_attempt_photo";
        public static String STEP_CHASSIS_PHOTO = "step_chassis_photo";
        public static String STEP_SL_PHOTO = "step_sl_photo";
        public static String STEP_POR_PHOTO = "step_por_photo";
        public static String STEP_LINE_ITEM_PHOTO = "step_line_item_photo";

        /**
         * Event photo and the non-photo step keys that follow belong to the same key space as the
         * photo keys above.
         */
        public static String STEP_EVENT_PHOTO = "step_event_photo";
        public static String STEP_REFERENCE = "step_reference";
        public static String STEP_QTY = "step_qty";
        public static String STEP_MANIFEST_QTY = "step_manifest_qty";
        public static String STEP_OSD = "step_osd";
        public static String STEP_SP = "step_sp";
        public static String STEP_SL = "step_sl";
        public static String STEP_RETURNED_REASON = "step_returned_reason";

        /**
         * Signature-related keys. The name and email keys are separate entries from the signature
         * key itself.
         */
        public static String STEP_SIG = "step_signature";
        public static String STEP_SIG_NAME = "step_sig_name";
        public static String STEP_SIG_EMAIL = "step_sig_email";
        public static String STEP_GEN_COM = "step_gen_com";

        public static String STEP_CONTAINER = "step_container";
        public static String STEP_EXCHANGE = "step_exchange";

        public static String STEP_ATTEMPT = "step_attempt";
        public static String STEP_DIRECTION = "step_direction";
        public static String STEP_SURVEY = "step_survey";
        public static String STEP_LOADER = "step_loader";
        public static String STEP_LINE_ITEM = "step_line_item";

        /**
         * Kept apart from the other keys and used nowhere in this class.
         */
        public static String STEP_DIMENSIONALIZER = "step_dimensionalizer";
    }

    // loading screen related
    public static class IntentFilterLoadingStep {
        /**
         * Keys for the loading-screen steps. They use a "step_loading_" prefix, so none of them
         * collides with an IntentFilter key.
         */
        public static String STEP_LOADING_PROJECT = "step_loading_project";
        public static String STEP_LOADING_LOCATION = "step_loading_location";
        public static String STEP_LOADING_MATERIAL = "step_loading_material";
        public static String STEP_LOADING_DAMAGE = "step_loading_damage";
        public static String STEP_LOADING_QTY = "step_loading_qty";
        public static String STEP_LOADING_PHOTO = "step_loading_photo";
        public static String STEP_LOADING_SUMMARY = "step_loading_summary";
        public static String STEP_LOADING_OTHER = "step_loading_other";
    }

    /**
     * Returns the inverse of the stored dash-hints flag.
     */
    public static boolean shouldShowDashHints() {
        return !STUserPreference.isDashHintsDisplayed();
    }

    /**
     * Stores true for the flag that shouldShowDashHints negates, so that method returns false
     * while the preference holds this value.
     */
    public static void setDashHintsDisplayed() {
        STUserPreference.setDashHintsDisplayed(true);
    }

    // public API (factory)

    public static MaterialShowcaseSequence provideShowcaseSequence(Activity activityContext) {
        // The sequence-level config sets only the mask colour, which is parsed from
        // DEFAULT_MASK_COLOUR on every call.
        ShowcaseConfig config = new ShowcaseConfig();
        config.setMaskColor(Color.parseColor(DEFAULT_MASK_COLOUR));

        // The returned sequence has no items yet. Callers add their own views to it.
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(activityContext);
        sequence.setConfig(config);
        return sequence;
    }

    /**
     * Returns an unbuilt builder, so the caller must still set a target (and optionally a tooltip)
     * and call build. isLastView only picks which label the dismiss button shows.
     */
    public static MaterialShowcaseView.Builder provideShowcaseViewBuilder(Activity activityContext, boolean isLastView) {
        // These two labels are looked up afresh on each call. The local nextText shadows the
        // static field of the same name, so this method never reads the text captured at class
        // load.
        String nextText = STLabelProvider.getInstance().getStringValue("next_btn_text");
        String doneText = STLabelProvider.getInstance().getStringValue("done_btn_text");

        // The skip label is uppercased with toUpperCase() and the default locale. Dismiss-on-touch
        // means a tap anywhere advances the sequence. The mask colour here comes from a colour
        // resource via the activity's Resources, independent of DEFAULT_MASK_COLOUR.
        return new MaterialShowcaseView.Builder(activityContext)
                .setSkipText(STLabelProvider.getInstance().getStringValue("skip").toUpperCase())
                .setDismissText(!isLastView ? nextText: doneText)
                .withRectangleShape()
                .setTooltipMargin(30)
                .setShapePadding(50)
                .setDismissOnTouch(true)
                .setMaskColour(activityContext.getResources().getColor(R.color.transparent_cc));
    }

    /**
     * Pairs views and hints by index: view i gets hintList.get(i) as its tooltip text. The order
     * of both lists must therefore match. For example, if provideEmptyDispatcherHints drops
     * orderButtonHint because sorting is disabled, the caller must leave out that view too, or
     * every later tooltip lands on the wrong view.
     */
    public static MaterialShowcaseSequence provideShowcaseSequenceWith(List<View> views,
                                                                       List<String> hintList,
                                                                       Activity activityContext) {
        // Unlike provideShowcaseSequence, no ShowcaseConfig is applied here. Each view's look
        // comes only from provideShowcaseViewBuilder.
        MaterialShowcaseSequence showcaseSequence = new MaterialShowcaseSequence(activityContext);

        // With fewer hints than views, the method returns an empty sequence rather than a partial
        // one. Extra hints beyond the view count pass this check and are simply never read. Empty
        // views give an empty sequence, because 0 views never trips the check and the loop does
        // not run.
        if (hintList.size() < views.size()) return showcaseSequence;

        // Runs once per view, so the sequence length equals views.size().
        for (int i = 0; i < views.size(); i++) {

             // Builds a fresh tooltip for each view, with a corner radius of 30 and the hint at
             // the same index as its text.
             ShowcaseTooltip toolTip = ShowcaseTooltip.build(activityContext)
                    .corner(30)
                    .text(hintList.get(i));

            // Only the final index counts as the last view. With 3 views, i = 2 gets the done
            // label and i = 0 and 1 get next. A single view gets done straight away.
            MaterialShowcaseView showcaseView = provideShowcaseViewBuilder(activityContext,
                    (i == views.size()-1)? true:false)
                    .setTarget(views.get(i))
                    .setToolTip(toolTip)
                    .build();

            // Items are added in loop order, so the sequence shows the views in the same order as
            // the input list.
            showcaseSequence.addSequenceItem(showcaseView);
        }

        return showcaseSequence;
    }


    // specific builder for the same screen

    public static List<String> providePortAppointmentHints() {
        // Two entries: the terminal hint, then the reschedule hint.
        List<String> portAppointmentHintList = new ArrayList<>();

        portAppointmentHintList.add(STLabelProvider.getInstance().getStringValue("port_appointment_terminal_hint"));
        portAppointmentHintList.add(STLabelProvider.getInstance().getStringValue("request_reschedule_hint"));

        return portAppointmentHintList;
    }

    /**
     * Six entries. The first four (add, queue, order, profile) are shared with provideSummaryHints
     * and provideSummaryStopHints, so the caller's first four views must be the same controls in
     * the same order.
     */
    public static List<String> provideEmptySummaryHints() {
        List<String> summaryHintList = new ArrayList<>();

        summaryHintList.add(STLabelProvider.getInstance().getStringValue("addButtonHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("queueButtonHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("orderButtonHint"));
        // Uses the class-load value of profileHint, not a fresh lookup.
        summaryHintList.add(profileHint);
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("noActiveShipmentHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("refreshShpButtonHint"));

        return summaryHintList;
    }

    /**
     * Twelve entries. Here the address hint comes before the qty hint, which is the reverse of
     * provideSummaryStopHints, so views must follow this method's order.
     */
    public static List<String> provideSummaryHints() {
        List<String> summaryHintList = new ArrayList<>();

        summaryHintList.add(STLabelProvider.getInstance().getStringValue("addButtonHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("queueButtonHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("orderButtonHint"));
        summaryHintList.add(profileHint);
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("statusViewHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("shipmentLogoHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("etaLabelHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("notifyButtonHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("dateLabelHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("addressLabelHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("qtyButtonHint"));
        summaryHintList.add(STLabelProvider.getInstance().getStringValue("shpSliderHint"));

        return summaryHintList;
    }

    /**
     * Ten entries: the twelve-entry summary list without the date and slider hints, and with qty
     * placed before address.
     */
    public static List<String> provideSummaryStopHints() {
        List<String> summaryStopHints = new ArrayList<>();

        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("addButtonHint"));
        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("queueButtonHint"));
        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("orderButtonHint"));
        summaryStopHints.add(profileHint);
        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("statusViewHint"));
        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("shipmentLogoHint"));
        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("etaLabelHint"));
        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("notifyButtonHint"));
        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("qtyButtonHint"));
        summaryStopHints.add(STLabelProvider.getInstance().getStringValue("addressLabelHint"));

        return summaryStopHints;
    }

    /**
     * Three or four entries depending on STConfig.dispatcherSortingEnabled(). With sorting off:
     * add, profile, no-dispatcher. With it on, the order hint is inserted at index 1 and shifts
     * the rest.
     */
    public static List<String> provideEmptyDispatcherHints() {
        List<String> emptyDipHintList = new ArrayList<>();

        emptyDipHintList.add(STLabelProvider.getInstance().getStringValue("addButtonHint"));
        // The config is read on each call, so the list length can change between calls if that
        // setting changes.
        if (STConfig.dispatcherSortingEnabled()) {
            emptyDipHintList.add(STLabelProvider.getInstance().getStringValue("orderButtonHint"));
        }
        emptyDipHintList.add(profileHint);
        emptyDipHintList.add(STLabelProvider.getInstance().getStringValue("noDispatcherHint"));

        return emptyDipHintList;
    }

    /**
     * Four or five entries. It follows the same optional order hint rule as
     * provideEmptyDispatcherHints, then adds pickup and delivery view hints at the end.
     */
    public static List<String> provideDispatcherHints() {
        List<String> dipHintList = new ArrayList<>();

        dipHintList.add(STLabelProvider.getInstance().getStringValue("addButtonHint"));
        if (STConfig.dispatcherSortingEnabled()) {
            dipHintList.add(STLabelProvider.getInstance().getStringValue("orderButtonHint"));
        }
        dipHintList.add(profileHint);
        dipHintList.add(STLabelProvider.getInstance().getStringValue("pickupViewHint"));
        dipHintList.add(STLabelProvider.getInstance().getStringValue("deliveryViewHint"));

        return dipHintList;
    }

    /**
     * Three fixed entries: upgraded services, phone number label and approval code field.
     */
    public static List<String> provideServiceApprovalHints() {
        List<String> serviceApprovalHintList = new ArrayList<>();

        serviceApprovalHintList.add(STLabelProvider.getInstance().getStringValue("upgradedServicesHint"));
        serviceApprovalHintList.add(STLabelProvider.getInstance().getStringValue("phNbrLabelHint"));
        serviceApprovalHintList.add(STLabelProvider.getInstance().getStringValue("approvalCodeFieldHint"));

        return serviceApprovalHintList;
    }

    /**
     * Three fixed entries, ending with the OK button hint.
     */
    public static List<String> provideAttemptHints() {
        List<String> attemptHints = new ArrayList<>();

        attemptHints.add(STLabelProvider.getInstance().getStringValue("attemptListHint"));
        attemptHints.add(STLabelProvider.getInstance().getStringValue("attemptDescHint"));
        attemptHints.add(STLabelProvider.getInstance().getStringValue("attemptOkButtonHint"));

        return attemptHints;
    }

    /**
     * Four fixed entries covering the profile screen, photo, duty switch and logout.
     */
    public static List<String> provideProfileHint() {
        List<String> profileHints = new ArrayList<>();

        profileHints.add(STLabelProvider.getInstance().getStringValue("profileScreenHint"));
        profileHints.add(STLabelProvider.getInstance().getStringValue("profilePhotoHint"));
        profileHints.add(STLabelProvider.getInstance().getStringValue("onOffDutySwitchHint"));
        profileHints.add(STLabelProvider.getInstance().getStringValue("logoutButtonHint"));

        return profileHints;
    }

    /**
     * Six entries for a pickup, five otherwise. The custom ETA hint, when present, sits at index
     * 2, so for a non-pickup the call-CSN hint moves up to index 2.
     */
    public static List<String> provideNotifyHints(boolean isPickup) {
        List<String> notifyHintList = new ArrayList<>();

        notifyHintList.add(STLabelProvider.getInstance().getStringValue("notifKindHint"));
        notifyHintList.add(STLabelProvider.getInstance().getStringValue("notifTypeHint"));
        if (isPickup) {
            notifyHintList.add(STLabelProvider.getInstance().getStringValue("notifCustomEtaHint"));
        }
        notifyHintList.add(STLabelProvider.getInstance().getStringValue("notifyCallCsnHint"));
        notifyHintList.add(STLabelProvider.getInstance().getStringValue("notifServiceUpgradeHint"));
        notifyHintList.add(STLabelProvider.getInstance().getStringValue("notifReportStatusHint"));

        return notifyHintList;
    }

    /**
     * Four fixed entries, with the slider hint last.
     */
    public static List<String> provideReportStatusHints() {
        List<String> reportStatusHintList = new ArrayList<>();

        reportStatusHintList.add(STLabelProvider.getInstance().getStringValue("selectEventHint"));
        reportStatusHintList.add(STLabelProvider.getInstance().getStringValue("eventDescHint"));
        reportStatusHintList.add(STLabelProvider.getInstance().getStringValue("addEventPhotoHint"));
        reportStatusHintList.add(STLabelProvider.getInstance().getStringValue("eventSliderHint"));

        return reportStatusHintList;
    }

    /**
     * Four entries, starting with the class-load profileHint and ending with the OK button hint.
     */
    public static List<String> provideReceiverScannerHints() {
        List<String> reportStatusHintList = new ArrayList<>();

        reportStatusHintList.add(profileHint);
        reportStatusHintList.add(STLabelProvider.getInstance().getStringValue("receiverScanninghint"));
        reportStatusHintList.add(STLabelProvider.getInstance().getStringValue("receiverRefNumHint"));
        reportStatusHintList.add(STLabelProvider.getInstance().getStringValue("receiverOkButtonHint"));

        return reportStatusHintList;
    }

    /**
     * Always exactly one entry, so the caller needs exactly one view.
     */
    public static List<String> provideShipmentDetailsHints() {
        List<String> shpDetailsHintList = new ArrayList<>();

        // Exact, case-sensitive match. Any other role value, such as "Receiver" or "driver", falls
        // to the else branch.
        if (STUserPreference.getUserSwitchedRole().equals("receiver")) {
            shpDetailsHintList.add(STLabelProvider.getInstance().getStringValue("shipmentDetailsReceiverHint"));
        } else {
            // driver
            shpDetailsHintList.add(STLabelProvider.getInstance().getStringValue("shipmentDetailsDriverHint"));
        }

        return shpDetailsHintList;
    }

    /**
     * One to three entries, and the first is always the details hint. For a tender it returns
     * details, reject and accept, and both other flags are ignored. Otherwise it returns details
     * plus assign-driver and then the link hint, each only when its flag is true.
     */
    public static List<String> provideDispatcherDetailsHints(boolean forTender, boolean allowAssignDriver, boolean allowMagacLink) {
        List<String> hintList = new ArrayList<>();

        hintList.add(STLabelProvider.getInstance().getStringValue("dispatchDetailsHint"));
        if (forTender) {
            hintList.add(STLabelProvider.getInstance().getStringValue("dispatchRejectTenderHint"));
            hintList.add(STLabelProvider.getInstance().getStringValue("diispatchAcceptTenderHint"));
        } else {
            if (allowAssignDriver) {
                hintList.add(STLabelProvider.getInstance().getStringValue("dispatchAssignDriverHint"));
            }
            if(allowMagacLink) {
                hintList.add(STLabelProvider.getInstance().getStringValue("dispatchMagicLinkHint"));
            }
        }

        return hintList;
    }


    // milkrun related
    public static List<String> provideMilkrunOptHints() {
        // A single-entry list, so it fits a single-view sequence.
        List<String> milkrunHints = new ArrayList<>();

        milkrunHints.add(STLabelProvider.getInstance().getStringValue("milkrunOptHint"));

        return milkrunHints;
    }

    /**
     * A single entry for the quantity view.
     */
    public static List<String> provideMilkrunQtyHints() {
        List<String> milkrunHints = new ArrayList<>();
        milkrunHints.add(STLabelProvider.getInstance().getStringValue("milkrunQtyHint"));

        return milkrunHints;
    }

    /**
     * A single entry for the details view.
     */
    public static List<String> provideMilkrunDetailsHints() {
        List<String> milkrunHints = new ArrayList<>();

        milkrunHints.add(STLabelProvider.getInstance().getStringValue("milkrunDetailsHint"));

        return milkrunHints;
    }

    /**
     * Two entries, or three when buttonBEnabled adds the B hint after A.
     */
    public static List<String> provideMilkrunAttemptHints(boolean buttonBEnabled) {
        List<String> attemptHints = new ArrayList<>();

        attemptHints.add(STLabelProvider.getInstance().getStringValue("milkrunAttemptTitleHint"));
        attemptHints.add(STLabelProvider.getInstance().getStringValue("milkrunAttemptAHint"));
        if (buttonBEnabled) {
            attemptHints.add(STLabelProvider.getInstance().getStringValue("milkrunAttemptBHint"));
        }

        return attemptHints;
    }


    /**
     * Two entries: the list hint, then the feedback button hint.
     */
    public static List<String> provideRecentSupportHints() {
        List<String> supportHints = new ArrayList<>();

        supportHints.add(STLabelProvider.getInstance().getStringValue("recentSupportListHint"));
        supportHints.add(STLabelProvider.getInstance().getStringValue("recentSupportFeedbackButtonHint"));

        return supportHints;
    }

    /**
     * Two entries: the item list hint, then the done hint.
     */
    public static List<String> provideShipmentItemsHints() {
        List<String> itemHint = new ArrayList<>();

        itemHint.add(STLabelProvider.getInstance().getStringValue("item_list_hint"));
        itemHint.add(STLabelProvider.getInstance().getStringValue("tap_done_when_finish_updating"));

        return itemHint;
    }

    /**
     * Builds the focus-specific hints first and always ends with one save hint, chosen by
     * STUserPreference.isLoader(). Counts: Dim, Vol or Qty give 2. All with segmentEnabled and
     * attemptIdx 0 gives 3 (tap, volume, save). All with segmentEnabled and any other attemptIdx
     * gives 7 (tap, five cell hints, save). All without segment also gives 7 (volume, five cell
     * hints, save). Any other constant gives just the save hint.
     */
    public static List<String> provideShipmentDimensionHints(boolean segmentEnabled, int attemptIdx, STShipmentLineItemFocus lineItemFocus) {
        List<String> dimHint = new ArrayList<>();

        switch (lineItemFocus) {
            case Dim:
                dimHint.add(STLabelProvider.getInstance().getStringValue("dimItemFocusHint"));
                break;
            case Vol:
                dimHint.add(STLabelProvider.getInstance().getStringValue("volItemFocusHint"));
                break;
            case Qty:
                // For Qty focus, the loader role swaps in the confirm-quantity text. The entry
                // count stays the same.
                if (STUserPreference.isLoader()) {
                    dimHint.add(STLabelProvider.getInstance().getStringValue("confirmQtyItemFocusHint"));
                } else {
                    dimHint.add(STLabelProvider.getInstance().getStringValue("qtyItemFocusHint"));
                }
                break;
            case All:
                // attemptIdx matters only in this segmented branch. The non-segmented branch lists
                // both the volume hint and the dimension cells.
                if (segmentEnabled) {
                    dimHint.add(STLabelProvider.getInstance().getStringValue("tap_to_enter_vol_or_dimen"));
                    // 0 = Volume entry, otherwise Dimension entry
                    if (attemptIdx == 0) {
                        // entry Volume
                        dimHint.add(STLabelProvider.getInstance().getStringValue("volume_hint"));
                    } else {
                        // Appends five entries at once, so this branch has no volume hint between
                        // the tap hint and the length cell.
                        dimHint.addAll(addDimensionCellHints());
                    }
                } else {
                    dimHint.add(STLabelProvider.getInstance().getStringValue("volume_hint"));
                    dimHint.addAll(addDimensionCellHints());
                }
                break;
            default:
                break;
        }

        // The loader check is read again here, separately from the Qty case, so it also picks the
        // closing text for every other focus.
        if (STUserPreference.isLoader()) {
            dimHint.add(STLabelProvider.getInstance().getStringValue("tap_save_to_proceed_item_loader"));
        } else {
            dimHint.add(STLabelProvider.getInstance().getStringValue("tap_save_to_cont_step"));
        }

        return dimHint;
    }

    /**
     * Returns five entries in fixed order: length, width, height, quantity, then item description.
     * Each of the first four fills the template's format specifier with the looked-up dimension
     * label through String.format.
     */
    private static List<String> addDimensionCellHints() {
        List<String> hintList = new ArrayList<>();

        // Fetched once and reused for all four cells. The template's specifiers must accept a
        // String argument, or String.format throws an IllegalFormatException.
        String hintTemplate = STLabelProvider.getInstance().getStringValue("enter_for_dimen_hint");

        String lengthHint = String.format(
                hintTemplate, STLabelProvider.getInstance().getStringValue("length"));
        String widthHint = String.format(
                hintTemplate, STLabelProvider.getInstance().getStringValue("width"));
        String heightHint = String.format(
                hintTemplate, STLabelProvider.getInstance().getStringValue("height"));
        String qtyHint = String.format(
                hintTemplate, STLabelProvider.getInstance().getStringValue("quantity"));

        hintList.add(lengthHint);
        hintList.add(widthHint);
        hintList.add(heightHint);
        hintList.add(qtyHint);
        hintList.add(STLabelProvider.getInstance().getStringValue("item_desc_hint"));

        return hintList;
    }

    /**
     * Two entries: the row hint, then the save hint.
     */
    public static List<String> provideShipmentSeqUpdateHints() {
        List<String> seqUpdateHints = new ArrayList<>();

        seqUpdateHints.add(STLabelProvider.getInstance().getStringValue("updateSeqRowHint"));
        seqUpdateHints.add(STLabelProvider.getInstance().getStringValue("updateSeqSaveHint"));

        return seqUpdateHints;
    }

    /**
     * Five fixed entries in on-screen order: camera view, result label, clear, start/stop and
     * done.
     */
    public static List<String> provideArMeasurementHints() {
        List<String> hints = new ArrayList<>();

        hints.add(STLabelProvider.getInstance().getStringValue("arCameraViewHint"));
        hints.add(STLabelProvider.getInstance().getStringValue("arResultLabelHint"));
        hints.add(STLabelProvider.getInstance().getStringValue("arClearButtonHint"));
        hints.add(STLabelProvider.getInstance().getStringValue("arStartStopButtonHint"));
        hints.add(STLabelProvider.getInstance().getStringValue("arDoneButtonHint"));

        return hints;
    }

    /**
     * Always returns four entries: length, width, height and the item description. Unlike
     * addDimensionCellHints, it has no quantity cell. ARSupported changes only the text, not the
     * count.
     */
    public static List<String> provideDimensionalizerHints(boolean ARSupported) {
        List<String> dimenHint = new ArrayList<>();
        String hintTemplate = STLabelProvider.getInstance().getStringValue("enter_for_dimen_hint");

        if (ARSupported) {
            String arMeasurementString = STLabelProvider.getInstance().getStringValue("ar_measurement_hint");

            // Each dimension hint is the formatted template followed by one space and the AR hint.
            // For example, a length hint "X" and an AR hint "Y" give "X Y".
            String lengthHint = String.format("%s %s", String.format(hintTemplate,
                    STLabelProvider.getInstance().getStringValue("length")), arMeasurementString);
            String widthHint = String.format("%s %s", String.format(hintTemplate,
                    STLabelProvider.getInstance().getStringValue("width")), arMeasurementString);
            String heightHint = String.format("%s %s", String.format(hintTemplate,
                    STLabelProvider.getInstance().getStringValue("height")), arMeasurementString);

            dimenHint.add(lengthHint);
            dimenHint.add(widthHint);
            dimenHint.add(heightHint);

        } else {
            String lengthHint = String.format(hintTemplate,
                    STLabelProvider.getInstance().getStringValue("length"));
            String widthHint = String.format(hintTemplate,
                    STLabelProvider.getInstance().getStringValue("width"));
            String heightHint = String.format(hintTemplate,
                    STLabelProvider.getInstance().getStringValue("height"));

            dimenHint.add(lengthHint);
            dimenHint.add(widthHint);
            dimenHint.add(heightHint);
        }

        // Appended in both branches, so the description is always the fourth entry.
        dimenHint.add(STLabelProvider.getInstance().getStringValue("item_desc_hint"));

        return dimenHint;
    }

    /**
     * Three fixed entries: the toggle, subtitle and navigate hints.
     */
    public static List<String> provideShipmentDetailsMapsHints() {
        List<String> mapsHint = new ArrayList<>();

        mapsHint.add(STLabelProvider.getInstance().getStringValue("mapsPickupDeliveryToggleHint"));
        mapsHint.add(STLabelProvider.getInstance().getStringValue("mapsPickupDeliverySubtitleHint"));
        mapsHint.add(STLabelProvider.getInstance().getStringValue("mapsPickupDeliveryNavigateHint"));

        return mapsHint;
    }

    /**
     * Three fixed entries ending with the total-quantity hint.
     */
    public static List<String> provideLineItemsHints() {
        List<String> itemsHint = new ArrayList<>();

        itemsHint.add(STLabelProvider.getInstance().getStringValue("lineItemSubtitleHint"));
        itemsHint.add(STLabelProvider.getInstance().getStringValue("lineItemListHint"));
        itemsHint.add(STLabelProvider.getInstance().getStringValue("lineItemTotalQtyHint"));

        return itemsHint;
    }

    /**
     * The off-duty setting is read from STSettingPreference using the application instance. Off
     * duty gives three entries (company, profile, off duty). On duty gives six base entries, plus
     * return and load hints. The return hint is added only when returnButtonEnabled is false, and
     * the load hint only when readToLoadButtonEnabled is false, so the result has six to eight
     * entries.
     */
    public static List<String> provideStagerHints(boolean returnButtonEnabled, boolean readToLoadButtonEnabled) {
        List<String> stagerHints = new ArrayList<>();

        stagerHints.add(STLabelProvider.getInstance().getStringValue("companyNameHint"));
        stagerHints.add(profileHint);

        if(STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            stagerHints.add(STLabelProvider.getInstance().getStringValue("stagerOffDutyHint"));
        } else {
            stagerHints.add(STLabelProvider.getInstance().getStringValue("changeLogQueueHint"));
            stagerHints.add(STLabelProvider.getInstance().getStringValue("photoQueueHint"));
            stagerHints.add(STLabelProvider.getInstance().getStringValue("projectSyncHint"));

            stagerHints.add(STLabelProvider.getInstance().getStringValue("readyToStageHint"));
            if (!returnButtonEnabled) {
                stagerHints.add(STLabelProvider.getInstance().getStringValue("readyToReturnHint"));
            }
            if (!readToLoadButtonEnabled) {
                stagerHints.add(STLabelProvider.getInstance().getStringValue("readyToLoadHint"));
            }
        }

        return stagerHints;
    }



    /**
     * Four fixed entries: search, two filters, then the list.
     */
    public static List<String> provideLoadingProjectStepHints() {
        List<String> projectStepHints = new ArrayList<>();

        projectStepHints.add(STLabelProvider.getInstance().getStringValue("projectGenericSearchHint"));
        projectStepHints.add(STLabelProvider.getInstance().getStringValue("projectCountryFilterHint"));
        projectStepHints.add(STLabelProvider.getInstance().getStringValue("projectDefFilterHint"));
        projectStepHints.add(STLabelProvider.getInstance().getStringValue("projectListHint"));

        return projectStepHints;
    }

    /**
     * Two entries: search, then the list.
     */
    public static List<String> provideLoadingLocationStepHints() {
        List<String> locationHint = new ArrayList<>();
        locationHint.add(STLabelProvider.getInstance().getStringValue("locGenericSearchHint"));
        locationHint.add(STLabelProvider.getInstance().getStringValue("locListHint"));

        return locationHint;
    }

    /**
     * Four fixed entries: search, SKU filter, name filter and list.
     */
    public static List<String> provideLoadingMaterialStepHints() {
        List<String> materialHint = new ArrayList<>();

        materialHint.add(STLabelProvider.getInstance().getStringValue("materialGeneralSearchHint"));
        materialHint.add(STLabelProvider.getInstance().getStringValue("materialSkuNbrFilterHint"));
        materialHint.add(STLabelProvider.getInstance().getStringValue("materialNameFilterHint"));
        materialHint.add(STLabelProvider.getInstance().getStringValue("materialListHint"));

        return materialHint;
    }

    /**
     * Two fixed entries for the loading quantity step.
     */
    public static List<String> provideLoadingQtyStepHints() {
        List<String> qtyHint = new ArrayList<>();

        qtyHint.add(STLabelProvider.getInstance().getStringValue("qtyLoadingHint"));
        qtyHint.add(STLabelProvider.getInstance().getStringValue("loadingQtyDescHint"));

        return qtyHint;
    }

    /**
     * A single entry for the photo step.
     */
    public static List<String> provideLoadingPhotoStepHints() {
        List<String> photoHints = new ArrayList<>();

        photoHints.add(STLabelProvider.getInstance().getStringValue("materialPhotoHint"));

        return photoHints;
    }

    /**
     * A single entry for the summary list.
     */
    public static List<String> provideLoadingSummaryStepHints() {
        List<String> summaryHint = new ArrayList<>();

        summaryHint.add(STLabelProvider.getInstance().getStringValue("summaryListHint"));

        return summaryHint;
    }

    /**
     * Off duty gives three entries (company, profile, loader off-duty). On duty gives seven:
     * company, profile, the three queue and sync hints, then the active and complete button hints.
     */
    public static List<String> provideLoaderHints() {
        List<String> loaderHint = new ArrayList<>();

        loaderHint.add(STLabelProvider.getInstance().getStringValue("companyNameHint"));

        loaderHint.add(profileHint);

        if(STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            loaderHint.add(STLabelProvider.getInstance().getStringValue("loaderOffDutyHint"));
        } else {
            loaderHint.add(STLabelProvider.getInstance().getStringValue("changeLogQueueHint"));
            loaderHint.add(STLabelProvider.getInstance().getStringValue("photoQueueHint"));
            loaderHint.add(STLabelProvider.getInstance().getStringValue("projectSyncHint"));

            loaderHint.add(STLabelProvider.getInstance().getStringValue("activeButtonHint"));
            loaderHint.add(STLabelProvider.getInstance().getStringValue("completeButtonHint"));
        }

        return loaderHint;
    }

    /**
     * Off duty gives just one entry, and hasScanID is ignored. On duty gives six filter entries,
     * with the scanner hint placed first when hasScanID is true, which makes seven and shifts
     * every filter hint by one index.
     */
    public static List<String> provideLoaderTOHints(boolean hasScanID) {
        List<String> tOHint = new ArrayList<>();

        if (STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance())) {
            tOHint.add(STLabelProvider.getInstance().getStringValue("loaderOffDutyHint"));
        } else {
            if (hasScanID) {
                tOHint.add(STLabelProvider.getInstance().getStringValue("toScannerHint"));
            }
            tOHint.add(STLabelProvider.getInstance().getStringValue("genericFilterTOHint"));
            tOHint.add(STLabelProvider.getInstance().getStringValue("projectNameFilterTOHint"));
            tOHint.add(STLabelProvider.getInstance().getStringValue("projectNbrFilterTOHint"));
            tOHint.add(STLabelProvider.getInstance().getStringValue("destinationTypeFilterTOHint"));
            tOHint.add(STLabelProvider.getInstance().getStringValue("movementTypeFilterTOHint"));
            tOHint.add(STLabelProvider.getInstance().getStringValue("filterToggleTOHint"));
        }

        return tOHint;
    }

    /**
     * Three fixed entries: the map view, the user location and the shipment.
     */
    public static List<String> provideNextDeliveryHints() {
        List<String> deliveryHint = new ArrayList<>();

        deliveryHint.add(STLabelProvider.getInstance().getStringValue("nextDeliveryMapsViewHint"));
        deliveryHint.add(STLabelProvider.getInstance().getStringValue("nextDeliveryUserLocHint"));
        deliveryHint.add(STLabelProvider.getInstance().getStringValue("nextDeliveryShipmentHint"));

        return deliveryHint;
    }

    /**
     * Three fixed entries: slider, comment and confirm button.
     */
    public static List<String> provideConfirmNextDeliveryHints() {
        List<String> deliveryHint = new ArrayList<>();

        deliveryHint.add(STLabelProvider.getInstance().getStringValue("nextDeliveryConfirmSliderHint"));
        deliveryHint.add(STLabelProvider.getInstance().getStringValue("nextDeliveryConfirmCommentHint"));
        deliveryHint.add(STLabelProvider.getInstance().getStringValue("nextDeliveryConfirmButtonHint"));

        return deliveryHint;
    }

    /**
     * Two fixed entries: the item hint, then the button hint.
     */
    public static List<String> provideSerialNumberHits() {
        List<String> serialHints = new ArrayList<>();

        serialHints.add(STLabelProvider.getInstance().getStringValue("serialNbrItemHint"));
        serialHints.add(STLabelProvider.getInstance().getStringValue("serialNbrButtonHint"));

        return serialHints;
    }

    /**
     * Three fixed entries: start, end and submit.
     */
    public static List<String> provideClockinTimeHints() {
        List<String> hints = new ArrayList<>();

        hints.add(STLabelProvider.getInstance().getStringValue("whStartsHint"));
        hints.add(STLabelProvider.getInstance().getStringValue("whEndsHint"));
        hints.add(STLabelProvider.getInstance().getStringValue("wtSubmitHint"));

        return hints;
    }

    /**
     * Three fixed entries, with the submit hint last.
     */
    public static List<String> provideClockinHourHints() {
        List<String> hints = new ArrayList<>();

        hints.add(STLabelProvider.getInstance().getStringValue("remainingWhHint"));
        hints.add(STLabelProvider.getInstance().getStringValue("remainingDhHint"));
        hints.add(STLabelProvider.getInstance().getStringValue("whSubmitHint"));

        return hints;
    }


}
