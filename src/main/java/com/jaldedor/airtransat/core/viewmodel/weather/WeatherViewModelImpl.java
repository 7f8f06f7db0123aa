/*
 * Fills the weather view model for one trip. On initialize it derives today's date, the arrival
 * airport of the last departure flight and the trip length in days. It asks WeatherController for
 * a forecast and uses only the first value emitted. A non-null forecast sets the temperature label
 * and the icon. The today's-date label is set directly from the date provider.
 */
package com.jaldedor.airtransat.core.viewmodel.weather;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.java.annotation.FieldsAndParametersAreNonnullByDefault;
import com.dralanor.scratch.viewmodel.factory.InitializableViewModel;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.WeatherController;
import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.WeatherResponse;
import com.jaldedor.airtransat.core.utils.DateUtils;
import com.jaldedor.airtransat.core.viewmodel.ViewModelHelper;
import com.jaldedor.airtransat.core.viewmodel.components.ScaleType;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModelBase;

import java.util.List;

@FieldsAndParametersAreNonnullByDefault
public class WeatherViewModelImpl extends WeatherViewModelBase implements
        InitializableViewModel<TripViewData> {

    private final WeatherController weatherController;
    private final SCRATCHDateProvider dateProvider;
    private final LocalizedStringSource stringSource;

    public WeatherViewModelImpl(final WeatherController weatherController,
                                final SCRATCHDateProvider dateProvider,
                                final LocalizedStringSource stringSource) {
        this.weatherController = weatherController;
        this.dateProvider = dateProvider;
        this.stringSource = stringSource;

        // Runs the default hook and commits it, so the model is initialized before initialize is
        // called.
        applyDefaults();
    }

    @Override
    public void initialize(final TripViewData tripViewData) {
        fetchWeatherData(tripViewData);

        this.setTodayDate(ViewModelHelper.label(DateUtils.convertDateToISO8602Representation(dateProvider.now())));
    }

    private void fetchWeatherData(final TripViewData tripViewData) {
        final String todayDate = DateUtils.getTodayDateInShortISO8601(dateProvider);
        final String destinationAirportCode = getDestinationAirportCode(tripViewData.departureFlights());
        // The day count from daysBetweenDates, written as decimal text; for example 7 becomes "7".
        final String countDays = getTripDuration(tripViewData.trip());

        // first() limits this to one forecast, the subscription is registered with this model's
        // subscription manager, and a null forecast is skipped, leaving the temperature and icon
        // unchanged.
        weatherController.fetchWeatherData(todayDate, destinationAirportCode, countDays).first().subscribe(subscriptionManager(), forecast -> {
            if (forecast != null) {
                updateWeatherViewModel(forecast);
            }
        });
    }

    private String getTripDuration(final Trip trip) {
        return String.valueOf(SCRATCHDateUtils.daysBetweenDates(trip.parsedDepartureTakeoffDate(),
                trip.parsedArrivalLandingDate()));
    }

    private String getDestinationAirportCode(final List<TripFlightViewData> departureFlights) {
        // The last departure flight's arrival airport is used as the destination, which covers
        // trips with several legs.
        return SCRATCHCollectionUtils.last(departureFlights).arrivalAirportCode();
    }

    private void updateWeatherViewModel(final WeatherResponse.Forecast forecast) {
        this.setWeatherTemperature(ViewModelHelper.label(formatTemperature(forecast.temp())));
        this.setWeatherIcon(buildImage(forecast.weatherIcon()));
    }

    private String formatTemperature(WeatherResponse.Forecast.Temperature temp) {
        // The format string receives the minimum temperature first and the maximum second.
        return stringSource.get(LocalizedString.TEMPERATURE_FORMAT, temp.min(), temp.max());
    }

    private ImageURLViewModel buildImage(final String url) {
        return ImageURLViewModelBase.builder()
                .imageURL(url)
                .scaleType(ScaleType.CENTER_CROP)
                .build();
    }
}
