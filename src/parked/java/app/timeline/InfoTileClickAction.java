package app.timeline;

import app.actions.Action;
import app.actions.ActionCallback;
import app.destinations.MainNavigationDelegate;
import app.i18n.I18n;
import app.fonts.FontPreloader;
import app.flight5.Link;
import app.strings.StringKey;
import app.trip.events.Generic;
import app.trip.events.ManageMyBooking;
import kotlin.Unit;

/**
 * One Action for four info tiles. Each branch reports an analytics event, then opens the link URL
 * if there is one.
 */
public final class InfoTileClickAction implements Action {

    public final int index;
    public final ActionCallback onClick;
    public final I18n stringProvider;
    public final Link data;
    public final MainNavigationDelegate navigator;

    public InfoTileClickAction(ActionCallback actionCallback, I18n i18n, Link link, MainNavigationDelegate mainNavigationDelegate, int i) {
        this.index = i;
        this.onClick = actionCallback;
        this.stringProvider = i18n;
        this.data = link;
        this.navigator = mainNavigationDelegate;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainNavigationDelegate navigator = this.navigator;
        Link data = this.data;
        ActionCallback onClick = this.onClick;
        switch (this.index) {
            case 0:
                int i = CarbonCompensationTile.DEFAULT_INDEX;
                I18n i18n = this.stringProvider;
                // The event carries the localised tile title, so its value changes with the app
                // language.
                onClick.invoke(new Generic(i18n.getString(StringKey.CARBON_COMPENSATION_TILE_TITLE)));
                String str = data.url;
                // With a null URL, the event is still reported but there is no navigation.
                if (str != null) {
                    FontPreloader.navigate(navigator, str, null, null, 14);
                    return unit;
                }
                break;
            case 1:
                int i2 = ProducerFlow.DEFAULT_ID;
                // This branch reports a ManageMyBooking event instead of a Generic one.
                onClick.invoke(new ManageMyBooking(this.stringProvider.getString(StringKey.MANAGE_MY_BOOKING_LINK)));
                String str2 = data.url;
                if (str2 != null) {
                    FontPreloader.navigate(navigator, str2, null, null, 14);
                    return unit;
                }
                break;
            case 2:
                int i3 = ParkingRebateTileViewModel.DEFAULT_ID;
                I18n i18n2 = this.stringProvider;
                onClick.invoke(new Generic(i18n2.getString(StringKey.PARKING_REBATE_TILE_TITLE)));
                String str3 = data.url;
                if (str3 != null) {
                    FontPreloader.navigate(navigator, str3, null, null, 14);
                    return unit;
                }
                break;
            default:
                // Every index other than 0, 1 and 2 is treated as the baggage information link.
                int i4 = CheckinFlightFields.DEFAULT_ID;
                String string = this.stringProvider.getString(StringKey.BAGGAGE_INFORMATION_LINK);
                onClick.invoke(new Generic(string));
                String url = data.url;
                if (url != null) {
                    FontPreloader.navigate(navigator, url, null, null, 14);
                    return unit;
                }
        }
        // Unit is returned whether or not navigation happened.
        return unit;
    }
}
