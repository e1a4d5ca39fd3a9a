/*
 * List operation whose prepare step succeeds only while a CompletableBase still holds an expected
 * state.
 */
package app.core;

public final class StateConditionOperation extends ItemReference.ListOperation {
    public final CompletableBase state;
    public final Object expectedState;

    public StateConditionOperation(ItemReference item, CompletableBase state, Object expectedState) {
        super(item);
        this.state = state;
        this.expectedState = expectedState;
    }

    @Override
    public Object prepare(ItemReference affected) {
        // Compares the states by reference; null means the condition holds, and any other state
        // yields CONDITION_FALSE.
        return (this.state.getState$kotlinx_coroutines_core() == this.expectedState ? null : ConditionResults.getCONDITION_FALSE());
    }
}
