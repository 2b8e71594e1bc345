/*
 * Applies a bitmap transformation to a drawable resource by converting it to a bitmap from Glide's
 * pool, running the delegate and wrapping the result back as a BitmapDrawableResource. equals,
 * hashCode and the disk cache key depend only on the delegate, so the optional flag never affects
 * equality or caching.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class OptionalTransformation implements Transformation {
    public final Transformation delegate;
    public final boolean optional;

    public OptionalTransformation(Transformation delegate, boolean optional) {
        this.delegate = delegate;
        this.optional = optional;
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        BitmapPool bitmapPool = Glide.get(context).bitmapPool;
        Drawable drawable = (Drawable) resource.get();
        BitmapDrawableResource bitmapResource = StringResolver.toBitmapResource(bitmapPool, drawable, width, height);
        // When conversion fails, an optional instance reports it and returns null; otherwise the
        // original resource is returned unchanged.
        if (bitmapResource == null) {
            if (this.optional) {
                Exceptions.report(drawable, " to a Bitmap", "Unable to convert ");
                return null;
            }
            return resource;
        }
        Resource transformed = this.delegate.transform(context, bitmapResource, width, height);
        // If the delegate hands back the converted bitmap itself, that temporary is recycled and
        // the original drawable resource returned.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        return new BitmapDrawableResource(context.getResources(), transformed);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof OptionalTransformation) {
            return this.delegate.equals(((OptionalTransformation) obj).delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
