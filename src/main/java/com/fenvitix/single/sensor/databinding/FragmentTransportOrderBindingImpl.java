/*
 * Connects the fragment_transport_order views to an STTransportOrderViewModel through bits in
 * mDirtyFlags. setViewModel and invalidateAll set bits and request a rebind; later,
 * executeBindings takes and clears those bits, reads texts, a drawable and visibilities from the
 * view model, and writes them into the views. Four click listeners created in the constructor call
 * back into _internalCallbackOnClick, which uses their source id to pick the matching view model
 * handler. The included filter layout is a child binding. It receives the same view model,
 * lifecycle owner and invalidation, its pending work counts as this binding's own, and its
 * bindings run at the end of executeBindings.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvitix.single.sensor.R;

/**
 * Implementing Listener lets the OnClickListener objects built below hand clicks back to
 * _internalCallbackOnClick with their source id.
 */
public class FragmentTransportOrderBindingImpl extends FragmentTransportOrderBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 21 slots match the size of the bindings array; the view in slot 4 (topLayout) includes
    // transport_order_filter_layout, whose binding lands in slot 13.
    sIncludes = new IncludedLayouts(21);
    sIncludes.setIncludes(4, 
            new String[] {"transport_order_filter_layout"},
            new int[] {13},
            new int[] {R.layout.transport_order_filter_layout});
    // Views that have ids but no bound values get slots 14 to 20 so mapBindings can place them;
    // executeBindings never writes to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.toolbar_layout, 15);
    sViewsWithIds.put(R.id.contentLayout, 16);
    sViewsWithIds.put(R.id.topSeparatorView, 17);
    sViewsWithIds.put(R.id.noShipmentLayout, 18);
    sViewsWithIds.put(R.id.swipeContainer, 19);
    sViewsWithIds.put(R.id.recyclerView, 20);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Source ids carried by the callbacks, as wired in executeBindings: mCallback13 sends 1
   * (helpButton), mCallback14 sends 2 (scanButton), mCallback15 sends 3 (seeWhyButton),
   * mCallback16 sends 4 (refreshButton).
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback15;
  @Nullable
  private final android.view.View.OnClickListener mCallback13;
  @Nullable
  private final android.view.View.OnClickListener mCallback16;
  @Nullable
  private final android.view.View.OnClickListener mCallback14;

  public FragmentTransportOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 21-slot array: slot 0 holds the root, and
    // each tagged, included or id-only view goes into its numbered slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentTransportOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is filterLayout, observed as field 0 in onFieldChange; slots map
    // as 1 helpButton, 2 titleLabel, 3 scanButton, 4 topLayout, and so on up to 12
    // offDutySubtitleLabel.
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[16]
      , (com.fenvitix.single.sensor.databinding.TransportOrderFilterLayoutBinding) bindings[13]
      , (android.widget.Button) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.TextView) bindings[8]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[20]
      , (android.widget.Button) bindings[9]
      , (android.widget.Button) bindings[3]
      , (android.widget.Button) bindings[7]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[14]
      , (android.widget.RelativeLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[4]
      , (android.view.View) bindings[17]
      );
    // Marks filterLayout as contained in this binding, so its rebinds run from executeBindings
    // through executeBindingsOn instead of being scheduled separately.
    setContainedBinding(this.filterLayout);
    // mapBindings located these views by their layout tags; clearing the tags afterwards leaves
    // the tag slot free for other code.
    this.helpButton.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noShipmentImageView.setTag(null);
    this.noShipmentLabel.setTag(null);
    this.noShipmentSubLabel.setTag(null);
    this.offDutyLayout.setTag(null);
    this.offDutySubtitleLabel.setTag(null);
    this.offDutyTitleLabel.setTag(null);
    this.refreshButton.setTag(null);
    this.scanButton.setTag(null);
    this.seeWhyButton.setTag(null);
    this.titleLabel.setTag(null);
    this.topLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // listeners
    mCallback15 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 3);
    mCallback13 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 1);
    mCallback16 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 4);
    mCallback14 = new com.fenvitix.single.sensor.generated.callback.OnClickListener(this, 2);
    // Runs last, after the listeners exist, because the first executeBindings sees bit 0x4 and
    // installs them along with the view model values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    // The child is invalidated too, so a full refresh also redraws the filter layout's own values.
    filterLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (filterLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setViewModel((com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Example: setViewModel(null) ORs in 0x2; the next executeBindings passes the 0x6 check, so
   * every label gets null text, the no-shipment image gets a null background, offDutyLayout and
   * scanButton get visibility 0 (View.VISIBLE), and filterLayout receives null.
   */
  public void setViewModel(@Nullable com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    filterLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFilterLayout((com.fenvitix.single.sensor.databinding.TransportOrderFilterLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and reports a change; any other field id is ignored.
   */
  private boolean onChangeFilterLayout(com.fenvitix.single.sensor.databinding.TransportOrderFilterLayoutBinding FilterLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleText = null;
    java.lang.String viewModelOffDutySubtitleLabelText = null;
    java.lang.String viewModelRefreshButtonText = null;
    int viewModelScanButtonVisibility = 0;
    android.graphics.drawable.Drawable viewModelNoShipmentDrawable = null;
    java.lang.String viewModelSeeWhyButtonText = null;
    java.lang.String viewModelNoShipmentText = null;
    int viewModelOffDutyLayoutVisibility = 0;
    java.lang.String viewModelNoShipmentSubText = null;
    // Read once, so every value below comes from the same object even if setViewModel runs
    // meanwhile.
    com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
    java.lang.String viewModelOffDutyTitleLabelText = null;

    if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the locals keep their defaults: null strings and drawable, and
                // 0 for both visibilities.
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                    // read viewModel.offDutySubtitleLabelText
                    viewModelOffDutySubtitleLabelText = viewModel.getOffDutySubtitleLabelText();
                    // read viewModel.refreshButtonText
                    viewModelRefreshButtonText = viewModel.getRefreshButtonText();
                    // read viewModel.noShipmentSubText
                    viewModelNoShipmentSubText = viewModel.getNoShipmentSubText();
                    // read viewModel.offDutyTitleLabelText
                    viewModelOffDutyTitleLabelText = viewModel.getOffDutyTitleLabelText();
                    // read viewModel.scanButtonVisibility
                    viewModelScanButtonVisibility = viewModel.getScanButtonVisibility();
                    // read viewModel.noShipmentDrawable
                    viewModelNoShipmentDrawable = viewModel.getNoShipmentDrawable();
                    // read viewModel.seeWhyButtonText
                    viewModelSeeWhyButtonText = viewModel.getSeeWhyButtonText();
                    // read viewModel.noShipmentText
                    viewModelNoShipmentText = viewModel.getNoShipmentText();
                    // read viewModel.offDutyLayoutVisibility
                    viewModelOffDutyLayoutVisibility = viewModel.getOffDutyLayoutVisibility();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The filter layout gets the same model, before executeBindingsOn runs its bindings at the
        // end of this method.
        this.filterLayout.setViewModel(viewModel);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noShipmentImageView, viewModelNoShipmentDrawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noShipmentLabel, viewModelNoShipmentText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noShipmentSubLabel, viewModelNoShipmentSubText);
        this.offDutyLayout.setVisibility(viewModelOffDutyLayoutVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutySubtitleLabel, viewModelOffDutySubtitleLabelText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutyTitleLabel, viewModelOffDutyTitleLabelText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreshButton, viewModelRefreshButtonText);
        this.scanButton.setVisibility(viewModelScanButtonVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeWhyButton, viewModelSeeWhyButtonText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelTitleText);
    }
    // Listeners are set only on a full invalidate because the callback objects are final and never
    // change after the constructor.
    if ((dirtyFlags & 0x4L) != 0) {

        this.helpButton.setOnClickListener(mCallback13);
        this.refreshButton.setOnClickListener(mCallback16);
        this.scanButton.setOnClickListener(mCallback14);
        this.seeWhyButton.setOnClickListener(mCallback15);
    }
    // Runs the child's pending bindings after this binding's own, so it sees the model passed at
    // 374.
    executeBindingsOn(filterLayout);
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Each case reads mViewModel at click time and does nothing when it is null; for example,
    // tapping refreshButton fires mCallback16, which passes id 4 and leads to onRefreshClicked.
    switch(sourceId) {
      case 3: {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSeeWhyClicked();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHelpButtonClicked();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefreshClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.fenvitix.single.ui.v4.activity.primary.fragment.loader.to.STTransportOrderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onScanButtonClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): filterLayout
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
