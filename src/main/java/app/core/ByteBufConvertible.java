/*
 * Lets an implementing object be turned into a Netty ByteBuf.
 */
package app.core;

import io.netty.buffer.ByteBuf;

public interface ByteBufConvertible {
    ByteBuf asByteBuf();
}
