package app.consent;

import app.transfers.TransferDetailsContent;
import app.ui.ComposeUtils;
import app.util2.AppUtils;

// The calls of ActionDispatcher's kinds 1, 6 and its default (see src/main/java/app/consent/ActionDispatcher.java,
// where these kinds return Unit), unchanged: TripComposablesKt.tripDetails is parked (and takes no ItemData);
// ComposeUtils.contentView and AppUtils.TransferDetails (and TransferDetailsContent) are nowhere. Nothing calls
// ActionDispatcher.
final class ActionDispatcherParked {
    Object parkedKinds(ActionDispatcher t, int i, Composer composer) {
        switch (i) {
            case 1:
                int updated = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.tripDetails((ItemData) target, composer, updated);
                return Unit.INSTANCE;
            case 6:
                updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUtils.contentView((AssistanceContent) target, composer, updated);
                return Unit.INSTANCE;
            default:
                updated = ComposerUtils.updateFlags(flags | 1);
                AppUtils.TransferDetails((TransferDetailsContent) target, composer, updated);
                return Unit.INSTANCE;
        }
    }
}
