/*
 * Holds the parts of one select clause: the clause object, its registration function, an optional
 * cancellation-handler factory and a result processor. It hands them back through SelectClauseSpec
 * getters.
 */
package app.core;

import kotlin.Unit;

public final class SelectClauseImpl implements SelectClauseSpec {
    public final Object clauseObject;
    public final TripleArgFunction<Object, SelectInstance<?>, Object, Unit> regFunc;
    public final TripleArgFunction<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> onCancellationConstructor;
    public final TripleArgFunction<Object, Object, Object, Object> processResFunc;

    @Override
    public Object getClauseObject() {
        return this.clauseObject;
    }

    @Override
    public TripleArgFunction<Object, Object, Object, Object> getProcessResFunc() {
        return this.processResFunc;
    }

    @Override
    public TripleArgFunction<Object, SelectInstance<?>, Object, Unit> getRegFunc() {
        return this.regFunc;
    }

    @Override
    public TripleArgFunction<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellationConstructor() {
        return this.onCancellationConstructor;
    }

    public SelectClauseImpl(Object clauseObject, TripleArgFunction<Object, ? super SelectInstance<?>, Object, Unit> regFunc, TripleArgFunction<? super SelectInstance<?>, Object, Object, ? extends Function1<? super Throwable, Unit>> onCancellationConstructor) {
        this.clauseObject = clauseObject;
        // Casting through the raw type drops the wildcard bounds so the fields have fixed type
        // arguments.
        this.regFunc = (TripleArgFunction<Object, SelectInstance<?>, Object, Unit>) (TripleArgFunction) regFunc;
        this.onCancellationConstructor = (TripleArgFunction<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>>) (TripleArgFunction) onCancellationConstructor;
        // The result processor is always the shared dummy function from SelectUtils, whatever the
        // caller passes.
        this.processResFunc = SelectUtils.access$getDUMMY_PROCESS_RESULT_FUNCTION$p();
    }

    // Kotlin default-arguments constructor: bit 4 leaves onCancellationConstructor unset.
    public SelectClauseImpl(Object clauseObject, TripleArgFunction regFunc, TripleArgFunction onCancellationConstructor, int defaults, DefaultConstructorMarker marker) {
        // With defaults = 4, 4 & 4 is not zero, so null is passed on. With defaults = 2, 2 & 4 is
        // 0, so the given onCancellationConstructor is kept.
        this(clauseObject, regFunc, (defaults & 4) != 0 ? null : onCancellationConstructor);
    }
}
