/*
 * Turns a successful or failed login or mystique response into stored session state, then routes
 * the user to the screen for their role. A success with at least one role goes to
 * storeMystiqueData, which writes user, token and config preferences, analytics and crash keys,
 * and may also start a Zendesk messaging login. showEnableBiometricsLoginAlertIfApplicable may
 * then offer to encrypt the password behind a biometric prompt before executeSegue runs. The
 * static chain loginSegue, segue, segueWithClockin and primarySegue needs no instance: it reads
 * the stored user, may show a custom popup or clock-in screens, and finally starts the role's app.
 * Only the second constructor sets the password, so only instances built with it can offer
 * biometric enrolment.
 */
package com.fenvitix.single.handler;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricManager.Authenticators;
import androidx.biometric.BiometricPrompt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STPredicate;
import com.fenvitix.single.common.STSecret;
import com.fenvitix.single.data.model.login.STMagicLoginInfo;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.user.STUserBiometric;
import com.fenvitix.single.data.model.user.STUserConfig;
import com.fenvitix.single.data.model.user.STUserCustomPopConfig;
import com.fenvitix.single.data.model.user.STUserRole;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STZendeskAuth;
import com.fenvitix.single.data.remote.model.payload.STZendeskAuthPayload;
import com.fenvitix.single.data.remote.model.response.STClockInHourResponse;
import com.fenvitix.single.data.remote.model.response.STLoginResponse;
import com.fenvitix.single.data.remote.model.response.STZendeskAuthResponse;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.fenvitix.single.utils.STDateUtils;
import com.fenvitix.single.utils.STNetworkUtils;
import com.fenvitix.single.utils.STSegue;
import com.fenvitix.single.utils.STSystemUtils;
import com.fenvitix.single.utils.STUtils;
import com.fenvitix.single.utils.STZendeskMessagingUtils;
import com.fenvitix.single.utils.biometric.STBiometricPromptUtils;
import com.fenvitix.single.utils.biometric.STBiometricsUtil;
import com.fenvitix.single.utils.biometric.STCryptographyManagerKt;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zendesk.android.Zendesk;

/**
 * One instance serves one login attempt. Which constructor was used decides which fields are null:
 * a magic-link instance has no button or username, and the username-only instance has no password.
 */
public  class STLoginHandler {

    /**
     * Shared by every log call in this class, including the static navigation methods.
     */
    public static final String TAG = "STMystiqueHandler";
    /**
     * May be null; every use is guarded, and mystiqueForResponse dismisses it because the 200 path
     * of requestForMystique leaves it showing.
     */
    private final KProgressHUD hud;
    private final STAccountRepository accountRepository;
    private final STWebService webService;
    private final Activity activity;
    /**
     * Set only by the magic-link constructor; a non-null getU() marks the login as coming from a
     * link and changes both the failure toast and the analytics item_id.
     */
    private STMagicLoginInfo magicLoginInfo;

    /**
     * Null for magic-link logins, so the failure branch of mystiqueForResponse resets it only when
     * present.
     */
    private Button loginButton;
    private String username, password;
    /**
     * Defaults to false in the magic-link constructor, so storeMystiqueData treats that login as a
     * normal one and records the original token and user.
     */
    private boolean mystique;

    /**
     * Left null when STConfig.isChina() is true; storeUserInfoFirebase is reached only on the
     * non-China branch, so it never dereferences a null here.
     */
    private FirebaseCrashlytics mCrashlytics;

    /**
     * Leaves password null, which makes showEnableBiometricsLoginAlertIfApplicable skip the
     * biometric offer and go straight to executeSegue.
     */
    public STLoginHandler(
            Activity _activity,
            boolean _mystique,
            String _username,
            KProgressHUD _hud,
            Button _login_btn,
            STAccountRepository _accountRepository,
            STWebService _webService
    ) {
        activity = _activity;
        mystique = _mystique;
        username = _username;
        hud = _hud;
        loginButton = _login_btn;
        accountRepository = _accountRepository;
        webService = _webService;
        if (STConfig.isChina()) {
            Log.d(TAG, "STMystiqueHandler: IKT-China, no FirebaseCrashlytics!");
        } else {
            mCrashlytics = FirebaseCrashlytics.getInstance();
        }
    }

