/*
 * Declares the binding type for the step_line_item_osd_item layout, exposing its title and
 * subtitle labels and an STAccessorialEvent item. All of the static inflate and bind overloads end
 * in ViewDataBinding.inflateInternal or bind with this layout id, and they use the default
 * component when none is given. The concrete subclass implements setItem, so callers inflate or
 * bind first and then call setItem to fill the labels.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.sss.config.STAccessorialEvent;
import com.fenvitix.single.sensor.R;

public abstract class StepLineItemOsdItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Kept here so getItem works through the abstract type; only the subclass's setItem writes it
   * and schedules a rebind.
   */
  @Bindable
  protected STAccessorialEvent mItem;

  protected StepLineItemOsdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable STAccessorialEvent item);

  @Nullable
  public STAccessorialEvent getItem() {
    return mItem;
  }

  @NonNull
  public static StepLineItemOsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepLineItemOsdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLineItemOsdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build; the type argument only sets
    // the static type of the result.
    return ViewDataBinding.<StepLineItemOsdItemBinding>inflateInternal(inflater, R.layout.step_line_item_osd_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepLineItemOsdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepLineItemOsdItemBinding>inflateInternal(inflater, R.layout.step_line_item_osd_item, null, false, component);
  }

  public static StepLineItemOsdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepLineItemOsdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class for a view that has already been inflated.
    return (StepLineItemOsdItemBinding)bind(component, view, R.layout.step_line_item_osd_item);
  }
}
