/*
 * Declares a target that receives a loaded resource and the placeholder and error drawables
 * through load callbacks, reports its size asynchronously through SizeReadyCallback, keeps the
 * Request it belongs to, and follows lifecycle start, stop and destroy events.
 */
package app.core;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceTarget<R> extends LifecycleListener {
   /**
    * Integer.MIN_VALUE is used because no real pixel dimension can equal it.
    */
   int SIZE_ORIGINAL = Integer.MIN_VALUE;

   void getSize(@NonNull SizeReadyCallback cb);

   void onLoadStarted(@Nullable Drawable placeholder);

   void onLoadFailed(@Nullable Drawable errorDrawable);

   void onResourceReady(@NonNull R resource, @Nullable Transition<? super R> transition);

   void onLoadCleared(@Nullable Drawable placeholder);

   void setRequest(@Nullable Request request);

   @Nullable
   Request getRequest();

   void removeCallback(@NonNull SizeReadyCallback cb);

   @Override
   void onStart();

   @Override
   void onStop();

   @Override
   void onDestroy();
}
