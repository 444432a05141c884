/*
 * Binds a settings screen layout to an STSettingViewModel. Inflation finds the layout's views
 * once, in a 133-slot array. Each rebind copies the view model's texts, visibilities and checked
 * states onto those views. Taps on nineteen views are forwarded to view model methods. All rebinds
 * go through mDirtyFlags, which is guarded by this object's lock: setViewModel and invalidateAll
 * set bits and request a rebind, and executeBindings later reads and clears the bits and updates
 * the views. A tap travels from a callback OnClickListener, which carries a numeric id, into
 * _internalCallbackOnClick, where a switch on that id picks the method to call on mViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

/**
 * Implements the callback OnClickListener's Listener interface, so every row listener built in the
 * constructor can call back into _internalCallbackOnClick with its own id. The view fields used
 * throughout are inherited from ContentFragmentSettingBinding and are filled by the super call in
 * the private constructor.
 */
public class ContentFragmentSettingBindingImpl extends ContentFragmentSettingBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings receives null here and treats every slot as a
     * plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views this class exposes as fields but
     * never writes to. Slots 0 to 59 are absent from the table because those views are found
     * through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 60 to 132 without gaps, which is why the public constructor asks
        // mapBindings for 133 slots. A new id-only view would need slot 133 and a matching larger
        // count.
        sViewsWithIds.put(R.id.bg_header, 60);
        sViewsWithIds.put(R.id.setting_app_logo, 61);
        sViewsWithIds.put(R.id.top_border, 62);
        sViewsWithIds.put(R.id.radioGroup, 63);
        sViewsWithIds.put(R.id.uiVersionLine, 64);
        sViewsWithIds.put(R.id.sensor_title, 65);
        sViewsWithIds.put(R.id.sensor_border_b, 66);
        sViewsWithIds.put(R.id.sensor_icon, 67);
        sViewsWithIds.put(R.id.selected_sensor_label, 68);
        sViewsWithIds.put(R.id.sensor_model_separator, 69);
        sViewsWithIds.put(R.id.sensor_model_icon, 70);
        sViewsWithIds.put(R.id.sensor_border_c, 71);
        sViewsWithIds.put(R.id.tz_setting_icon, 72);
        sViewsWithIds.put(R.id.tz_setting_label, 73);
        sViewsWithIds.put(R.id.find_sensors_icon, 74);
        sViewsWithIds.put(R.id.find_sensors_label, 75);
        sViewsWithIds.put(R.id.wifiModeContainerLayout, 76);
        sViewsWithIds.put(R.id.wifi_mode_border_b, 77);
        sViewsWithIds.put(R.id.wifi_mode_layout, 78);
        sViewsWithIds.put(R.id.wifi_mode_icon, 79);
        sViewsWithIds.put(R.id.top_border_wifi, 80);
        sViewsWithIds.put(R.id.notificationToneLayout, 81);
        sViewsWithIds.put(R.id.notification_border_b, 82);
        sViewsWithIds.put(R.id.switch_layout, 83);
        sViewsWithIds.put(R.id.switch_icon, 84);
        sViewsWithIds.put(R.id.silent_border_c, 85);
        sViewsWithIds.put(R.id.notification_icon, 86);
        sViewsWithIds.put(R.id.notification_border_c, 87);
        sViewsWithIds.put(R.id.top_border_h, 88);
        sViewsWithIds.put(R.id.language_icon, 89);
        sViewsWithIds.put(R.id.top_border_i, 90);
        sViewsWithIds.put(R.id.reload_label_layout, 91);
        sViewsWithIds.put(R.id.reload_label_icon, 92);
        sViewsWithIds.put(R.id.top_border_j, 93);
        sViewsWithIds.put(R.id.rate_app_separator, 94);
        sViewsWithIds.put(R.id.rate_icon, 95);
        sViewsWithIds.put(R.id.rate_app_separator_b, 96);
        sViewsWithIds.put(R.id.support_layout, 97);
        sViewsWithIds.put(R.id.support_border, 98);
        sViewsWithIds.put(R.id.feedback_icon, 99);
        sViewsWithIds.put(R.id.feedback_separator, 100);
        sViewsWithIds.put(R.id.shake_layout, 101);
        sViewsWithIds.put(R.id.shake_icon, 102);
        sViewsWithIds.put(R.id.shakeSwitch, 103);
        sViewsWithIds.put(R.id.support_link_border, 104);
        sViewsWithIds.put(R.id.link_icon, 105);
        sViewsWithIds.put(R.id.notification_border_about, 106);
        sViewsWithIds.put(R.id.top_border_about, 107);
        sViewsWithIds.put(R.id.about_icon, 108);
        sViewsWithIds.put(R.id.about_liner, 109);
        sViewsWithIds.put(R.id.app_debugging_title, 110);
        sViewsWithIds.put(R.id.app_debugging_separator, 111);
        sViewsWithIds.put(R.id.app_debugging_icon, 112);
        sViewsWithIds.put(R.id.app_debugging_label, 113);
        sViewsWithIds.put(R.id.app_debugging_sp, 114);
        sViewsWithIds.put(R.id.clean_debug_icon, 115);
        sViewsWithIds.put(R.id.clean_debug_label, 116);
        sViewsWithIds.put(R.id.podex_sp, 117);
        sViewsWithIds.put(R.id.podex_icon, 118);
        sViewsWithIds.put(R.id.podex_label, 119);
        sViewsWithIds.put(R.id.clean_debug_sp, 120);
        sViewsWithIds.put(R.id.stop_debug_icon, 121);
        sViewsWithIds.put(R.id.stop_debug_label, 122);
        sViewsWithIds.put(R.id.rate_separator, 123);
        sViewsWithIds.put(R.id.version_number, 124);
        sViewsWithIds.put(R.id.top_border_privacy, 125);
        sViewsWithIds.put(R.id.privacy_icon, 126);
        sViewsWithIds.put(R.id.privacyChevronIcon, 127);
        sViewsWithIds.put(R.id.privacy_liner, 128);
        sViewsWithIds.put(R.id.auto_tracking_icon, 129);
        sViewsWithIds.put(R.id.clearAllTracking_icon, 130);
        sViewsWithIds.put(R.id.delete_account_icon, 131);
        sViewsWithIds.put(R.id.deleteAccountLiner, 132);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback411;
    /**
     * Each mCallback field's number minus 403 gives the id its listener is created with. For
     * example, mCallback412 gets id 9, so a tap ends in onFeedbackAssistantClicked. Declaration
     * order here follows neither id order nor view order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback412;
    @Nullable
    private final android.view.View.OnClickListener mCallback421;
    @Nullable
    private final android.view.View.OnClickListener mCallback422;
    @Nullable
    private final android.view.View.OnClickListener mCallback410;
    @Nullable
    private final android.view.View.OnClickListener mCallback415;
    /**
     * Created with id 1 and attached to sensorLayout, so a tap there ends in
     * onActivatedSensorClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback404;
    @Nullable
    private final android.view.View.OnClickListener mCallback416;
    @Nullable
    private final android.view.View.OnClickListener mCallback413;
    @Nullable
    private final android.view.View.OnClickListener mCallback414;
    @Nullable
    private final android.view.View.OnClickListener mCallback419;
    @Nullable
    private final android.view.View.OnClickListener mCallback407;
    @Nullable
    private final android.view.View.OnClickListener mCallback408;
    @Nullable
    private final android.view.View.OnClickListener mCallback417;
    @Nullable
    private final android.view.View.OnClickListener mCallback405;
    @Nullable
    private final android.view.View.OnClickListener mCallback406;
    @Nullable
    private final android.view.View.OnClickListener mCallback418;
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;

    /**
     * Inflation entry point. mapBindings walks the view tree under root and returns an array with
     * one slot per bound view. Id-only views are indexed as in sViewsWithIds and tagged views by
     * their tag number.
     */
    public ContentFragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 133 slots cover tagged views 0 to 59 plus id-only views 60 to 132; a smaller count
        // would leave high slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slots and hands each one, cast to its view type, to the superclass
     * fields. A slot whose view changed type in the layout fails here with a ClassCastException
     * before any binding work starts.
     */
    private ContentFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly, since slots are
        // matched by position only. The leading 0 is the number of observable fields this binding
        // tracks, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.view.View) bindings[109]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.view.View) bindings[111]
            , (android.view.View) bindings[114]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[51]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.view.View) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.view.View) bindings[120]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[58]
            , (android.view.View) bindings[132]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.view.View) bindings[100]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.view.View) bindings[106]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[87]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.view.View) bindings[117]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.view.View) bindings[128]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RadioGroup) bindings[63]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[96]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[95]
            , (android.view.View) bindings[123]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[69]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[61]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[101]
            , (androidx.appcompat.widget.SwitchCompat) bindings[103]
            , (android.view.View) bindings[85]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.view.View) bindings[98]
            , (android.widget.LinearLayout) bindings[97]
            , (android.view.View) bindings[104]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Switch) bindings[19]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[107]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[80]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[64]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[124]
            , (android.view.View) bindings[77]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.Switch) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags on tagged views (slots below 60) removes the markers mapBindings used
        // to find them, leaving those tags free once binding is set up.
        this.aboutLabel.setTag(null);
        this.aboutLayout.setTag(null);
        this.aboutTitle.setTag(null);
        this.aboutVersionLabel.setTag(null);
        this.accountDeletionLayout.setTag(null);
        this.appDebuggingLayout.setTag(null);
        this.autoTrackingLabel.setTag(null);
        this.autoTrackingLayout.setTag(null);
        this.autoTrackingLiner.setTag(null);
        this.autoTrackingValLabel.setTag(null);
        this.changeLangLayout.setTag(null);
        this.changeLanguageLabel.setTag(null);
        this.cleanDebugLayout.setTag(null);
        this.clearAllTrackingLabel.setTag(null);
        this.clearAllTrackingLayout.setTag(null);
        this.deleteAccountLabel.setTag(null);
        this.deleteAccountValLabel.setTag(null);
        this.feedbackLabel.setTag(null);
        this.feedbackLayout.setTag(null);
        this.findSensorsLayout.setTag(null);
        this.languageTitle.setTag(null);
        this.linkLabel.setTag(null);
        this.linkLayout.setTag(null);
        // The root NestedScrollView sits in slot 0 and has no superclass field, so it is kept
        // privately here and only has its tag cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationLabel.setTag(null);
        this.notificationLayout.setTag(null);
        this.notificationTitle.setTag(null);
        this.podexLayout.setTag(null);
        this.privacyLabel.setTag(null);
        this.privacyLayout.setTag(null);
        this.privacyTitle.setTag(null);
        this.rateAppLabel.setTag(null);
        this.rateAppLayout.setTag(null);
        this.rateAppTitle.setTag(null);
        this.refreshedUiContainerLayout.setTag(null);
        this.reloadLabelButton.setTag(null);
        this.reloadLabelLabel.setTag(null);
        this.selectedLangLabel.setTag(null);
        this.selectedNotificationLabel.setTag(null);
        this.selectedSensorModelLabel.setTag(null);
        this.sensorBorderC1.setTag(null);
        this.sensorLabel.setTag(null);
        this.sensorLayout.setTag(null);
        this.sensorModelLabel.setTag(null);
        this.sensorModelLayout.setTag(null);
        this.sensorSettingLayout.setTag(null);
        this.settingAutoTrackingLiner.setTag(null);
        this.shakeLabel.setTag(null);
        this.stopDebugLayout.setTag(null);
        this.supportTitle.setTag(null);
        this.switchLabel.setTag(null);
        this.toneSelectionLayout.setTag(null);
        this.toneSwitch.setTag(null);
        this.tzSettingLayout.setTag(null);
        this.uiVersionHint.setTag(null);
        this.v3RadioButton.setTag(null);
        this.v4RadioButton.setTag(null);
        this.wifiModeLabel.setTag(null);
        this.wifiModeSwitch.setTag(null);
        this.wifiModeTitle.setTag(null);
        // Tags the root view with this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        mCallback411 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 8);
        // Each listener stores this binding and a fixed id from 1 to 19. On click it calls
        // _internalCallbackOnClick with that id, so the switch there is where ids meet view model
        // methods.
        mCallback412 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 9);
        mCallback421 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 18);
        mCallback422 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 19);
        mCallback410 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 7);
        mCallback415 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 12);
        mCallback404 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
        mCallback416 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 13);
        mCallback413 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 10);
        mCallback414 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 11);
        mCallback419 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 16);
        mCallback407 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
        mCallback408 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 5);
        mCallback417 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 14);
        mCallback405 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
        mCallback406 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
        mCallback418 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 15);
        mCallback420 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 17);
        mCallback409 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 6);
        // Must come last: it marks the initial-bind bit and schedules executeBindings. That pass
        // reads the view fields and all nineteen listeners assigned above, so calling it earlier
        // would attach null listeners.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Setting only bit 1 is enough because executeBindings tests bit 1 in
     * both its data block (mask 0x3) and its listener block (mask 0x2). For example, flags 0x2
     * pass both checks, since 0x2 & 0x3 and 0x2 & 0x2 are nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. Any pending bit 0 is absorbed
                // without loss, because bit 1 already triggers the data block that bit 0 would.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; there are no child bindings to consult,
     * so the flags alone decide.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when a variable is assigned by id. It returns false for ids this layout
     * does not declare, so the caller can tell the value was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id this binding uses for its viewModel variable, the same id setViewModel
        // announces through notifyPropertyChanged. A value of another type fails the cast with
        // ClassCastException, while null passes through.
        if (17 == variableId) {
            setViewModel((com.fenvitix.single.ui.fragment.setting.STSettingViewModel) variable);
        }
        else {
            // Unknown ids change nothing, not even the dirty flags, so no rebind is scheduled.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0 only, so the next executeBindings reruns the data
     * block but does not reattach click listeners. The listeners read mViewModel at click time, so
     * they reach the new view model without being reattached.
     */
    @Override
    public void setViewModel(@Nullable com.fenvitix.single.ui.fragment.setting.STSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending bit 1 from invalidateAll, so a setViewModel right after
            // construction still lets the listeners be attached.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object, not of the view model, that its viewModel
        // property changed.
        notifyPropertyChanged(17);
        // Schedules the rebind; calling this repeatedly before it runs still costs only one
        // executeBindings pass.
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the super call passed 0, so there is never a
     * field change to react to. Values changed inside the view model reach the views only after
     * setViewModel or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled rebind is due. It first reads every value from the view model into
     * locals, then writes them all to the views, then attaches click listeners if the initial-bind
     * bit was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setViewModel arriving while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel is null: null texts, visibility
        // 0 (View.VISIBLE) and unchecked switches and radio buttons.
        java.lang.String viewModelPrivacyPolicyText = null;
        java.lang.String viewModelShakeToFeedbackLabelText = null;
        int viewModelDeleteAccountVisibility = 0;
        java.lang.String viewModelReloadText = null;
        java.lang.String viewModelVersionText = null;
        int viewModelSensorSettingVisibility = 0;
        boolean viewModelIsToneSwitchChecked = false;
        java.lang.String viewModelAutoTrackingText = null;
        java.lang.String viewModelUserManualLabelText = null;
        java.lang.String viewModelSensorModelText = null;
        boolean viewModelIsWifiModeSwitchChecked = false;
        int viewModelClearALlTrackingDataVisibility = 0;
        java.lang.String viewModelLanguageTitleText = null;
        boolean viewModelUiV4ButtonChecked = false;
        java.lang.String viewModelSelectedToneName = null;
        java.lang.String viewModelAutoTrackingValText = null;
        java.lang.String viewModelSelectedLanguageName = null;
        java.lang.String viewModelFeedbackAssistantLabelText = null;
        java.lang.String viewModelSupportTitleText = null;
        int viewModelUiVersionSwitchVisibility = 0;
        java.lang.String viewModelWiFiOnlyText = null;
        java.lang.String viewModelRateAppText = null;
        java.lang.String viewModelNotificationToneText = null;
        java.lang.String viewModelAClearAllTrackingDataText = null;
        int viewModelTzLayoutVisibility = 0;
        java.lang.String viewModelWiFiModeText = null;
        java.lang.String viewModelReloadLabelText = null;
        java.lang.String viewModelRateAppTitleText = null;
        java.lang.String viewModelDeleteAccountText = null;
        int viewModelToneSelectionLayoutVisibility = 0;
        java.lang.String viewModelUiV3Text = null;
        boolean viewModelUiV3ButtonChecked = false;
        java.lang.String viewModelSilentText = null;
        java.lang.String viewModelUiV4Text = null;
        // Read once into a local, so the null check and every getter below see the same object
        // even if mViewModel is replaced meanwhile.
        com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelSensorModelName = null;
        java.lang.String viewModelDeleteAccountSubtitleText = null;
        java.lang.String viewModelAboutAppText = null;
        java.lang.String viewModelActivatedSensorText = null;
        java.lang.String viewModelUiVersionHintText = null;
        java.lang.String viewModelPrivacyTitleText = null;
        java.lang.String viewModelAboutTitleText = null;
        java.lang.String viewModelSelectLangText = null;
        java.lang.String viewModelSelectToneText = null;

        // Either bit 0 (view model set) or bit 1 (full invalidate) requires fresh values. For
        // example, flags 0x1 give 0x1 & 0x3 = 0x1 and enter this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, every getter is skipped. The defaults above are then pushed
                // to the views, so every visibility-driven section shows and every bound label
                // goes blank.
                if (viewModel != null) {
                    // read viewModel.privacyPolicyText
                    viewModelPrivacyPolicyText = viewModel.getPrivacyPolicyText();
                    // read viewModel.shakeToFeedbackLabelText
                    viewModelShakeToFeedbackLabelText = viewModel.getShakeToFeedbackLabelText();
                    // read viewModel.deleteAccountVisibility
                    viewModelDeleteAccountVisibility = viewModel.getDeleteAccountVisibility();
                    // read viewModel.reloadText
                    viewModelReloadText = viewModel.getReloadText();
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.getVersionText();
                    // read viewModel.sensorSettingVisibility
                    viewModelSensorSettingVisibility = viewModel.getSensorSettingVisibility();
                    // read viewModel.isToneSwitchChecked()
                    viewModelIsToneSwitchChecked = viewModel.isToneSwitchChecked();
                    // read viewModel.autoTrackingText
                    viewModelAutoTrackingText = viewModel.getAutoTrackingText();
                    // read viewModel.userManualLabelText
                    viewModelUserManualLabelText = viewModel.getUserManualLabelText();
                    // read viewModel.sensorModelText
                    viewModelSensorModelText = viewModel.getSensorModelText();
                    // read viewModel.isWifiModeSwitchChecked()
                    viewModelIsWifiModeSwitchChecked = viewModel.isWifiModeSwitchChecked();
                    // read viewModel.clearALlTrackingDataVisibility
                    viewModelClearALlTrackingDataVisibility = viewModel.getClearALlTrackingDataVisibility();
                    // read viewModel.languageTitleText
                    viewModelLanguageTitleText = viewModel.getLanguageTitleText();
                    // read viewModel.uiV4ButtonChecked
                    viewModelUiV4ButtonChecked = viewModel.getUiV4ButtonChecked();
                    // read viewModel.selectedToneName
                    viewModelSelectedToneName = viewModel.getSelectedToneName();
                    // read viewModel.autoTrackingValText
                    viewModelAutoTrackingValText = viewModel.getAutoTrackingValText();
                    // read viewModel.selectedLanguageName
                    viewModelSelectedLanguageName = viewModel.getSelectedLanguageName();
                    // read viewModel.feedbackAssistantLabelText
                    viewModelFeedbackAssistantLabelText = viewModel.getFeedbackAssistantLabelText();
                    // read viewModel.supportTitleText
                    viewModelSupportTitleText = viewModel.getSupportTitleText();
                    // read viewModel.uiVersionSwitchVisibility
                    viewModelUiVersionSwitchVisibility = viewModel.getUiVersionSwitchVisibility();
                    // read viewModel.wiFiOnlyText
                    viewModelWiFiOnlyText = viewModel.getWiFiOnlyText();
                    // read viewModel.rateAppText
                    viewModelRateAppText = viewModel.getRateAppText();
                    // read viewModel.notificationToneText
                    viewModelNotificationToneText = viewModel.getNotificationToneText();
                    // read viewModel.AClearAllTrackingDataText
                    viewModelAClearAllTrackingDataText = viewModel.getAClearAllTrackingDataText();
                    // read viewModel.tzLayoutVisibility
                    viewModelTzLayoutVisibility = viewModel.getTzLayoutVisibility();
                    // read viewModel.wiFiModeText
                    viewModelWiFiModeText = viewModel.getWiFiModeText();
                    // read viewModel.reloadLabelText
                    viewModelReloadLabelText = viewModel.getReloadLabelText();
                    // read viewModel.rateAppTitleText
                    viewModelRateAppTitleText = viewModel.getRateAppTitleText();
                    // read viewModel.deleteAccountText
                    viewModelDeleteAccountText = viewModel.getDeleteAccountText();
                    // read viewModel.toneSelectionLayoutVisibility
                    viewModelToneSelectionLayoutVisibility = viewModel.getToneSelectionLayoutVisibility();
                    // read viewModel.uiV3Text
                    viewModelUiV3Text = viewModel.getUiV3Text();
                    // read viewModel.uiV3ButtonChecked
                    viewModelUiV3ButtonChecked = viewModel.getUiV3ButtonChecked();
                    // read viewModel.silentText
                    viewModelSilentText = viewModel.getSilentText();
                    // read viewModel.uiV4Text
                    viewModelUiV4Text = viewModel.getUiV4Text();
                    // read viewModel.sensorModelName
                    viewModelSensorModelName = viewModel.getSensorModelName();
                    // read viewModel.deleteAccountSubtitleText
                    viewModelDeleteAccountSubtitleText = viewModel.getDeleteAccountSubtitleText();
                    // read viewModel.aboutAppText
                    viewModelAboutAppText = viewModel.getAboutAppText();
                    // read viewModel.activatedSensorText
                    viewModelActivatedSensorText = viewModel.getActivatedSensorText();
                    // read viewModel.uiVersionHintText
                    viewModelUiVersionHintText = viewModel.getUiVersionHintText();
                    // read viewModel.privacyTitleText
                    viewModelPrivacyTitleText = viewModel.getPrivacyTitleText();
                    // read viewModel.aboutTitleText
                    viewModelAboutTitleText = viewModel.getAboutTitleText();
                    // read viewModel.selectLangText
                    viewModelSelectLangText = viewModel.getSelectLangText();
                    // read viewModel.selectToneText
                    viewModelSelectToneText = viewModel.getSelectToneText();
                }
        }
        // Uses the same mask as the read block, so the views always get exactly the values just
        // read, defaults included. TextViewBindingAdapter.setText returns early when the text is
        // unchanged, which avoids needless relayout on repeated passes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutLabel, viewModelAboutAppText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTitle, viewModelAboutTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutVersionLabel, viewModelVersionText);
            // deleteAccountVisibility drives two views: accountDeletionLayout here and
            // settingAutoTrackingLiner further down, so both show or hide together.
            this.accountDeletionLayout.setVisibility(viewModelDeleteAccountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoTrackingLabel, viewModelAutoTrackingText);
            // clearALlTrackingDataVisibility also drives two views, this liner and
            // clearAllTrackingLayout just below. Auto tracking has no visibility getter of its own
            // here.
            this.autoTrackingLiner.setVisibility(viewModelClearALlTrackingDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autoTrackingValLabel, viewModelAutoTrackingValText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeLanguageLabel, viewModelSelectLangText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearAllTrackingLabel, viewModelAClearAllTrackingDataText);
            this.clearAllTrackingLayout.setVisibility(viewModelClearALlTrackingDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteAccountLabel, viewModelDeleteAccountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteAccountValLabel, viewModelDeleteAccountSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackLabel, viewModelFeedbackAssistantLabelText);
            // tzLayoutVisibility is shared by three views: findSensorsLayout, sensorBorderC1 and
            // tzSettingLayout. A value of View.GONE, for example, removes all three from the
            // layout at once.
            this.findSensorsLayout.setVisibility(viewModelTzLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTitle, viewModelLanguageTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkLabel, viewModelUserManualLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationLabel, viewModelSelectToneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTitle, viewModelNotificationToneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyLabel, viewModelPrivacyPolicyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyTitle, viewModelPrivacyTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateAppLabel, viewModelRateAppText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateAppTitle, viewModelRateAppTitleText);
            this.refreshedUiContainerLayout.setVisibility(viewModelUiVersionSwitchVisibility);
            // The reload Button gets its text here and its click listener, mCallback410, in the
            // listener block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reloadLabelButton, viewModelReloadText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reloadLabelLabel, viewModelReloadLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedLangLabel, viewModelSelectedLanguageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedNotificationLabel, viewModelSelectedToneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedSensorModelLabel, viewModelSensorModelName);
            this.sensorBorderC1.setVisibility(viewModelTzLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorLabel, viewModelActivatedSensorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensorModelLabel, viewModelSensorModelText);
            // sensorSettingLayout is the only view driven by sensorSettingVisibility.
            this.sensorSettingLayout.setVisibility(viewModelSensorSettingVisibility);
            this.settingAutoTrackingLiner.setVisibility(viewModelDeleteAccountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shakeLabel, viewModelShakeToFeedbackLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportTitle, viewModelSupportTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchLabel, viewModelSilentText);
            this.toneSelectionLayout.setVisibility(viewModelToneSelectionLayoutVisibility);
            // CompoundButtonBindingAdapter.setChecked calls setChecked only when the state
            // differs, so a rebind with unchanged values does not fire the switch's own change
            // listener. The state flows one way: this class registers no change listener on
            // toneSwitch, so a user toggle is not passed back here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toneSwitch, viewModelIsToneSwitchChecked);
            this.tzSettingLayout.setVisibility(viewModelTzLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uiVersionHint, viewModelUiVersionHintText);
            // Each radio button takes its checked state and its label from its own pair of
            // getters; nothing here derives one button's state from the other's.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.v3RadioButton, viewModelUiV3ButtonChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v3RadioButton, viewModelUiV3Text);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.v4RadioButton, viewModelUiV4ButtonChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v4RadioButton, viewModelUiV4Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiModeLabel, viewModelWiFiModeText);
            // Same one-way rule as toneSwitch: the view model's value is pushed in, and this class
            // attaches no listener to read a toggle back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wifiModeSwitch, viewModelIsWifiModeSwitchChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiModeTitle, viewModelWiFiOnlyText);
        }
        // Only bit 1 reaches this block, so listeners are attached at the initial bind and on
        // invalidateAll, never on a plain setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {

            // Nineteen views get listeners. The listener's id, not the view it hangs on, decides
            // the view model method: aboutLayout gets mCallback414 with id 11 and so reaches
            // onAboutAppClicked.
            this.aboutLayout.setOnClickListener(mCallback414);
            this.accountDeletionLayout.setOnClickListener(mCallback422);
            this.appDebuggingLayout.setOnClickListener(mCallback415);
            this.autoTrackingLayout.setOnClickListener(mCallback420);
            this.changeLangLayout.setOnClickListener(mCallback409);
            this.cleanDebugLayout.setOnClickListener(mCallback416);
            this.clearAllTrackingLayout.setOnClickListener(mCallback421);
            this.feedbackLayout.setOnClickListener(mCallback412);
            this.findSensorsLayout.setOnClickListener(mCallback407);
            this.linkLayout.setOnClickListener(mCallback413);
            this.notificationLayout.setOnClickListener(mCallback408);
            this.podexLayout.setOnClickListener(mCallback417);
            this.privacyLayout.setOnClickListener(mCallback419);
            this.rateAppLayout.setOnClickListener(mCallback411);
            // The reload entry listens on the Button itself; the surrounding reload_label_layout
            // in slot 91 receives no listener from this class.
            this.reloadLabelButton.setOnClickListener(mCallback410);
            this.sensorLayout.setOnClickListener(mCallback404);
            this.sensorModelLayout.setOnClickListener(mCallback405);
            this.stopDebugLayout.setOnClickListener(mCallback418);
            // tzSettingLayout is clickable and visibility-bound, so while tzLayoutVisibility hides
            // it no tap can reach onTzLayoutClicked.
            this.tzSettingLayout.setOnClickListener(mCallback406);
        }
    }
    /**
     * Single dispatch point for every row listener. The view argument is unused, and only sourceId
     * decides which view model method runs. An id outside 1 to 19 matches no case and does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases are not in id order. Each one copies mViewModel to a local, tests it for null and
        // calls one method, so taps made before a view model is set are dropped silently.
        switch(sourceId) {
            // Id 8 comes from mCallback411 on rateAppLayout.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null test runs on the local copy; testing the field and then calling through
                // it could see two different values if setViewModel ran in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Without the guard above, a tap arriving before setViewModel would throw
                    // NullPointerException here.
                    viewModel.onRateAppClicked();
                }
                break;
            }
            // Id 9 comes from mCallback412 on feedbackLayout and ends in
            // onFeedbackAssistantClicked.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFeedbackAssistantClicked();
                }
                break;
            }
            // Id 18 comes from mCallback421 on clearAllTrackingLayout. That view is hidden and
            // shown by clearALlTrackingDataVisibility.
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClearAllTrackingDataItemClicked();
                }
                break;
            }
            // Id 19, the highest, comes from mCallback422 on accountDeletionLayout. That view
            // follows deleteAccountVisibility.
            case 19: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteAccountItemClicked();
                }
                break;
            }
            // Id 7 comes from mCallback410, attached to the reload Button itself, not to a layout
            // row.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onReloadLabelClicked();
                }
                break;
            }
            // Id 12 comes from mCallback415 on appDebuggingLayout and ends in
            // onViewDebuggingLogClicked.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onViewDebuggingLogClicked();
                }
                break;
            }
            // Id 1 comes from mCallback404 on sensorLayout, the first row the layout binds.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onActivatedSensorClicked();
                }
                break;
            }
            // Id 13 comes from mCallback416 on cleanDebugLayout and ends in
            // onSendDebuggingFileClicked.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSendDebuggingFileClicked();
                }
                break;
            }
            // Id 10 comes from mCallback413 on linkLayout and ends in onUserManualClicked.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onUserManualClicked();
                }
                break;
            }
            // Id 11 comes from mCallback414 on aboutLayout.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAboutAppClicked();
                }
                break;
            }
            // Id 16 comes from mCallback419 on privacyLayout and ends in
            // onPrivacyPolicyItemClicked.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPrivacyPolicyItemClicked();
                }
                break;
            }
            // Id 4 comes from mCallback407 on findSensorsLayout, one of the three views tied to
            // tzLayoutVisibility.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFindSensorLayoutClicked();
                }
                break;
            }
            // Id 5 comes from mCallback408 on notificationLayout and ends in onSelectToneClicked.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectToneClicked();
                }
                break;
            }
            // Id 14 comes from mCallback417 on podexLayout and ends in onPodExplorerClicked.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPodExplorerClicked();
                }
                break;
            }
            // Id 2 comes from mCallback405 on sensorModelLayout.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSensorModelClicked();
                }
                break;
            }
            // Id 3 comes from mCallback406 on tzSettingLayout.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTzLayoutClicked();
                }
                break;
            }
            // Id 15 comes from mCallback418 on stopDebugLayout and ends in onStopDebuggingClicked.
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onStopDebuggingClicked();
                }
                break;
            }
            // Id 17 comes from mCallback420 on autoTrackingLayout and ends in
            // onAutoTrackingItemClicked.
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAutoTrackingItemClicked();
                }
                break;
            }
            // Id 6 comes from mCallback409 on changeLangLayout and ends in
            // onSelectLanguageClicked.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.fenvitix.single.ui.fragment.setting.STSettingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSelectLanguageClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial bind (click listeners)
    flag mapping end*/
}
