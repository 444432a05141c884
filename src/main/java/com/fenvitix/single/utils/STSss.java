/*
 * Holds the constants, config checks and screen navigation for a multi-screen shipment flow built
 * around one STSssInfo object. The show checks return false when a config value is "H", and the
 * mandatory checks return true only when it is "M". The title helpers add the localized "optional"
 * label to fields that are not mandatory. handleViewModelEvent takes an event from a view model,
 * can first require shipment, sssInfo and handler to be present, then proceed turns the event into
 * a Segue launch, a toast, a back press, a returned result or a run of STSssOperationHandler.
 */
package com.fenvitix.single.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.util.Pair;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.local.entity.shipment.STShipmentEntity;
import com.fenvitix.single.data.model.shipment.info.STShipmentReference;
import com.fenvitix.single.data.model.shipment.info.STShipmentStop;
import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.data.model.sss.config.STAppConfig;
import com.fenvitix.single.data.model.sss.config.TruckerEvent;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.handler.STSssOperationHandler;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.shipment.element.STShipmentElementActivity;
import com.fenvitix.single.ui.activity.shipment.operation.STShipmentOperationActivity;
import com.fenvitix.single.ui.activity.sss.comment.STSssGeneralCommentActivity;
import com.fenvitix.single.ui.activity.sss.completion.STSssCompletionActivity;
import com.fenvitix.single.ui.activity.sss.driver.STSssDriverActionActivity;
import com.fenvitix.single.ui.activity.sss.exception.STSssExceptionActivity;
import com.fenvitix.single.ui.activity.sss.instruction.STSssInstructionActivity;
import com.fenvitix.single.ui.activity.sss.license.STSssLicenseAgreementActivity;
import com.fenvitix.single.ui.activity.sss.note.STSssExceptionNoteActivity;
import com.fenvitix.single.ui.activity.sss.osd.description.STSssOsdDescriptionActivity;
import com.fenvitix.single.ui.activity.sss.osd.issue.STSssOsdIssueActivity;
import com.fenvitix.single.ui.activity.sss.photo.album.STSssPhotoAlbumActivity;
import com.fenvitix.single.ui.activity.sss.photo.taker.STSssTakePhotoActivity;
import com.fenvitix.single.ui.activity.sss.photo.viewer.STSssImageViewerActivity;
import com.fenvitix.single.ui.activity.sss.signature.STSssSignatureActivity;
import com.fenvitix.single.ui.activity.sss.sp.description.STSssSpDescriptionActivity;
import com.fenvitix.single.ui.activity.sss.sp.service.STSssServicePerformedActivity;
import com.fenvitix.single.ui.activity.sss.survey.STSssSurveyActivity;
import com.fenvitix.single.ui.activity.sss.thankyou.STSssThankYouActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Static-only holder: all members are static, so callers use it without an instance and no state
 * is kept apart from the static fields of the nested classes.
 */
public class STSss {

    /**
     * Both formatters are built once, when this nested class is first used, and are then shared by
     * every caller; SimpleDateFormat keeps parse state inside, so one instance should not be used
     * from two threads at once.
     */
    public static class DateFormat {
        /**
         * Formatter for dates shown to the user, as opposed to the payload format below it.
         */
        public static SimpleDateFormat simpleDateFormat = STDateUtils.getStandardDateTimeFormat();
        public static SimpleDateFormat operationDateFormat = STDateUtils.getPayloadDateFormat();
    }

    /**
     * Distinct integer request codes, so results arriving for different launches can be told
     * apart.
     */
    public static class RequestCode {
        public static final int DRIVER_ACTION = 1;
        public static final int EXCEPTION = 2;
    }

    /**
     * The path is computed once, when this nested class is first loaded, from the app's external
     * storage root.
     */
    public static class Constant {
        /**
         * Ends with a slash so a file name can be appended directly to build a photo path.
         */
        public static final String EXT_STRING_DIR = STUtils.getAppExternalStorage().getAbsolutePath() + "/ST/photo/sss/";
    }

