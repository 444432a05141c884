/*
 * Copies six strings from an STStagerDashQueueItem into the event, photo and happy labels. The
 * constructor finds the views, clears their lookup tags and marks the whole layout dirty.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the instance lock, reads every getter when
 * either bit is set, and writes all six labels in one pass. The layouts and the image receive no
 * data here.
 */
package com.fenvitix.single.sensor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STStagerDashQueueItem;
import com.fenvitix.single.sensor.R;

public class StagerDashQueueItemBindingImpl extends StagerDashQueueItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that get no text here are found by id and fill slots 7 to 11. Slot 0 is the root and
    // slots 1 to 6 are the six labels.
    sViewsWithIds.put(R.id.topLayout, 7);
    sViewsWithIds.put(R.id.eventLayout, 8);
    sViewsWithIds.put(R.id.photoLayout, 9);
    sViewsWithIds.put(R.id.happyLayout, 10);
    sViewsWithIds.put(R.id.happyImageView, 11);
  }

  public StagerDashQueueItemBindingImpl(@Nullable DataBindingComponent bindingComponent,

      @NonNull View root) {
    // Array size 12 is the root plus six labels plus five id-found views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private StagerDashQueueItemBindingImpl(DataBindingComponent bindingComponent, View root, 
      Object[] bindings) {
    // Slot numbers do not follow parameter order. For example, eventLayout takes slot 8,
    // eventTitleLabel slot 2 and eventValueLabel slot 1, so any change to the layout means
    // checking every index here.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        );
    // initialize components
    this.eventTitleLabel.setTag(null);
    // Tags are cleared only on the root and the six labels; the five views found by id are left
    // untouched.
    this.eventValueLabel.setTag(null);
    this.happySubtitleLabel.setTag(null);
    this.happyTitleLabel.setTag(null);
    this.photoTitleLabel.setTag(null);
    this.photoValueLabel.setTag(null);
    this.queueContainerLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pass fills every label, or empties them all if no item
    // is set first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with bit 1 alone; executeBindings treats it like bit 0, so
        // every label is rewritten from the current item.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 17 is the generated id of the viewModel variable
      if (17 == variableId) {
        // Any other id makes the method return false, so a caller setting variables by id can tell
        // this layout lacks that variable. A value of the wrong type here throws
        // ClassCastException.
        setViewModel((STStagerDashQueueItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable STStagerDashQueueItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that viewModel changed, before the rebind is scheduled.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes inside the same item object stay off screen until
    // setViewModel or invalidateAll runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter racing this pass sets a new bit and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHappySubtitle = null;
    java.lang.String viewModelEventQueueTitle = null;
    java.lang.String viewModelPhotoQueueTitle = null;
    java.lang.String viewModelHappyTitle = null;
    java.lang.String viewModelPhotoQueueValue = null;
    java.lang.String viewModelEventQueueValue = null;
    com.fenvitix.single.data.model.v4.stager.item.STStagerDashQueueItem viewModel = mViewModel;

    // With a null item all six strings stay null, so every label is cleared rather than keeping
    // earlier text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
            // read viewModel.happySubtitle
            viewModelHappySubtitle = viewModel.getHappySubtitle();
            // read viewModel.eventQueueTitle
            viewModelEventQueueTitle = viewModel.getEventQueueTitle();
            // read viewModel.photoQueueTitle
            viewModelPhotoQueueTitle = viewModel.getPhotoQueueTitle();
            // read viewModel.happyTitle
            viewModelHappyTitle = viewModel.getHappyTitle();
            // read viewModel.photoQueueValue
            viewModelPhotoQueueValue = viewModel.getPhotoQueueValue();
            // read viewModel.eventQueueValue
            viewModelEventQueueValue = viewModel.getEventQueueValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Each label takes one getter's value. TextViewBindingAdapter.setText leaves a label alone
        // when its text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitleLabel, viewModelEventQueueTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventValueLabel, viewModelEventQueueValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.happySubtitleLabel, viewModelHappySubtitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.happyTitleLabel, viewModelHappyTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoTitleLabel, viewModelPhotoQueueTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoValueLabel, viewModelPhotoQueueValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.null
    flag mapping end*/
}
