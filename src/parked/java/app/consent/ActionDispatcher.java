package app.consent;

import app.alerts.OtTemplateUtils;
import app.assistance2.ActionViewModel;
import app.assistance2.AssistanceContent;
import app.assistance2.ContentViewModel;
import app.assistance2.RepresentativeListContent;
import app.assistance3.ChatCardViewModel;
import app.assistance3.ContactCardViewModel;
import app.assistance3.RepresentativesOfficeViewModel;
import app.assistance3.RepresentativesOnSiteViewModel;
import app.baggage.BaggageSectionContent;
import app.baggage.IndividualDimensions;
import app.baggage.TotalDimensions;
import app.boardingpass.AboutScreenViewModel;
import app.boardingpass.ListScreenViewModel;
import app.components2.ButtonPanelViewModel;
import app.components3.CardState;
import app.components3.LabelSource;
import app.components3.TextSection;
import app.compose.util.UiHelpers;
import app.chat.card.ChatCardScreenKt;
import app.chat.card.ContentListUi;
import app.galvedor.HotelSearchViewModel;
import app.excursion.AttributeSection;
import app.excursion.DestinationExcursionContent;
import app.excursion.DurationItem;
import app.excursion.SiteReservationSection;
import app.home.tiles.ItemData;
import app.lazylist.ExcursionScreens;
import app.cynetia.ui.SharedTripImageComposables;
import app.transfers.TransferDetailsContent;
import app.ui.ComposeUtils;
import app.ui.boardingpass.BoardingPassScreensKt;
import app.ui.button.BannerComposables;
import app.ui.button.ToggleSwitchKt;
import app.ui.button.ViewModelComposables;
import app.ui.destination.DestinationComposables;
import app.ui.schedule.ScheduleComposables;
import app.util2.AppUtils;
import app.viewmodel.activitydetails.LoadingMarker;
import app.viewmodels.trip.SharedTripViewModel;
import veltaren.HotelSessionContent;
import veltaren.VeltaRenItemContent;

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

import core.Unit;

import functions.ComposeFunction2;

import fonts.FontPreloader;

import helpers.ComposeUiHelpers;

import runtime.Composer;
import runtime.ComposerUtils;

import y2.ComposeSupport;

/**
 * One callback class covers thirty composables: kind picks both the composable and the type that
 * target is cast to.
 */
public final class ActionDispatcher implements ComposeFunction2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Arguments here arrive as (target, flags, kind), the same order as the other renderers in
     * this package.
     */
    public ActionDispatcher(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    /**
     * A kind that doesn't match target's runtime type throws ClassCastException at that branch's
     * cast, not when the object is constructed.
     */
    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        // Kinds 0 to 28 have their own branch; any other value, negatives included, reaches the
        // default branch.
        switch (i) {
            case 0: {
                ((Integer) obj2).intValue();
                // Every branch passes flags with bit 0 set to updateFlags, e.g. 0 becomes 1 and 4
                // becomes 5.
                int updated = ComposerUtils.updateFlags(flags | 1);
                OtTemplateUtils.renderTripCard((ButtonPanelViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                TripComposablesKt.tripDetails((ItemData) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 2 to 4 cover the baggage row, the individual dimensions and the total
            // dimensions, each needing its own content type.
            case 2: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUtils.baggageItemRow((BaggageSectionContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUtils.baggageDetails((IndividualDimensions) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUtils.baggageImageRow((TotalDimensions) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 5 to 12 are assistance views; kinds 7, 8, 10 and 11 only null-check the
            // Integer.
            case 5: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeSupport.AssistanceCountriesCard((ContentViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUtils.contentView((AssistanceContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            // The chat card needs a ChatCardViewModel; passing a ContactCardViewModel here fails,
            // and that type belongs to kind 11.
            case 7: {
                ((Integer) obj2).getClass();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ChatCardScreenKt.ChatCardView((ChatCardViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Integer) obj2).getClass();
                int updated = ComposerUtils.updateFlags(flags | 1);
                OtTemplateUtils.renderContactCard((RepresentativesOnSiteViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 9 goes through FontPreloader even though it renders action content; it needs an
            // ActionViewModel.
            case 9: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                FontPreloader.ActionContent((ActionViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Integer) obj2).getClass();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUiHelpers.showTelephoneCard((RepresentativesOfficeViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Integer) obj2).getClass();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ComposeUiHelpers.showObservedCard((ContactCardViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 12: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ContentListUi.renderItemCard((RepresentativeListContent.RepresentativeInfo) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 13 to 15 are boarding-pass screens; kind 15 takes a plain VMDListViewModel
            // instead of a screen view model.
            case 13: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                UiHelpers.BoardingPassQrCodeDetailsScreen((AboutScreenViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                BoardingPassScreensKt.BoardingPassesList((ListScreenViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                BoardingPassScreensKt.PassengerListSection((VMDListViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 16 needs a HotelSearchViewModel.
            case 16: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                DestinationComposables.renderRecommendations((HotelSearchViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 17: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                OtTemplateUtils.renderNoticeView((LoadingMarker) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 17 to 19, together with 0 and 8, all render through OtTemplateUtils, each with
            // a different target type.
            case 18: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                OtTemplateUtils.renderImageTextPair((TextSection) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 19: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                OtTemplateUtils.renderCardItem((DestinationExcursionContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 20 to 22 are excursion sections, each with its own content type.
            case 20: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ExcursionScreens.showInfoSection((AttributeSection) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ExcursionScreens.showImageWithText((DurationItem) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ExcursionScreens.showHeaderCard((SiteReservationSection) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 23 and 24 render welcome-session content: 23 the hotel session, 24 a single
            // item.
            case 23: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ScheduleComposables.ScheduleContent((HotelSessionContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 24: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ScheduleComposables.VeltaRenItem((VeltaRenItemContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 25, 27 and 28 only null-check the Integer, and kind 26 unboxes it.
            case 25: {
                ((Integer) obj2).getClass();
                int updated = ComposerUtils.updateFlags(flags | 1);
                SharedTripImageComposables.SharedTripImage((SharedTripViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                BannerComposables.BannerContent((CardState) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Integer) obj2).getClass();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ToggleSwitchKt.ToggleSwitch((LabelSource) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 28: {
                ((Integer) obj2).getClass();
                int updated = ComposerUtils.updateFlags(flags | 1);
                ViewModelComposables.ViewModelText((VMDTextViewModelImpl) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Any unlisted kind lands here, so it works only when target is a
            // TransferDetailsContent; otherwise the cast throws.
            default: {
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateFlags(flags | 1);
                AppUtils.TransferDetails((TransferDetailsContent) target, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