    /**
     * Key names for intent extras shared by sender and receiver; several Segue methods also write
     * literal keys such as "extra_shipment_id", "references", "position" and
     * "extra_osd_for_details" that are not listed here.
     */
    public static class Extra {
        public static final String SSS_INFO = "extra_st_sss_info";
        public static final String OSD_INFO = "extra_st_osd_info";
        public static final String NEW_PHOTO_PATH = "extra_new_photo_path";
        public static final String NEW_PHOTO = "extra_new_photo";
        public static final String PHOTO_MODE = "extra_photo_mode";
        public static final String VIEWED_PHOTO = "extra_viewed_photo";
        public static final String INSTRUCTION_TEXT = "extra_instruction_text";
        public static final String DRIVER_ACTION = "extra_driver_action";
        public static final String EXCEPTION = "extra_exception";
        public static final String IS_SSS = "extra_is_sss";
    }

    /**
     * Values sent under Extra.PHOTO_MODE; proceed always opens the photo screen with POD_PHOTO.
     */
    public static class PhotoMode {
        public static final String POD_PHOTO = "pod_photo";
        public static final String OSD_PHOTO = "osd_photo";
    }

    /**
     * Upper limits for the number of photos of each kind, 20 for each.
     */
    public static class Constrain {
        public static final int MAX_POD_PHOTO = 20;
        public static final int MAX_DOC_PHOTO = 20;
        public static final int MAX_OSD_PHOTO = 20;
    }

    /**
     * Returns true only when the shipment exists, its stop config has a non-null container value,
     * and that value is not "H"; a null shipment or a null container value gives false.
     */
    public static boolean shouldShowContainerSelectionEntry(STShipmentEntity shipment, STShipmentStop shipmentStop) {
        // getConfig is called twice with the same stop, once for the null check and once for the
        // comparison.
        if (shipment != null && shipment.getConfig(shipmentStop).getContainer() != null) {
            return !shipment.getConfig(shipmentStop).getContainer().equals("H");
        } else {
            return false;
        }
    }

    /**
     * True only for a container value of exactly "M"; any other value, null included, makes the
     * container entry optional.
     */
    public static boolean isContainerSelectionEntryMandatory(STShipmentEntity shipment, STShipmentStop shipmentStop) {
        if (shipment != null && shipment.getConfig(shipmentStop).getContainer() != null) {
            return shipment.getConfig(shipmentStop).getContainer().equals("M");
        } else {
            return false;
        }
    }


    /**
     * Returns the container type and container size labels as a pair, in that order, both read
     * from STLabelProvider by key.
     */
    public static Pair<String, String> getContainerTypeAndSizeEntryTitle(STShipmentEntity shipment, STShipmentStop shipmentStop) {
        String containerType = STLabelProvider.getInstance().getStringValue("container_type");
        String containerSize = STLabelProvider.getInstance().getStringValue("container_size");
        String optional = STLabelProvider.getInstance().getStringValue("optional");
        // When the entry is not mandatory, each label gets the optional label in brackets; for
        // example "Container type" with "optional" becomes "Container type (optional)", and a
        // mandatory entry keeps the plain labels.
        if (!STSss.isContainerSelectionEntryMandatory(shipment, shipmentStop)) {
            containerType = String.format("%s (%s)", containerType, optional);
            containerSize = String.format("%s (%s)", containerSize, optional);
        }
        return Pair.create(containerType, containerSize);
    }

    /**
     * Same rule as the container check, applied to the weight/volume value: only "M" means
     * mandatory, and a null config or a null value gives false.
     */
    public static boolean isWeightAndDimensionEntryMandatory(STAppConfig config) {
        if (config != null && config.getWtVol() != null) {
            return config.getWtVol().equals("M");
        } else {
            return false;
        }
    }

    /**
     * A null config or a null weight/volume value returns false, so the entry is not shown unless
     * the value is present and is not "H".
     */
    public static boolean shouldShowWeightAndDimensionEntry(STAppConfig config) {
        if (config != null && config.getWtVol() != null) {
            return !config.getWtVol().equals("H");
        } else {
            return false;
        }
    }

