/*
 * Function2 that Compose calls with a Composer and an Integer to re-run one
 * SupportCloseTicketComposable function. classId 0 re-runs showChatTicketContainer and any other
 * id re-runs View. Both receive the captured changed flags with bit 1 set, passed through
 * updateChangedFlags.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RecomposeLambda implements Function2 {
	public final int $$changedFlags;
	public final int classId;
	public final SupportCloseTicketComposable receiver;

	public RecomposeLambda(SupportCloseTicketComposable supportCloseTicketComposable, int $changedFlags, int classId) {
		this.classId = classId;
		this.receiver = supportCloseTicketComposable;
		this.$$changedFlags = $changedFlags;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (classId) {
			case 0:
				Composer composer = (Composer) obj;
				{
					((Integer) obj2).intValue();
					SupportCloseTicketComposable $tmp0_rcvr = this.receiver;
					Intrinsics.checkNotNullParameter($tmp0_rcvr, "$tmp0_rcvr");
					$tmp0_rcvr.showChatTicketContainer(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
					// Returns Unit.INSTANCE to satisfy the Kotlin function type, since the
					// composable returns nothing.
					return Unit.INSTANCE;
				}
			default:
				Composer composer2 = (Composer) obj;
				((Integer) obj2).intValue();
				SupportCloseTicketComposable $tmp0_rcvr2 = this.receiver;
				Intrinsics.checkNotNullParameter($tmp0_rcvr2, "$tmp0_rcvr");
				$tmp0_rcvr2.View(composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
				return Unit.INSTANCE;
		}
	}
}
