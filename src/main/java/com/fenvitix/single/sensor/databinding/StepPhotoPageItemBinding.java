/*
 * Holds typed handles to the four views of the step_photo_page_item layout, and provides static
 * inflate and bind factories for it. The layout declares no variables, so there is no setter and
 * nothing for a data pass to update. The overloads without a component delegate to the deprecated
 * ones, passing DataBindingUtil's default component. Those call ViewDataBinding.inflateInternal or
 * bind with this layout id.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;

public abstract class StepPhotoPageItemBinding extends ViewDataBinding {
  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView poLabel;

  @NonNull
  public final RelativeLayout referenceLayout;

  /**
   * The subclass supplies these four views in this order; each is assigned once.
   */
  protected StepPhotoPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editButton, ImageView imageView, TextView poLabel, RelativeLayout referenceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editButton = editButton;
    this.imageView = imageView;
    this.poLabel = poLabel;
    this.referenceLayout = referenceLayout;
  }

  @NonNull
  public static StepPhotoPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated page is added to root or only takes layout
    // parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepPhotoPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepPhotoPageItemBinding>inflateInternal(inflater, R.layout.step_photo_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static StepPhotoPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepPhotoPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The page is inflated with no parent; the caller attaches the returned root itself.
    return ViewDataBinding.<StepPhotoPageItemBinding>inflateInternal(inflater, R.layout.step_photo_page_item, null, false, component);
  }

  @NonNull
  public static StepPhotoPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepPhotoPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, cast to this
    // type.
    return (StepPhotoPageItemBinding)bind(component, view, R.layout.step_photo_page_item);
  }
}
