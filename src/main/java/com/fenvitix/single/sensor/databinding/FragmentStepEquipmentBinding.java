/*
 * Gives typed access to the views of the fragment_step_equipment layout: a list view and a frame
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads resolve an existing view tree against the same id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract, so each
 * instance returned is a concrete subclass chosen by the data binding library.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public abstract class FragmentStepEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout rootView;

  /**
   * Stores the two views that a subclass has already located in the inflated tree. The first three
   * arguments pass unchanged to ViewDataBinding.
   */
  protected FragmentStepEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentStepEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
    // parameters, and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepEquipmentBinding>inflateInternal(inflater, R.layout.fragment_step_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStepEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, with no layout parameters taken
    // from a parent.
    return ViewDataBinding.<FragmentStepEquipmentBinding>inflateInternal(inflater, R.layout.fragment_step_equipment, null, false, component);
  }

  public static FragmentStepEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStepEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind with this layout id, then casts the result to
    // this type.
    return (FragmentStepEquipmentBinding)bind(component, view, R.layout.fragment_step_equipment);
  }
}
