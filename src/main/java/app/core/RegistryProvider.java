/*
 * Supplies a Glide Registry by returning what com.bumptech.glide.e.a gives for the component,
 * module list and app module, inside a trace section named Glide registry. The initializing flag
 * guards against re-entry: a nested get() during that call throws IllegalStateException instead of
 * recursing.
 */
package app.core;

import androidx.tracing.Trace;

import com.bumptech.glide.Registry;

import java.util.List;

public final class RegistryProvider implements Suppliers.Supplier2<Registry> {
    public final com.bumptech.glide.a glideComponent;
    public final List moduleList;
    public final GlideAppModule factory;
    public boolean initializing;

    public RegistryProvider(com.bumptech.glide.a glideComponent, List moduleList, GlideAppModule factory) {
        this.glideComponent = glideComponent;
        this.moduleList = moduleList;
        this.factory = factory;
    }

    @Override
    public Registry get() {
        if (initializing) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        initializing = true;
        Trace.beginSection("Glide registry");
        try {
            return com.bumptech.glide.e.a(glideComponent, moduleList, factory);
        } finally {
            initializing = false;
            Trace.endSection();
        }
    }
}
