/*
 * Dagger factory that builds a LockScreenChecker from a Context. Each get call pulls a context
 * from the provider and hands it to CallModule.provideContextHelper.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContextHelperFactory implements Factory<LockScreenChecker> {
    public final Provider<Context> contextProvider;

    public ContextHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextHelperFactory create(Provider<Context> contextProvider) {
        return new ContextHelperFactory(contextProvider);
    }

    public static LockScreenChecker provideContextHelper(Context context) {
        // checkNotNullFromProvides throws if the module method returns null, so this method never
        // returns null.
        return Preconditions.checkNotNullFromProvides(CallModule.provideContextHelper(context));
    }

    @Override
    public LockScreenChecker get() {
        return provideContextHelper(contextProvider.get());
    }
}
