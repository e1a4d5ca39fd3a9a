/*
 * ViewModel factory that can build only TransactionViewModel. Each new instance gets the same
 * SharedTransactionViewModel given at construction. Any other requested class throws
 * IllegalArgumentException.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SharedViewModelFactory2
extends ViewModelProvider.NewInstanceFactory {
    public final SharedTransactionViewModel sharedViewModel;

    public SharedViewModelFactory2(SharedTransactionViewModel sharedViewModel) {
        super();
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Matching is by exact class, so a subclass of TransactionViewModel is rejected like any
        // other class.
        if (Intrinsics.areEqual(modelClass, TransactionViewModel.class)) {
            return (T) new TransactionViewModel(this.sharedViewModel);
        }
        String message = MultiFunction.appendClass(modelClass, "Cannot create ").toString();
        throw new IllegalArgumentException(message);
    }
}
