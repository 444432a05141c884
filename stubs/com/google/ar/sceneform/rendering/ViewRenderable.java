// Stand-in for Sceneform's view renderable (Sceneform is not served and renders only on a
// device): the layout is inflated, nothing draws it.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.CompletableFuture;

public class ViewRenderable extends Renderable {
    private final View view;

    private ViewRenderable(View view) {
        this.view = view;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private int layoutRes;

        public Builder setView(Context context, int layoutRes) {
            this.context = context;
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Inflates at once on the calling thread and returns a finished future, whereas
         * Sceneform's builder completes it asynchronously.
         */
        public CompletableFuture<ViewRenderable> build() {
            CompletableFuture<ViewRenderable> future = new CompletableFuture<>();
            try {
                future.complete(new ViewRenderable(LayoutInflater.from(context).inflate(layoutRes, null)));
            } catch (RuntimeException e) {
                future.completeExceptionally(e);
            }
            return future;
        }
    }
}
