package app.consent;

import app.assistance2.AssistanceContent;
import app.home.tiles.ItemData;
import app.transfers.TransferDetailsContent;
import app.ui.ComposeUtils;
import app.util2.AppUtils;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import runtime.ComposerUtils;

// The calls of ActionDispatcher's kinds 1, 6 and its default (see src/main/java/app/consent/ActionDispatcher.java,
// where these kinds return Unit), unchanged: TripComposablesKt.tripDetails is parked (and takes no ItemData);
// ComposeUtils.contentView and AppUtils.TransferDetails (and TransferDetailsContent) are nowhere, nor is
// runtime.ComposerUtils (ActionDispatcher calls RecomposeScopeImplKt.updateChangedFlags in its place). Nothing calls
// ActionDispatcher.
final class ActionDispatcherParked {
    Object parkedKinds(ActionDispatcher t, int i, Composer composer) {
        // ActionDispatcher's fields, which its invoke reads by their bare names.
        Object target = t.target;
        int flags = t.flags;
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
