/*
 * Answers app-wide feature questions from two sources: fixed string arrays keyed by the last
 * segment of the package name, and the logged-in user's server config read through
 * STUserPreference. Plain arrays are checked by exact equality against getPackageLastName, while
 * "name:value" arrays go through getMohDefaultConfig, which matches by substring and returns the
 * value after the colon or "H". Server-backed getters return the server value when both the config
 * and its field are non-null and otherwise fall back to a per-method default, either a constant or
 * a package list. Lookups read the package name and user details again on each call.
 */
package com.fenvitix.single.common;

import android.util.Base64;
import android.util.Log;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.model.sss.config.STDocRefAssociation;
import com.fenvitix.single.data.model.sss.config.STTemperatureConfig;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.v4.STUiVersionNumber;
import com.fenvitix.single.pref.STUserPreference;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * App-wide configuration defaults, partly chosen per app flavour (last part of the package name)
 * and partly taken from the server-side user config.
 */
public class STConfig {
    private static final String TAG = "STConfig";
    public static final String DIMENSIONALIZER_CONFIG_DEFAULT = "O";
    public static final boolean AR_DIMENSIONALIZER_DEFAULT = true;
    public static final boolean OVERRIDE_AR_DIMENSIONALIZER_DEFAULT = false;
    public static final long PENDING_PHOTOS_MAX_DAY_WARNING_PERIOD = 3;
    public static final boolean SHOW_NOTIFICATION_FOR_PENDING_PHOTO = true;
    public static final int NO_ALERT_QUEUE_DAY_NUMBER = -1;
    public static final int MIN_NUMBER_OF_QUEUES_FOR_ALERT = 35;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; the L on the first factor keeps the product in long
     * arithmetic.
     */
    public static final long NUM_BYTES_NEEDED_FOR_PHOTO = 50L * 1024 * 1024; // 50MB
    public static final boolean ENABLE_QUEUE_COUNT_IN_DASH = true;
    public static final boolean SHOW_QUEUE_COUNT_NEXT_TO_HOUR_GLASS_ICON = true;
    public static final boolean SHOW_TOTAL_SHIPMENT_COUNT_WHEN_LOAD_MORE_ENDS = true;
    public static final boolean USE_LOAD_MORE_ON_ACTIVE_SCREEN = true;
    public static final boolean SHOW_PALLET_INSTEAD_OF_QTY_IN_MILKRUN = true;
    /**
     * Plain membership list: lightTheme returns true only when the package last name equals one of
     * these entries exactly.
     */
    private static final String[] LIGHT_PACKAGES = {"efm", "fms", "bdp","dmc", "snr", "dsv", "top", "nds", "exd","tln"};
    private static final String[] CONTAINER_SCANNER_ENABLED = {"fms", "dmo", "prd", "cbt", "lmn", "glm", "dsv", "top", "exd", "logistics"};

    private static final String[] DISABLE_GRADIENT_SUMMARY_NAV_BAR = {"logistics"};

    private static final String[] HIDE_FLAG_ON_LANG_SELECTION = {"logistics"};

    private static final String[] DISPATCHER_SORTING_ENABLED = {"dsv", "dmo"};

    /**
     * Entries are "package:value"; getMohDefaultConfig returns the part after the colon for the
     * first entry that contains the package last name, and "H" when none does.
     */
    private static final String[] EXCHANGE_MOH_DEFAULT = {"dsv:O", "dmo:O"};

    private static final String[] HIDE_UI_VERSION_SWITCH = {"logistics"};

    /**
     * A "*" entry makes ignoreApiUiVersion return true for every package without looking at the
     * package name.
     */
    private static final String[] IGNORE_API_UI_VERSION = {"*"};

    // version number according to server side values
    private static final String[] UI_VERSION_DEFAULT = {""};

