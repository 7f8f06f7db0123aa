package app.certificate;

import g0.p_2;

import U.m_2;
import U.v_2;

import gb.K_2;

import tb.n_2;

public final class BorderedBoxContent implements n_2 {
	public final float width;
	public final p_2 shape;
	public final long startColor;
	public final long endColor;
	public final boolean selected;
	public final int flags;

	/**
	 * Parameters map by position, not by name: color fills startColor, letterSpacing fills
	 * endColor, and isToday fills selected.
	 */
	public BorderedBoxContent(
		float width,
		p_2 shape,
		long color,
		long letterSpacing,
		boolean isToday,
		int flags
	) {
		this.width = width;
		this.shape = shape;
		this.startColor = color;
		this.endColor = letterSpacing;
		this.selected = isToday;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		m_2 composer = (m_2) p_1;
		((Integer) p_2).getClass();

		// flags 0 becomes 1 before being passed on.
		int changed = v_2.I(flags | 1);
		CountdownComposablesKt.CountdownProgressBar(
			width,
			shape,
			startColor,
			endColor,
			selected,
			composer,
			changed
		);
		return K_2.a;
	}
}
