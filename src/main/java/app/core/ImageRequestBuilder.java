/*
 * Contract for builders that take an image source of many kinds. Every load overload returns the
 * builder type T so further options can be chained, and @CheckResult marks that result as one the
 * caller must use.
 */
package app.core;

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

public interface ImageRequestBuilder<T> {
  @CheckResult
  @NonNull T load(@Nullable Bitmap bitmap);

  @CheckResult
  @NonNull T load(@Nullable Drawable drawable);

  @CheckResult
  @NonNull T load(@Nullable Uri uri);

  @CheckResult
  @NonNull T load(@Nullable File file);

  /**
   * The Integer is a drawable or raw resource id, as its annotations state.
   */
  @CheckResult
  @NonNull T load(@DrawableRes @RawRes @Nullable Integer integer);

  @CheckResult
  @NonNull T load(@Nullable Object object);

  @CheckResult
  @NonNull T load(@Nullable String s);

  /**
   * The URL overload is deprecated and, unlike the others, does not promise a non-null result.
   */
  @Deprecated
  @CheckResult
  T load(@Nullable URL url);

  @CheckResult
  @NonNull T load(@Nullable byte[] bArr);
}