    /**
     * Default used by allowUnassignShipmentDriver only when the server config has no allowUnassign
     * value.
     */
    private static final String[] ALLOW_UNASSIGN_SHIPMENT_DEFAULT = {"dmo", "efm", "nds"};
    //<editor-fold desc="Moh default config">
    private static final String[] CHASSIS_PHOTO_CONFIG_DEFAULT = {"dmo:O", "logistics:O"};

    private static final String[] CHASSIS_NBR_CONFIG_DEFAULT = {"dmo:O", "logistics:O"};

    private static final String[] SEAL_NBR_CONFIG_DEFAULT = {"dmo:O", "logistics:O"};

    private static final String[] CHASSIS_PHOTO_OCR_CONFIG_DEFAULT = {"dmo", "logistics"};

    private static final String[] SEAL_PHOTO_OCR_CONFIG_DEFAULT = {"dmo", "logistics"};

    private static final String[] RETURN_TYPE_CONFIG_DEFAULT = {"dmo:M"};

    private static final String[] SERVICE_LOCATION_CONFIG_DEFAULT = {"dmo:O"};

    private static final String[] SERVICE_LOCATION_PHOTO_CONFIG_DEFAULT = {"dmo:O"};

    private static final String[] SERVICE_LOCATION_DESC_CONFIG_DEFAULT = {"dmo:O"};

    private static final String[] POR_PHOTO_CONFIG_DEFAULT = {"dmo:O"};

    private static final String[] LINE_PHOTO_CONFIG_DEFAULT = {"dev:O"};

    private static final String[] SHOW_PRE_PULL_PAGE = {"dmo"};

    private static final String[] HIDE_UNDELIVERABLE_PAGE = {""};

    private static final String[] BAY_POSITION_CONFIG_DEFAULT = {"dmo:M"};

    private static final String[] PALLET_COUNT_CONFIG_DEFAULT = {"dmo:M"};

    private static final String[] TOP_FREIGHT_CONFIG_DEFAULT = {"dmo:M"};

    /**
     * Uses '|' rather than ':' as the separator because the value after it itself contains a
     * colon; read by getPrivacyPolicyUrl.
     */
    private static final String[] PRIVACY_POLICY_URL = {"dmo|https://www.carrier.example/privacy-policy-terms"};

    //</editor-fold>

    private static String[] CHINA = {"cna"};

    /**
     * Returns an HTTP Basic authorization header value: "Basic " followed by the Base64 of
     * username:token from STSecret, with NO_WRAP keeping it on one line as a header needs;
     * getBytes uses the default charset.
     */
    public static String jiraBasicOuth(){
        STSecret secret = new STSecret();
        String credentials = secret.jiraUsername() + ":" + secret.jiraToken();
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }

    public static String getPackageLastName(){
        // Pattern.quote is needed because split takes a regex and a bare '.' matches every
        // character, which would leave no parts and make parts[parts.length - 1] throw. Example: a
        // package a.b.efm gives "efm".
        String[] parts = STMainApplication.getInstance().getPackageName().split(Pattern.quote("."));
        return parts[parts.length - 1];
    }

    public static boolean lightTheme(){
        String packageLastName = getPackageLastName();
        return Arrays.asList(LIGHT_PACKAGES).contains(packageLastName);
    }

    public static boolean isContainerNbrScannerEnabled(){
        String packageLastName = getPackageLastName();
        return Arrays.asList(CONTAINER_SCANNER_ENABLED).contains(packageLastName);
    }

    public static boolean isChina(){
        String packageLastName = getPackageLastName();
        return Arrays.asList(CHINA).contains(packageLastName);
    }

    /**
     * Builds a new STTemperatureConfig with fixed arguments on every call.
     */
    public static STTemperatureConfig defaultTemperatureConfig(){
        return new STTemperatureConfig("H", "F", "");
    }

    /**
     * Pattern shared by the boolean getters that follow: a missing config or a null field gives
     * true, otherwise the server value is returned as it stands.
     */
    public static boolean validityAlertEnabled(){
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        if(user.getConfig() == null || user.getConfig().getValidityAlert() == null){
            return true;
        }else{
            return user.getConfig().getValidityAlert();
        }
    }

