/*
 * Wraps one ProgressViewModel as a two-argument function that draws entertainment details: kind 0
 * calls EntertainmentDetailsScreen, and any other kind calls DetailsContent. The first argument
 * must be a Composer and the second an Integer, or the casts throw ClassCastException.
 */
package app.certificate;

import app.content.ProgressViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DelegatingContent implements Function2 {
	public final int kind;
	public final ProgressViewModel content;
	public final int flags;

	public DelegatingContent(ProgressViewModel content, int flags, int kind) {
		this.kind = kind;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		switch (kind) {
			case 0:
				p_2 = ((Integer) p_2).intValue();
				// The stored flags get their lowest bit set first, so 0 becomes 1.
				int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				EntertainmentDetailsKt.EntertainmentDetailsScreen(content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			default:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				EntertainmentDetailsKt.DetailsContent(content, (Composer) p_1, changed);
				return Unit.INSTANCE;
		}
	}
}
