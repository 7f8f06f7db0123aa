/*
 * Click handler shared by several info tiles. The index given at construction picks which
 * localized label is reported through onClick, and then the Link's URL, if it has one, is opened
 * through the navigation delegate. Each branch reports its event before reading the URL, so the
 * event is sent even when the link has no URL. invoke returns Unit on every path.
 */
package app.timeline;

import app.destinations.MainNavigationDelegate;
import app.i18n.I18n;
import app.destinations.UrlNavigation;
import app.flight5.Link;
import app.strings.StringKey;
import app.trip.events.Generic;
import app.trip.events.ManageMyBooking;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InfoTileClickAction implements Function0<Unit> {

    /**
     * Selects the branch in invoke: 0 carbon compensation, 1 manage my booking, 2 parking rebate.
     * Any other value, negative ones included, falls to the baggage-information branch.
     */
    public final int index;
    public final Function1<Object, Object> onClick;
    public final I18n stringProvider;
    public final Link data;
    public final MainNavigationDelegate navigator;

    public InfoTileClickAction(Function1<Object, Object> actionCallback, I18n i18n, Link link, MainNavigationDelegate mainNavigationDelegate, int i) {
        this.index = i;
        this.onClick = actionCallback;
        this.stringProvider = i18n;
        this.data = link;
        this.navigator = mainNavigationDelegate;
    }

    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        MainNavigationDelegate navigator = this.navigator;
        Link data = this.data;
        Function1<Object, Object> onClick = this.onClick;
        switch (this.index) {
            case 0:
                I18n i18n = this.stringProvider;
                // The label is looked up again on each click, so it follows the current language
                // of stringProvider.
                onClick.invoke(new Generic(i18n.getString(StringKey.CARBON_COMPENSATION_TILE_TITLE)));
                String str = data.getUrl();
                // A null URL skips navigation, but the event above has already been sent.
                if (str != null) {
                    UrlNavigation.openUrl(navigator, str);
                    return unit;
                }
                break;
            case 1:
                // Only this branch wraps its label in a ManageMyBooking event; the other three use
                // Generic.
                onClick.invoke(new ManageMyBooking(this.stringProvider.getString(StringKey.MANAGE_MY_BOOKING_LINK)));
                String str2 = data.getUrl();
                if (str2 != null) {
                    UrlNavigation.openUrl(navigator, str2);
                    return unit;
                }
                break;
            case 2:
                I18n i18n2 = this.stringProvider;
                onClick.invoke(new Generic(i18n2.getString(StringKey.PARKING_REBATE_TILE_TITLE)));
                String str3 = data.getUrl();
                if (str3 != null) {
                    UrlNavigation.openUrl(navigator, str3);
                    return unit;
                }
                break;
            // Reached for every index other than 0, 1 and 2, for example 3 or -1.
            default:
                String string = this.stringProvider.getString(StringKey.BAGGAGE_INFORMATION_LINK);
                onClick.invoke(new Generic(string));
                String url = data.getUrl();
                if (url != null) {
                    UrlNavigation.openUrl(navigator, url);
                    return unit;
                }
        }
        return unit;
    }
}
