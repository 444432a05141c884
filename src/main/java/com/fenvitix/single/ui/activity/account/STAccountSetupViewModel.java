/*
 * Backs the account setup screen in three modes (register, reset password and activation) and
 * keeps one STRegistrationInfo that the form fills in. setupListDataForSetupMode picks the mode
 * and publishes the form rows through listData. Role selection updates those rows, and
 * getNextButtonEnableState decides from the filled fields whether the next button is enabled.
 * register and resetPassword turn the collected data into JSON and pass it to the account
 * repository. registerPushy fetches a push token in the background and reports it through
 * pushyRegEvent, while one-off screen actions go to the view through singleLiveEvent.
 */
package com.fenvitix.single.ui.activity.account;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.common.STSingleLiveEvent;
import com.fenvitix.single.data.model.setup.STAccountSetupInputItem;
import com.fenvitix.single.data.model.setup.STAccountSetupRole;
import com.fenvitix.single.data.model.setup.STAccountSetupSelectionItem;
import com.fenvitix.single.data.model.setup.STRegistrationInfo;
import com.fenvitix.single.data.model.user.STUserAccountRole;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.data.remote.STWebService;
import com.fenvitix.single.data.remote.model.payload.STResetPasswordPayload;
import com.fenvitix.single.data.remote.model.response.STLoginResponse;
import com.fenvitix.single.data.remote.model.response.STNetworkDataWrapper;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STLabelRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.ui.base.STBaseViewModel;
import com.fenvitix.single.utils.ST;
import com.fenvitix.single.utils.STSystemUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.pushy.sdk.Pushy;

import okhttp3.ResponseBody;

public class STAccountSetupViewModel extends STBaseViewModel {

    private static final String TAG = "STAccountSetupViewModel";

    /**
     * Defaults to register so that the title, button texts and enable check have a mode even
     * before setupListDataForSetupMode is called.
     */
    private ST.AccountSetupMode accountSetupMode = ST.AccountSetupMode.register;

    /**
     * Rows of the form in display order, holding STAccountSetupRole and STAccountSetupInputItem
     * objects; onListItemClicked indexes into this list by position.
     */
    private final MutableLiveData<List<Object>> listData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> nextButtonState = new MutableLiveData<>();

    /**
     * Reports the push registration: loading first, then an error if registration failed, then
     * success carrying the token.
     */
    private final STSingleLiveEvent<STResource<String>> pushyRegEvent = new STSingleLiveEvent<>();
    private STSingleLiveEvent<ST.AccountSetupEvent> singleLiveEvent = new STSingleLiveEvent<>();

    /**
     * Role codes the user may choose from; setupRegistrationListData reads them, so
     * updateUserRoles must run before the register list is built.
     */
    private final List<String> roles = new ArrayList<>();
    private final STWebService webService;
    private final STRegistrationInfo registrationInfo;
    private STAccountRepository accountRepository;
    private String selectedCountryId;
    private String selectedCountryCodeWithPlus;

    @Inject
    public STAccountSetupViewModel(STWebService webService,
                                   STLabelRepository labelRepository,
                                   STRegistrationInfo registrationInfo,
                                   STAccountRepository accountSetupRepository) {

        this.webService = webService;
        // labelRepository is inherited from the base view model and is set here as well as by
        // member injection, so it is present from construction onward.
        this.labelRepository = labelRepository;
        this.registrationInfo = registrationInfo;
        this.accountRepository = accountSetupRepository;
        // App and device details are written into the shared registration info once, when the view
        // model is created; the network type is not refreshed later.
        setupRegistrationInfo();
    }

    /**
     * Replaces the role list rather than merging into it; a null argument just leaves the list
     * empty.
     */
    public void updateUserRoles(List<String> roles) {
        this.roles.clear();
        if (roles != null) {
            this.roles.addAll(roles);
        }
    }

    /**
     * The mode is stored before the list is built because the title, subtitle, button text and
     * enable check all read it later; an unlisted mode falls back to the registration form.
     */
    public void setupListDataForSetupMode(ST.AccountSetupMode accountSetupMode) {
        this.accountSetupMode = accountSetupMode;

        switch (accountSetupMode) {
            case register:
                setupRegistrationListData();
                break;

            case resetPassword:
                setupForgetPasswordListData();
                break;

            case activation:
                setupActivationListData();
                break;

            default:
                setupRegistrationListData();
                break;
        }
    }