    public static boolean showOptional(){
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        if(user.getConfig() == null || user.getConfig().getShowOptional() == null){
            return true;
        }else{
            return user.getConfig().getShowOptional();
        }
    }

    public static boolean showDashOnUiV3(){
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        if(user.getConfig() == null || user.getConfig().getShowDashOnV3() == null){
            return true;
        }else{
            return user.getConfig().getShowDashOnV3();
        }
    }

    public static boolean simplifiedSelfAssign(){
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        if(user.getConfig() == null || user.getConfig().getSimplifiedSelfAssign() == null){
            return true;
        }else{
            return user.getConfig().getSimplifiedSelfAssign();
        }
    }

    public static boolean allowLwhDimension(){
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        if(user.getConfig() == null || user.getConfig().getLwhDimen() == null){
            return true;
        }else{
            return user.getConfig().getLwhDimen();
        }
    }

    public static int logFileAgeDays(){
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        int days = 7;
        // A missing, null or zero server value means 7 days, and one day is added to whatever is
        // chosen. Example: server value 14 returns 15; no config returns 8.
        if(user.getConfig() == null || user.getConfig().getLogAges() == null || user.getConfig().getLogAges() == 0){
            days = 7;
        }else{
            days = user.getConfig().getLogAges();
        }
        return days + 1;
    }

    public static boolean disableGradientSummaryNavBar(){
        String packageLastName = getPackageLastName();
        return Arrays.asList(DISABLE_GRADIENT_SUMMARY_NAV_BAR).contains(packageLastName);
    }

    public static boolean dispatcherSortingEnabled(){
        String packageLastName = getPackageLastName();
        return Arrays.asList(DISPATCHER_SORTING_ENABLED).contains(packageLastName);
    }

    /**
     * Resolves through getMohDefaultConfig, so packages not listed in EXCHANGE_MOH_DEFAULT get
     * "H".
     */
    public static String defaultExchangeMoh(){
        return getMohDefaultConfig(EXCHANGE_MOH_DEFAULT);
    }

    public static boolean hideFlagOnLangSelection(){
        String packageLastName = getPackageLastName();
        return Arrays.asList(HIDE_FLAG_ON_LANG_SELECTION).contains(packageLastName);
    }

    /**
     * Uses the server-side user config when present, otherwise true.
     */
    public static boolean skipRedBoxForPing(){
       STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
       if(user.getConfig() == null || user.getConfig().getSkipRedBox() == null){
            return true;
        }else{
            return user.getConfig().getSkipRedBox();
        }
    }

    public static boolean hideUiVersionSwitch(){
        return true;
    }

    /**
     * Starts from the v4 value and takes the number after the colon of the first
     * UI_VERSION_DEFAULT entry containing the package last name; a parse failure is logged and
     * keeps v4, as does a matching entry without a colon.
     */
    public static int defaultUiVersion(){
        int version = STUiVersionNumber.v4.getValue();
        String packageLastName = getPackageLastName();
        for(String entry : UI_VERSION_DEFAULT){
            if(entry.contains(packageLastName)){
                String[] parts = entry.split(Pattern.quote(":"));
                if(parts.length > 1){
                    try {
                        version = Integer.parseInt(parts[1]);
                    } catch (Exception ex){
                        Log.e(TAG, "defaultUiVersion: IKT-error casting ui version", ex);
                    }
                }
                // Stops at the first matching entry, so a later entry for the same package never
                // applies.
                break;
            }
        }
        return version;
    }

    /**
     * When ignoreApiUiVersion is true the locally selected version wins with defaultUiVersion as
     * fallback; otherwise the server uiVersion wins over defaultUiVersion.
     */
    public static int getSelectedUiVersion(){
        if(ignoreApiUiVersion()){
            // app wide specific, skip defining by connected api but rather by the offered list.
            if(STUserPreference.getSelectedUiVersionLocal() != null){
                return STUserPreference.getSelectedUiVersionLocal().getValue();
            }else{
                return defaultUiVersion();
            }
        }else{
            STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
            int defaultVersion = defaultUiVersion();
            if(user.getConfig() == null || user.getConfig().getUiVersion() == null){
                return defaultVersion;
            }else{
                return user.getConfig().getUiVersion();
            }
        }
    }

