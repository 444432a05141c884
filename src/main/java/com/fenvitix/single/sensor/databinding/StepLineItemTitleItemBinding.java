/*
 * Declares the binding type for step_line_item_title_item, exposing a single title label. It
 * declares no bindable variable and no setItem, so callers set the text on title themselves after
 * inflating or binding. The inflate and bind overloads resolve this layout id through
 * ViewDataBinding, using the default component when none is given.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public abstract class StepLineItemTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Only the title view is held; the layout carries no data variable to store.
   */
  protected StepLineItemTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static StepLineItemTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StepLineItemTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepLineItemTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class.
    return ViewDataBinding.<StepLineItemTitleItemBinding>inflateInternal(inflater, R.layout.step_line_item_title_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StepLineItemTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepLineItemTitleItemBinding>inflateInternal(inflater, R.layout.step_line_item_title_item, null, false, component);
  }

  public static StepLineItemTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepLineItemTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, identified by the layout id.
    return (StepLineItemTitleItemBinding)bind(component, view, R.layout.step_line_item_title_item);
  }
}
