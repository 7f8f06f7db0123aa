/*
 * Click handler for upsell entries. The index chosen at construction selects which fixed analytics
 * event name is sent through the host's analytics action. Every branch then opens the same route
 * through the navigation delegate, always after the event is sent.
 */
package app.timeline;

import kotlin.jvm.functions.Function0;
import app.destinations.MainNavigationDelegate;
import app.destinations.UrlNavigation;
import app.trip.events.Generic;
import kotlin.Unit;

public final class UpsellClickAction implements Function0<Unit> {

    /**
     * 0 reports the gourmet meal event, 1 the meal event and 2 the baggage event; any other value,
     * for example 5 or -1, reports the seat event.
     */
    public final int index;
    public final TravelerViewModel host;
    public final MainNavigationDelegate navigator;
    public final String route;

    public UpsellClickAction(TravelerViewModel host, MainNavigationDelegate navigator, String route, int i) {
        this.index = i;
        this.host = host;
        this.navigator = navigator;
        this.route = route;
    }

    public final Unit invoke() {
        String route = this.route;
        MainNavigationDelegate navigator = this.navigator;
        TravelerViewModel host = this.host;
        switch (this.index) {
            case 0:
                // getAnalyticsAction is fetched from the host on each click, so a replaced action
                // on the host is picked up.
                host.getAnalyticsAction().invoke(new Generic("click_select_gourmet_meal"));
                UrlNavigation.openUrl(navigator, route);
                return Unit.INSTANCE;
            case 1:
                host.getAnalyticsAction().invoke(new Generic("click_meal_upsell"));
                UrlNavigation.openUrl(navigator, route);
                return Unit.INSTANCE;
            case 2:
                host.getAnalyticsAction().invoke(new Generic("click_baggage_upsell"));
                UrlNavigation.openUrl(navigator, route);
                return Unit.INSTANCE;
            // Catches every index other than 0, 1 and 2, so invoke always sends one event and
            // opens the route.
            default:
                host.getAnalyticsAction().invoke(new Generic("click_seat_upsell"));
                UrlNavigation.openUrl(navigator, route);
                return Unit.INSTANCE;
        }
    }
}
