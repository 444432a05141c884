/*
 * Holds typed references to the views of the activity_support_completed layout and the
 * STSupportCompletedViewModel bound to it, with static factories that inflate or bind that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which hand R.layout.activity_support_completed to ViewDataBinding. A subclass must
 * implement setViewModel, and getViewModel reads the field it sets.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.support.complete.STSupportCompletedViewModel;

public abstract class ActivitySupportCompletedBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatSupportLabel;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView emojiLabel;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final Button noChatButton;

  @NonNull
  public final ImageView successImageView;

  @NonNull
  public final TextView successLabel;

  @NonNull
  public final TextView thanksLabel;

  @NonNull
  public final Button yesChatButton;

  @Bindable
  protected STSupportCompletedViewModel mViewModel;

  /**
   * Stores each view argument as given in the final field with the same name; the subclass picks
   * which inflated view fills each one.
   */
  protected ActivitySupportCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatSupportLabel, Button closeButton, TextView emojiLabel,
      TextView nameLabel, Button noChatButton, ImageView successImageView, TextView successLabel,
      TextView thanksLabel, Button yesChatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatSupportLabel = chatSupportLabel;
    this.closeButton = closeButton;
    this.emojiLabel = emojiLabel;
    this.nameLabel = nameLabel;
    this.noChatButton = noChatButton;
    this.successImageView = successImageView;
    this.successLabel = successLabel;
    this.thanksLabel = thanksLabel;
    this.yesChatButton = yesChatButton;
  }

  /**
   * The implementation in this package accepts null, which leaves every bound text null on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable STSupportCompletedViewModel viewModel);

  @Nullable
  public STSupportCompletedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySupportCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached, since the forwarded call passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySupportCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used only when one is given; with attachToRoot true the new layout is added to it.
    return ViewDataBinding.<ActivitySupportCompletedBinding>inflateInternal(inflater, R.layout.activity_support_completed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySupportCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportCompletedBinding>inflateInternal(inflater, R.layout.activity_support_completed, null, false, component);
  }

  public static ActivitySupportCompletedBinding bind(@NonNull View view) {
    // Binds an existing view inflated from activity_support_completed instead of creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySupportCompletedBinding)bind(component, view, R.layout.activity_support_completed);
  }
}
