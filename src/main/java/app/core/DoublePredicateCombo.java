/*
 * test always evaluates first before second and short-circuits, so second runs only when first is
 * false in mode 0, and only when first is true in any other mode.
 */
package app.core;

import java9.util.function.DoublePredicate;

/**
 * A {@link DoublePredicate} that combines two predicates on doubles with OR (mode 0) or AND (any other mode).
 */
public final class DoublePredicateCombo implements DoublePredicate {
	public final DoublePredicate first;
	public final DoublePredicate second;
	public final int mode;
	public DoublePredicateCombo(final DoublePredicate first, final DoublePredicate second, final int mode) {
		this.first = first;
		this.second = second;
		this.mode = mode;
	}
	@Override
	public final boolean test(final double value) {
		// Example with first x>0 and second x<-5: in mode 0, test(-7) is true and test(-1) is
		// false; in mode 1, test(-7) is false.
		switch(mode){
			case 0:
				return first.test(value) || second.test(value);
			default:
				return first.test(value) && second.test(value);
		}
	}
	@Override
	public final DoublePredicate negate() {
		// Both branches are the same, and negate, and and or all delegate to
		// DoublePredicateDefaults whatever the mode.
		switch(mode){
			case 0: return DoublePredicateDefaults.negate(this);
			default: return DoublePredicateDefaults.negate(this);
		}
	}
	@Override
	public final DoublePredicate and(final DoublePredicate other) {
		switch(mode){
			default: return DoublePredicateDefaults.and(this, other);
		}
	}
	@Override
	public final DoublePredicate or(final DoublePredicate other){
		switch(mode){
			default: return DoublePredicateDefaults.or(this, other);
		}
	}
}
