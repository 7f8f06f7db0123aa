/*
 * Re-invokes one of twenty-two render functions with the single captured state object, choosing it
 * by the integer apply each time invoke is called. Each branch casts core to the state type its
 * function expects and passes the composer together with a flags value derived from startTime.
 * Every branch returns the same UnitValue.INSTANCE, so the result carries no information. The
 * pairing of apply with core is fixed at construction, and the code relies on the creator to keep
 * the two consistent.
 */
package app.dispatch;

import banners.BannerUiState;

import cards.CardDetailUiState;
import cards.CardUiState;

import cardviews.CardViews;

import com.lansano.otpublishers.headless.Internal.Preferences.f_2;
import com.lansano.otpublishers.headless.UI.UIProperty.i_2;

import compose.Composer;
import compose.ComposerUtils;
import compose.ObservedState;

import dialogs.DialogUiState;

import footers.FooterDetailUiState;
import footers.FooterUiState;

import footerviews.FooterDetailView;

import forms.FormUiState;

import functions.ComposeFunction2;

import headers.HeaderUiState;

import items.ItemDetailUiState;
import items.ItemGroupUiState;
import items.ItemSummaryUiState;
import items.ItemUiState;

import lists.ListUiState;

import overlays.OverlayUiState;

import pages.PageUiState;

import panels.PanelFooterUiState;
import panels.PanelHeaderUiState;
import panels.PanelUiState;

import panelviews.PanelView;

import results.UnitValue;

import screens.HeaderScreen;

import sections.SectionListUiState;
import sections.SectionUiState;

import sectionviews.SectionListView;

import stateviews.ObservedStateView;
import stateviews.OverlayView;

import tiles.TileUiState;

/**
 * Recomposition callback: re-invokes the composable selected by {@code apply}
 * with the captured argument and the updated changed flags.
 */
public final class InvokeDispatcher implements ComposeFunction2 {
    /**
     * Values 0 through 20 select a specific case. Any other value, including negatives, falls to
     * the default branch and its FooterDetailUiState function.
     */
    public final int apply;
    /**
     * Must be an instance of the state type required by the branch apply selects. A mismatch
     * throws ClassCastException when invoke runs, not when the object is constructed.
     */
    public final Object core;
    /**
     * Not read as a time in this class; it only seeds the flags value passed to each render
     * function.
     */
    public final int startTime;

    /**
     * The parameter order (core, startTime, apply) differs from the field declaration order, so
     * callers must pass arguments in this order.
     */
    public InvokeDispatcher(Object core, int startTime, int apply) {
        this.apply = apply;
        this.core = core;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int apply = this.apply;
        Composer composer = (Composer) first;
        // Every branch computes its flags the same way; only the target function and the cast of
        // core differ.
        switch (apply) {
            case 0:
                {
                    // OR-ing with 1 forces the lowest bit on before updateChangedFlags runs. For
                    // example, startTime 4 becomes 5, while 5 stays 5.
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    HeaderScreen.headerContent((HeaderUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    f_2.c((SectionUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    SectionListView.sectionListContent((SectionListUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    com.lansano.otpublishers.headless.UI.extensions.a_2.d((BannerUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    // Cases 4 through 8, 11 and 19 all call methods of i_2, each with a different
                    // state type, so a new case must match the exact method to its type.
                    i_2.e((ItemUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 5:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    i_2.i((ItemGroupUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    i_2.j((ItemDetailUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    i_2.k((ItemSummaryUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    i_2.l((FormUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    com.lansano.otpublishers.headless.UI.Helper.g_2.d((ListUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    PanelView.panelContent((PanelUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    i_2.f((DialogUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    com.lansano.otpublishers.headless.UI.UIProperty.n_2.d((PanelHeaderUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    com.lansano.otpublishers.headless.UI.extensions.a_2.c((PanelFooterUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    // Cases 14 and 15 both use CardViews but take different state types,
                    // CardUiState and CardDetailUiState.
                    CardViews.cardContent((CardUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 15:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    CardViews.cardDetailContent((CardDetailUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    com.lansano.otpublishers.headless.UI.extensions.g_2.e((TileUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    ObservedStateView.observedStateContent((ObservedState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 18:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    OverlayView.overlayContent((OverlayUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    i_2.h((PageUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    com.lansano.otpublishers.headless.UI.extensions.h_2.a((FooterUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
            // Reached for apply 21 or any value outside 0 to 20, so an unexpected apply still
            // renders rather than throwing, unless core is not a FooterDetailUiState.
            default:
                {
                    int flags = ComposerUtils.updateChangedFlags(startTime | 1);
                    FooterDetailView.footerDetailContent((FooterDetailUiState) this.core, composer, flags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
