/*
 * Process-wide ItchScope for the Android layer. It is created lazily by get() and, in initialize,
 * chains to CoreScope, registers providers for three types and registers an injector per
 * injectable Android class. Callers such as AirJaldedorApplication.onCreate use
 * AndroidScope.get().inject(this), and each injector it looks up was built with this scope, so
 * they all resolve dependencies through it. A guard flag makes get() throw if it is reached again
 * before the first instance has been stored.
 */
package com.jaldedor.airtransat;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.type.ItchType;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AndroidScope extends ItchScope {
  /**
   * Volatile is what makes the double-checked lock in get() sound: without it another thread could
   * see a non-null reference to an AndroidScope whose construction is not yet visible.
   */
  private static volatile AndroidScope instance = null;

  /**
   * Set once on the first attempt to create the instance and never reset afterwards.
   */
  private static AtomicBoolean reentryBarrier = new AtomicBoolean(false);

  /**
   * Private, so get() is the only way to obtain an instance.
   */
  private AndroidScope() {

  }

  /**
   * The first check skips the lock once the instance exists. The second check, inside the lock,
   * stops two threads that both saw null from creating two scopes. Because the lock is reentrant,
   * a call to get() on the same thread while the constructor is still running gets past both
   * checks and then fails compareAndSet, so it throws rather than building a second scope. If
   * construction throws, the flag stays true and every later call throws as well.
   */
  public static AndroidScope get() {
    if (instance == null) {
      synchronized(AndroidScope.class) {
        if (instance == null) {
          // Succeeds only for the first caller; any later arrival here means an earlier creation
          // never stored its instance.
          if (!reentryBarrier.compareAndSet(false, true)) {
            throw new IllegalStateException("Scope.get() cannot be called while initializing. For example: check for any Scope.get().inject(this) in objects provided by configurators");
          }
          instance = new AndroidScope();
        }
      }
    }
    return instance;
  }

  /**
   * Registration order here is delegate first, then type providers, then per-class injectors.
   */
  @Override
  protected void initialize() {
    	    // Chains to the scope from CoreScope.get(), which is obtained here during
    	    // initialization. Of the four types the application injector asks for, only
    	    // AndroidImageResourceMapper has a provider registered in this method.
    	    registerDelegateScope(CoreScope.get());
    	    // WebBrowserIntentHelper from the utils package; the class of the same simple name in
    	    // this package is registered separately on the next line.
    	    registerProviderForTypes(Arrays.asList(ItchType.of(com.jaldedor.airtransat.utils.WebBrowserIntentHelper.class)), new com.jaldedor.airtransat.utils.WebBrowserIntentHelper_ItchProvider(), true, com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
    	    // Refers to this package's WebBrowserIntentHelper and its provider without
    	    // qualification, since both are in the same package as this scope.
    	    registerProviderForTypes(Arrays.asList(ItchType.of(com.jaldedor.airtransat.WebBrowserIntentHelper.class)), new WebBrowserIntentHelper_ItchProvider(), true, com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
    	    // Provider for the image mapper that AirJaldedorApplication receives by injection and
    	    // passes to BindingAdapterKt.setImageMapper.
    	    registerProviderForTypes(Arrays.asList(ItchType.of(com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper.class)), new com.jaldedor.airtransat.binding.Configuration_ItchProviders.ResourceMapper(), true, com.dralanor.itch.core.qualifier.ItchQualifierValues.empty());
    	    // From here on each entry maps a concrete class to the injector generated for it, and
    	    // each injector is handed this scope so that its lookups go through it.
    	    registerInjector(com.jaldedor.airtransat.flightstatus.FlightAirportsActivity.class, new com.jaldedor.airtransat.flightstatus.FlightAirportsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.boardingpass.BoardingPassFragment.class, new com.jaldedor.airtransat.boardingpass.BoardingPassFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.destinations.DestinationsActivity.class, new com.jaldedor.airtransat.destinations.DestinationsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.settings.SettingsActivity.class, new com.jaldedor.airtransat.settings.SettingsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.localisation.LocalisationSelectionActivity.class, new com.jaldedor.airtransat.localisation.LocalisationSelectionActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.localisation.LocalisationActivity.class, new com.jaldedor.airtransat.localisation.LocalisationActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.infos.InfosLicensesActivity.class, new com.jaldedor.airtransat.infos.InfosLicensesActivity_ItchInjector(this));
    	    // Base classes such as this drawer activity, BaseActivity, BaseFragment,
    	    // ViewModelActivity and BaseMyTripsFragment get their own entries alongside their
    	    // subclasses.
    	    registerInjector(com.jaldedor.airtransat.base.BaseDrawerActivity.class, new com.jaldedor.airtransat.base.BaseDrawerActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.home.HomeFragment.class, new com.jaldedor.airtransat.home.HomeFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.book.BookFragment.class, new com.jaldedor.airtransat.book.BookFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.MyTripsFragment.class, new com.jaldedor.airtransat.trips.MyTripsFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.BaseMyTripsFragment.class, new com.jaldedor.airtransat.trips.BaseMyTripsFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.TimelineActivity.class, new com.jaldedor.airtransat.trips.TimelineActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.AddTripActivity.class, new com.jaldedor.airtransat.trips.AddTripActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.destination_assistance.WorkScheduleRepresentativeAdapter.class, new com.jaldedor.airtransat.trips.destination_assistance.WorkScheduleRepresentativeAdapter_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.base.ViewModelActivity.class, new com.jaldedor.airtransat.base.ViewModelActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.voip.TwilioCallActivity.class, new com.jaldedor.airtransat.voip.TwilioCallActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.entertainment.EntertainmentFragment.class, new com.jaldedor.airtransat.entertainment.EntertainmentFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.destination_assistance.DestinationAssistanceActivity.class, new com.jaldedor.airtransat.trips.destination_assistance.DestinationAssistanceActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.base.BaseActivity.class, new com.jaldedor.airtransat.base.BaseActivity_ItchInjector(this));
    	    // Broadcast receivers are registered here in the same way as activities and fragments.
    	    registerInjector(com.jaldedor.airtransat.notifications.BootReceiver.class, new com.jaldedor.airtransat.notifications.BootReceiver_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.notifications.AlarmReceiver.class, new com.jaldedor.airtransat.notifications.AlarmReceiver_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.base.BaseFragment.class, new com.jaldedor.airtransat.base.BaseFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.excursions.ExcursionsActivity.class, new com.jaldedor.airtransat.trips.excursions.ExcursionsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.briefings.BriefingSessionsActivity.class, new com.jaldedor.airtransat.trips.briefings.BriefingSessionsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.PhotoParkingActivity.class, new com.jaldedor.airtransat.trips.PhotoParkingActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.flightstatus.FlightResultsActivity.class, new com.jaldedor.airtransat.flightstatus.FlightResultsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.WebViewActivity.class, new com.jaldedor.airtransat.WebViewActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.details.TripDetailsActivity.class, new com.jaldedor.airtransat.trips.details.TripDetailsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.CustomTimelineItemEditActivity.class, new com.jaldedor.airtransat.trips.CustomTimelineItemEditActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.entertainment.BlueboxInstructionsActivity.class, new com.jaldedor.airtransat.entertainment.BlueboxInstructionsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.boardingpass.BoardingPassesActivity.class, new com.jaldedor.airtransat.boardingpass.BoardingPassesActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.TripErrorActivity.class, new com.jaldedor.airtransat.trips.TripErrorActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.excursions.ExcursionDetailActivity.class, new com.jaldedor.airtransat.trips.excursions.ExcursionDetailActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.TimelineTransferFragment.class, new com.jaldedor.airtransat.trips.TimelineTransferFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.travel_info.TravelInfoActivity.class, new com.jaldedor.airtransat.travel_info.TravelInfoActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.TimelineArchivedItemsActivity.class, new com.jaldedor.airtransat.trips.TimelineArchivedItemsActivity_ItchInjector(this));
    	    // Dialogs (this one and NotificationPermissionDialog) have injectors registered in the
    	    // same way.
    	    registerInjector(com.jaldedor.airtransat.campaign_notification.CampaignNotificationDialog.class, new com.jaldedor.airtransat.campaign_notification.CampaignNotificationDialog_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.newsletter.NewsletterActivity.class, new com.jaldedor.airtransat.newsletter.NewsletterActivity_ItchInjector(this));
    	    // AndroidScope.get().inject(this) in AirJaldedorApplication.onCreate relies on this
    	    // entry to fill the application's fields.
    	    registerInjector(com.jaldedor.airtransat.AirJaldedorApplication.class, new com.jaldedor.airtransat.AirJaldedorApplication_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.destination_assistance.AssistanceFragment.class, new com.jaldedor.airtransat.trips.destination_assistance.AssistanceFragment_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.HotelDetailActivity.class, new com.jaldedor.airtransat.trips.HotelDetailActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.TripNotificationsActivity.class, new com.jaldedor.airtransat.trips.TripNotificationsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.notifications.NotificationPermissionDialog.class, new com.jaldedor.airtransat.notifications.NotificationPermissionDialog_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.CustomTimelineItemActivity.class, new com.jaldedor.airtransat.trips.CustomTimelineItemActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.representative_schedule.RepresentativeScheduleActivity.class, new com.jaldedor.airtransat.trips.representative_schedule.RepresentativeScheduleActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.flightstatus.FlightResultDetailActivity.class, new com.jaldedor.airtransat.flightstatus.FlightResultDetailActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.contact_us.ContactUsActivity.class, new com.jaldedor.airtransat.contact_us.ContactUsActivity_ItchInjector(this));
    	    registerInjector(com.jaldedor.airtransat.trips.details.TripFlightTravelersFragment.class, new com.jaldedor.airtransat.trips.details.TripFlightTravelersFragment_ItchInjector(this));
    	    // The splash activity's injector is registered last; within this method the order of
    	    // injector entries has no effect on which class maps to which injector.
    	    registerInjector(com.jaldedor.airtransat.SplashActivity.class, new com.jaldedor.airtransat.SplashActivity_ItchInjector(this));
  }
}
