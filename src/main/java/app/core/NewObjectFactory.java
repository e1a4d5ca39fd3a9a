package app.core;

public final class NewObjectFactory implements InstanceConstructor<Object> {
    @Override
    public Object construct() {
        // A new instance is returned on every call, and nothing is shared.
        return new GenericValue<>();
    }
}
