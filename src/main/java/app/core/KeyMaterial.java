/*
 * Reference-counted bundle of an X509 certificate chain and two long values named as addresses.
 * The retain and touch overrides are narrowed to return KeyMaterial, so calls chain without casts.
 */
package app.core;


import io.netty.util.ReferenceCounted;
import java.security.cert.X509Certificate;

public interface KeyMaterial extends ReferenceCounted {
    X509Certificate[] certificateChain();

    long certificateChainAddress();

    long privateKeyAddress();

    @Override
    int refCnt();

    @Override
    boolean release();

    @Override
    boolean release(int decrement);

    @Override
    KeyMaterial retain();

    @Override
    KeyMaterial retain(int increment);

    @Override
    KeyMaterial touch();

    @Override
    KeyMaterial touch(Object hint);
}
