/*
 * Binds one fragment layout to an STSummaryViewModel using the Android data binding library: it
 * copies the model's texts, drawables and visibility values into the views and routes clicks on
 * eleven views back to model methods. The constructor maps the inflated view tree into a 35-slot
 * array, hands most views to the FragmentSummaryBinding superclass and creates one click listener
 * per numbered callback. A bit mask in mDirtyFlags records what must be refreshed: bit 0x1 when a
 * new model is set, bit 0x2 for a full rebind. executeBindings consumes those bits to re-read the
 * model and, on a full rebind, attach the listeners. Each click lands in _internalCallbackOnClick,
 * which dispatches on the callback number to the current model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.generated.callback.OnClickListener;
import com.fenvitix.single.ui.v4.activity.primary.fragment.driver.summary.STSummaryViewModel;

/**
 * Implements the Listener interface so that each OnClickListener created in the constructor calls
 * back into _internalCallbackOnClick with its own numeric id.
 */
public class FragmentSummaryBindingImpl extends FragmentSummaryBinding implements com.fenvitix.single.sensor.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no nested layouts that would need their own binding
     * objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have resource ids but no binding expressions, so mapBindings can still find
     * them and store them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 25 to 34 follow the tagged views in slots 0 to 24, which fill the rest of the
        // 35-slot array built in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationLayout, 25);
        sViewsWithIds.put(R.id.queueImageView, 26);
        sViewsWithIds.put(R.id.queueLabel, 27);
        sViewsWithIds.put(R.id.contentLayout, 28);
        sViewsWithIds.put(R.id.offDutyLayout, 29);
        sViewsWithIds.put(R.id.noShipmentLayout, 30);
        sViewsWithIds.put(R.id.cnSeparatorLine, 31);
        sViewsWithIds.put(R.id.swipeContainer, 32);
        sViewsWithIds.put(R.id.recyclerView, 33);
        sViewsWithIds.put(R.id.separatorLine, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView0, mboundView18 and mboundView22 have no field in the superclass, so they are held
     * here; mboundView18 and mboundView22 are click targets.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    // listeners
    private final View.OnClickListener mCallback148;
    /**
     * Each listener field's number minus 145 equals its callback id, so mCallback156 carries id 11
     * and mCallback146 carries id 1.
     */
    private final View.OnClickListener mCallback156;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback149;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback146;
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback147;
    private final View.OnClickListener mCallback155;
    private final View.OnClickListener mCallback151;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call overwrites it with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point used when inflating or binding an existing root; it delegates to the private
     * constructor once the views are mapped.
     */
    public FragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, covering slot indexes 0 to 34, which are the
        // highest indexes used below and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields are tracked, which matches
        // onFieldChange always returning false; the casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[31]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.view.View) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Mapping finds bound views through their tags, so each tag is cleared to null once the
        // view is stored and the views are left without binding tags.
        this.addButton.setTag(null);
        this.addShipmentButton.setTag(null);
        this.callConsigneeSubtitleLabel.setTag(null);
        this.callConsigneeTitleLabel.setTag(null);
        this.contactConsigneeLayout.setTag(null);
        this.helpButton.setTag(null);
        this.leftSummaryLayout.setTag(null);
        // Slot 0 holds the root FrameLayout, so it is set here rather than in the superclass.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.nextDeliveryLayout.setTag(null);
        this.nextDeliverySubtitleLabel.setTag(null);
        this.nextDeliveryTitleLabel.setTag(null);
        this.noShipmentImageView.setTag(null);
        this.noShipmentLabel.setTag(null);
        this.noShipmentSubLabel.setTag(null);
        this.offDutyLabel.setTag(null);
        this.orderButton.setTag(null);
        this.queueButton.setTag(null);
        this.queueLayout.setTag(null);
        this.refreshButton.setTag(null);
        this.seeWhyButton.setTag(null);
        this.titleLabel.setTag(null);
        this.userImageView.setTag(null);
        this.userLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 3);
        // Callback ids run from 1 to 11 and are the values _internalCallbackOnClick switches on;
        // each listener forwards to this object.
        mCallback156 = new OnClickListener(this, 11);
        mCallback152 = new OnClickListener(this, 7);
        mCallback149 = new OnClickListener(this, 4);
        mCallback153 = new OnClickListener(this, 8);
        mCallback146 = new OnClickListener(this, 1);
        mCallback154 = new OnClickListener(this, 9);
        mCallback150 = new OnClickListener(this, 5);
        mCallback147 = new OnClickListener(this, 2);
        mCallback155 = new OnClickListener(this, 10);
        mCallback151 = new OnClickListener(this, 6);
        // Called last, after every listener exists, because the first binding pass attaches these
        // listeners to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it, so the full-rebind bit is set and any pending
                // 0x1 is dropped; 0x2 alone still triggers every block in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, 0x1 or 0x2, means a binding pass has not yet consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The only variable this layout declares is the view model, under id 17.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so callers can tell the
        // variable was not accepted; a non-null value of the wrong type for id 17 throws
        // ClassCastException in the cast.
        if (17 == variableId) {
            setViewModel((STSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STSummaryViewModel ViewModel) {
        // The field is written before the flag is set, so the next binding pass that sees bit 0x1
        // reads this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 17 as setVariable, notifying property-change listeners registered on
        // this binding.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setViewModel and invalidateAll can cause a
        // rebind; changes inside the model reach the views only through one of those calls.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setViewModel that arrives
        // during this pass sets its bit again and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every getter below queries the same model even if setViewModel runs
        // concurrently.
        STSummaryViewModel viewModel = mViewModel;
        java.lang.String viewModelGetNoShipmentSubText = null;
        java.lang.String viewModelGetNextDeliveryButtonSubtitle = null;
        java.lang.String viewModelGetOffDutyText = null;
        // The int defaults are 0, which equals View.VISIBLE, so with a null model every bound view
        // is made visible while texts and drawables receive null.
        int viewModelContactConsigneeLayoutVisibility = 0;
        android.graphics.drawable.Drawable viewModelGetUserImageDrawable = null;
        int viewModelGetOrderButtonVisibility = 0;
        java.lang.String viewModelGetNoShipmentText = null;
        java.lang.String viewModelGetTitleText = null;
        java.lang.String viewModelGetSeeWhyButtonText = null;
        int viewModelGetLeftSummaryLayoutVisibility = 0;
        int viewModelGetAddNewButtonVisibility = 0;
        int viewModelGetHelpButtonVisibility = 0;
        int viewModelGetQueueViewVisibility = 0;
        int viewModelGetNextDeliveryLayoutVisibility = 0;
        java.lang.String viewModelGetContactConsigneeButtonTitle = null;
        java.lang.String viewModelGetNextDeliveryButtonTitle = null;
        java.lang.String viewModelGetAddButtonText = null;
        java.lang.String viewModelGetContactConsigneeButtonSubtitle = null;
        int viewModelGetQueueButtonVisibility = 0;
        int viewModelGetAddButtonVisibility = 0;
        java.lang.String viewModelGetRefreshButtonText = null;
        android.graphics.drawable.Drawable viewModelGetNoShipmentDrawable = null;

        // True if either bit is set. For example, the first pass sees 0x2 and 0x2 & 0x3 = 2, so
        // the model is read; a later setViewModel leaves 0x1, and 0x1 & 0x3 = 1 also reads it.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the getters are skipped and the defaults above are applied to the
                // views.
                if (viewModel != null) {
                    // read viewModel.noShipmentSubText
                    viewModelGetNoShipmentSubText = viewModel.getNoShipmentSubText();
                    // read viewModel.nextDeliveryButtonSubtitle
                    viewModelGetNextDeliveryButtonSubtitle = viewModel.getNextDeliveryButtonSubtitle();
                    // read viewModel.offDutyText
                    viewModelGetOffDutyText = viewModel.getOffDutyText();
                    // read viewModel.contactConsigneeLayoutVisibility()
                    viewModelContactConsigneeLayoutVisibility = viewModel.contactConsigneeLayoutVisibility();
                    // read viewModel.userImageDrawable
                    viewModelGetUserImageDrawable = viewModel.getUserImageDrawable();
                    // read viewModel.orderButtonVisibility
                    viewModelGetOrderButtonVisibility = viewModel.getOrderButtonVisibility();
                    // read viewModel.noShipmentText
                    viewModelGetNoShipmentText = viewModel.getNoShipmentText();
                    // read viewModel.titleText
                    viewModelGetTitleText = viewModel.getTitleText();
                    // read viewModel.seeWhyButtonText
                    viewModelGetSeeWhyButtonText = viewModel.getSeeWhyButtonText();
                    // read viewModel.leftSummaryLayoutVisibility
                    viewModelGetLeftSummaryLayoutVisibility = viewModel.getLeftSummaryLayoutVisibility();
                    // read viewModel.addNewButtonVisibility
                    viewModelGetAddNewButtonVisibility = viewModel.getAddNewButtonVisibility();
                    // read viewModel.helpButtonVisibility
                    viewModelGetHelpButtonVisibility = viewModel.getHelpButtonVisibility();
                    // read viewModel.queueViewVisibility
                    viewModelGetQueueViewVisibility = viewModel.getQueueViewVisibility();
                    // read viewModel.nextDeliveryLayoutVisibility
                    viewModelGetNextDeliveryLayoutVisibility = viewModel.getNextDeliveryLayoutVisibility();
                    // read viewModel.contactConsigneeButtonTitle
                    viewModelGetContactConsigneeButtonTitle = viewModel.getContactConsigneeButtonTitle();
                    // read viewModel.nextDeliveryButtonTitle
                    viewModelGetNextDeliveryButtonTitle = viewModel.getNextDeliveryButtonTitle();
                    // read viewModel.addButtonText
                    viewModelGetAddButtonText = viewModel.getAddButtonText();
                    // read viewModel.contactConsigneeButtonSubtitle
                    viewModelGetContactConsigneeButtonSubtitle = viewModel.getContactConsigneeButtonSubtitle();
                    // read viewModel.queueButtonVisibility
                    viewModelGetQueueButtonVisibility = viewModel.getQueueButtonVisibility();
                    // read viewModel.addButtonVisibility
                    viewModelGetAddButtonVisibility = viewModel.getAddButtonVisibility();
                    // read viewModel.refreshButtonText
                    viewModelGetRefreshButtonText = viewModel.getRefreshButtonText();
                    // read viewModel.noShipmentDrawable
                    viewModelGetNoShipmentDrawable = viewModel.getNoShipmentDrawable();
                }
        }
        // Only a full rebind wires listeners: after setViewModel alone the flags are 0x1 and 0x1 &
        // 0x2 = 0. The listeners need no rewiring because each click reads mViewModel at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            // addButton (id 1) and addShipmentButton (id 3) both end in onAddButtonClicked.
            this.addButton.setOnClickListener(mCallback146);
            this.addShipmentButton.setOnClickListener(mCallback148);
            this.helpButton.setOnClickListener(mCallback151);
            // mboundView18 (id 10) triggers onContactConsigneeButtonClicked and mboundView22 (id
            // 11) triggers onNextDeliveryButtonClicked.
            this.mboundView18.setOnClickListener(mCallback155);
            this.mboundView22.setOnClickListener(mCallback156);
            this.orderButton.setOnClickListener(mCallback150);
            // queueButton (id 2) and queueLayout (id 4) both end in onQueueButtonClicked.
            this.queueButton.setOnClickListener(mCallback147);
            this.queueLayout.setOnClickListener(mCallback149);
            this.refreshButton.setOnClickListener(mCallback154);
            this.seeWhyButton.setOnClickListener(mCallback153);
            this.userLayout.setOnClickListener(mCallback152);
        }
        // Same mask as the read block, so the views get the values just read, or the defaults when
        // the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addButton, viewModelGetAddButtonText);
            this.addButton.setVisibility(viewModelGetAddButtonVisibility);
            this.addShipmentButton.setVisibility(viewModelGetAddNewButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callConsigneeSubtitleLabel, viewModelGetContactConsigneeButtonSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callConsigneeTitleLabel, viewModelGetContactConsigneeButtonTitle);
            // Visibility values are passed straight to setVisibility, so the model must return
            // View.VISIBLE, INVISIBLE or GONE constants.
            this.contactConsigneeLayout.setVisibility(viewModelContactConsigneeLayoutVisibility);
            this.helpButton.setVisibility(viewModelGetHelpButtonVisibility);
            this.leftSummaryLayout.setVisibility(viewModelGetLeftSummaryLayoutVisibility);
            this.nextDeliveryLayout.setVisibility(viewModelGetNextDeliveryLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDeliverySubtitleLabel, viewModelGetNextDeliveryButtonSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextDeliveryTitleLabel, viewModelGetNextDeliveryButtonTitle);
            // The no-shipment drawable becomes the view's background, whereas userImageView below
            // gets its drawable as image content.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noShipmentImageView, viewModelGetNoShipmentDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noShipmentLabel, viewModelGetNoShipmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noShipmentSubLabel, viewModelGetNoShipmentSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offDutyLabel, viewModelGetOffDutyText);
            this.orderButton.setVisibility(viewModelGetOrderButtonVisibility);
            this.queueButton.setVisibility(viewModelGetQueueButtonVisibility);
            this.queueLayout.setVisibility(viewModelGetQueueViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refreshButton, viewModelGetRefreshButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seeWhyButton, viewModelGetSeeWhyButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, viewModelGetTitleText);
            // The profile drawable is set as the ImageView's content.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userImageView, viewModelGetUserImageDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids come from the listeners built in the constructor; an id outside 1 to 11 matches no
        // case and does nothing.
        switch(sourceId) {
            // Id 3 belongs to addShipmentButton and shares its action with id 1.
            case 3: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a model is set, or after it is set to null, is
                // ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddButtonClicked();
                }
                break;
            }
            // Id 1 is addButton.
            case 1: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddButtonClicked();
                }
                break;
            }
            // Id 11 is the RelativeLayout held in mboundView22.
            case 11: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextDeliveryButtonClicked();
                }
                break;
            }
            // Id 2 is queueButton and shares its action with id 4.
            case 2: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQueueButtonClicked();
                }
                break;
            }
            // Id 9 is refreshButton.
            case 9: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshClicked();
                }
                break;
            }
            // Id 4 is queueLayout, so tapping anywhere on that layout acts like the queue button.
            case 4: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onQueueButtonClicked();
                }
                break;
            }
            // Id 10 is the RelativeLayout held in mboundView18.
            case 10: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContactConsigneeButtonClicked();
                }
                break;
            }
            // Id 8 is seeWhyButton.
            case 8: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSeeWhyClicked();
                }
                break;
            }
            // Id 5 is orderButton.
            case 5: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onOrderButtonClicked();
                }
                break;
            }
            // Id 7 is userLayout, the area holding the user image.
            case 7: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProfileClicked();
                }
                break;
            }
            // Id 6 is helpButton.
            case 6: {
                // localize variables for thread safety
                // viewModel
                STSummaryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onHelpButtonClicked();
                }
                break;
            }
        }
    }

}
