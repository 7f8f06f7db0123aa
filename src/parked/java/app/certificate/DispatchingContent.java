/*
 * Routes one stored content object to one of many screen composables, chosen by kind. Invoke casts
 * its first argument to m_2 and expects its second to be an Integer. Each branch casts content to
 * the type its composable takes, sets the lowest bit of the stored flags, hands both to that
 * composable and returns K_2.a. A content object of the wrong type for its kind fails with
 * ClassCastException only when invoke runs, not at construction.
 */
package app.certificate;

import helpers.ComposeUiHelpers;

import U.m_2;
import U.v_2;

import app.composehost.ComposeHostUtils;

import app.fonts.FontPreloader;

import app.alerts.OtTemplateUtils;

import app.modifiers.ModifierBuilders;

import app.compose.util.UiHelpers;

import app.util2.AppUtils;

import y2.ComposeSupport;

import app.ui2.SideSheetEdgeHelper;

import app.ui.ComposeUtils;

import app.ui.common.CommonUtils;

import app.support.SupportUtils;

import app.components2.TripCardMoreActionButtonContent;

import app.consent.ButtonComposables;

import app.content.ActionBannerViewModel;
import app.content.BannerViewModel;
import app.content.BoardingPassViewModel;
import app.content.CheckInViewModel;
import app.content.CommonViewModel;
import app.content.DetailViewModel;
import app.content.EntertainmentContent;
import app.content.ExtraCardViewModel;
import app.content.FlexOptionContent;
import app.content.FlightStatusViewModel;
import app.content.FooterBarViewModel;
import app.content.IconRowViewModel;
import app.content.IncludedMeal;
import app.content.InfoCardViewModel;
import app.content.InfoSection;
import app.content.LoyaltyViewModel;
import app.content.ListSectionViewModel;
import app.content.MessageViewModel;
import app.content.OfferViewModel;
import app.content.PaidSsr;
import app.content.ProductTileViewModel;
import app.content.PromoViewModel;
import app.content.SeatMapViewModel;
import app.content.SidebarViewModel;
import app.content.SummaryCardViewModel;
import app.content.FareOptionViewModel;

import app.excursion.ExcursionViewModel;

import gb.K_2;

import tb.n_2;

public final class DispatchingContent implements n_2 {
	public final int kind;
	/**
	 * Typed as Object because the branches need different types, ranging from view models to a
	 * Float for kind 13 and a String for kind 22.
	 */
	public final Object content;
	public final int flags;

	public DispatchingContent(Object content, int flags, int kind) {
		this.kind = kind;
		this.content = content;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object p_1, Object p_2) {
		int flags = this.flags;
		int changed;
		// Kinds 0 to 28 have their own branches. Any other value, including negatives and values
		// above 28, falls to the default and expects a TripCardMoreActionButtonContent.
		// Kinds 0, 2-5, 7, 8, 12, 14, 17, 21 and 25-28 are in the build, in
		// src/main/java/app/certificate/DispatchingContentKinds.java; the kinds left here name composables nowhere.
		switch (kind) {
			// In this switch only 1, 6, 9, 10, 11, 13, 15, 16, 18, 19, 20, 22, 23 and 24 have case
			// labels. Every other kind, 0 and 2 among them, takes the default branch and needs a
			// TripCardMoreActionButtonContent.
			case 1:
				p_2 = ((Integer) p_2).intValue();
				// flags | 1 sets the lowest bit before v_2.I gets the value: with flags 8 it
				// receives 9, and with flags 9 it stays 9.
				changed = v_2.I(flags | 1);
				ComposeSupport.GalveDorTimelineTile((FooterBarViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 6:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				// Kinds 6, 19 and 20 all go to ComposeUtils, but to three different composables
				// with three different view model types.
				ComposeUtils.exploreExcursions((SidebarViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 9:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				// Kinds 9 and 23 both call FontPreloader, with MessageViewModel and OfferViewModel
				// respectively.
				FontPreloader.showMessage((MessageViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 10:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				ComposeHostUtils.showActionBanner((ActionBannerViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 11:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				ModifierBuilders.showBoardingPass((BoardingPassViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 13:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				// Content for kind 13 must be a boxed Float, so a number boxed as any other type
				// fails the cast.
				SideSheetEdgeHelper.RatingBar((Float) content, (m_2) p_1, changed);
				return K_2.a;

			case 15:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				AppUtils.HotelWelcomeSessions((PromoViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 16:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				SupportUtils.BidCard((SeatMapViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 18:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				CommonUtils.PriorityTimelineTile((CheckInViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 19:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				ComposeUtils.topTimelineTile((FlightStatusViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 20:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				ComposeUtils.timelineItem((CommonViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 22:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				// Kind 22 takes a String as its content and passes it straight to renderIconLabel.
				OtTemplateUtils.renderIconLabel((String) content, (m_2) p_1, changed);
				return K_2.a;

			case 23:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				FontPreloader.showOfferCard((OfferViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			case 24:
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				ComposeUiHelpers.showVmdButton((LoyaltyViewModel) content, (m_2) p_1, changed);
				return K_2.a;

			default:
				// The default path also covers negative kinds.
				p_2 = ((Integer) p_2).intValue();
				changed = v_2.I(flags | 1);
				ButtonComposables.imageTextContent((TripCardMoreActionButtonContent) content, (m_2) p_1, changed);
				return K_2.a;
		}
	}
}
