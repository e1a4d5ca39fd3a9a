package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an {@link android.graphics.Bitmap} from an {@link java.io.InputStream}.
 */
@RequiresApi(api = 28)
public final class InputStreamBitmapDecoder implements Decoder<InputStream, Bitmap> {
  public final BitmapDecoder decoder = new BitmapDecoder();

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull DecodeOptions options)
      throws IOException {
    // Accepts every stream; nothing is checked before decoding.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
      @NonNull DecodeOptions options)
      throws IOException {
    // The stream is converted with StreamUtils.fromStream into an ImageDecoder source; sizing and
    // options are left to BitmapDecoder.
    ImageDecoder.Source byteBufferSource =
        ImageDecoder.createSource(StreamUtils.fromStream(source));
    return decoder.decode(byteBufferSource, width, height, options);
  }
}
