/*
 * Dispatches a Compose call chosen by an integer kind. Compose calls invoke with a Composer and an
 * Integer. Invoke casts the stored target to the type that kind expects. It then passes the
 * target, the Composer and the stored flags with bit 0 set through updateChangedFlags to one
 * composable function, and returns Unit. Kind, target and flags are fixed at construction, so an
 * instance stays bound to one branch and one target for its whole life.
 */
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
import app.ui.boardingpass.BoardingPassesScreenKt;
import app.chat.card.ChatCardScreenKt;
import app.chat.card.ContentListUiKt;
import app.galvedor.HotelSearchViewModel;
import app.excursion.AttributeSection;
import app.excursion.DestinationExcursionContent;
import app.excursion.DurationItem;
import app.excursion.SiteReservationSection;
import app.home.tiles.ItemData;
import app.lazylist.ExcursionScreensKt;
import app.cynetia.ui.SharedTripImageComposablesKt;
import app.baggage.BaggageDimensionsViewKt;
import app.ui.assistance.CountriesCardKt;
import app.ui.assistance.DestinationSectionKt;
import app.ui.assistance.RepresentativeScheduleKt;
import app.ui.destination.DestinationComposablesKt;
import app.viewmodel.activitydetails.ActivityDetailsViewModel;
import app.viewmodel.activitydetails.DestinationActivityDetailsScreenKt;
import app.debug.DebugPanelScreenKt;
import app.assistance3.AccessibleContentViewModel;
import app.assistance3.CountryPickerViewModel;
import app.galvedor.GalveDorViewModel;
import app.ui.boardingpass.BoardingPassScreensKtKt;
import app.ui.button.BannerComposablesKt;
import app.ui.button.ViewModelComposablesKt;
import app.ui.schedule.ScheduleComposables;
import app.viewmodel.activitydetails.LoadingMarker;
import app.viewmodels.trip.SharedTripViewModel;
import veltaren.HotelSessionContent;
import veltaren.VeltaRenItemContent;

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Implements Function2 so Compose can call it with a Composer and an Integer; a first argument of
 * any other type fails at the cast with ClassCastException.
 */
