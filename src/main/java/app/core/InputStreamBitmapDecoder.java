/*
 * Glide decoder that turns an InputStream into a Bitmap on API 28 and later. The whole stream is
 * first read into a ByteBuffer, then wrapped as an ImageDecoder source. That source is decoded by
 * BitmapImageDecoderResourceDecoder.
 */
package app.core;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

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
public final class InputStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  /**
   * Each instance of this decoder holds its own delegate decoder.
   */
  public final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options)
      throws IOException {
    // Accepts every stream without inspecting it.
    return true;
  }

  @Override
  public Resource<Bitmap> decode(@NonNull InputStream source, int width, int height,
      @NonNull Options options)
      throws IOException {
    // The stream is read to its end into memory before decoding starts.
    ImageDecoder.Source byteBufferSource =
        ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
    return decoder.decode(byteBufferSource, width, height, options);
  }
}