    public static boolean ignoreApiUiVersion(){
        // The wildcard is checked first, so a "*" entry skips the package lookup entirely.
        if(Arrays.asList(IGNORE_API_UI_VERSION).contains("*")){
            return true;
        }else{
            String packageLastName = getPackageLastName();
            return Arrays.asList(IGNORE_API_UI_VERSION).contains(packageLastName);
        }
    }

    /**
     * A server allowUnassign value overrides the package default in both directions; with no
     * server value, membership in ALLOW_UNASSIGN_SHIPMENT_DEFAULT decides.
     */
    public static boolean allowUnassignShipmentDriver(){
        boolean result = false;
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        String packageLastName = getPackageLastName();
        boolean defaultAllowUnassign = Arrays.asList(ALLOW_UNASSIGN_SHIPMENT_DEFAULT).contains(packageLastName);
        if(user.getConfig() == null || user.getConfig().getAllowUnassign() == null){
            result = defaultAllowUnassign;
        }else{
            result = user.getConfig().getAllowUnassign();
        }
        return result;
    }

    /**
     * Example: package dmo with {"dmo:M"} returns "M"; package efm with the same array returns
     * "H"; a matching entry without a colon also returns "H". Matching uses String.contains on the
     * whole entry, not equality with the name part.
     */
    private static String getMohDefaultConfig(String[] configs) {
        String mohVisibility = "H"; // Default state regardless of server side
        String packageLastName = getPackageLastName();
        for(String entry : configs){
            if(entry.contains(packageLastName)){
                String[] parts = entry.split(Pattern.quote(":"));
                if(parts.length > 1){
                    mohVisibility= parts[1];
                }
                break;
            }
        }
        return mohVisibility;
    }

    /**
     * Whether shipments are consolidated in the milkrun flow.
     */
    public static boolean shouldConsolidateMilkrun(){
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        if(user.getConfig() == null || user.getConfig().getConsolidateMilkrun() == null){
            return true;
        }else{
            return user.getConfig().getConsolidateMilkrun();
        }
    }

    public static String getPrivacyPolicyUrl(){
        String privacyPolicyUrl = "https://www.carrier.example/privacy-policy-terms";
        String packageLastName = getPackageLastName();
        for(String entry : PRIVACY_POLICY_URL){
            if(entry.contains(packageLastName)){
                // Pattern.quote matters here: unquoted, "|" is an empty regex alternation that
                // splits between every character.
                String[] parts = entry.split(Pattern.quote("|"));
                if(parts.length > 1){
                    privacyPolicyUrl = parts[1];
                }
                break;
            }
        }
        return privacyPolicyUrl;
    }

    /**
     * Unlike most server-backed flags in this class, the fallback here is false.
     */
    public static boolean useAdvanceSorting(){
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        boolean usePreSort = false;
        if(user.getConfig() == null || user.getConfig().getUseAdvanceSorting() == null){
            usePreSort = false;
        }else{
            usePreSort = user.getConfig().getUseAdvanceSorting();
        }
        return usePreSort;
    }

    /**
     * The package list gives the default, and a non-null server value replaces it whether true or
     * false.
     */
    public static boolean shouldShowPrepullPage() {
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        String packageLastName = getPackageLastName();
        boolean showPrePull =  Arrays.asList(SHOW_PRE_PULL_PAGE).contains(packageLastName);
        if(user.getConfig() == null || user.getConfig().getShowPrePullPage() == null){
            // use default
        }else{
            showPrePull = user.getConfig().getShowPrePullPage();
        }
        Log.d(TAG, "useAdvanceSorting: IKT-showPrePull: " + showPrePull);
        return showPrePull;
    }