    /**
     * The only constructor that keeps a password, and so the only way to reach the
     * encrypt-and-store step in showBiometricPromptForEncryption.
     */
    public STLoginHandler(Activity _activity,
                          boolean _mystique,
                          String _username,
                          String _password,
                          KProgressHUD _hud,
                          Button _login_btn,
                          STAccountRepository _accountRepository,
                          STWebService _webService
    ) {
        activity = _activity;
        mystique = _mystique;
        username = _username;
        password = _password;
        hud = _hud;
        loginButton = _login_btn;
        accountRepository = _accountRepository;
        webService = _webService;
        if (STConfig.isChina()) {
            Log.d(TAG, "STMystiqueHandler: IKT-China, no FirebaseCrashlytics!");
        } else {
            mCrashlytics = FirebaseCrashlytics.getInstance();
        }
    }

    /**
     * Magic-link entry point, meant to be fed a response through mystiqueForResponse; username,
     * password and loginButton stay null.
     */
    public STLoginHandler(
            Activity _activity,
            STMagicLoginInfo _info,
            KProgressHUD _hud,
            STAccountRepository _accountRepository,
            STWebService _webService
    ) {
        activity = _activity;
        magicLoginInfo = _info;
        hud = _hud;
        accountRepository = _accountRepository;
        webService = _webService;
        if (STConfig.isChina()) {
            Log.d(TAG, "STMystiqueHandler: IKT-China, no FirebaseCrashlytics!");
        } else {
            mCrashlytics = FirebaseCrashlytics.getInstance();
        }
    }