    /**
     * Returns ((weight title, weight label), (volume title, volume label)); each inner pair is
     * built from the same label key, and only its first element may get the optional suffix.
     */
    public static Pair<Pair<String, String>, Pair<String, String>> getWeightAndDimensionEntryTitle(STAppConfig config) {
        String weightUnit = STLabelProvider.getInstance().getStringValue("weight");
        String dimensionUnit = STLabelProvider.getInstance().getStringValue("volume");
        String optional = STLabelProvider.getInstance().getStringValue("optional");
        // Read again under the same keys so the second element of each pair keeps the plain label
        // after the first has been changed.
        String weight = STLabelProvider.getInstance().getStringValue("weight");
        String dimension = STLabelProvider.getInstance().getStringValue("volume");
        // With an optional entry and labels "Weight" and "optional", the result is (("Weight
        // (optional)", "Weight"), ...); with a mandatory entry both elements are "Weight".
        if (!STSss.isWeightAndDimensionEntryMandatory(config)) {
            weightUnit = String.format("%s (%s)", weightUnit, optional);
            dimensionUnit = String.format("%s (%s)", dimensionUnit, optional);
        }
        return Pair.create(Pair.create(weightUnit, weight), Pair.create(dimensionUnit, dimension));
    }

    /**
     * True as soon as any one of the nine listed config values is present and is not "H"; all nine
     * must be null or "H" for false. The config itself must not be null, because it is
     * dereferenced without a check.
     */
    public static boolean shouldShowDetailScreen(STAppConfig config) {
        return (config.getLoaderName() != null && !config.getLoaderName().equals("H")) ||
                (config.getEquipment() != null && !config.getEquipment().equals("H")) ||
                (config.getCustomerRefNumber() != null && !config.getCustomerRefNumber().equals("H")) ||
                (config.getDocPhoto() != null && !config.getDocPhoto().equals("H")) ||
                (config.getSealPhoto() != null && !config.getSealPhoto().equals("H")) ||
                (config.getCargoPhoto() != null && !config.getCargoPhoto().equals("H")) ||
                (config.getOtherPhoto() != null && !config.getOtherPhoto().equals("H")) ||
                (config.getPin() != null && !config.getPin().equals("H")) ||
                (config.getContainer() != null && !config.getContainer().equals("H"));
    }


    /**
     * A shorter variant of the detail-screen check: equipment, pin and container use the same
     * not-"H" rule, and return type and top freight add their role-based checks.
     */
    public static boolean shouldShowDetailScreenForRefreshedUi(STAppConfig config) {
        return (config.getEquipment() != null && !config.getEquipment().equals("H")) ||
                (config.getPin() != null && !config.getPin().equals("H")) ||
                (config.getContainer() != null && !config.getContainer().equals("H")) ||
                (shouldShowReturnType(config)) ||
                (shouldShowTopFreight(config));
    }

    /**
     * Requires a return type config that is present and not "H", and a switched role other than
     * "receiver"; shouldShowTopFreight requires "receiver", so for a given role at most one of the
     * two can be true.
     */
    public static boolean shouldShowReturnType(STAppConfig companyConfig) {
        return (STShipmentUtils.returnTypeConfig(companyConfig) != null && !STShipmentUtils.returnTypeConfig(companyConfig).
                equals("H")) && (!STUserPreference.getUserSwitchedRole().equals("receiver"));
    }

    /**
     * Starts from the app default and switches to the company value only when that value is
     * non-null and non-empty; for example a company value of "" keeps the default.
     */
    public static String getTopFreightConfig(STAppConfig companyConfig) {
        String config = STConfig.topFreightConfigDefault();
        // An empty string is treated the same as a missing value.
        if (companyConfig.getTopFreight() != null && !companyConfig.getTopFreight().equals("")) {
            config = companyConfig.getTopFreight();
        }
        return config;
    }

    /**
     * The role check comes second, after the config check, and needs the switched role to be
     * exactly "receiver".
     */
    public static boolean shouldShowTopFreight(STAppConfig companyConfig) {
        return (!getTopFreightConfig(companyConfig).equals("H")) && STUserPreference.getUserSwitchedRole().equals("receiver");
    }

