/*
 * Binds a DialogViewModel to one of two FlexOptionScreens calls: kind 0 shows the flex option
 * details, and any other kind shows the option details list.
 */
package app.certificate;

import app.content.DialogViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class WrappedContent implements Function2 {
	public final int kind;
	public final DialogViewModel content;
	public final int flags;

	public WrappedContent(DialogViewModel content, int flags, int kind) {
		this.kind = kind;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		switch (kind) {
			case 0:
				p_2 = ((Integer) p_2).intValue();
				// p_2 must be an Integer and p_1 a Composer. The stored flags reach the screen
				// with their lowest bit set, so 4 becomes 5.
				int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				FlexOptionScreens.showFlexOptionDetails(content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			default:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				FlexOptionScreens.showOptionDetailsList(content, (Composer) p_1, changed);
				return Unit.INSTANCE;
		}
	}
}