    /**
     * Sends the stored username together with the original token kept by a previous normal login.
     * The HUD is dismissed in every branch here except a 200 with a body, where
     * mystiqueForResponse dismisses it itself.
     */
    public void requestForMystique() {
        if(hud!=null) {
            hud.setLabel(STLabelProvider.getInstance().getStringValue("loading_text"));
            hud.show();
        }

        accountRepository.mystiqueWithCallback(username, STUserPreference.getOriginalToken(activity), new STAccountRepository.STAccountRepositoryMystiqueCallback() {
            @Override
            public void onSuccess(Response<STLoginResponse> response) {
                // A null response falls through every branch, so neither a toast nor a HUD
                // dismissal happens for it.
                if (response != null) {
                    Log.d(TAG, "onSuccess: IKT-response code: " + response.code());
                    switch (response.code()) {
                        case 200://success
                            if (response.body() != null) {
                                mystiqueForResponse(response.body());
                            } else {
                                if(hud!=null) {
                                    hud.dismiss();
                                }
                                // This message matches the 401/403/406 one except for the trailing
                                // asterisk, so an empty 200 body can be told apart from a refusal.
                                Toast.makeText(activity, "Mystique is not allowed for " + username + "*", Toast.LENGTH_SHORT).show();
                            }

                            break;
                        case 406:
                        case 403:
                        case 401:
                            if(hud!=null) {
                                hud.dismiss();
                            }
                            Toast.makeText(activity, "Mystique is not allowed for " + username, Toast.LENGTH_SHORT).show();

                            break;
                        case 503:
                            if(hud!=null) {
                                hud.dismiss();
                            }
                            Toast.makeText(activity, "Ooops, definitely something bad happened. 503" , Toast.LENGTH_SHORT).show();

                            break;
                        default:
                            if(hud!=null) {
                                hud.dismiss();
                            }
                            Toast.makeText(activity, "Oops, unknown error. " + response.code(), Toast.LENGTH_SHORT).show();

                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                if(hud!=null) {
                    hud.dismiss();
                }
                Toast.makeText(activity, "Oops, unknown error. " + errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Has three outcomes. Success with roles stores the session and continues to navigation.
     * Success with no roles, or with a missing user or role list, shows the not-authorized label.
     * Failure re-enables the login button. The last two outcomes also clear any saved biometric
     * ciphertext for the returned user id.
     */
    public void mystiqueForResponse(STLoginResponse loginData) {
        Gson gson = new Gson();
        if(hud!=null) {
            hud.dismiss();
        }

        // Boolean.TRUE.equals treats a null success flag as a failure rather than throwing on
        // unboxing.
        if (Boolean.TRUE.equals(loginData.getSuccess())) {
            if (loginData.getUser() != null && loginData.getUser().getRoles() != null) {
                List<STUserRole> rolesList = loginData.getUser().getRoles();
                String roles = gson.toJson(rolesList);
                // Roles are written even when the list is empty, so the stored roles always
                // reflect the latest response.
                STUserPreference.setRoles(activity,roles);
                if (!rolesList.isEmpty()) { //check user has any roles
                    // storeMystiqueData must run before the biometric check, because that check
                    // reads the user back from STUserPreference.getUserDetails.
                    storeMystiqueData(loginData);
                    showEnableBiometricsLoginAlertIfApplicable(rolesList);
                } else {
                    Toast.makeText(activity, STLabelProvider.getInstance().getStringValue("not_authorized_to_use_the_app")+".", Toast.LENGTH_LONG).show();
                    removeBiometricLoginData(loginData);
                }
            } else {
                Toast.makeText(activity, STLabelProvider.getInstance().getStringValue("not_authorized_to_use_the_app")+"!", Toast.LENGTH_LONG).show();
                removeBiometricLoginData(loginData);
            }
        } else {
            removeBiometricLoginData(loginData);
            if (magicLoginInfo != null && magicLoginInfo.getU() != null ) {
                Toast.makeText(activity, STLabelProvider.getInstance().getStringValue("invalid_link_msg"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Login failed", Toast.LENGTH_SHORT).show();
            }
            if (loginButton != null) {
                loginButton.setText(STLabelProvider.getInstance().getStringValue("login"));
                loginButton.setEnabled(true);
            }
        }
    }

    /**
     * Null-safe at every level; a response without a user id leaves stored ciphertext untouched.
     */
    private void removeBiometricLoginData(STLoginResponse loginData) {
        if (loginData != null && loginData.getUser() != null && loginData.getUser().get_id() != null) {
            STBiometricsUtil.removeCiphertextWrapper(loginData.getUser().get_id());
        }
    }

    /**
     * With more than one role the user picks one on the role-selection screen. With a single role
     * it is lowercased and passed on, so a roleCd of "Loader" becomes "loader"; a null roleCd
     * becomes "driver". The switchRole argument is false because this is the first role choice
     * after login.
     */
    public void executeSegue(List<STUserRole> _rolesList) {
        if(_rolesList != null) {
            if (_rolesList.size() > 1) {
                STSegue.startRoleSelectionActivity(activity, magicLoginInfo, false);
            } else {
                STUserRole role = _rolesList.get(0);
                String roleCd;
                if (role.getRoleCd() != null) {
                    roleCd = role.getRoleCd().toLowerCase();
                } else {
                    roleCd = "driver";
                }
                loginSegue(roleCd, activity, webService, magicLoginInfo, false);
            }
        }else{
            // Uses the application context rather than the activity for this toast.
            Toast.makeText(STMainApplication.getInstance(), "Oops, sorry there is an issue. Please logout and relogin. Thank you!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The offer is skipped when biometrics are unavailable, when ciphertext is already saved for
     * this user id, or when there is no non-empty password to encrypt. Both dialog buttons
     * eventually lead to executeSegue.
     */
    private void showEnableBiometricsLoginAlertIfApplicable(List<STUserRole> _rolesList) {
        STUser user = STUserPreference.getUserDetails();
        boolean canUseBiometrics = STBiometricsUtil.canUseBiometrics();
        // Short-circuits, so the ciphertext lookup runs only when biometrics can be used.
        boolean hasSavedBiometricCredentials = canUseBiometrics && STBiometricsUtil.getCiphertextWrapper(user.get_id()) != null;
        if (!canUseBiometrics
            || hasSavedBiometricCredentials
            || password == null
            || password.isEmpty()
        ) {
            executeSegue(_rolesList);
        } else {
            new STAlertDialog.Builder(activity)
                    .setTitle(STBiometricsUtil.getBiometricsLoginTitle())
                    .setMessage(STBiometricsUtil.getEnableBiometricsLoginAlertMessage())
                    .setPositiveButton(
                            STLabelProvider.getInstance().getStringValue("yes_text"),
                            () -> showBiometricPromptForEncryption(_rolesList, STUserBiometric.fromUser(user))
                    )
                    .setNegativeButton(
                            STLabelProvider.getInstance().getStringValue("no_text"),
                            () -> executeSegue(_rolesList)
                    )
                    .create()
                    .show();
        }
    }

    /**
     * Requires BIOMETRIC_STRONG, because the prompt unlocks a Cipher wrapped in a CryptoObject. If
     * that check fails, nothing further happens in this method, executeSegue included.
     */
    private void showBiometricPromptForEncryption(List<STUserRole> _rolesList, STUserBiometric user) {
        BiometricManager biometricManager = BiometricManager.from(activity);
        int isAuthenticationPossible = biometricManager.canAuthenticate(
                Authenticators.BIOMETRIC_STRONG
        );
        if (isAuthenticationPossible == BiometricManager.BIOMETRIC_SUCCESS) {
            // Initialises an encryption cipher under the fixed key alias
            // "biometric_login_encryption_key". The authenticated cipher in the result is what
            // encryptAndStoreCredentials uses.
            Cipher cipher = STCryptographyManagerKt.CryptographyManager().getInitializedCipherForEncryption("biometric_login_encryption_key");
            // The cast throws ClassCastException unless the activity passed to the constructor is
            // an AppCompatActivity.
            AppCompatActivity appCompatActivity = (AppCompatActivity)  activity;
            STBiometricPromptUtils
                .INSTANCE
                .createBiometricPrompt(
                        appCompatActivity,
                        authenticationResult -> {
                            // Navigation runs only after the credentials are stored, so the next
                            // screen starts with the ciphertext already saved for user.get_id().
                            STBiometricsUtil.INSTANCE.encryptAndStoreCredentials(
                                    user,
                                    password,
                                    authenticationResult
                            );
                            executeSegue(_rolesList);
                            // The callback is a Kotlin function returning Unit, so Java must
                            // return Unit.INSTANCE explicitly.
                            return Unit.INSTANCE;
                        }
                )
                .authenticate(
                    STBiometricPromptUtils.INSTANCE.createPromptInfo(appCompatActivity),
                    new BiometricPrompt.CryptoObject(cipher)
                );
        }
    }

    /**
     * Assumes loginData.getUser() is non-null, which mystiqueForResponse checks before calling.
     * The token refresh date is the current time in epoch milliseconds.
     */
    private void storeMystiqueData(STLoginResponse loginData) {
        Gson gson = new Gson();
        STUserPreference.setCurrentUserId(loginData.getUser().get_id());

        STUserPreference.addLoggedInUser(loginData.getUser());
        STUserPreference.setToken(activity, loginData.getToken());
        STSettingPreference.setTokenRefreshDate(activity, new Date().getTime());

        STSettingPreference.setMode(activity, loginData.getUser().getMode());

        // Without a config, the Wi-Fi mode and company config JSON keep whatever values are
        // already stored.
        if (loginData.getUser().getConfig() != null) {
            boolean wifiOnly = loginData.getUser().getConfig().getWifiOnly();
            STUserPreference.setWiFiMode(activity, wifiOnly);

            String user_config = gson.toJson(loginData.getUser().getConfig());
            STUserPreference.setCompanyConfigJson(activity, user_config);
        }

        String userJson = loginData.getUser().toString();
        Log.d(TAG, "parseResultData: IKT-userJson: "+userJson);
        STUserPreference.setUserName(activity, loginData.getUser().getName());
        STUserPreference.setPhoneNumber(activity, loginData.getUser().getPhone());
        STUserPreference.setEmailAddress(activity, loginData.getUser().getEmail());

        STUserPreference.setIsLogin(activity, true);

        // Build the Bundle for the Firebase login event
        if(!STConfig.isChina()) {
            // item_id is the magic-link key when getU() is non-empty, otherwise the user id
            // already held in preferences. item_name is read back from the name stored just above.
            Bundle bundle = new Bundle();

            if (magicLoginInfo != null && magicLoginInfo.getU() != null && !magicLoginInfo.getU().isEmpty()) {
                Log.d(TAG, "storeMystiqueData: IKT-storing magic login info...");
                STUserPreference.setMagicLoginKey(activity, magicLoginInfo.getK());
                STUserPreference.setMagicLoginUser(activity, magicLoginInfo.getU());

                bundle.putString("item_id", magicLoginInfo.getK());
            } else {
                bundle.putString("item_id", STUserPreference.getUserId(activity));
            }

            // Setting the corresponding data to the Bundle instance and logging an Firebase event
            bundle.putString("item_name", STUserPreference.getUserName(activity));
            bundle.putString("item_variant", "LOGIN");

            //Log the event using Firebase Analytics
            STMainApplication.getFirebaseAnalytics().logEvent("login", bundle);
        }else{
            Log.d(TAG, "storeMystiqueData: IKT-China app, no access to Firebase");
        }

        // set if current user is mystiqued
        accountRepository.resetAccountData();
        // The account data is reset before the mystiqued flag is written, so the reset does not
        // undo the new flag; ping is always disabled here whatever the mode.
        STUserPreference.setMystiqued(activity, mystique);

        STUserPreference.setPingEnabledOnMystique(activity,false);

        // Only a normal login overwrites the original token and original user JSON. A mystique
        // keeps them, so requestForMystique can later reuse that original token.
        if (!mystique) {
            STUserPreference.setUserId(activity, loginData.getUser().getUsername());
            STUserPreference.setOriginalToken(activity, loginData.getToken());
            STUserPreference.setOriginalUserJsonData(activity, gson.toJson(loginData.getUser()));
            if(STConfig.isChina()){
                Log.d(TAG, "storeMystiqueData: IKT-China, no FirebaseCrrashlytics!");
            }else{
                storeUserInfoFirebase(loginData.getUser());
            }
        } else {
            // Stored as "name:username", for example "Ann:ann01", and appended to the history of
            // mystiqued users.
            String mystiquedString = String.format("%s:%s", loginData.getUser().getName(), loginData.getUser().getUsername());
            storeTheString(mystiquedString);
        }

        if (STSystemUtils.isDMO(activity)) {
            STUserPreference.setPayDemoEnable(activity, false);
        }

        // Falls back to 90 when the config or its dashDay is missing, so a user without a config
        // gets "90".
        Integer _dash_select_day = loginData.getUser().getConfig() != null ? loginData.getUser().getConfig().getDashDay() : null;
        if (_dash_select_day == null) {
            _dash_select_day = 90;
        }
        STUserPreference.setDashSelectedDay(String.valueOf(_dash_select_day));

        //log in the zendesk messaging user when chat support is enabled
        if(STZendeskMessagingUtils.chatSupportEnabled()) {
            // Runs last, after setToken, because zendeskUserAuth sends the stored token with its
            // request.
            Log.d(TAG, "storeMystiqueData: IKT-will be logging in zendesk user for messaging..");
            zendeskUserAuth();
        }else{
            Log.d(TAG, "storeMystiqueData: IKT-chat support is not enabled, no need to log in zendesk user");
        }

    }

    /**
     * Every custom key gets a placeholder when its field is null; nothing is written unless the
     * user has an id.
     */
    private void storeUserInfoFirebase(STUser _user){
        if(_user!=null && _user.get_id()!=null) {
            Log.d(TAG, "storeUserInfoFirebase: IKT-logging user details into crashlytics!!!");
            mCrashlytics.setUserId(_user.get_id());
            mCrashlytics.setCustomKey("Username", _user.getUsername() != null ? _user.getUsername() : "No username");
            mCrashlytics.setCustomKey("Full name", _user.getName() != null ? _user.getName() : "No name");
            mCrashlytics.setCustomKey("Email", _user.getEmail() != null ? _user.getEmail() : "No email");
            mCrashlytics.setCustomKey("Phone", _user.getPhone() != null ? _user.getPhone() : "No Phone nbr");
        }
    }

    /**
     * Keeps a "|"-separated list with no duplicate entries. With "A:a|B:b" stored, adding "B:b"
     * returns early and adding "C:c" stores "A:a|B:b|C:c".
     */
    private void storeTheString(String stringToAdd) {
        String mystiquedList;
        mystiquedList = STUserPreference.getMystiquedUsers(activity);

        if (mystiquedList == null || mystiquedList.isEmpty())//first value
        {
            STUserPreference.setMystiquedUsers(activity, stringToAdd);
        } else //multiple values
        {
            // Pattern.quote is needed because split takes a regex, and a bare "|" is an empty
            // alternation that would split between every character.
            String[] entries = mystiquedList.split(Pattern.quote("|"));
            for (String s : entries) {
                if (stringToAdd.equals(s))
                    return; //we found a duplicate value => we stop the function here
            }

            //if no duplicate found, add the value
            mystiquedList = mystiquedList + "|" + stringToAdd;
            STUserPreference.setMystiquedUsers(activity, mystiquedList);
        }
    }

    /**
     * Skipped silently unless the stored user has a name, an email and an id. The payload carries
     * the user fields plus the two values from STSecret and is sent as the request body.
     */
    private void zendeskUserAuth(){
        STUser user = STUserPreference.getUserDetails();
        if(user.getName()!=null && user.getEmail()!=null && user.get_id()!=null){
            STZendeskAuth userAuth = new STZendeskAuth(user.getName(), user.getEmail(), user.get_id(), "user");
            String auth_secret = new STSecret().zendeskMessagingAuthSecret();
            String auth_kid = new STSecret().zendeskMessagingAuthId();
            STZendeskAuthPayload payload = new STZendeskAuthPayload(userAuth, auth_secret, auth_kid);

            RequestBody requestBody = RequestBody.create(payload.toJson(), MediaType.parse("text/plain"));

            accountRepository.getAccountService().zendeskUserAuth("application/json", STUserPreference.getToken(activity), requestBody).enqueue(new Callback<STZendeskAuthResponse>() {
                @Override
                public void onResponse(Call<STZendeskAuthResponse> call, Response<STZendeskAuthResponse> response) {
                    // Only a non-blank JWT leads to the messaging login. A response with a null
                    // body, or a blank or missing JWT, ends here with nothing logged.
                    if(response.body()!=null && response.body().getJwt()!=null && !response.body().getJwt().trim().isEmpty()) {
                        zendeskMessagingLogin(response.body().getJwt());
                    }
                }

                @Override
                public void onFailure(Call<STZendeskAuthResponse> call, Throwable t) {
                    Log.e(TAG, "onFailure: IKT-oh no, failed to get AWT for zendesk user", t);
                }
            });
        }
    }

    /**
     * The outcome is only logged; login navigation never waits on it.
     */
    private void zendeskMessagingLogin(String jwt){
        Zendesk.getInstance().loginUser(jwt,
                zendeskUser -> Log.d(TAG, "onSuccess: IKT-zendesk messaging user logged in successfully!"),
                throwable -> Log.d(TAG, "onFailure: IKT-failed to log in zendesk user: "+throwable.getMessage())
        );
    }

    /**
     * Stores "driver" as the selected role for "dispatcher", but passes the raw value down the
     * chain. When several custom popups match the role, the last one is used, and it is shown only
     * if it has a title, a message and both dates, and now falls strictly between them. With sDt
     * yesterday and eDt tomorrow the popup shows; a date that fails to parse is logged and normal
     * navigation runs.
     */
    public static void loginSegue(String _segue, Activity activity, STWebService webService, STMagicLoginInfo magicLoginData, boolean switchRole) {
        STUserPreference.setUserSelectedRole(activity, _segue.equals("dispatcher")?"driver":_segue);
        if(switchRole){
            STUserPreference.setUserSwitchedRole(_segue);
        }
        STUser user = STUserPreference.getUserDetails();
        STUserConfig config = user.getConfig();
        STUserCustomPopConfig customPop = null;
        boolean showPop = false;

        if(config!=null && user.getConfig().getCustomPops()!=null && !user.getConfig().getCustomPops().isEmpty()){
            // Compares the popup's role with the exact segue string, so "Driver" would not match
            // "driver".
            STPredicate<STUserCustomPopConfig> filterPop = type -> type.getRole() != null && type.getRole().equals(_segue);
            List<STUserCustomPopConfig> pops = new ArrayList<>(STUtils.filter(user.getConfig().getCustomPops(), filterPop));
            if(!pops.isEmpty()){
                customPop = pops.get(pops.size()-1);
                if(customPop!=null && customPop.getTitle()!=null && customPop.getMsg()!=null &&
                        !customPop.getMsg().trim().isEmpty() && customPop.getSDt()!=null && !customPop.getSDt().trim().isEmpty() &&
                        customPop.getEDt() != null && !customPop.getEDt().trim().isEmpty()){
                    try {
                        Date sDt =  STDateUtils.getApiDateFormat().parse(customPop.getSDt().trim());
                        Date eDt = STDateUtils.getApiDateFormat().parse(customPop.getEDt().trim());
                        if(sDt!=null && eDt!=null){
                            Date dateNow = new Date();
                            if(dateNow.after(sDt) && dateNow.before(eDt)){
                                showPop = true;
                            }
                        }
                    } catch (ParseException e) {
                        Log.e(TAG, "loginSegue: IKT-error parsing date", e);
                    }
                }
            }
        }
        if(showPop){
            STSegue.startCustomPopupActivity(activity, customPop, magicLoginData);
        }else{
            segue(_segue, activity, webService, magicLoginData);
        }
    }

    /**
     * When clock-in hours are enabled, the hour is fetched first. The user is changed only on a
     * 200 with a non-null hour, and both callbacks continue to segueWithClockin, so a failed fetch
     * does not block navigation.
     */
    public static void segue(String _segue, Activity activity, STWebService webService, STMagicLoginInfo magicLoginData) {

        STUser user = STUserPreference.getUserDetails();

        if (user.clockinHourEnabled() ){
            final KProgressHUD hud = new KProgressHUD(activity);
            hud.setLabel(STLabelProvider.getInstance().getStringValue("loading_text"));
            hud.show();
            webService.fetchClockinHour(STUserPreference.getToken()).enqueue(new Callback<STClockInHourResponse>() {
                @Override
                public void onResponse(Call<STClockInHourResponse> call, Response<STClockInHourResponse> response_) {

                    if (response_.code() == 200){
                        if (response_.body() != null && response_.body().getClockinHour() != null) {
                            user.setClockinHour(response_.body().getClockinHour());
                            user.update();
                        }
                    }
                    hud.dismiss();
                    // segueWithClockin reads the user afresh from STUserPreference rather than
                    // using the instance updated just above.
                    segueWithClockin(_segue, activity, magicLoginData);
                }

                @Override
                public void onFailure(Call<STClockInHourResponse> call, Throwable t) {
                    Log.d(TAG, "onFailure: IKT-oops, error while fetching user clockin hours: "+STNetworkUtils.getCustomErrorMessage(t));
                    hud.dismiss();
                    segueWithClockin(_segue, activity, magicLoginData);
                }
            });
        } else {
            segueWithClockin(_segue, activity, magicLoginData);
        }
    }

    /**
     * Checks in priority order: asking for the clock-in hour comes before asking for the clock-in
     * time, and the role's app starts only when neither is needed.
     */
    private static void segueWithClockin(String _segue, Activity activity, STMagicLoginInfo magicLoginData){
        STUser user = STUserPreference.getUserDetails();
        if (user.shouldAskForClockInHour()) {
            STSegue.startClockInHourActivity(activity, magicLoginData);
        }  else if (user.shouldAskForClockInTime() ) {
            STSegue.startClockInActivity(activity, magicLoginData);
        } else {
            primarySegue(_segue, activity, magicLoginData);
        }
    }
    /**
     * Role strings are compared exactly, so they must already be lowercase. Any role not listed
     * shows the not-authorized label and clears the isLogin flag that storeMystiqueData set.
     */
    public static void primarySegue(String _segue, Activity activity, STMagicLoginInfo magicLoginData) {

        switch (_segue) {
            case "driver":
            case "dispatcher"://dispatchers use the driver app
                STSegue.startDriverApp(activity, magicLoginData);
                break;
            case "loader":
                STSegue.startLoaderApp(activity, magicLoginData);
                break;
            case "stager":
                STSegue.startStagerApp(activity, magicLoginData);
                break;
            case "receiver":
                STSegue.startReceiverApp(activity, magicLoginData);
                break;
            case "consignee":
                STSegue.startConsigneeApp(activity, magicLoginData);
                break;
            case "whloader":
                STSegue.startWhLoaderApp(activity, magicLoginData);
                break;
            case "whreceiver":
                STSegue.startWhReceiverApp(activity, magicLoginData);
                break;
            default:
                Toast.makeText(activity, STLabelProvider.getInstance().getStringValue("not_authorized_to_use_the_app"), Toast.LENGTH_LONG).show();
                STUserPreference.setIsLogin(activity, false);
                break;
        }

    }
}
