// Stand-in for the PhotoDraweeView library (not served on Maven Central): the chat screens show a
// photo through setPhotoUri; this ImageView shows it without pinch zoom.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoDraweeView extends AppCompatImageView {

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPhotoUri(Uri uri) {
        // A local file is decoded here, as the library's own image pipeline does; other URIs go
        // to the ImageView.
        if (uri != null && "file".equals(uri.getScheme())) setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        else setImageURI(uri);
    }
}
