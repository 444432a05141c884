/*
 * Exposes the twelve views of the stager_dash_queue_item layout as public final fields: three
 * RelativeLayout groups for event, photo and happy, six TextView labels, an ImageView and two
 * LinearLayouts. It also holds the STStagerDashQueueItem whose strings fill the labels. The static
 * inflate and bind methods let ViewDataBinding inflate the layout or wrap an existing root and
 * return it as this type. The abstract setViewModel is where a subclass hands the item to the
 * labels.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STStagerDashQueueItem;
import com.fenvitix.single.sensor.R;

public abstract class StagerDashQueueItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final TextView eventTitleLabel;

  @NonNull
  public final TextView eventValueLabel;

  @NonNull
  public final ImageView happyImageView;

  @NonNull
  public final RelativeLayout happyLayout;

  @NonNull
  public final TextView happySubtitleLabel;

  @NonNull
  public final TextView happyTitleLabel;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView photoTitleLabel;

  @NonNull
  public final TextView photoValueLabel;

  @NonNull
  public final LinearLayout queueContainerLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Last item given to setViewModel; it is null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected STStagerDashQueueItem mViewModel;

  /**
   * Stores each view exactly as received. Callers must pass them in this parameter order: several
   * share the TextView type, so a swapped pair would still compile but put text in the wrong
   * label.
   */
  protected StagerDashQueueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout eventLayout, TextView eventTitleLabel, TextView eventValueLabel,
      ImageView happyImageView, RelativeLayout happyLayout, TextView happySubtitleLabel,
      TextView happyTitleLabel, RelativeLayout photoLayout, TextView photoTitleLabel,
      TextView photoValueLabel, LinearLayout queueContainerLayout, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayout = eventLayout;
    this.eventTitleLabel = eventTitleLabel;
    this.eventValueLabel = eventValueLabel;
    this.happyImageView = happyImageView;
    this.happyLayout = happyLayout;
    this.happySubtitleLabel = happySubtitleLabel;
    this.happyTitleLabel = happyTitleLabel;
    this.photoLayout = photoLayout;
    this.photoTitleLabel = photoTitleLabel;
    this.photoValueLabel = photoValueLabel;
    this.queueContainerLayout = queueContainerLayout;
    this.topLayout = topLayout;
  }

  public abstract void setViewModel(@Nullable STStagerDashQueueItem viewModel);

  @Nullable
  public STStagerDashQueueItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StagerDashQueueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. With attachToRoot true the inflated layout is
    // added to root, and with false root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashQueueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StagerDashQueueItemBinding>inflateInternal(inflater, R.layout.stager_dash_queue_item, root, attachToRoot, component);
  }

  @NonNull
  public static StagerDashQueueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagerDashQueueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller owns placing the returned root
    // in a container.
    return ViewDataBinding.<StagerDashQueueItemBinding>inflateInternal(inflater, R.layout.stager_dash_queue_item, null, false, component);
  }

  public static StagerDashQueueItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StagerDashQueueItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view that is the root of stager_dash_queue_item gives a usable result here, because
    // the returned binding is cast to this type without a check.
    return (StagerDashQueueItemBinding)bind(component, view, R.layout.stager_dash_queue_item);
  }
}
