/*
 * Declares the container scanner's close button, camera preview surface and GraphicOverlay,
 * together with the STContainerCaptureViewModel variable, and creates instances from the
 * container_ocr_capture layout. The static methods either inflate a new tree or bind one that
 * already exists, both with the default binding component. The returned subclass implements
 * setViewModel and reads the title and hint from the view model.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.activity.container.STContainerCaptureViewModel;
import com.fenvitix.single.ui.activity.container.camera.GraphicOverlay;

/**
 * Views of the container scanner: camera preview, OCR overlay and close button.
 */
public abstract class ContainerOcrCaptureBinding extends ViewDataBinding {

    @NonNull
    public final Button closeButton;
    @NonNull
    public final GraphicOverlay graphicOverlay;
    @NonNull
    public final SurfaceView preview;
    /**
     * Null until setViewModel is called; getViewModel returns this reference as it is.
     */
    @Bindable
    protected STContainerCaptureViewModel mViewModel;

    protected ContainerOcrCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button closeButton
        , GraphicOverlay graphicOverlay
        , SurfaceView preview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.graphicOverlay = graphicOverlay;
        this.preview = preview;
    }

    public abstract void setViewModel(@Nullable STContainerCaptureViewModel viewModel);

    @Nullable
    public STContainerCaptureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContainerOcrCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must attach
        // the scanner tree.
        return ViewDataBinding.<ContainerOcrCaptureBinding>inflateInternal(inflater, R.layout.container_ocr_capture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContainerOcrCaptureBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from container_ocr_capture.
        return (ContainerOcrCaptureBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.container_ocr_capture);
    }
}
