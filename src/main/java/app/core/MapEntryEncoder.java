/*
 * ObjectEncoder whose behaviour depends on the kind passed to its constructor. Kind 1 writes the
 * key and value of a Map.Entry as two fields of the encoder context. Any other kind rejects the
 * object with an EncodingException that names its class.
 */
package app.core;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                // A null obj fails here with NullPointerException from getClass(), not with
                // EncodingException.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // A value that is not a Map.Entry, or a context of the wrong type, throws
                // ClassCastException.
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
                Object key = entry.getKey();
                // The key is written first and the value second, under two separate field
                // descriptors from the proto encoders package.
                objectEncoderContext.add(com.google.firebase.encoders.proto.b.g, key);
                objectEncoderContext.add(com.google.firebase.encoders.proto.b.h, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
