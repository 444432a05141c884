/*
 * Declares the PDF viewer screen's back button, PDF view and title label with the bindable
 * STChatPdfViewerViewModel, plus static factories that inflate or bind activity_chat_pdf_viewer
 * through the default DataBindingComponent. The subclass supplies the views and implements
 * setViewModel.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.chat.viewer.pdf.STChatPdfViewerViewModel;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Views and variables of activity_chat_pdf_viewer; the subclass binds them.
 */
public abstract class ActivityChatPdfViewerBinding extends ViewDataBinding {

    public final Button backButton;
    /**
     * The subclass binds no value to this view; it is exposed only as a typed reference.
     */
    public final PDFView pdfView;
    public final TextView titleLabel;
    @Bindable
    protected STChatPdfViewerViewModel mViewModel;

    protected ActivityChatPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , PDFView pdfView
        , TextView titleLabel
    ) {
        // The local field count from the subclass is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.pdfView = pdfView;
        this.titleLabel = titleLabel;
    }

    public abstract void setViewModel(@Nullable STChatPdfViewerViewModel viewModel);

    /**
     * Null until setViewModel has stored a view model.
     */
    @Nullable
    public STChatPdfViewerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityChatPdfViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<ActivityChatPdfViewerBinding>inflateInternal(inflater, R.layout.activity_chat_pdf_viewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return ViewDataBinding.<ActivityChatPdfViewerBinding>inflateInternal(inflater, R.layout.activity_chat_pdf_viewer, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatPdfViewerBinding bind(@NonNull View view) {
        // Expects a view that is the root of activity_chat_pdf_viewer.
        return (ActivityChatPdfViewerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_pdf_viewer);
    }
}
