/*
 * Collects an authentication method, which must not be null, and optional data, then packs both
 * into an AuthData on build(). Each data setter passes its input through BinaryDataChecks and
 * returns this, so calls can be chained.
 */
package app.core;

import java.nio.ByteBuffer;

public final class AuthBuilder2 implements AuthResult2 {
    public ByteBuffer data;
    public final Mqtt5MethodField method;

    public AuthBuilder2(Mqtt5MethodField method) {
        ArgChecks.notNull(method, "Method");
        this.method = method;
    }

    public AuthData build() {
        return new AuthData(this.method, this.data);
    }

    @Override
    public AuthBuilder2 data(byte[] data) {
        this.data = BinaryDataChecks.binaryDataOrNull(data, "Auth data");
        return this;
    }

    @Override
    public AuthBuilder2 data(ByteBuffer data) {
        this.data = BinaryDataChecks.binaryDataOrNull(data, "Auth data");
        return this;
    }
}
