package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;
import java.util.List;

/** An image load waiting for its target (ImageLoader.load): Glide loads the source into the view and tells the listeners. */
public final class ImageRequest {
    public final Context context;
    public final Object source;
    public List listeners;

    public ImageRequest(Context context, Object source) {
        this.context = context;
        this.source = source;
    }

    public void into(ImageView view) {
        RequestBuilder builder = Glide.with(context).load(source);
        if (listeners != null) {
            for (Object listener : new ArrayList(listeners)) {
                builder = builder.addListener((RequestListener) listener);
            }
        }
        builder.into(view);
    }
}
