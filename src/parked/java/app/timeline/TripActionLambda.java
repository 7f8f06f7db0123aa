package app.timeline;

import app.actions.Action;
import app.actions.ActionCallback;
import app.destinations.MainNavigationDelegate;
import app.home.tiles.EmptyResult;
import app.trip.events.BeginOnlineCheckin;
import app.trip.events.CompleteOnlineCheckin;
import app.fonts.FontPreloader;
import kotlin.Unit;

/**
 * Index 0 starts online check-in. Every other index records completion and refreshes the tile.
 */
public final class TripActionLambda implements Action {

    public final int index;

    public final WebCheckinTile owner;

    public TripActionLambda(WebCheckinTile instance, final int i ) {
        this.index = i;
        this.owner = instance;
    }

    public final Object invoke() {
        switch (this.index) {
            case 0:
                // starts online check-in; index 1 is handed over as the completion callback
                WebCheckinTile tile = this.owner;
                ActionCallback actionCallback = tile.onClickAnalyticsAction;
                String str = tile.dateFormatter;
                // The begin event is reported before navigation starts.
                actionCallback.invoke(new BeginOnlineCheckin(str, null));
                // A new instance is created for each start and holds the same tile.
                TripActionLambda checkInComplete = new TripActionLambda(tile, 1);
                String str2 = tile.linkUrl;
                String str3 = tile.exitLink;
                MainNavigationDelegate navigator = tile.mainNavigationDelegate;
                FontPreloader.navigate(navigator, str2, str3, checkInComplete, 4);
                break;
            default:
                WebCheckinTile completedTile = this.owner;
                ActionCallback analyticsAction = completedTile.onClickAnalyticsAction;
                String str4 = completedTile.dateFormatter;
                // Completion is reported before the refresh request.
                analyticsAction.invoke(new CompleteOnlineCheckin(str4, null));
                EmptyResult navigate = EmptyResult.INSTANCE;
                // The refresh is requested with the EmptyResult singleton.
                completedTile.refreshAction.invoke(navigate);
                break;
        }
        return Unit.INSTANCE;
    }
}
