/*
 * Glide decoder that turns a ParcelFileDescriptor into a Bitmap by delegating to a Downsampler,
 * and on some devices applies a size limit before it accepts a descriptor.
 */
package app.core;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Usable only on Lollipop and later.
 */
@RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
public final class FileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
  public final com.bumptech.glide.load.resource.bitmap.Downsampler decoder;

  public FileDescriptorBitmapDecoder(com.bumptech.glide.load.resource.bitmap.Downsampler decoder) {
    this.decoder = decoder;
  }

  @Override
  @Nullable
  public Resource<Bitmap> decode(@NonNull ParcelFileDescriptor parcelFileDescriptor, int width, int height,
      @NonNull Options decodeOptions) throws IOException {
    // Width, height and options are passed through unchanged; the result may be null, as the
    // annotation allows.
    return decoder.decode(parcelFileDescriptor, width, height, decodeOptions);
  }

  @Override
  public boolean handles(@NonNull ParcelFileDescriptor parcelFileDescriptor, @NonNull Options decodeOptions) {
    // On HUAWEI or HONOR, matched ignoring case, a descriptor passes only when its stat size is at
    // most 536870912 bytes; other makers skip the size test. For example, a 600000000-byte file is
    // refused on a HONOR device, while on any other maker it goes straight to the downsampler's
    // handles check, which must pass in every case.
    String manufacturer = Build.MANUFACTURER;
    // Huawei and Honor devices only take files up to 512 MiB
    return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
        || parcelFileDescriptor.getStatSize() <= 536870912L) && this.decoder.handles(parcelFileDescriptor);
  }
}
