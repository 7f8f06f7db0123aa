package app.certificate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.alerts.OtTemplateUtils;
import app.compose.util.HotelCheckoutHeaderKt;
import app.content.BannerViewModel;
import app.content.DetailViewModel;
import app.content.EntertainmentContent;
import app.content.ExtraCardViewModel;
import app.content.FareOptionViewModel;
import app.content.FlexOptionContent;
import app.content.IconRowViewModel;
import app.content.IncludedMeal;
import app.content.InfoCardViewModel;
import app.content.InfoSection;
import app.content.ListSectionViewModel;
import app.content.PaidSsr;
import app.content.ProductTileViewModel;
import app.excursion.ExcursionViewModel;
import app.timeline.HotelTimelineTileKt;
import app.timeline.PrivoRaTile;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * The kinds of the first commit's DispatchingContent (the restart lambda of the timeline tiles' composables) whose
 * composables are in the build; its other kinds stay in src/parked/java/app/certificate/DispatchingContent.java.
 * Each kind unboxes the second argument, sets the low bit of flags and passes the first argument as the composer.
 * Kind 0's PrivoRaTimelineTile.Render is the mended PrivoRaTimelineTile, on PrivoRaTile (the one SummaryCardViewModel);
 * kind 12's SideSheetEdgeHelper.HotelTimelineTile (nowhere) is the written app/timeline/HotelTimelineTile; kind 14's
 * UiHelpers.HotelCheckoutHeader is the mended app/compose/util/HotelCheckoutHeader. Nothing calls it.
 */
public final class DispatchingContentKinds implements Function2<Object, Object, Object> {
	public final int kind;
	public final Object content;
	public final int flags;

	/** The constructor takes content, flags, kind in that order, as DispatchingContent's. */
	public DispatchingContentKinds(Object content, int flags, int kind) {
		this.kind = kind;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		int flags = this.flags;
		switch (kind) {
			case 0:
				// Unboxing happens before any drawing. A null second argument throws
				// NullPointerException, and a non-Integer throws ClassCastException.
				p_2 = ((Integer) p_2).intValue();
				// With flags 4, for example, the value handed to updateChangedFlags is 5. Flags that are
				// already odd pass through unchanged.
				int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				PrivoRaTimelineTileKt.PrivoRaTimelineTile((PrivoRaTile) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 2:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				EntertainmentDetailsKt.DetailsHeader((EntertainmentContent) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 3:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				// Kinds 3, 4 and 5 all call ExcursionsTimelineComposables but expect different
				// content types: DetailViewModel, ExcursionViewModel and InfoSection.
				ExcursionsTimelineComposables.ExcursionsTimelineTile((DetailViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 4:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				ExcursionsTimelineComposables.TimelineElement((ExcursionViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 5:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				ExcursionsTimelineComposables.DetailRow((InfoSection) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 7:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				FlexOptionScreens.showOptionCard((FlexOptionContent) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 8:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				// Kinds 8, 21 and 22 all go to OtTemplateUtils, each with its own content type.
				OtTemplateUtils.INSTANCE.renderCtaButton((BannerViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 12:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				HotelTimelineTileKt.HotelTimelineTile((ProductTileViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 14:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				HotelCheckoutHeaderKt.HotelCheckoutHeader((InfoCardViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 17:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				TileViewKt.TileView((FareOptionViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 21:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				OtTemplateUtils.INSTANCE.renderTransferTile((IconRowViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 25:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				SeatTimelineScreens.INSTANCE.renderSeatTimelineTile((ListSectionViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 26:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				SeatTimelineScreens.INSTANCE.renderInfoCard((PaidSsr) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 27:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				SeatTimelineScreens.INSTANCE.renderClickableInfoRow((IncludedMeal) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			case 28:
				p_2 = ((Integer) p_2).intValue();
				changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				WebCheckinTimelineTileKt.WebCheckinTimelineTile((ExtraCardViewModel) content, (Composer) p_1, changed);
				return Unit.INSTANCE;

			default:
				// DispatchingContent's other kinds name composables nowhere in the build; they stay parked.
				throw new IllegalStateException("DispatchingContent kind " + kind + " is parked");
		}
	}
}
