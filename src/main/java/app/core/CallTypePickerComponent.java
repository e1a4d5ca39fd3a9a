package app.core;

/**
 * Component of the call type picker unit (CallTypePickerBuilder builds it through
 * CallTypePickerComponents); its parent is the call component (CallTypePickerParentDependency).
 */
public interface CallTypePickerComponent extends ComponentBase<CallTypePickerInteractor, CallTypePickerDependencies> {

    DialRouter router();

    @Override
    void Inject(CallTypePickerInteractor interactor);

    interface Factory {
        CallTypePickerComponent create(CallTypePickerInteractor interactor, CallTypePickerState state, CallTypePickerParentDependency parentDependency);
    }
}