    /**
     * Entry point for view-model events; hasShipmentAndSssInfo chooses whether shipmentInfo,
     * sssInfo and operationHandler must all be non-null before the event is acted on.
     */
    public static void handleViewModelEvent(STResource<ST.SssEvent> event, STShipmentEntity shipmentInfo, STSssInfo sssInfo, Activity activity, STSssOperationHandler operationHandler, boolean hasShipmentAndSssInfo) {

        // With the flag set, one missing object stops the event and shows the stale-data notice
        // instead of navigating.
        if (hasShipmentAndSssInfo) {

            if (shipmentInfo != null && sssInfo != null && operationHandler != null) {
                STSss.proceed(event, shipmentInfo, sssInfo, activity, operationHandler);
            } else {
                // The notice is shown as an alert while the activity is still active, and as a
                // toast once it is finishing, since a dialog needs a live activity window.
                if (!activity.isFinishing()) {
                    STShipmentUtils.showStaleDataAlert(activity);
                } else {
                    STShipmentUtils.showStaleDataToast();
                }
            }
        } else {
            // Without the flag no checks are made, so the events handled here must not need the
            // objects that may be null; for example startGeneralNotesActivity reads shipmentInfo
            // directly.
            STSss.proceed(event, shipmentInfo, sssInfo, activity, operationHandler);
        }

    }

    /**
     * Maps the event data to one action. Events with no case here are ignored, and so is null
     * data.
     */
    private static void proceed(STResource<ST.SssEvent> event, STShipmentEntity shipmentInfo, STSssInfo sssInfo, Activity activity, STSssOperationHandler operationHandler) {

        // A resource with no data, for example one that only carries a message, does nothing here.
        if (event.getData() != null) {
            switch (event.getData()) {
                case startGeneralNotesActivity:
                    Segue.startGeneralNotesActivity(activity, shipmentInfo, sssInfo, operationHandler);
                    break;

                case startSurveyActivity:
                    Segue.startSurveyActivity(activity, sssInfo);
                    break;

                case startSignatureActivity:
                    Segue.startSignatureActivity(activity, sssInfo);
                    break;

                case showToast:
                    Toast.makeText(activity, event.getMessage(), Toast.LENGTH_SHORT).show();
                    break;

                case startOsdIssueActivity:
                    Segue.startOsdIssueActivity(activity, sssInfo);
                    break;

                case startTakePhotoActivity:
                    Segue.startTakePhotoActivity(activity, sssInfo, STSss.PhotoMode.POD_PHOTO, true);
                    break;

                case startServicePerformedActivity:
                    Segue.startServicePerformedActivity(activity, sssInfo);
                    break;

                case startServicePerformedDescActivity:
                    Segue.startServicePerformedDescriptionActivity(activity, sssInfo);
                    break;

                case startOsdDescriptionActivity:
                    Segue.startOsdDescriptionActivity(activity, sssInfo);
                    break;

                case startCompletionActivity:
                    Segue.startCompletionActivity(activity, sssInfo);
                    break;

                // Both the instruction OK event and the back event do the same thing: a normal
                // back press on the current activity.
                case onInstructionOkButtonClicked:
                    activity.onBackPressed();
                    break;

                case onBackButtonClicked:
                    activity.onBackPressed();
                    break;

                // Returns the current sssInfo to whoever launched this activity for a result, then
                // closes it; the result is set before finish so it is delivered.
                case sendResultOk:
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
                    activity.setResult(Activity.RESULT_OK, resultIntent);
                    activity.finish();
                    break;

                // Clears the flow state held by the application instance; no screen change is made
                // here.
                case onNextShipmentButtonClicked:
                    STMainApplication.getInstance().sssClear();
                    break;

                // The handler is given the activity, sssInfo and shipment before execute, because
                // execute works on whatever was set last; the same sequence is used in
                // startGeneralNotesActivity.
                case startUpdateOperation:
                    operationHandler.setActivity(activity);
                    operationHandler.setSssInfo(sssInfo);
                    operationHandler.setShipmentInfo(shipmentInfo);
                    operationHandler.execute();
                    break;
                case startDetailThemeActivity:
                    Segue.startDetailThemeActivity(activity, sssInfo);
                    break;
            }
        }


    }

