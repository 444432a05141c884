/*
 * Stateless static helpers that put a resource's list into a RecyclerView adapter and set
 * visibility and background on check TextViews.
 */
package com.fenvitix.single.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.data.remote.STResource;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.base.STBaseAdapter;
import com.fenvitix.single.utils.STUtils;

import java.util.List;

/**
 * An adapter class to bind the RecyclerView with the data source
 */
public final class STRecyclerBindingAdapter {

  private STRecyclerBindingAdapter() {
    // This class is not publicly instantiable
  }

  /**
   * Does nothing unless an adapter is attached, the resource and its data are non-null and the
   * adapter is an STBaseAdapter, so a null resource keeps the list already shown; data that is not
   * a List fails the cast.
   */
  @SuppressWarnings({"unchecked"})
  public static void setResource(RecyclerView recyclerView, STResource resource) {
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    if (adapter == null) {
      return;
    }
    if (resource != null && resource.getData() != null) {
      if (adapter instanceof STBaseAdapter) {
        ((STBaseAdapter) adapter).setData((List<Object>) resource.getData());
      }
    }
  }

  public static void setCheckVisibility(TextView textView, boolean visbility) {
    textView.setVisibility(visbility ? View.VISIBLE : View.GONE);
  }

  /**
   * Uncolored keeps the plain white check; colored tints the same drawable with colorText.
   */
  public static void setColoredCheckBackground(TextView textView, boolean colored) {
    if (!colored) {
      textView.setBackgroundResource(R.drawable.ic_check_white);
      return;
    }
    textView.setBackground(
        STUtils.changeDrawableColor(
            STMainApplication.getInstance().getApplicationContext(),
            R.drawable.ic_check_white,
            R.color.colorText));
  }
}
