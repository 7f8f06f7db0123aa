package app.certificate;

import app.content.DialogViewModel;

import U.m_2;
import U.v_2;

import gb.K_2;

import tb.n_2;

/**
 * kind 0 shows the flex option details, and any other value shows the details list. Both receive
 * the same DialogViewModel and flags with the low bit set.
 */
public final class WrappedContent implements n_2 {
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
				int changed = v_2.I(flags | 1);
				FlexOptionScreens.showFlexOptionDetails(content, (m_2) p_1, changed);
				return K_2.a;

			default:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				FlexOptionScreens.showOptionDetailsList(content, (m_2) p_1, changed);
				return K_2.a;
		}
	}
}
