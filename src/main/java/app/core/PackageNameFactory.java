/*
 * Provides the application package name as an injectable String, asking the Context provider
 * afresh on every get.
 */
package app.core;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class PackageNameFactory implements Factory<String> {
    public final Provider<Context> contextProvider;
    
    public PackageNameFactory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
    
    public static PackageNameFactory create(final Provider<Context> provider) {
        return new PackageNameFactory(provider);
    }
    
    public static String packageName(final Context context) {
        // Throws with this message if getPackageName returns null, so get never returns null.
        return dagger.internal.Preconditions.checkNotNull(context.getPackageName(), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public String get() {
        return packageName(this.contextProvider.get());
    }
}
