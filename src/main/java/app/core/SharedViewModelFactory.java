/*
 * ViewModel factory that builds only TransactionViewModel, giving each new instance the
 * SharedTransactionViewModel passed in at construction. Asking for any other class throws
 * IllegalArgumentException.
 */
package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class SharedViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final SharedTransactionViewModel sharedViewModel;

    public SharedViewModelFactory(SharedTransactionViewModel sharedViewModel) {
        super();
        Intrinsics.checkNotNullParameter(sharedViewModel, "sharedViewModel");
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Compares the exact class, so subclasses of TransactionViewModel are rejected too.
        if (!Intrinsics.areEqual(modelClass, TransactionViewModel.class)) {
            String str = "Cannot create ";
            // The message is "Cannot create " followed by the requested class.
            throw new IllegalArgumentException(StringConcat.appendClass(modelClass, str).toString());
        }
        return (T) new TransactionViewModel(this.sharedViewModel);
    }
}
