/*
 * Fills the lodging summary from a trip hotel held in the context: the start and end dates are
 * converted, formatted with the year and capitalized, and the supplier confirmation number is
 * shown as given. The constructor applies defaults, and initialize later stores the context and
 * sets all three properties in one transaction.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.summary;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;
import com.jaldedor.airtransat.core.viewmodel.components.property.PropertyViewModel;
import com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item.LodgingDetailsItemViewModelContext;

import java.util.Date;

import javax.annotation.Nonnull;

@SuppressWarnings("unused")
public class LodgingDetailsSummaryViewModelImpl extends LodgingDetailsSummaryViewModelBase implements InitializableViewModel<LodgingDetailsItemViewModelContext> {

    @Nonnull private final LocalizationService localizationService;
    @Nonnull private final DateFormatterService dateFormatterService;
    /**
     * Set only by initialize; the build methods read it, so they must run after it is assigned.
     */
    @Nonnull private LodgingDetailsItemViewModelContext context;

    public LodgingDetailsSummaryViewModelImpl(@Nonnull LocalizationService localizationService, @Nonnull DateFormatterService dateFormatterService) {
        this.localizationService = localizationService;
        this.dateFormatterService = dateFormatterService;
        // Runs during construction, before any context exists, so the properties stay unset until
        // initialize.
        this.applyDefaults();
    }

    @Override
    public void initialize(LodgingDetailsItemViewModelContext context) {
        this.context = context;
        // The context is stored above first, because each build method reads context.tripHotel.
        this.startTransaction()
                .arrivalDateProperty(buildArrivalDateProperty())
                .departureDateProperty(buildDepartureDateProperty())
                .confirmationNumberProperty(buildConfirmationNumberProperty())
                .apply();
    }


    private PropertyViewModel buildArrivalDateProperty() {
        // The raw start date is converted to a Date before formatting; the departure property
        // follows the same steps with the end date.
        Date date = dateFormatterService.convertToDateWithSeconds(context.tripHotel.startDate());
        return ViewModelHelper.property(
                localizationService.stringForKey("trip_details_lodging_arrival_date"),
                SCRATCHStringUtils.capitalize(dateFormatterService.formatDateShortPlusYear(date))
        );
    }

    private PropertyViewModel buildDepartureDateProperty() {
        Date date = dateFormatterService.convertToDateWithSeconds(context.tripHotel.endDate());
        return ViewModelHelper.property(
                localizationService.stringForKey("trip_details_lodging_departure_date"),
                SCRATCHStringUtils.capitalize(dateFormatterService.formatDateShortPlusYear(date))
        );
    }

    private PropertyViewModel buildConfirmationNumberProperty() {
        return ViewModelHelper.property(
                localizationService.stringForKey("trip_details_lodging_confirmation_number"),
                context.tripHotel.supplierConfirmationNumber(),
                context.tripHotel.supplierConfirmationNumber() == null
        );
    }
}
