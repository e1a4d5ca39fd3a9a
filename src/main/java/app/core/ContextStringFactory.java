/*
 * Builds a component by taking the Context from the registry, running the extractor on it, and
 * wrapping the resulting string with the stored name in a new SetComponentFactory.
 */
package app.core;

import android.content.Context;

public final class ContextStringFactory implements ComponentFactory {

    public final String name;

    public final ContextComponents.Extractor extractor;

    public ContextStringFactory(String name, ContextComponents.Extractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override()
    public final Object create(ComponentRegistry registry) {
        Context context = registry.get(Context.class);
        String value = extractor.extract(context);
        return new SetComponentFactory(name, value);
    }
}