    private void setupRegistrationInfo() {
        Context instance = STMainApplication.getInstance();
        registrationInfo.getApp().setAppFrom("Android");
        registrationInfo.getApp().setAppId(instance.getPackageName());
        registrationInfo.getApp().setAppVersion(STSystemUtils.getVersion(instance));
        registrationInfo.getDevice().setDeviceName(Build.MODEL);
        registrationInfo.getDevice().setDeviceType("Android");
        registrationInfo.getDevice().setVersion(Build.VERSION.RELEASE);
        registrationInfo.setLanguage(STSettingPreference.getLanguage(instance));
        registrationInfo.setNetworkType(STSystemUtils.getNetworkType(instance));
    }

    private void setupRegistrationListData() {
        List<Object> list = new ArrayList<>();

        // A role row is shown when there are no roles or more than one; with exactly one role,
        // that role is chosen silently and no row is added. For example, roles ["A"] give three
        // rows (name, email, mobile), while roles ["A","B"] give four.
        if (roles == null || roles.isEmpty()) {
            list.add(new STAccountSetupRole(
                    getTranslation("role"), "",
                    R.drawable.ic_user_role,
                    getTranslation("select_role")
            ));
        } else if (roles.size() == 1) {
            registrationInfo.setRole(roles.get(0));
        } else {
            list.add(new STAccountSetupRole(
                    getTranslation("role"), "",
                    R.drawable.ic_user_role,
                    getTranslation("select_role")
            ));
        }

        list.add(new STAccountSetupInputItem(
                getTranslation("name_text"), "",
                R.drawable.user,
                getTranslation("enter_full_name"),
                ST.AccountSetupInputType.name
        ));

        list.add(new STAccountSetupInputItem(
                getTranslation("email_text"), "",
                R.drawable.message,
                getTranslation("enter_email"),
                ST.AccountSetupInputType.email
        ));

        list.add(new STAccountSetupInputItem(
                getTranslation("mobile_text"), "",
                R.drawable.mobile,
                getTranslation("enter_phone"),
                ST.AccountSetupInputType.mobile
        ));

        // setValue requires the main thread, so this method and setupListDataForSetupMode must be
        // called from it.
        listData.setValue(list);
    }

    /**
     * Activation asks only for mobile and code, which matches the fields that the non-register,
     * non-reset branch of getNextButtonEnableState checks.
     */
    private void setupActivationListData() {
        List<Object> list = new ArrayList<>();

        list.add(new STAccountSetupInputItem(
                getTranslation("mobile_text"), "", R.drawable.mobile,
                getTranslation("enter_phone"),
                ST.AccountSetupInputType.mobile
        ));
        list.add(new STAccountSetupInputItem(
                getTranslation("activation_code"), "", R.drawable.tag_code,
                getTranslation("enter_activation_code"),
                ST.AccountSetupInputType.code
        ));

        listData.setValue(list);
    }

    private void setupForgetPasswordListData() {
        List<Object> list = new ArrayList<>();

        list.add(new STAccountSetupInputItem(
                getTranslation("mobile_text"), "", R.drawable.mobile,
                getTranslation("enter_phone"),
                ST.AccountSetupInputType.mobile
        ));
        listData.setValue(list);
    }

    /**
     * Only selection rows and role rows raise events, and input rows are ignored; position must
     * lie within the current list, or get throws IndexOutOfBoundsException.
     */
    public void onListItemClicked(int position) {
        if (listData.getValue() != null) {
            Object item = listData.getValue().get(position);

            if (item instanceof STAccountSetupSelectionItem)
                singleLiveEvent.setValue(ST.AccountSetupEvent.onSelectItemClicked);

            else if (item instanceof STAccountSetupRole)
                singleLiveEvent.setValue(ST.AccountSetupEvent.onSelectRoleClicked);
        }
    }

