package app.core;

import app.core.ByteBuf;

/**
 * Lets a type hand its content over as a ByteBuf.
 */
public interface ByteBufConvertible {
    ByteBuf asByteBuf();
}
