/*
 * Exposes the views of fragment_step_line_item and a bindable STStepSharedViewModel slot. The
 * views are a list, a subtitle, and a bottom bar whose inner and outer quantity totals each have a
 * title label and a value label inside their own relative layout. A subclass receives the located
 * views through the constructor and implements setViewModel, which is the only route shown for the
 * view model to reach the layout; getViewModel reads the stored field. The inflate and bind
 * overloads mirror each other: the ones without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them resolve the same layout id.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.v4.activity.step.pager.STStepSharedViewModel;

public abstract class FragmentStepLineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout bottomTotalInnerQtyLayout;

  @NonNull
  public final RelativeLayout bottomTotalOuterQtyLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView totalInnerQtyTitleLabel;

  @NonNull
  public final TextView totalInnerQtyValLabel;

  @NonNull
  public final TextView totalOuterQtyTitleLabel;

  @NonNull
  public final TextView totalOuterQtyValLabel;

  @Bindable
  protected STStepSharedViewModel mViewModel;

  /**
   * The ten view parameters must arrive in exactly this order. A subclass passes them from its
   * mapped bindings array, so a mismatched position would put the wrong view in a field or fail a
   * cast at the call site.
   */
  protected FragmentStepLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RelativeLayout bottomTotalInnerQtyLayout,
      RelativeLayout bottomTotalOuterQtyLayout, View lineView, ListView listView,
      TextView subtitleLabel, TextView totalInnerQtyTitleLabel, TextView totalInnerQtyValLabel,
      TextView totalOuterQtyTitleLabel, TextView totalOuterQtyValLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomTotalInnerQtyLayout = bottomTotalInnerQtyLayout;
    this.bottomTotalOuterQtyLayout = bottomTotalOuterQtyLayout;
    this.lineView = lineView;
    this.listView = listView;
    this.subtitleLabel = subtitleLabel;
    this.totalInnerQtyTitleLabel = totalInnerQtyTitleLabel;
    this.totalInnerQtyValLabel = totalInnerQtyValLabel;
    this.totalOuterQtyTitleLabel = totalOuterQtyTitleLabel;
    this.totalOuterQtyValLabel = totalOuterQtyValLabel;
  }

  /**
   * The implementation below stores the value, sets dirty bit 0x1, notifies property listeners and
   * schedules a rebind, so the labels refresh on the next pass.
   */
  public abstract void setViewModel(@Nullable STStepSharedViewModel viewModel);

  @Nullable
  public STStepSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStepLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepLineItemBinding>inflateInternal(inflater, R.layout.fragment_step_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned tree is attached nowhere and must be added by the
    // caller.
    return ViewDataBinding.<FragmentStepLineItemBinding>inflateInternal(inflater, R.layout.fragment_step_line_item, null, false, component);
  }

  public static FragmentStepLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding looked up for fragment_step_line_item to this type.
    return (FragmentStepLineItemBinding)bind(component, view, R.layout.fragment_step_line_item);
  }
}
