/*
 * Holds typed references to the card container, title label and subtitle label of the
 * loader_to_card_layout layout. It declares no bound variables, so the text shown in the labels
 * comes from whoever holds the binding or from a subclass. Static factories either inflate the
 * layout through inflateInternal or attach to an existing root through bind. The overloads without
 * a component argument supply DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public abstract class LoaderToCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * The subclass supplies the three views already cast; _localFieldCount is how many observable
   * fields it tracks.
   */
  protected LoaderToCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardLayout, TextView subtitleLabel, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static LoaderToCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderToCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderToCardLayoutBinding>inflateInternal(inflater, R.layout.loader_to_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderToCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderToCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.<LoaderToCardLayoutBinding>inflateInternal(inflater, R.layout.loader_to_card_layout, null, false, component);
  }

  /**
   * The view must be the root of a loader_to_card_layout inflation, since the result is cast to
   * this type.
   */
  public static LoaderToCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderToCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoaderToCardLayoutBinding)bind(component, view, R.layout.loader_to_card_layout);
  }
}