    /**
     * Screen launchers. Most of them read the shipment id, set the shipment info on sssInfo to
     * null, and pass the sssInfo and the id as separate extras, so after the call the caller's own
     * sssInfo still has no shipment info. Each one calls overridePendingTransition right after the
     * start or finish call, which is where the transition takes effect.
     */
    public static class Segue {

        /**
         * The list must really be an ArrayList of Parcelable items; the cast throws
         * ClassCastException for any other List type.
         */
        public static void startReferenceActivity(Activity activity, List<STShipmentReference> referenceList) {
            Intent elementIntent = new Intent(activity, STShipmentElementActivity.class);
            elementIntent.putParcelableArrayListExtra("references", (ArrayList<? extends Parcelable>) referenceList);
            activity.startActivity(elementIntent);
            // Opens with the bottom-in animation, like the instruction, license, exception and
            // photo viewer screens, while the flow steps use push-left.
            activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
        }

        public static void startInstructionActivity(Activity activity, String text) {
            Intent instructionIntent = new Intent(activity, STSssInstructionActivity.class);
            instructionIntent.putExtra(STSss.Extra.INSTRUCTION_TEXT, text);
            activity.startActivity(instructionIntent);
            activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
        }

        /**
         * Started through the caller's launcher, so the result comes back to that launcher's
         * callback rather than to onActivityResult.
         */
        public static void startDriverActionActivity(Activity activity, ActivityResultLauncher<Intent> driverActionLauncher, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            // The id is read first so it is taken before the shipment info is cleared; the
            // receiving screen gets it from "extra_shipment_id".
            sssInfo.setShipmentInfo(null);

            Intent driverActionIntent = new Intent(activity, STSssDriverActionActivity.class);
            driverActionIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            driverActionIntent.putExtra("extra_shipment_id", shipmentId);
            driverActionLauncher.launch(driverActionIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Carries only the chosen TruckerEvent, with no sssInfo or shipment id.
         */
        public static void startExceptionNotedActivity(Activity activity, TruckerEvent driverAction) {
            Intent exceptionNoteIntent = new Intent(activity, STSssExceptionNoteActivity.class);
            exceptionNoteIntent.putExtra(STSss.Extra.DRIVER_ACTION, driverAction);
            // With FLAG_ACTIVITY_FORWARD_RESULT the new screen's result goes to whoever started
            // the current activity; this only works if the current one was itself started for a
            // result.
            exceptionNoteIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            activity.startActivity(exceptionNoteIntent);
            // The current activity is finished right after the start so that the result is
            // forwarded past it.
            activity.finish();
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }


        /**
         * Plain start with no result, unlike the two variants below that open the same screen.
         */
        public static void startOsdIssueActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent osdIssueIntent = new Intent(activity, STSssOsdIssueActivity.class);
            osdIssueIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            osdIssueIntent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(osdIssueIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Same extras as startOsdIssueActivity, but started through a launcher so the caller
         * receives the result.
         */
        public static void startOsdIssueActivityForResult(Activity activity, ActivityResultLauncher<Intent> launcher, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent osdIssueIntent = new Intent(activity, STSssOsdIssueActivity.class);
            osdIssueIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            osdIssueIntent.putExtra("extra_shipment_id", shipmentId);
            launcher.launch(osdIssueIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Uses the older startActivityForResult with a numeric code, so the result arrives in the
         * activity's onActivityResult under that code.
         */
        public static void startOsdIssueActivityForResultForDetail(Activity activity, STSssInfo sssInfo, int requestCode) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent osdIssueIntent = new Intent(activity, STSssOsdIssueActivity.class);
            osdIssueIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            osdIssueIntent.putExtra("extra_shipment_id", shipmentId);
            // Set to true only by this method, so the OSD screen can tell this entry apart from
            // the other two.
            osdIssueIntent.putExtra("extra_osd_for_details", true);
            activity.startActivityForResult(osdIssueIntent, requestCode);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Fire-and-forget version; the launcher variant below returns a result to the caller.
         */
        public static void startServicePerformedActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent intent = new Intent(activity, STSssServicePerformedActivity.class);
            intent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            intent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Identical extras to startServicePerformedActivity; only the start call differs.
         */
        public static void startServicePerformedActivityForResult(Activity activity, ActivityResultLauncher<Intent> launcher, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent intent = new Intent(activity, STSssServicePerformedActivity.class);
            intent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            intent.putExtra("extra_shipment_id", shipmentId);
            launcher.launch(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Opens the OSD description screen; the caller stays on the back stack.
         */
        public static void startOsdDescriptionActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent osdDescriptionIntent = new Intent(activity, STSssOsdDescriptionActivity.class);
            osdDescriptionIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            osdDescriptionIntent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(osdDescriptionIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Variant that finishes the caller and forwards its pending result to the description
         * screen, as startExceptionNotedActivity does.
         */
        public static void startOsdDescriptionActivityFwdResult(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent osdDescriptionIntent = new Intent(activity, STSssOsdDescriptionActivity.class);
            osdDescriptionIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            osdDescriptionIntent.putExtra("extra_shipment_id", shipmentId);
            // The flag has to be set before startActivity, and the caller must have been started
            // for a result for the forwarding to reach anyone.
            osdDescriptionIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            activity.startActivity(osdDescriptionIntent);
            activity.finish();
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Same pattern as the OSD description launcher, for the service-performed description
         * screen.
         */
        public static void startServicePerformedDescriptionActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent spDescriptionIntent = new Intent(activity, STSssSpDescriptionActivity.class);
            spDescriptionIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            spDescriptionIntent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(spDescriptionIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Branches on the stop's general comment config: anything but "H" opens the notes screen,
         * while "H" runs the operation handler directly with no notes step.
         */
        public static void startGeneralNotesActivity(Activity activity, STShipmentEntity shipmentInfo, STSssInfo sssInfo, STSssOperationHandler operationHandler) {
            // getGenComment must not return null here, since equals is called on it; shipmentInfo
            // must also be non-null.
            if (!shipmentInfo.getConfig(sssInfo.getShipmentStop()).getGenComment().equals("H")) {
                STSss.Segue.proceedToGeneralNotesActivity(activity, sssInfo);
            } else {
                operationHandler.setActivity(activity);
                operationHandler.setSssInfo(sssInfo);
                operationHandler.setShipmentInfo(shipmentInfo);
                operationHandler.execute();
            }
        }


        /**
         * Private so callers go through startGeneralNotesActivity and its config check.
         */
        private static void proceedToGeneralNotesActivity(Activity activity, STSssInfo sssInfo) {

            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent generalNoteIntent = new Intent(activity, STSssGeneralCommentActivity.class);
            generalNoteIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            generalNoteIntent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(generalNoteIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Opens the completion screen with the usual id and cleared-shipment extras.
         */
        public static void startCompletionActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent completionIntent = new Intent(activity, STSssCompletionActivity.class);
            completionIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            completionIntent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(completionIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * isNew is sent as Extra.NEW_PHOTO and also picks the animation; mode is one of the
         * PhotoMode values.
         */
        public static void startTakePhotoActivity(Activity activity, STSssInfo sssInfo, String mode, boolean isNew) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent takePhotoIntent = new Intent(activity, STSssTakePhotoActivity.class);
            takePhotoIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            takePhotoIntent.putExtra("extra_shipment_id", shipmentId);
            takePhotoIntent.putExtra(STSss.Extra.NEW_PHOTO, isNew);
            takePhotoIntent.putExtra(STSss.Extra.PHOTO_MODE, mode);
            activity.startActivity(takePhotoIntent);
            // A new photo slides in from the side like the other flow steps, while an existing one
            // opens from the bottom.
            if (isNew) {
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } else {
                activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
            }
        }

        /**
         * Same as startTakePhotoActivity, except the launch goes through the caller's launcher so
         * a result comes back.
         */
        public static void startTakePhotoActivityForResult(Activity activity, ActivityResultLauncher<Intent> activityResultLauncher, STSssInfo sssInfo, String mode, boolean isNew) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent takePhotoIntent = new Intent(activity, STSssTakePhotoActivity.class);
            takePhotoIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            takePhotoIntent.putExtra("extra_shipment_id", shipmentId);
            takePhotoIntent.putExtra(STSss.Extra.NEW_PHOTO, isNew);
            takePhotoIntent.putExtra(STSss.Extra.PHOTO_MODE, mode);
            activityResultLauncher.launch(takePhotoIntent);
            if (isNew) {
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } else {
                activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
            }
        }

        /**
         * Opens the album for one photo mode, with the usual id and cleared-shipment extras.
         */
        public static void startPhotoAlbumActivity(Activity activity, STSssInfo sssInfo, String mode) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent photoAlbumIntent = new Intent(activity, STSssPhotoAlbumActivity.class);
            photoAlbumIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            photoAlbumIntent.putExtra("extra_shipment_id", shipmentId);
            photoAlbumIntent.putExtra(STSss.Extra.PHOTO_MODE, mode);
            activity.startActivity(photoAlbumIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * position is the index of the photo to show first; no range check is made here, so the
         * caller must pass a valid index.
         */
        public static void startPhotoViewerActivity(Activity activity, STSssInfo sssInfo, String mode, int position) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent photoViewerIntent = new Intent(activity, STSssImageViewerActivity.class);
            photoViewerIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            photoViewerIntent.putExtra("extra_shipment_id", shipmentId);
            photoViewerIntent.putExtra(STSss.Extra.PHOTO_MODE, mode);
            // Uses the literal key "position" rather than Extra.VIEWED_PHOTO.
            photoViewerIntent.putExtra("position", position);
            activity.startActivity(photoViewerIntent);
            activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
        }

        /**
         * Opens the survey screen; proceed calls it for the startSurveyActivity event.
         */
        public static void startSurveyActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent surveyIntent = new Intent(activity, STSssSurveyActivity.class);
            surveyIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            surveyIntent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(surveyIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Opens the signature screen; proceed calls it for the startSignatureActivity event.
         */
        public static void startSignatureActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent signatureIntent = new Intent(activity, STSssSignatureActivity.class);
            signatureIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            signatureIntent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(signatureIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Opens the thank-you screen with the usual id and cleared-shipment extras.
         */
        public static void startThankYouActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent thankYouIntent = new Intent(activity, STSssThankYouActivity.class);
            thankYouIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            thankYouIntent.putExtra("extra_shipment_id", shipmentId);
            activity.startActivity(thankYouIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

        /**
         * Takes no sssInfo, so no shipment data is cleared or passed.
         */
        public static void startLicenseAgreementActivity(Activity activity) {
            Intent licenseIntent = new Intent(activity, STSssLicenseAgreementActivity.class);
            activity.startActivity(licenseIntent);
            activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
        }

        /**
         * Launched through the caller's launcher so the chosen exception is returned as a result,
         * and shown with the bottom-in animation.
         */
        public static void startExceptionActivity(Activity activity, ActivityResultLauncher<Intent> exceptionLauncher, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent exceptionIntent = new Intent(activity, STSssExceptionActivity.class);
            exceptionIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            exceptionIntent.putExtra("extra_shipment_id", shipmentId);
            exceptionLauncher.launch(exceptionIntent);
            activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
        }

        /**
         * Opens the shipment operation screen rather than one of the flow's own screens.
         */
        public static void startDetailThemeActivity(Activity activity, STSssInfo sssInfo) {
            String shipmentId = sssInfo.getShipmentId();
            sssInfo.setShipmentInfo(null);

            Intent detailIntent = new Intent(activity, STShipmentOperationActivity.class);
            detailIntent.putExtra(STSss.Extra.SSS_INFO, sssInfo);
            detailIntent.putExtra("extra_shipment_id", shipmentId);
            // IS_SSS true lets the operation screen know it was opened from this flow.
            detailIntent.putExtra(STSss.Extra.IS_SSS, true);
            activity.startActivity(detailIntent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

    }

}
