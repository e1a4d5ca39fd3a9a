/*
 * Single-value encoding context for protobuf output. Each add overload first claims the one value
 * slot, then hands the value to protoWriter together with the current fieldDescriptor and inline
 * flag. fieldDescriptor and inline are public and never set here, so the owner must assign them
 * before any add call. A second add on the same context throws EncodingException.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

public final class ProtoValueEncoderContext implements ValueEncodingContext
{
    /**
     * Describes the field the next value belongs to. It starts null and is not checked here.
     */
    public EncodedFieldDescriptor fieldDescriptor;
    public boolean inline;
    public final com.google.firebase.encoders.proto.b protoWriter;
    /**
     * Once true it is never reset in this class, so each instance accepts exactly one value.
     */
    public boolean valueWritten;
    
    public ProtoValueEncoderContext(final com.google.firebase.encoders.proto.b protoWriter) {
        this.valueWritten = false;
        this.inline = false;
        this.protoWriter = protoWriter;
    }
    
    public final void markValueWritten() {
        if (!this.valueWritten) {
            this.valueWritten = true;
            return;
        }
        // Thrown before anything reaches protoWriter, so a rejected second value leaves the output
        // untouched. For example, add(true) followed by add(5) fails on the second call.
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    
    @NonNull
    @Override
    public ValueEncodingContext add(@Nullable final String s) throws IOException {
        this.markValueWritten();
        this.protoWriter.a(this.fieldDescriptor, s, this.inline);
        // Returns this for chaining, but chaining a second add always throws.
        return this;
    }
    
    @NonNull
    @Override
    public ValueEncodingContext add(final float n) throws IOException {
        this.markValueWritten();
        this.protoWriter.c(this.fieldDescriptor, n, this.inline);
        return this;
    }
    
    @NonNull
    @Override
    public ValueEncodingContext add(final double n) throws IOException {
        this.markValueWritten();
        this.protoWriter.b(this.fieldDescriptor, n, this.inline);
        return this;
    }
    
    @NonNull
    @Override
    public ValueEncodingContext add(final int n) throws IOException {
        this.markValueWritten();
        this.protoWriter.d(this.fieldDescriptor, n, this.inline);
        return this;
    }
    
    @NonNull
    @Override
    public ValueEncodingContext add(final long n) throws IOException {
        this.markValueWritten();
        this.protoWriter.e(this.fieldDescriptor, n, this.inline);
        return this;
    }
    
    @NonNull
    @Override
    public ValueEncodingContext add(final boolean b) throws IOException {
        this.markValueWritten();
        // Booleans go through the same int path as add(int): true is sent as 1 and false as 0.
        this.protoWriter.d(this.fieldDescriptor, b ? 1 : 0, this.inline);
        return this;
    }
    
    @NonNull
    @Override
    public ValueEncodingContext add(@NonNull final byte[] array) throws IOException {
        this.markValueWritten();
        this.protoWriter.a(this.fieldDescriptor, array, this.inline);
        return this;
    }
}
