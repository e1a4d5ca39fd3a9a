/*
 * Supplies the ComposableRegistry made by ComposableHoldersModule through one shared factory,
 * checking the result before returning it.
 */
package app.core;

public final class ComposableHoldersFactory implements Factory<ComposableRegistry> {

    public static final class SingletonHolder {
        /**
         * Built when SingletonHolder is first loaded, so create() returns this same factory on
         * every call.
         */
        public final static ComposableHoldersFactory instance = new ComposableHoldersFactory();

        private SingletonHolder() {
        }
    }


    public static ComposableHoldersFactory create() {
        return ComposableHoldersFactory.SingletonHolder.instance;
    }

    
    public static ComposableRegistry composableHolders() {

        final ComposableRegistry instance = ComposableHoldersModule.composableHolders();



        return ProvidesChecks.checkNotNullFromProvides(instance);
    }

    @Override
    public ComposableRegistry get() {
        // Nothing is cached here; each get() asks the module again.
        return composableHolders();
    }
}
