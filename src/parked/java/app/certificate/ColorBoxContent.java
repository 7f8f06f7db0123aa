package app.certificate;

import app.content.HeaderViewModel;

import U.m_2;
import U.v_2;

import gb.K_2;

import tb.n_2;

public final class ColorBoxContent implements n_2 {
	public final HeaderViewModel colors;
	public final boolean enabled;
	public final long startColor;
	public final long endColor;
	public final long borderColor;
	public final long contentColor;
	public final long shadowColor;
	public final int elevation;
	public final int flags;

	/**
	 * Parameters map by position, not by name. letterSpacing fills enabled. The next four longs
	 * fill startColor, endColor, borderColor and contentColor. ve fills shadowColor, and alignment
	 * fills flags.
	 */
	public ColorBoxContent(
		HeaderViewModel colors,
		boolean letterSpacing,
		long lineHeight,
		long textDecoration,
		long textShadow,
		long fontFeatureSettings,
		long ve,
		int elevation,
		int alignment
	) {
		this.colors = colors;
		this.enabled = letterSpacing;
		this.startColor = lineHeight;
		this.endColor = textDecoration;
		this.borderColor = textShadow;
		this.contentColor = fontFeatureSettings;
		this.shadowColor = ve;
		this.elevation = elevation;
		this.flags = alignment;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		m_2 composer = (m_2) p_1;
		((Integer) p_2).getClass();

		// elevation, not flags, gets the low bit here, so elevation 2 becomes 3. flags is passed
		// on unchanged as the last argument.
		int changed = v_2.I(elevation | 1);
		CountdownComposablesKt.CountdownContent(
			colors,
			enabled,
			startColor,
			endColor,
			borderColor,
			contentColor,
			shadowColor,
			composer,
			changed,
			flags
		);

		return K_2.a;
	}
}