public final class ActionDispatcher implements Function2 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so it must be of the type the chosen kind expects or
     * invoke throws ClassCastException.
     */
    public final Object target;
    /**
     * Changed-flags handed through on every call; invoke only reads this field, ORing in 1 on a
     * local copy, so repeated calls see the same value.
     */
    public final int flags;

    /**
     * Arguments arrive as target, flags, kind, which is not the order the fields are declared in;
     * swapping the two ints silently picks another branch.
     */
    public ActionDispatcher(Object target, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer: unboxing it with intValue or getClass
        // throws NullPointerException on null, and a non-Integer fails at the cast.
        switch (i) {
            case 0: {
                ((Integer) obj2).intValue();
                // Setting bit 0 before updateChangedFlags: flags 0 becomes 1 and flags 6 becomes
                // 7; the result is what the composable receives as its changed argument.
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // OtTemplateUtils is reached through its INSTANCE object here and in kinds 11, 18
                // and 19.
                OtTemplateUtils.INSTANCE.renderTripCard((ButtonPanelViewModel) target, composer, updated);
                // Each branch returns Unit.INSTANCE, which is the Object that Function2.invoke has
                // to return.
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) obj2).intValue();
                // TripComposablesKt.tripDetails is parked and takes no ItemData: its call waits in src/parked (ActionDispatcherParked.java).
                return Unit.INSTANCE;
            }
            // Kinds 2 to 4 all call into BaggageDimensionsViewKt, but each needs its own target
            // type: BaggageSectionContent, IndividualDimensions and TotalDimensions respectively.
            case 2: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BaggageDimensionsViewKt.baggageItemRow((BaggageSectionContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            // An IndividualDimensions target goes to baggageDetails, not to the row composable
            // used by kind 2.
            case 3: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BaggageDimensionsViewKt.baggageDetails((IndividualDimensions) target, composer, updated);
                return Unit.INSTANCE;
            }
            // A TotalDimensions target goes to baggageImageRow.
            case 4: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BaggageDimensionsViewKt.baggageImageRow((TotalDimensions) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 5 needs a CountryPickerViewModel target.
            case 5: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // ComposeSupport.AssistanceCountriesCard is nowhere: the countries card is the build's CountriesCard, on
                // ContentViewModel's implementer (as the assistance view draws it).
                CountriesCardKt.CountriesCard((CountryPickerViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) obj2).intValue();
                // ComposeUtils.contentView is nowhere: its call waits in src/parked (ActionDispatcherParked.java).
                return Unit.INSTANCE;
            }
            // From here several branches unbox with getClass instead of intValue; both throw
            // NullPointerException on a null Integer, so either form requires a non-null second
            // argument.
            case 7: {
                ((Integer) obj2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChatCardScreenKt.ChatCardView((ChatCardViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 8 needs a RepresentativesOnSiteViewModel target and calls into
            // RepresentativeScheduleKt, as kind 9 does.
            case 8: {
                ((Integer) obj2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The first commit calls renderContactCard here, which takes a ContactCardViewModel (kind 11's type):
                // the on-site representatives' card is the build's OnSiteCard.
                RepresentativeScheduleKt.OnSiteCard((RepresentativesOnSiteViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 9 needs an AccessibleContentViewModel target.
            case 9: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // FontPreloader.ActionContent is nowhere: an ActionViewModel (AccessibleContentViewModel) is the representatives'
                // schedule, drawn by RepresentativeScheduleScreen.
                RepresentativeScheduleKt.RepresentativeScheduleScreen((AccessibleContentViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 10 needs a RepresentativesOfficeViewModel target and calls into
            // DestinationSectionKt.
            case 10: {
                ((Integer) obj2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // ComposeUiHelpers.showTelephoneCard is nowhere: the office's card with its call button is OfficeCard.
                DestinationSectionKt.OfficeCard((RepresentativesOfficeViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 11 needs a ContactCardViewModel target.
            case 11: {
                ((Integer) obj2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // ComposeUiHelpers.showObservedCard is nowhere: the contact card is OtTemplateUtils.renderContactCard.
                OtTemplateUtils.INSTANCE.renderContactCard((ContactCardViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 12 takes the nested RepresentativeInfo type of RepresentativeListContent, not
            // the list content itself.
            case 12: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ContentListUiKt.renderItemCard((RepresentativeListContent.RepresentativeInfo) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 13 to 15 call boarding pass composables: kind 13 through
            // BoardingPassesScreenKt, kinds 14 and 15 through BoardingPassScreensKtKt.
            case 13: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BoardingPassesScreenKt.BoardingPassQrCodeDetailsScreen((AboutScreenViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // A ListScreenViewModel target goes to BoardingPassesList.
            case 14: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BoardingPassScreensKtKt.BoardingPassesList((ListScreenViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 15 takes the library's VMDListViewModel as its target.
            case 15: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BoardingPassScreensKtKt.PassengerListSection((VMDListViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 16 needs a GalveDorViewModel target.
            case 16: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // renderRecommendations takes the HotelSearchViewModel's implementer, GalveDorViewModel.
                DestinationComposablesKt.renderRecommendations((GalveDorViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 17 needs an ActivityDetailsViewModel target.
            case 17: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // OtTemplateUtils.renderNoticeView is nowhere: a LoadingMarker is the activity details' view model (route 23
                // casts it so), drawn by DestinationActivityDetailsScreen.
                DestinationActivityDetailsScreenKt.DestinationActivityDetailsScreen((ActivityDetailsViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 18 needs a TextSection target.
            case 18: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // renderImageTextPair(TextSection) is nowhere: a TextSection's image and text are drawn by composeTextAndImage.
                OtTemplateUtils.INSTANCE.composeTextAndImage((TextSection) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 19 to 22 take excursion content: kind 19 goes through OtTemplateUtils, and
            // kinds 20 to 22 go through ExcursionScreensKt.
            case 19: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OtTemplateUtils.INSTANCE.renderCardItem((DestinationExcursionContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            // An AttributeSection target goes to showInfoSection.
            case 20: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ExcursionScreensKt.showInfoSection((AttributeSection) target, composer, updated);
                return Unit.INSTANCE;
            }
            // A DurationItem target goes to showImageWithText.
            case 21: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ExcursionScreensKt.showImageWithText((DurationItem) target, composer, updated);
                return Unit.INSTANCE;
            }
            // A SiteReservationSection target goes to showHeaderCard.
            case 22: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ExcursionScreensKt.showHeaderCard((SiteReservationSection) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kinds 23 and 24 call through ScheduleComposables.Companion, with a
            // HotelSessionContent and a VeltaRenItemContent target respectively.
            case 23: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScheduleComposables.Companion.ScheduleContent((HotelSessionContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            case 24: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ScheduleComposables.Companion.VeltaRenItem((VeltaRenItemContent) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 25 needs a SharedTripViewModel target.
            case 25: {
                ((Integer) obj2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SharedTripImageComposablesKt.SharedTripImage((SharedTripViewModel) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 26 needs a CardState target, drawn by BannerComposablesKt.
            case 26: {
                ((Integer) obj2).intValue();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BannerComposablesKt.BannerContent((CardState) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 27 needs a LabelSource target.
            case 27: {
                ((Integer) obj2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // ToggleSwitchKt.ToggleSwitch is nowhere: a LabelSource's label and switch are drawn by the debug panel's Toggle.
                DebugPanelScreenKt.Toggle((LabelSource) target, composer, updated);
                return Unit.INSTANCE;
            }
            // Kind 28 takes the library's VMDTextViewModelImpl as its target.
            case 28: {
                ((Integer) obj2).getClass();
                int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ViewModelComposablesKt.ViewModelText((VMDTextViewModelImpl) target, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) obj2).intValue();
                // AppUtils.TransferDetails is nowhere: its call waits in src/parked (ActionDispatcherParked.java).
                return Unit.INSTANCE;
            }
        }
    }
}
