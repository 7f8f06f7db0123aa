/*
 * Compose content lambda with three modes that share one guard: when the low two bits of the
 * changed argument equal 2 and the ComposerImpl is skipping, it calls skipToGroupEnd and returns,
 * and otherwise it runs the mode's body. Mode 0 shows the departure and arrival banners of a
 * FlightHomeActionContent, and mode 1 handles a collapsed WebViewRoute. Any other mode renders
 * MainScreenKt.MainContent from a ViewState. The content field is cast per mode, so its runtime
 * type has to match.
 */
package app.flight4;

import app.destinations.ScreenRoute;

import app.destinations.WebViewRoute;

import app.di3.MainScreenKt;

import app.flight.FlightAirportAndTimeContent;

import app.flight.FlightHomeActionContent;

import app.graphics.BrushHolder;

import app.typography.AppColors;

import arrangement.Alignment;

import arrangement.Alignment2;

import base.Unit;

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent;

import functions.ComposeFunction2;

import host.ScreenHost;

import platform.AndroidCompositionLocals;

import runtime.ButtonStyle;

import runtime.Composer;

import runtime.ComposerImpl;

import runtime.CompositionLocals;

import viewmodel.ViewState;

public final class ContentLambda implements ComposeFunction2 {


    public final int mode;

    public final Object content;

    public final boolean expanded;

    /**
     * This constructor always selects mode 1, so combiner must be a WebViewRoute whenever expanded
     * is false, or the cast in invoke throws ClassCastException.
     */
    public ContentLambda(boolean origin, ScreenRoute combiner) {
        mode = 1;
        expanded = origin;
        content = combiner;
    }

    /**
     * kind is stored unchecked: 0 picks the banner branch, 1 the route branch, and any other value
     * MainContent.
     */
    public ContentLambda(VMDContent vmdContent, boolean expanded, int kind) {
        mode = kind;
        this.content = vmdContent;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer c2 = (Composer) c;
        switch (mode) {
            case 0 -> {
                Composer composer = (Composer) c2;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    boolean expanded = this.expanded;
                    ButtonStyle buttonStyle = CompositionLocals.DEFAULT_STYLE;
                    FlightHomeActionContent content = (FlightHomeActionContent) this.content;
                    FlightAirportAndTimeContent departure = content.departure;
                    long background = BrushHolder.BACKGROUND;
                    long backgroundDummy = AppColors.LABEL;
                    long backgroundDummy2 = AppColors.VALUE;
                    long primary = AppColors.PRIMARY;
                    long surface = AppColors.SURFACE;
                    int changed2$iv = 0;
                    // Both banners take the colours in the same order (BACKGROUND, LABEL, VALUE,
                    // PRIMARY, SURFACE, then BACKGROUND again) with the same fixed masks. The two
                    // calls differ only in the content and flag they pass.
                    FlightBannerWithNote.showBanner(departure, expanded, background, backgroundDummy, backgroundDummy2, primary, surface, background, composer, 14380416, changed2$iv);
                    Alignment arrangement = Alignment2.DEFAULT;
                    com.lansano.otpublishers.headless.UI.extensions.a_2.g(12, composer, 6);
                    boolean expanded2 = this.expanded;
                    FlightBannerWithNote.showBanner(content.arrival, expanded2, background, backgroundDummy, backgroundDummy2, primary, surface, background, composer, 14380416, changed2$iv);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            case 1 -> {
                Composer composer = (Composer) c2;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    boolean condition = this.expanded;
                    ButtonStyle buttonStyle = CompositionLocals.DEFAULT_STYLE;
                    // Work happens only when the flag is false; when it is true, the branch
                    // returns without touching the route.
                    if (!condition) {
                        WebViewRoute viewWrapper = (WebViewRoute) (ScreenRoute) this.content;
                        viewWrapper.resetBlock.invoke();
                        ScreenHost resolved = com.lansano.otpublishers.headless.UI.DataModels.j.w(AndroidCompositionLocals.LOCAL_HOST, composer);
                        // i_2.D runs only when j.w yields a non-null ScreenHost, and it receives
                        // the route's current data value.
                        if (resolved != null) {
                            com.lansano.otpublishers.headless.UI.UIProperty.i_2.D(resolved, viewWrapper.data.value);
                        }
                    }
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
            default -> {
                Composer composer = (Composer) c2;
                if ((((Number) changed).intValue() & 3) != 2 || !((ComposerImpl) composer).isSkipping()) {
                    boolean expanded = this.expanded;
                    ButtonStyle buttonStyle = CompositionLocals.DEFAULT_STYLE;
                    MainScreenKt.MainContent((ViewState) this.content, expanded, composer, 0);
                    return Unit.INSTANCE;
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            }
        }
    }

}
