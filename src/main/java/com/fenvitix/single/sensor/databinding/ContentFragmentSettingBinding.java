/*
 * Exposes typed references to the views of the content_fragment_setting layout, plus a bindable
 * STSettingViewModel slot, so a fragment can reach views without looking them up by id. A subclass
 * calls the protected constructor once with every view, already cast to the type each field
 * declares, and each reference stays fixed after that. The static inflate overloads create a fresh
 * view tree from the layout, and the bind overloads attach to one that already exists. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource,
 * so the result always matches these fields. getViewModel only returns what the subclass's
 * setViewModel stored.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.setting.STSettingViewModel;

public abstract class ContentFragmentSettingBinding extends ViewDataBinding {
  @Bindable
  protected STSettingViewModel mViewModel;

  /**
   * Every view field is final and public, so callers can use the views at once, but the reference
   * itself can only be set through the constructor; the widget it points to can still be changed
   * freely.
   */
  public final TextView aboutIcon;

  public final TextView aboutLabel;

  public final RelativeLayout aboutLayout;

  public final View aboutLiner;

  public final TextView aboutTitle;

  public final TextView aboutVersionLabel;

  public final RelativeLayout accountDeletionLayout;

  public final TextView appDebuggingIcon;

  public final TextView appDebuggingLabel;

  public final RelativeLayout appDebuggingLayout;

  public final View appDebuggingSeparator;

  public final View appDebuggingSp;

  public final TextView appDebuggingTitle;

  public final TextView autoTrackingIcon;

  public final TextView autoTrackingLabel;

  public final RelativeLayout autoTrackingLayout;

  public final View autoTrackingLiner;

  public final TextView autoTrackingValLabel;

  /**
   * One of three ImageView fields, with privacyChevronIcon and settingAppLogo; most other fields
   * whose names end in Icon are TextView, so code that sets their look must use TextView methods,
   * not ImageView ones.
   */
  public final ImageView bgHeader;

  public final RelativeLayout changeLangLayout;

  public final TextView changeLanguageLabel;

  public final TextView cleanDebugIcon;

  public final TextView cleanDebugLabel;

  public final RelativeLayout cleanDebugLayout;

  public final View cleanDebugSp;

  public final TextView clearAllTrackingIcon;

  public final TextView clearAllTrackingLabel;

  public final RelativeLayout clearAllTrackingLayout;

  public final TextView deleteAccountIcon;

  public final TextView deleteAccountLabel;

  public final View deleteAccountLiner;

  public final TextView deleteAccountValLabel;

  public final TextView feedbackIcon;

  public final TextView feedbackLabel;

  public final RelativeLayout feedbackLayout;

  public final View feedbackSeparator;

  public final TextView findSensorsIcon;

  public final TextView findSensorsLabel;

  public final RelativeLayout findSensorsLayout;

  public final TextView languageIcon;

  public final TextView languageTitle;

  public final TextView linkIcon;

  public final TextView linkLabel;

  public final RelativeLayout linkLayout;

  public final View notificationBorderAbout;

  public final View notificationBorderB;

  public final View notificationBorderC;

  public final TextView notificationIcon;

  public final TextView notificationLabel;

  public final RelativeLayout notificationLayout;

  public final TextView notificationTitle;

  public final LinearLayout notificationToneLayout;

  public final TextView podexIcon;

  public final TextView podexLabel;

  public final RelativeLayout podexLayout;

  public final View podexSp;

  /**
   * Declared as ImageView, unlike the sibling privacyIcon, which is a TextView; code that treats
   * the two alike fails to compile, so check the field type before changing either.
   */
  public final ImageView privacyChevronIcon;

  public final TextView privacyIcon;

  public final TextView privacyLabel;

  public final RelativeLayout privacyLayout;

  public final View privacyLiner;

  public final TextView privacyTitle;

  /**
   * The only RadioGroup field; the RadioButton fields v3RadioButton and v4RadioButton are held on
   * their own, so code can read or check them without walking the group's children.
   */
  public final RadioGroup radioGroup;

  public final TextView rateAppLabel;

  public final RelativeLayout rateAppLayout;

  public final View rateAppSeparator;

  public final View rateAppSeparatorB;

  public final TextView rateAppTitle;

  public final TextView rateIcon;

  public final View rateSeparator;

  public final LinearLayout refreshedUiContainerLayout;

  /**
   * The only field typed as Button; reloadLabelIcon and reloadLabelLabel next to it are TextView,
   * so click handling for this row depends on which of the three views the listener is set on.
   */
  public final Button reloadLabelButton;

  public final TextView reloadLabelIcon;

  public final TextView reloadLabelLabel;

  public final RelativeLayout reloadLabelLayout;

  public final TextView selectedLangLabel;

  public final TextView selectedNotificationLabel;

  public final TextView selectedSensorLabel;

  public final TextView selectedSensorModelLabel;

  public final View sensorBorderB;

  public final View sensorBorderC;

  public final View sensorBorderC1;

  public final TextView sensorIcon;

  public final TextView sensorLabel;

  public final RelativeLayout sensorLayout;

  public final TextView sensorModelIcon;

  public final TextView sensorModelLabel;

  public final RelativeLayout sensorModelLayout;

  public final View sensorModelSeparator;

  public final LinearLayout sensorSettingLayout;

  public final TextView sensorTitle;

  public final ImageView settingAppLogo;

  public final View settingAutoTrackingLiner;

  public final TextView shakeIcon;

  public final TextView shakeLabel;

  public final RelativeLayout shakeLayout;

  /**
   * Typed SwitchCompat from AndroidX, while toneSwitch and wifiModeSwitch are framework
   * android.widget.Switch; both extend CompoundButton, so isChecked and setOnCheckedChangeListener
   * work on all three, but code that names the concrete class must use the right one.
   */
  public final SwitchCompat shakeSwitch;

  public final View silentBorderC;

  public final TextView stopDebugIcon;

  public final TextView stopDebugLabel;

  public final RelativeLayout stopDebugLayout;

  public final View supportBorder;

  public final LinearLayout supportLayout;

  public final View supportLinkBorder;

  public final TextView supportTitle;

  public final TextView switchIcon;

  public final TextView switchLabel;

  public final RelativeLayout switchLayout;

  public final LinearLayout toneSelectionLayout;

  /**
   * A framework Switch, not the SwitchCompat used for shakeSwitch; changing this declared type
   * also means changing the cast in the subclass that fills it.
   */
  public final Switch toneSwitch;

  public final View topBorder;

  public final View topBorderAbout;

  public final View topBorderH;

  public final View topBorderI;

  public final View topBorderJ;

  public final View topBorderPrivacy;

  public final View topBorderWifi;

  public final TextView tzSettingIcon;

  public final TextView tzSettingLabel;

  public final RelativeLayout tzSettingLayout;

  public final TextView uiVersionHint;

  public final View uiVersionLine;

  /**
   * Must be a RadioButton in the layout, because the subclass casts the bound view to this type
   * before passing it in; a mismatch fails with a ClassCastException when the binding is built.
   */
  public final RadioButton v3RadioButton;

  public final RadioButton v4RadioButton;

  public final TextView versionNumber;

  public final View wifiModeBorderB;

  public final LinearLayout wifiModeContainerLayout;

  public final TextView wifiModeIcon;

  public final TextView wifiModeLabel;

  public final RelativeLayout wifiModeLayout;

  public final Switch wifiModeSwitch;

  public final TextView wifiModeTitle;

  /**
   * Takes the views in the same order as the fields, and the subclass must pass them in exactly
   * this order. Many parameters share the type TextView or View, so swapping two of them still
   * compiles but quietly points a field at the wrong widget. _localFieldCount tells the base class
   * how many observable local fields to track.
   */
  protected ContentFragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutIcon, TextView aboutLabel, RelativeLayout aboutLayout, View aboutLiner,
      TextView aboutTitle, TextView aboutVersionLabel, RelativeLayout accountDeletionLayout,
      TextView appDebuggingIcon, TextView appDebuggingLabel, RelativeLayout appDebuggingLayout,
      View appDebuggingSeparator, View appDebuggingSp, TextView appDebuggingTitle,
      TextView autoTrackingIcon, TextView autoTrackingLabel, RelativeLayout autoTrackingLayout,
      View autoTrackingLiner, TextView autoTrackingValLabel, ImageView bgHeader,
      RelativeLayout changeLangLayout, TextView changeLanguageLabel, TextView cleanDebugIcon,
      TextView cleanDebugLabel, RelativeLayout cleanDebugLayout, View cleanDebugSp,
      TextView clearAllTrackingIcon, TextView clearAllTrackingLabel,
      RelativeLayout clearAllTrackingLayout, TextView deleteAccountIcon, TextView deleteAccountLabel,
      View deleteAccountLiner, TextView deleteAccountValLabel, TextView feedbackIcon,
      TextView feedbackLabel, RelativeLayout feedbackLayout, View feedbackSeparator,
      TextView findSensorsIcon, TextView findSensorsLabel, RelativeLayout findSensorsLayout,
      TextView languageIcon, TextView languageTitle, TextView linkIcon, TextView linkLabel,
      RelativeLayout linkLayout, View notificationBorderAbout, View notificationBorderB,
      View notificationBorderC, TextView notificationIcon, TextView notificationLabel,
      RelativeLayout notificationLayout, TextView notificationTitle,
      LinearLayout notificationToneLayout, TextView podexIcon, TextView podexLabel,
      RelativeLayout podexLayout, View podexSp, ImageView privacyChevronIcon, TextView privacyIcon,
      TextView privacyLabel, RelativeLayout privacyLayout, View privacyLiner, TextView privacyTitle,
      RadioGroup radioGroup, TextView rateAppLabel, RelativeLayout rateAppLayout,
      View rateAppSeparator, View rateAppSeparatorB, TextView rateAppTitle, TextView rateIcon,
      View rateSeparator, LinearLayout refreshedUiContainerLayout, Button reloadLabelButton,
      TextView reloadLabelIcon, TextView reloadLabelLabel, RelativeLayout reloadLabelLayout,
      TextView selectedLangLabel, TextView selectedNotificationLabel, TextView selectedSensorLabel,
      TextView selectedSensorModelLabel, View sensorBorderB, View sensorBorderC, View sensorBorderC1,
      TextView sensorIcon, TextView sensorLabel, RelativeLayout sensorLayout,
      TextView sensorModelIcon, TextView sensorModelLabel, RelativeLayout sensorModelLayout,
      View sensorModelSeparator, LinearLayout sensorSettingLayout, TextView sensorTitle,
      ImageView settingAppLogo, View settingAutoTrackingLiner, TextView shakeIcon, TextView shakeLabel,
      RelativeLayout shakeLayout, SwitchCompat shakeSwitch, View silentBorderC, TextView stopDebugIcon,
      TextView stopDebugLabel, RelativeLayout stopDebugLayout, View supportBorder,
      LinearLayout supportLayout, View supportLinkBorder, TextView supportTitle, TextView switchIcon,
      TextView switchLabel, RelativeLayout switchLayout, LinearLayout toneSelectionLayout,
      Switch toneSwitch, View topBorder, View topBorderAbout, View topBorderH, View topBorderI,
      View topBorderJ, View topBorderPrivacy, View topBorderWifi, TextView tzSettingIcon,
      TextView tzSettingLabel, RelativeLayout tzSettingLayout, TextView uiVersionHint,
      View uiVersionLine, RadioButton v3RadioButton, RadioButton v4RadioButton,
      TextView versionNumber, View wifiModeBorderB, LinearLayout wifiModeContainerLayout,
      TextView wifiModeIcon, TextView wifiModeLabel, RelativeLayout wifiModeLayout,
      Switch wifiModeSwitch, TextView wifiModeTitle) {
    // Java requires the super call to come first; it records the component and root view before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The order of these assignments does not matter, since each one only copies a parameter into
    // the field of the same name.
    this.aboutIcon = aboutIcon;
    this.aboutLabel = aboutLabel;
    this.aboutLayout = aboutLayout;
    this.aboutLiner = aboutLiner;
    this.aboutTitle = aboutTitle;
    this.aboutVersionLabel = aboutVersionLabel;
    this.accountDeletionLayout = accountDeletionLayout;
    this.appDebuggingIcon = appDebuggingIcon;
    this.appDebuggingLabel = appDebuggingLabel;
    this.appDebuggingLayout = appDebuggingLayout;
    this.appDebuggingSeparator = appDebuggingSeparator;
    this.appDebuggingSp = appDebuggingSp;
    this.appDebuggingTitle = appDebuggingTitle;
    this.autoTrackingIcon = autoTrackingIcon;
    this.autoTrackingLabel = autoTrackingLabel;
    this.autoTrackingLayout = autoTrackingLayout;
    this.autoTrackingLiner = autoTrackingLiner;
    this.autoTrackingValLabel = autoTrackingValLabel;
    this.bgHeader = bgHeader;
    this.changeLangLayout = changeLangLayout;
    this.changeLanguageLabel = changeLanguageLabel;
    this.cleanDebugIcon = cleanDebugIcon;
    this.cleanDebugLabel = cleanDebugLabel;
    this.cleanDebugLayout = cleanDebugLayout;
    this.cleanDebugSp = cleanDebugSp;
    this.clearAllTrackingIcon = clearAllTrackingIcon;
    this.clearAllTrackingLabel = clearAllTrackingLabel;
    this.clearAllTrackingLayout = clearAllTrackingLayout;
    this.deleteAccountIcon = deleteAccountIcon;
    this.deleteAccountLabel = deleteAccountLabel;
    this.deleteAccountLiner = deleteAccountLiner;
    this.deleteAccountValLabel = deleteAccountValLabel;
    this.feedbackIcon = feedbackIcon;
    this.feedbackLabel = feedbackLabel;
    this.feedbackLayout = feedbackLayout;
    this.feedbackSeparator = feedbackSeparator;
    this.findSensorsIcon = findSensorsIcon;
    this.findSensorsLabel = findSensorsLabel;
    this.findSensorsLayout = findSensorsLayout;
    this.languageIcon = languageIcon;
    this.languageTitle = languageTitle;
    this.linkIcon = linkIcon;
    this.linkLabel = linkLabel;
    this.linkLayout = linkLayout;
    this.notificationBorderAbout = notificationBorderAbout;
    this.notificationBorderB = notificationBorderB;
    this.notificationBorderC = notificationBorderC;
    this.notificationIcon = notificationIcon;
    this.notificationLabel = notificationLabel;
    this.notificationLayout = notificationLayout;
    this.notificationTitle = notificationTitle;
    this.notificationToneLayout = notificationToneLayout;
    this.podexIcon = podexIcon;
    this.podexLabel = podexLabel;
    this.podexLayout = podexLayout;
    this.podexSp = podexSp;
    this.privacyChevronIcon = privacyChevronIcon;
    this.privacyIcon = privacyIcon;
    this.privacyLabel = privacyLabel;
    this.privacyLayout = privacyLayout;
    this.privacyLiner = privacyLiner;
    this.privacyTitle = privacyTitle;
    this.radioGroup = radioGroup;
    this.rateAppLabel = rateAppLabel;
    this.rateAppLayout = rateAppLayout;
    this.rateAppSeparator = rateAppSeparator;
    this.rateAppSeparatorB = rateAppSeparatorB;
    this.rateAppTitle = rateAppTitle;
    this.rateIcon = rateIcon;
    this.rateSeparator = rateSeparator;
    this.refreshedUiContainerLayout = refreshedUiContainerLayout;
    this.reloadLabelButton = reloadLabelButton;
    this.reloadLabelIcon = reloadLabelIcon;
    this.reloadLabelLabel = reloadLabelLabel;
    this.reloadLabelLayout = reloadLabelLayout;
    this.selectedLangLabel = selectedLangLabel;
    this.selectedNotificationLabel = selectedNotificationLabel;
    this.selectedSensorLabel = selectedSensorLabel;
    this.selectedSensorModelLabel = selectedSensorModelLabel;
    this.sensorBorderB = sensorBorderB;
    this.sensorBorderC = sensorBorderC;
    this.sensorBorderC1 = sensorBorderC1;
    this.sensorIcon = sensorIcon;
    this.sensorLabel = sensorLabel;
    this.sensorLayout = sensorLayout;
    this.sensorModelIcon = sensorModelIcon;
    this.sensorModelLabel = sensorModelLabel;
    this.sensorModelLayout = sensorModelLayout;
    this.sensorModelSeparator = sensorModelSeparator;
    this.sensorSettingLayout = sensorSettingLayout;
    this.sensorTitle = sensorTitle;
    this.settingAppLogo = settingAppLogo;
    this.settingAutoTrackingLiner = settingAutoTrackingLiner;
    this.shakeIcon = shakeIcon;
    this.shakeLabel = shakeLabel;
    this.shakeLayout = shakeLayout;
    this.shakeSwitch = shakeSwitch;
    this.silentBorderC = silentBorderC;
    this.stopDebugIcon = stopDebugIcon;
    this.stopDebugLabel = stopDebugLabel;
    this.stopDebugLayout = stopDebugLayout;
    this.supportBorder = supportBorder;
    this.supportLayout = supportLayout;
    this.supportLinkBorder = supportLinkBorder;
    this.supportTitle = supportTitle;
    this.switchIcon = switchIcon;
    this.switchLabel = switchLabel;
    this.switchLayout = switchLayout;
    this.toneSelectionLayout = toneSelectionLayout;
    this.toneSwitch = toneSwitch;
    this.topBorder = topBorder;
    this.topBorderAbout = topBorderAbout;
    this.topBorderH = topBorderH;
    this.topBorderI = topBorderI;
    this.topBorderJ = topBorderJ;
    this.topBorderPrivacy = topBorderPrivacy;
    this.topBorderWifi = topBorderWifi;
    this.tzSettingIcon = tzSettingIcon;
    this.tzSettingLabel = tzSettingLabel;
    this.tzSettingLayout = tzSettingLayout;
    this.uiVersionHint = uiVersionHint;
    this.uiVersionLine = uiVersionLine;
    this.v3RadioButton = v3RadioButton;
    this.v4RadioButton = v4RadioButton;
    this.versionNumber = versionNumber;
    this.wifiModeBorderB = wifiModeBorderB;
    this.wifiModeContainerLayout = wifiModeContainerLayout;
    this.wifiModeIcon = wifiModeIcon;
    this.wifiModeLabel = wifiModeLabel;
    this.wifiModeLayout = wifiModeLayout;
    this.wifiModeSwitch = wifiModeSwitch;
    this.wifiModeTitle = wifiModeTitle;
  }

  /**
   * Left abstract so the concrete binding decides how a new model turns into view updates. For
   * getViewModel to return the model, an implementation must store the argument in mViewModel.
   * Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable STSettingViewModel viewModel);

  @Nullable
  public STSettingViewModel getViewModel() {
    // Returns null when setViewModel was never called or was last called with null, so callers
    // must check before using the result.
    return mViewModel;
  }

  @NonNull
  public static ContentFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app registered one, and
    // passes it on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource. When attachToRoot is false, root is still used to work
    // out the layout params of the new view, but the view is not added to it.
    return ViewDataBinding.<ContentFragmentSettingBinding>inflateInternal(inflater, R.layout.content_fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so layout parameters declared on the layout's
    // root element are not applied until the caller adds the returned root view to a container.
    return ViewDataBinding.<ContentFragmentSettingBinding>inflateInternal(inflater, R.layout.content_fragment_setting, null, false, component);
  }

  @NonNull
  public static ContentFragmentSettingBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated and uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_fragment_setting layout, because the lookup uses that
    // layout id; the cast relies on the binding that comes back being a
    // ContentFragmentSettingBinding.
    return (ContentFragmentSettingBinding)bind(component, view, R.layout.content_fragment_setting);
  }
}
