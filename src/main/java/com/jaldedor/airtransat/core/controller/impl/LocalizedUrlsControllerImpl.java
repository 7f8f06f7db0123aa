/*
 * Builds the web links the app opens for booking, travel-information and help pages. It looks each
 * one up in a per-locale URL table and then adds query parameters. Every public method passes one
 * LocaleUrls map to selectUrl, which tries the user's preferred locale and falls back to that
 * preference's fallback locale when the first lookup comes back empty. The chosen URL then goes
 * through UrlUtils.appendDefaultParams with the platform and the last known location. A few links
 * also add UTM tags or a departure gateway. Nothing is cached between calls, so each result
 * follows the current preferences, language and location.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.core.controller.LocalizedUrlsController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.model.locale.LocaleUrls;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.LocalizedUrlLoader;
import com.jaldedor.airtransat.core.utils.UrlUtils;

import java.net.URISyntaxException;
import java.util.Map;

public class LocalizedUrlsControllerImpl implements LocalizedUrlsController {
    private static final String TAG = "LocalizedUrlsController";
    private final LocaleService localeService;
    private final LocationService locationService;
    private final Platform platform;
    private final PreferenceController preferenceController;
    private final AirportService airportService;
    /**
     * selectUrl hands it the map, a locale and the language; the matching rules inside the map
     * live in LocalizedUrlLoader.
     */
    private final LocalizedUrlLoader localizedUrlLoader = new LocalizedUrlLoader();

    public LocalizedUrlsControllerImpl(LocaleService localeService, LocationService locationService, Platform platform, PreferenceController preferenceController, AirportService airportService) {
        this.localeService = localeService;
        this.locationService = locationService;
        this.platform = platform;
        this.preferenceController = preferenceController;
        this.airportService = airportService;
    }

    @Override
    public String privacyPolicyUrl() {
        // The location is read at call time, so two calls can pass different locations into the
        // default parameters.
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.PRIVACY_POLICY), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String termsOfUseUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.TERMS_OF_USE), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String eDocumentsUrl() {
        // The UTM tags are appended after the default parameters, using the values "menu" and
        // "edocs".
        String url = selectUrl(LocaleUrls.E_DOCUMENTS);
        url = UrlUtils.appendDefaultParams(url, platform, locationService.getLastKnownLocation());
        url = UrlUtils.appendUTMTags(url, platform, "menu", "edocs");
        return url;
    }

    @Override
    public String seeBookingItemsUrl() {
        // This is the same E_DOCUMENTS page as eDocumentsUrl; only the UTM values ("link", "mmb")
        // make the two resulting URLs differ.
        String url = selectUrl(LocaleUrls.E_DOCUMENTS);
        url = UrlUtils.appendDefaultParams(url, platform, locationService.getLastKnownLocation());
        url = UrlUtils.appendUTMTags(url, platform, "link", "mmb");
        return url;
    }

    @Override
    public String flightEntertainmentUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.FLIGHT_ENTERTAINMENT), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String bookFlightUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.BOOK_FLIGHT), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String bookPackagesUrl() {
        // The closest airport code may be null; it is turned into an empty string so the
        // isNotEmpty check below simply skips the gateway parameter.
        String closestAirportCodeStr = airportService.getClosestAirportCode();
        if (closestAirportCodeStr == null) {
            closestAirportCodeStr = "";
        }

        String bookPackagesUrl = selectUrl(LocaleUrls.BOOK_PACKAGES);
        bookPackagesUrl = UrlUtils.appendDefaultParams(bookPackagesUrl, platform, locationService.getLastKnownLocation());
        if (SCRATCHStringUtils.isNotEmpty(closestAirportCodeStr)) {
            try {
                // This adds the query pair gateway_dep=<code> after the default parameters; for a
                // closest code of "YUL" the string passed is "gateway_dep=YUL".
                bookPackagesUrl = UrlUtils.appendUri(bookPackagesUrl, "gateway_dep=" + closestAirportCodeStr).toString();
            } catch (URISyntaxException anException) {
                // On a malformed URI the error is only logged, and the URL with default parameters
                // but no gateway_dep is returned.
                SCRATCHLogger.e(TAG, "An error occured creating bookPackagesUrl");
            }
        }
        return bookPackagesUrl;
    }

    @Override
    public String bookHotelsUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.BOOK_HOTELS), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String onlineCheckinUrl() {
        String url = selectUrl(LocaleUrls.ONLINE_CHECKIN);
        url = UrlUtils.appendDefaultParams(url, platform, locationService.getLastKnownLocation());
        // The check-in link carries the UTM values "link" and "check-in".
        url = UrlUtils.appendUTMTags(url, platform, "link", "check-in");
        return url;
    }

    @Override
    public String southExcursionsUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.SOUTH_EXCURSIONS), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String europeExcursionsUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.EUROPE_EXCURSIONS), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String baggageUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.BAGGAGES), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String flightScheduleStatus() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.FLIGHT_SCHEDULE), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String onBoardComfortUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.ONBOARD_COMFORT), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String airportCheckinUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.AIRPORT_CHECKIN), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String ourFleetUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.OUR_FLEET), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String inFlightServicesUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.INFLIGHT_SERVICES), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String familiesAndChildrenUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.FAMILIES_AND_CHILDREN), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String passportAndTravelDocumentsUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.PASSPORT_AND_TRAVEL_DOCUMENTS), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String specialServicesUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.SPECIAL_SERVICES), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String securityAndWellbeingUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.SECURITY_AND_WELLBEING), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String customerServiceUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.CUSTOMER_SERVICES), platform, locationService.getLastKnownLocation());
    }

    @Override
    public String contactUsUrl() {
        return UrlUtils.appendDefaultParams(selectUrl(LocaleUrls.CONTACT_US), platform, locationService.getLastKnownLocation());
    }

    private String selectUrl(Map<String, String> urlMap) {
        // The preferred locale is tried first. If, for example, the map has no entry for that
        // locale and language, the lookup is empty and the fallback locale is used. The fallback
        // result is returned as is, even when it is empty too.
        if (SCRATCHStringUtils.isNotEmpty(localizedUrlLoader.getUrl(urlMap, getLocale(), localeService.getLanguage()))) {
            return localizedUrlLoader.getUrl(urlMap, getLocale(), localeService.getLanguage());
        } else {
            return localizedUrlLoader.getUrl(urlMap, getFallbackLocale(), localeService.getLanguage());
        }
    }

    private String getLocale() {
        // The preference is read on every call, so a locale change applies to the next URL built
        // without rebuilding this controller.
        return preferenceController.getPreferredLocale().locale();
    }

    private String getFallbackLocale() {
        return preferenceController.getPreferredLocale().fallbackLocale();
    }
}
