/*
 * Adapts two seat-timeline composables to a two-argument function: kind 0 calls
 * SeatTimelineScreens.renderLegendGroups, and any other kind calls renderExpandableSeatItem, each
 * with the stored theme and navigator. Invoke expects a Composer first and an Integer second, and
 * returns Unit.
 */
package app.certificate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.content.SearchResultsViewModel;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
	public final int kind;
	public final Modifier theme;
	public final SearchResultsViewModel navigator;
	public final int flags;

	public ContentLambda(Modifier theme, SearchResultsViewModel navigator, int flags, int kind) {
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
				// flags | 1 sets the lowest bit before updateChangedFlags sees it, so stored flags
				// 6 arrive as 7. The trailing 0 is the same final argument for both calls.
				int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				SeatTimelineScreens.INSTANCE.renderLegendGroups(theme, navigator, (Composer) p_1, changed, 0);
				return Unit.INSTANCE;

			default:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				SeatTimelineScreens.INSTANCE.renderExpandableSeatItem(theme, navigator, (Composer) p_1, changed, 0);
				return Unit.INSTANCE;
		}
	}
}
