/*
 * Re-invokes PulsingCircle with the two stored floats when Compose restarts the call, passing
 * along the composer it receives.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatPairComposable implements Function2 {
	public final float first;
	public final float second;
	public final int changedFlags;

	public FloatPairComposable(float first, float second, int changedFlags) {
		this.changedFlags = changedFlags;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		((Integer) changed).getClass();
		// Bit 0 is forced on before updateChangedFlags; for example, stored flags 6 become 7. The
		// changed argument is used only for the null check above.
		int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
		CallActionItemKtKt.PulsingCircle(first, second, (Composer) composer, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
