/*
 * Glide request listener whose two callbacks both return false, so Glide keeps its default
 * handling: it shows the error drawable on failure and sets the loaded drawable on the target when
 * ready.
 */
package com.cytevex.widget.setting.view;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import org.jetbrains.annotations.Nullable;

public final class ImageLoadListener implements RequestListener<String, GlideDrawable> {

    public boolean onException(@Nullable Exception e, @Nullable String model, @Nullable Target<GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    public boolean onResourceReady(@Nullable GlideDrawable resource, @Nullable String model, @Nullable Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
