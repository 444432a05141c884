// Stand-in for ChatKit's image-loading callback (the JitPack library is not served here).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