    /**
     * Both the code and the name go into the payload before the button state is recomputed, so the
     * enable check already sees the new role.
     */
    public void onRoleSelected(STUserAccountRole accountCompanyInfo) {
        registrationInfo.setRole(accountCompanyInfo.getCode());
        registrationInfo.setRoleName(accountCompanyInfo.getName());
        Log.d(TAG, "onRoleSelected: IKT-roleCd, roleName: " + accountCompanyInfo.getCode() + ", " + accountCompanyInfo.getName());
        updateNextButtonState();

        if (listData.getValue() != null) {
            List<Object> value = listData.getValue();

            // Only the first role row gets the chosen name, and the same list object is posted
            // back so observers redraw it.
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i) instanceof STAccountSetupRole) {
                    ((STAccountSetupRole) value.get(i)).setValue(accountCompanyInfo.getName());
                    break;
                }
            }
            listData.postValue(value);
        }
    }

    /**
     * postValue lets this run from any thread; observers get the value later on the main thread,
     * and several quick calls may arrive as only the last one.
     */
    public void updateNextButtonState() {
        nextButtonState.postValue(getNextButtonEnableState());
    }

    /**
     * In each mode, every field listed must be non-null and non-empty. Register needs name, email,
     * country, phone and role; reset password needs country and phone; every other mode needs
     * country, phone and activation code. For example, in register mode with all fields filled but
     * role set to "", the result is false.
     */
    public boolean getNextButtonEnableState() {

        if (accountSetupMode.equals(ST.AccountSetupMode.register)) {
            return !(
                    registrationInfo.getName() == null ||
                            registrationInfo.getName().isEmpty() ||
                            registrationInfo.getEmail() == null ||
                            registrationInfo.getEmail().isEmpty() ||
                            registrationInfo.getCountry() == null ||
                            registrationInfo.getCountry().isEmpty() ||
                            registrationInfo.getPhone() == null ||
                            registrationInfo.getPhone().isEmpty() ||
                            registrationInfo.getRole() == null ||
                            registrationInfo.getRole().isEmpty()
            );

        } else if (accountSetupMode.equals(ST.AccountSetupMode.resetPassword)) {
            return !(
                    registrationInfo.getCountry() == null ||
                            registrationInfo.getCountry().isEmpty() ||
                            registrationInfo.getPhone() == null || registrationInfo.getPhone().isEmpty()
            );

        } else {
            return !(
                    registrationInfo.getCountry() == null ||
                            registrationInfo.getCountry().isEmpty() ||
                            registrationInfo.getPhone() == null ||
                            registrationInfo.getPhone().isEmpty() ||
                            registrationInfo.getActivation() == null ||
                            registrationInfo.getActivation().isEmpty()
            );
        }
    }


    /**
     * Starts a new task on each call; the token comes back through pushyRegEvent, not as a return
     * value.
     */
    public void registerPushy() {
        new RegisterForPushNotificationsAsync(pushyRegEvent).execute();
    }

    public LiveData<STResource<STNetworkDataWrapper<STLoginResponse>>> register() {
        // Gson serializes the whole registrationInfo, so the app and device details set at
        // construction are sent along with the user's input.
        String registrationJson = getRegistrationJson();
        return accountRepository.register(registrationJson);
    }

    public LiveData<STResource<STNetworkDataWrapper<ResponseBody>>> resetPassword() {
        // Unlike registration, only country, phone and the current language setting go into this
        // payload.
        String registrationJson = getResetPasswordJson();
        return accountRepository.resetPassword(registrationJson);
    }

    private String getRegistrationJson() {
        return new Gson().toJson(registrationInfo);
    }

    private String getResetPasswordJson() {
        Context instance = STMainApplication.getInstance();
        STResetPasswordPayload loginPayload = new STResetPasswordPayload(registrationInfo.getCountry(), registrationInfo.getPhone(), STSettingPreference.getLanguage(instance));
        return loginPayload.toJson();
    }

    /**
     * Logs out locally: it clears the login flag and the stored sensor address, and stops the
     * sensor service if one is running. Outside China builds it then logs an analytics event named
     * "login" whose variant is the logout label. Last, it asks the view to open the login screen.
     */
    public void getOutNow() {
        Context instance = STMainApplication.getInstance();
        STUserPreference.setIsLogin(instance, false);
        STSettingPreference.setSensorTagMacAddress(instance, "");
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().stopScanningTzSensor();
            STSensorService.getInstance().stopSensorService();
        }

        if (STConfig.isChina()) {
            Log.d(TAG, "getOutNow: IKT-China app no access to Firebase!");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", STUserPreference.getUserId(instance));
            bundle.putString("item_name", STUserPreference.getUserName(instance));
            bundle.putString("item_variant", getTranslation("logout_text"));
            STMainApplication.getFirebaseAnalytics().logEvent("login", bundle);
        }
        // The login screen event is sent last, after preferences are cleared and the sensor
        // service is stopped.
        singleLiveEvent.setValue(ST.AccountSetupEvent.onLoginActivityStarted);
    }

    public void onCloseButtonClicked() {
        singleLiveEvent.setValue(ST.AccountSetupEvent.onCloseButtonClicked);
    }

    public void onNextButtonClicked() {
        singleLiveEvent.setValue(ST.AccountSetupEvent.onNextButtonClicked);
    }

    public String getTitleText() {

        switch (accountSetupMode) {
            case register:
                return getTranslation("account_setup");
            case resetPassword:
                return getTranslation("reset_password_title");
            // Activation mode uses the login title and, in getNextButtonText, the login label as
            // well.
            case activation:
                return getTranslation("login");
            default:
                return getTranslation("account_setup");
        }
    }

    public String getSubtitleText() {

        switch (accountSetupMode) {
            case register:
                return getTranslation("registration_hint");
            case resetPassword:
                return getTranslation("reset_password_sub");
            case activation:
                return getTranslation("login_hint");
            default:
                return getTranslation("registration_hint");
        }
    }

    public String getNextButtonText() {

        switch (accountSetupMode) {
            case register:
                return getTranslation("register");
            case resetPassword:
                return getTranslation("reset");
            case activation:
                return getTranslation("login");
            default:
                return getTranslation("register");
        }
    }

    public MutableLiveData<Boolean> getNextButtonState() {
        return nextButtonState;
    }

    public MutableLiveData<List<Object>> getListData() {
        return listData;
    }

    public STSingleLiveEvent<ST.AccountSetupEvent> getSingleLiveEvent() {
        return singleLiveEvent;
    }

    /**
     * Observers attached to the old event object get no further events once it is replaced.
     */
    public void setSingleLiveEvent(STSingleLiveEvent<ST.AccountSetupEvent> singleLiveEvent) {
        this.singleLiveEvent = singleLiveEvent;
    }

    public STSingleLiveEvent<STResource<String>> getPushyRegEvent() {
        return pushyRegEvent;
    }

    public STRegistrationInfo getRegistrationInfo() {
        return registrationInfo;
    }

    public STWebService getWebService() {
        return webService;
    }

    public STAccountRepository getAccountRepository() {
        return accountRepository;
    }

    public void setAccountRepository(STAccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public ST.AccountSetupMode getAccountSetupMode() {
        return accountSetupMode;
    }

    /**
     * Returns the internal list itself, so changes a caller makes affect the next registration
     * list that is built.
     */
    public List<String> getRoles() {
        return roles;
    }

    public String getSelectedCountryId() {
        return selectedCountryId;
    }

    public void setSelectedCountryId(String selectedCountryId) {
        this.selectedCountryId = selectedCountryId;
    }

    public String getSelectedCountryCodeWithPlus() {
        return selectedCountryCodeWithPlus;
    }

    public void setSelectedCountryCodeWithPlus(String selectedCountryCodeWithPlus) {
        this.selectedCountryCodeWithPlus = selectedCountryCodeWithPlus;
    }

    /**
     * Static, so it holds no reference to the view model, only to the event it reports through.
     */
    private static class RegisterForPushNotificationsAsync extends AsyncTask<Void, Void, String> {

        private STSingleLiveEvent<STResource<String>> pushyRegEvent;
        private boolean isSuccess = true;

        RegisterForPushNotificationsAsync(STSingleLiveEvent<STResource<String>> pushyRegEvent) {
            this.pushyRegEvent = pushyRegEvent;
        }

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "onPreExecute: IKT-start registering pushy");
            // onPreExecute runs on the main thread, which is why setValue can be used here.
            pushyRegEvent.setValue(STResource.loading(null));
        }

        @Override
        protected String doInBackground(Void... params) {
            String deviceToken = null;
            try {
                // Runs off the main thread in doInBackground; any exception leaves the token null
                // and marks the run as failed.
                deviceToken = Pushy.register(STMainApplication.getInstance().getApplicationContext());
            } catch (Exception exc) {
                isSuccess = false;
                Log.e(TAG, "doInBackground: IKT-failed register pushy...", exc);
            }

            return deviceToken;
        }

        @Override
        protected void onPostExecute(String deviceToken) {
            String text = "";

            // A null token becomes an empty string. On failure the error event is sent first, then
            // the empty token is stored and a success event follows, so the last value observers
            // see is always success.
            if (deviceToken == null) {
                deviceToken = text;
            }

            Log.d(TAG, "onPostExecute: IKT-Pushy Registration ID: " + deviceToken);
            if (!isSuccess)
                pushyRegEvent.setValue(STResource.error(STLabelProvider.getInstance().getStringValue("pushy_reg_failed_toast"), null));

            STSettingPreference.setPushyRegistrationId(deviceToken);
            pushyRegEvent.setValue(STResource.success(deviceToken));
        }
    }
}
