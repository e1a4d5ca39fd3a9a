/*
 * A Glide RequestManager whose request methods return this class or typed RequestBuilders instead
 * of the base types, so chained calls keep the narrower types. Any options set here end up stored
 * as CustomRequestOptions. Apart from setRequestOptions and as, each member delegates to
 * RequestManager and only casts its result.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

public final class GlideRequests extends RequestManager {
    /**
     * All four arguments go unchanged to RequestManager.
     */
    public GlideRequests(@NonNull com.bumptech.glide.a glide, @NonNull TreeNode lifecycle, @NonNull RequestTracker requestTracker, @NonNull Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    public final void setRequestOptions(@NonNull BaseRequestOptions baseRequestOptions) {
        // Options that are already CustomRequestOptions are kept as they are, so wrapping happens
        // at most once.
        if (baseRequestOptions instanceof CustomRequestOptions) {
            super.setRequestOptions(baseRequestOptions);
        } else {
            // Any other options are copied onto a new CustomRequestOptions through apply, so the
            // stored options are always of that type.
            super.setRequestOptions(new CustomRequestOptions().apply(baseRequestOptions));
        }
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(GlideRequestListener<Object> glideRequestListener) {
        // Returning the same manager type lets listener registration be chained.
        return (GlideRequests) super.addDefaultRequestListener(glideRequestListener);
    }

    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(@NonNull BaseRequestOptions baseRequestOptions) {
        // The cast holds only when the superclass returns this instance or another GlideRequests.
        return (GlideRequests) super.applyDefaultRequestOptions(baseRequestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // Constructs the builder directly rather than through the superclass, binding it to this
        // manager and to its glide instance and context.
        return new RequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Bitmap> asBitmap() {
        // Each as and load variant below forwards to the superclass and casts the result to
        // RequestBuilder without checking its type argument.
        return (RequestBuilder) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder) super.asDrawable();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<File> asFile() {
        return (RequestBuilder) super.asFile();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<GifDrawable> asGif() {
        return (RequestBuilder) super.asGif();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<File> download(@Nullable Object obj) {
        return (RequestBuilder) super.download(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<File> downloadOnly() {
        return (RequestBuilder) super.downloadOnly();
    }

    @Override
    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(@NonNull BaseRequestOptions baseRequestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(baseRequestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        return (RequestBuilder) super.load(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (RequestBuilder) super.load(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable String str) {
        return (RequestBuilder) super.load(str);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (RequestBuilder) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable File file) {
        return (RequestBuilder) super.load(file);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer num) {
        return (RequestBuilder) super.load(num);
    }

    /**
     * Marked deprecated, but it forwards exactly like the other load overloads.
     */
    @Override
    @Deprecated
    @CheckResult
    public RequestBuilder<Drawable> load(@Nullable URL url) {
        return (RequestBuilder) super.load(url);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable byte[] bArr) {
        return (RequestBuilder) super.load(bArr);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder<Drawable> load(@Nullable Object obj) {
        // Catch-all overload for any other model type; the superclass decides how the object is
        // loaded.
        return (RequestBuilder) super.load(obj);
    }
}
