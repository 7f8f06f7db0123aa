package app.certificate;

import U.m_2;
import U.v_2;

import y2.ComposeSupport;
import app.content.BaseCardViewModel;
import app.home.content.SectionTitle;
import app.home.ui.HomeScreenKt;

import gb.K_2;

import app.graphics.l0_2;

import tb.n_2;

/**
 * kind selects the call: 0 draws SimpleTimelineTile, and any other value draws LazyImageText.
 * target and state must match that branch's casts, or invoke throws ClassCastException.
 */
public final class ScreenContentLambda implements n_2 {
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
			case 0:
				int previous = ((Integer) p_2).intValue();
				// The low bit is set before passing on, so flags 4 becomes 5.
				int changed = v_2.I(flags | 1);
				ComposeSupport.SimpleTimelineTile(
					(BaseCardViewModel) target,
					(l0_2) state,
					(m_2) p_1,
					changed,
					modifierFlags
				);
				return K_2.a;

			default:
				previous = ((Integer) p_2).intValue();
				// Here modifierFlags gets the low bit and flags goes through raw, the reverse of
				// case 0.
				changed = v_2.I(modifierFlags | 1);
				HomeScreenKt.LazyImageText(
					(androidx.compose.foundation.lazy.a_2) target,
					(SectionTitle) state,
					flags,
					(m_2) p_1,
					changed
				);
				return K_2.a;
		}
	}
}