    /**
     * Absence from HIDE_UNDELIVERABLE_PAGE gives the default when the server has no value; a
     * server value replaces it.
     */
    public static boolean shouldShowUndeliverablePage() {
        STUser user = STUserPreference.getUserDetails(STMainApplication.getInstance());
        String packageLastName = getPackageLastName();
        boolean showUndeliverableFlow =  !Arrays.asList(HIDE_UNDELIVERABLE_PAGE).contains(packageLastName);
        if(user.getConfig() == null || user.getConfig().getShowUndeliverablePage() == null){
            // use default
        }else{
            showUndeliverableFlow = user.getConfig().getShowUndeliverablePage();
        }
        Log.d(TAG, "shouldShowUndeliverablePage: IKT-showUndeliverable: " + showUndeliverableFlow);
        return showUndeliverableFlow;
    }

    /**
     * Fixed answers; neither package lists nor server config are read.
     */
    public static boolean lineItemOsdDefault() {
        return false;
    }

    public static boolean useInAppContainerList() {
        return false;
    }

    /**
     * Each of these visibility defaults resolves through getMohDefaultConfig with its own array
     * and gives "H" to packages not listed there.
     */
    public static String porPhotoConfigDefault(){
        return getMohDefaultConfig(POR_PHOTO_CONFIG_DEFAULT);
    }

    public static String lineItemPhotoConfigDefault(){
        return getMohDefaultConfig(LINE_PHOTO_CONFIG_DEFAULT);
    }

    public static String slConfigDefault(){
        return getMohDefaultConfig(SERVICE_LOCATION_CONFIG_DEFAULT);
    }

    public static String slPhotoConfigDefault(){
        return getMohDefaultConfig(SERVICE_LOCATION_PHOTO_CONFIG_DEFAULT);
    }

    public static String slDescConfigDefault(){
        return getMohDefaultConfig(SERVICE_LOCATION_DESC_CONFIG_DEFAULT);
    }

    public static String bayPositionConfigDefault(){
        return getMohDefaultConfig(BAY_POSITION_CONFIG_DEFAULT);
    }

    public static String palletCountConfigDefault(){
        return getMohDefaultConfig(PALLET_COUNT_CONFIG_DEFAULT);
    }

    public static String topFreightConfigDefault(){
        return getMohDefaultConfig(TOP_FREIGHT_CONFIG_DEFAULT);
    }

    /**
     * A new STDocRefAssociation with fixed arguments is built on every call.
     */
    public static STDocRefAssociation docRefAssociationDefault(){
        return new STDocRefAssociation(true, "PO#");
    }

    /**
     * Example: package dmo gives "O" here; any package not listed gives "H".
     */
    public static String defaultChassisPhotoVisibility() {
        return getMohDefaultConfig(CHASSIS_PHOTO_CONFIG_DEFAULT);
    }

    public static String defaultChassisNbrVisibility() {
        return getMohDefaultConfig(CHASSIS_NBR_CONFIG_DEFAULT);
    }

    public static String defaultSealNbrVisibility() {
        return getMohDefaultConfig(SEAL_NBR_CONFIG_DEFAULT);
    }

    /**
     * Plain membership check by exact name, unlike the "name:value" arrays.
     */
    public static boolean defaultChassisPhotoOcr() {
        String packageLastName = getPackageLastName();
        return Arrays.asList(CHASSIS_PHOTO_OCR_CONFIG_DEFAULT).contains(packageLastName);
    }

    public static boolean defaultSealPhotoOcr() {
        String packageLastName = getPackageLastName();
        return Arrays.asList(SEAL_PHOTO_OCR_CONFIG_DEFAULT).contains(packageLastName);
    }

    /**
     * Example: package dmo gives "M"; other packages get "H".
     */
    public static String defaultReturnTypeVisibility() {
        return getMohDefaultConfig(RETURN_TYPE_CONFIG_DEFAULT);
    }

}
