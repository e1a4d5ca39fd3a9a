/*
 * Glide decoder that turns a GIF input stream into a GifDrawable by reading the whole stream into
 * memory and passing the bytes to a ByteBuffer-based GIF decoder. handles checks eligibility:
 * animation must not be disabled in the options, and the header parsers must identify the stream
 * as GIF. decode then buffers the stream and delegates.
 */
package app.core;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class GifStreamDecoder implements ResourceDecoder<InputStream, GifDrawable> {
    public final ResourceDecoder<ByteBuffer, GifDrawable> bufferDecoder;
    public final ArrayPool arrayPool;
    public final List<ImageHeaderParser> parsers;

    public GifStreamDecoder(
            List<ImageHeaderParser> parsers,
            ResourceDecoder<ByteBuffer, GifDrawable> streamResourceDecoder,
            ArrayPool arrayPool
    ) {
        this.parsers = parsers;
        this.bufferDecoder = streamResourceDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream inputStream, int boundsX, int boundsY, @NonNull Options options) throws IOException {
        // The stream is copied in chunks of up to 16384 bytes until read returns -1, so a
        // 40000-byte GIF takes at least three reads.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        byte[] bytes = null;
        try {
            byte[] stackWriteBuf = new byte[16384];
            int len;
            while ((len = inputStream.read(stackWriteBuf)) != -1) {
                outputStream.write(stackWriteBuf, 0, len);
            }
            outputStream.flush();
            bytes = outputStream.toByteArray();
        } catch (IOException e) {
            // A failed read leaves no bytes, so nothing is decoded
        }

        // bytes stays null only when reading threw, and returning null tells Glide that this
        // decoder produced nothing.
        if (bytes == null) {
            return null;
        }
        return this.bufferDecoder.decode(ByteBuffer.wrap(bytes), boundsX, boundsY, options);
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        return !options.get(GifOptions.DISABLE_ANIMATION) && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

}
