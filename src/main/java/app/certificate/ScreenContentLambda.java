package app.certificate;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.content.SectionTitle;
import app.home.ui.HomeScreenKtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * kind selects the call: 0 (parked) returns Unit here, and any other value draws LazyImageText.
 * target and state must match that branch's casts, or invoke throws ClassCastException.
 */
public final class ScreenContentLambda implements Function2 {
	public final int kind;
	public final Object target;
	public final Object state;
	public final int flags;
	public final int modifierFlags;

	public ScreenContentLambda(int flags, int modifierFlags, int kind, Object target, Object state) {
		this.kind = kind;
		this.target = target;
		this.state = state;
		this.flags = flags;
		this.modifierFlags = modifierFlags;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		int flags = this.flags;

		switch (kind) {
			// Kind 0 (ComposeSupport.SimpleTimelineTile nowhere; obfuscated app.graphics.l0_2) waits in
			// src/parked/java/app/certificate/ScreenContentLambdaParked.java.
			case 0:
				return Unit.INSTANCE;
			default:
				int previous = ((Integer) p_2).intValue();
				// Here modifierFlags gets the low bit and flags goes through raw, the reverse of
				// case 0.
				int changed = RecomposeScopeImplKt.updateChangedFlags(modifierFlags | 1);
				HomeScreenKtKt.LazyImageText(
					(LazyItemScope) target,
					(SectionTitle) state,
					flags,
					(Composer) p_1,
					changed
				);
				return Unit.INSTANCE;
		}
	}
}
