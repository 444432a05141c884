/*
 * Declares the typed view fields and the view model slot for the activity_ref_selection layout,
 * together with the static entry points that create a binding for it. The inflate overloads
 * inflate that layout and bind to it, while bind attaches to a view already inflated from it. All
 * of them go through ViewDataBinding, which builds the concrete binding that casts the views and
 * fills these fields. Subclasses implement setViewModel, and getViewModel returns whatever was
 * last stored in mViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.po.STRefSelectionViewModel;

public abstract class ActivityRefSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout permissionLayout;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected STRefSelectionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ActivityRefSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton, RelativeLayout headerLayout, View headerLine, ListView listView,
      RelativeLayout permissionLayout, TextView subtitleLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.headerLine = headerLine;
    this.listView = listView;
    this.permissionLayout = permissionLayout;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable STRefSelectionViewModel viewModel);

  @Nullable
  public STRefSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, then delegates to the deprecated overload that names a
   * component.
   */
  @NonNull
  public static ActivityRefSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true and root is non-null, the inflated
    // layout is added to root.
    return ViewDataBinding.<ActivityRefSelectionBinding>inflateInternal(inflater, R.layout.activity_ref_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the returned binding's root view belongs to no
    // parent.
    return ViewDataBinding.<ActivityRefSelectionBinding>inflateInternal(inflater, R.layout.activity_ref_selection, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_ref_selection, using the default component.
   */
  @NonNull
  public static ActivityRefSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRefSelectionBinding)bind(component, view, R.layout.activity_ref_selection);
  }
}
