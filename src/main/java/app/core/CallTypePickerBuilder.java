package app.core;

/**
 * Builds the call type picker under the call container. Each build makes a new interactor and a
 * state that shows the picker.
 */
public final class CallTypePickerBuilder extends StabilizedBuilder<CallTypePickerParentDependency> {

    public CallTypePickerBuilder(CallTypePickerParentDependency parentDependency) {
        super(parentDependency);
    }

    @Override
    public ComposeRouter<?, ?> build() {
        return CallTypePickerComponents.factory().create(new CallTypePickerInteractor(), new CallTypePickerState(true, false), getParentDependency()).router();
    }
}
