package app.consent;

import app.transfers.TransferDetailsContent;
import app.ui.ComposeUtils;
import app.ui.button.ToggleSwitchKt;
import app.ui.destination.DestinationComposables;
import app.util2.AppUtils;
import fonts.FontPreloader;
import helpers.ComposeUiHelpers;
import y2.ComposeSupport;

// The calls of ActionDispatcher's kinds 1, 5, 6, 9, 10, 16, 17, 27 and its default (see
// src/main/java/app/consent/ActionDispatcher.java, where these kinds return Unit), unchanged: TripComposablesKt.tripDetails
// is parked (and takes no ItemData); ComposeSupport.AssistanceCountriesCard, ComposeUtils.contentView,
// FontPreloader.ActionContent, ComposeUiHelpers.showTelephoneCard, OtTemplateUtils.renderNoticeView,
// ToggleSwitchKt.ToggleSwitch and AppUtils.TransferDetails are nowhere; DestinationComposables.renderRecommendations
// takes a GalveDorViewModel, not a HotelSearchViewModel. Nothing calls ActionDispatcher.
final class ActionDispatcherParked {
    Object parkedKinds(ActionDispatcher t, int i, Composer composer) {
        switch (i) {
            case 1:
                int updated = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.tripDetails((ItemData) target, composer, updated);
                return Unit.INSTANCE;
            case 5:
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeSupport.AssistanceCountriesCard((ContentViewModel) target, composer, updated);
                return Unit.INSTANCE;
            case 6:
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUtils.contentView((AssistanceContent) target, composer, updated);
                return Unit.INSTANCE;
            case 9:
                int updated = ComposerUtils.updateFlags(flags | 1);
                FontPreloader.ActionContent((ActionViewModel) target, composer, updated);
                return Unit.INSTANCE;
            case 10:
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUiHelpers.showTelephoneCard((RepresentativesOfficeViewModel) target, composer, updated);
                return Unit.INSTANCE;
            case 16:
                int updated = ComposerUtils.updateFlags(flags | 1);
                DestinationComposables.renderRecommendations((HotelSearchViewModel) target, composer, updated);
                return Unit.INSTANCE;
            case 17:
                int updated = ComposerUtils.updateFlags(flags | 1);
                OtTemplateUtils.renderNoticeView((LoadingMarker) target, composer, updated);
                return Unit.INSTANCE;
            case 27:
                int updated = ComposerUtils.updateFlags(flags | 1);
                ToggleSwitchKt.ToggleSwitch((LabelSource) target, composer, updated);
                return Unit.INSTANCE;
            default:
                int updated = ComposerUtils.updateFlags(flags | 1);
                AppUtils.TransferDetails((TransferDetailsContent) target, composer, updated);
                return Unit.INSTANCE;
        }
    }
}
