/*
 * Each create() call returns a fresh AuthRequestBuilderImpl.Builder, typed as AuthRequestBuilder.
 */
package app.core;

public final class Factories {

    public static AuthRequestBuilder create() {
        return new AuthRequestBuilderImpl.Builder();
    }
}
