package app.assistance;

import app.assistance3.AssistanceViewModel;
import app.assistance3.CallStatusLoader;
import app.flight5.Link;
import app.i18n.I18n;
import app.strings.StringKey;
import app.viewmodels.LoadingViewModel;
import app.model.Placement;
import app.destinations.MainNavigationDelegate;
import app.navigation.AppNavigationViewModel;
import app.newsletter.NewsletterSubmitCoroutine;
import app.newsletter.NewsletterViewModel;
import app.notices.ConsentListener;
import app.notices.ConsentResolver;
import app.notices.ConsentUpdater;
import app.trip.events.Generic;
import app.factory2.TripContext;

import gb.K_2;

/**
 * Runs one of three actions from six stored slots. A classId of 0 sends a tracking event and opens
 * the link. 1 launches the newsletter submit coroutine, and any other value launches the call
 * status loader.
 */
public final class ViewModelLaunchTask implements tb.a_2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Slots are filled in argument order and invoke casts them by position, so callers must pass
     * arguments in the order their case reads them.
     */
    public ViewModelLaunchTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, gb.f_2 function, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = function;
    }

    /**
     * Fixes classId at 2 and stores placement in third and navigationDelegate in fifth, which is
     * where the default case reads them.
     */
    public ViewModelLaunchTask(app.support.B_2 scope, AssistanceViewModel viewModel, MainNavigationDelegate navigationDelegate, I18n i18n, Placement placement, ConsentResolver resolver) {
        this.classId = 2;
        this.first = scope;
        this.second = viewModel;
        this.third = placement;
        this.fourth = i18n;
        this.fifth = navigationDelegate;
        this.sixth = resolver;
    }

    @Override
    public final Object invoke() {
        K_2 unit = K_2.a;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object obj4 = this.fourth;
        Object obj5 = this.fifth;
        Object obj6 = this.sixth;
        switch (this.classId) {
            case 0:
                Link link = (Link) obj2;
                TimelineTileFactory timelineTileFactory = (TimelineTileFactory) obj;
                TimelineTileContext branchingLambda = new TimelineTileContext(link.type, (TripContext) obj4, (Placement) obj3);
                String text = timelineTileFactory.i18n.translate(StringKey.TIMELINE_TILE_KIDS_CLUB_LINK);
                // The event is sent before navigation and is sent even when the link has no url.
                branchingLambda.invoke(new Generic(text));
                String str = link.url;
                // A null url skips navigation only, not the event.
                if (str != null) {
                    ((AppNavigationViewModel) ((MainNavigationDelegate) obj5)).navigateToUrl(str, (tb.k_2) obj6);
                }
                break;
            case 1:
                int marker = NewsletterViewModel.initMarker;
                NewsletterViewModel newsletterViewModel = (NewsletterViewModel) obj2;
                com.lansano.otpublishers.headless.UI.DataModels.j.A((app.support.B_2) obj, null, null, new NewsletterSubmitCoroutine(newsletterViewModel, (LoadingViewModel) obj3, (ConsentUpdater) obj4, (ConsentListener) obj5, (tb.a_2) obj6, null), 3);
                break;
            default:
                int marker2 = AssistanceViewModel.initMarker;
                com.lansano.otpublishers.headless.UI.DataModels.j.A((app.support.B_2) obj, null, null, new CallStatusLoader((AssistanceViewModel) obj2, (MainNavigationDelegate) obj5, (I18n) obj4, (Placement) obj3, (ConsentResolver) obj6, null), 3);
                break;
        }
        return unit;
    }
}
