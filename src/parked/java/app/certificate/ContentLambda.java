package app.certificate;

import U.m_2;
import U.v_2;

import app.content.SearchResultsViewModel;

import g0.p_2;

import gb.K_2;

import tb.n_2;

/**
 * kind 0 renders legend groups, and any other value renders an expandable seat item. Both get the
 * same theme and navigator.
 */
public final class ContentLambda implements n_2 {
	public final int kind;
	public final p_2 theme;
	public final SearchResultsViewModel navigator;
	public final int flags;

	public ContentLambda(p_2 theme, SearchResultsViewModel navigator, int flags, int kind) {
		this.kind = kind;
		this.theme = theme;
		this.navigator = navigator;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		int flags = this.flags;
		switch (kind) {
			case 0:
				p_2 = ((Integer) p_2).intValue();
				// flags 2 becomes 3 here. A non-Integer second argument throws before anything
				// renders.
				int changed = v_2.I(flags | 1);
				SeatTimelineScreens.renderLegendGroups(theme, navigator, (m_2) p_1, changed);
				return K_2.a;

			default:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				SeatTimelineScreens.renderExpandableSeatItem(theme, navigator, (m_2) p_1, changed);
				return K_2.a;
		}
	}
}
