/*
 * Connects a BaseDrawerActivity to its drawer layout. The constructor finds each required view
 * under a root view and stores typed references in the activity's fields. It also attaches a
 * debounced click listener to each menu entry, and that listener calls the matching handler on the
 * activity. Every view that gets a listener is kept in a private field here, because unbind needs
 * those references to detach the listeners. The three list fields group views that are already
 * bound singly, and unbind clears both the activity's fields and the listeners and may run only
 * once per binding.
 */
package com.jaldedor.airtransat.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.trips.IconNotificationView;

public class BaseDrawerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it, and unbind nulls it first; that null is how
   * a second unbind call is detected.
   */
  private BaseDrawerActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can call
   * setOnClickListener(null) on it. Views bound without a listener, such as the toolbar or
   * progress bar, have no field here.
   */
  private View menuDestinationsView;

  private View menuNotificationsView;

  private View notificationIconView;

  private View closeSideMenuView;

  private View menuHomeView;

  private View menuInfosView;

  private View menuFlightStatusView;

  private View menuGetDocumentsView;

  private View menuSettingsView;

  private View menuTravelInfoView;

  private View menuExcursionsEuropeView;

  private View menuExcursionsSouthView;

  private View menuFlightsView;

  private View menuPackagesView;

  private View menuHotelsView;

  private View menuContactUsView;

  private View menuNewsletterView;

  private View menuDestinationAssistanceView;

  private View menuAppFeedbackView;

  private View menuTermsView;

  private View menuPrivacyPolicyView;

  private View menuTwitterView;

  private View menuFacebookView;

  private View menuGooglePlusView;

  private View menuAdmissibilityView;

  /**
   * Uses the window's decor view as the search root, so IDs anywhere in the activity's window,
   * including the drawer and toolbar, can be found. The content view must already be set, or the
   * first required lookup throws.
   */
  public BaseDrawerActivity_ViewBinding(BaseDrawerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. When an ID is missing from source, ButterKnife's Utils throws
   * IllegalStateException naming the field or method given in the quoted text. A view of the wrong
   * type fails the typed lookup or cast with the same kind of exception, so a layout mismatch
   * surfaces here rather than as a later null.
   */
  public BaseDrawerActivity_ViewBinding(final BaseDrawerActivity target, View source) {
    this.target = target;

    // Reused for each listener-bearing view, so one View object can be written to the activity,
    // saved in its own field for unbind, and given its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.frame_toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.frame_drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.frame_content_container, "field 'container'", ViewGroup.class);
    // The destinations entry is stored on the activity as a plain View with no cast, and it also
    // gets a click handler.
    view = Utils.findRequiredView(source, R.id.menu_destinations, "field 'destinationView' and method 'onDestinationClicked'");
    target.destinationView = view;
    menuDestinationsView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // has run the reset it posts after the previous click. Its enabled flag is shared by all such
    // listeners, so two entries tapped in the same pass fire only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDestinationClicked();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.frame_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.notificationsCount = Utils.findRequiredViewAsType(source, R.id.tv_menu_notifications_count, "field 'notificationsCount'", TextView.class);
    // Found untyped first, so the same View object can be cast for the activity field and also
    // kept in menuNotificationsView for unbind.
    view = Utils.findRequiredView(source, R.id.menu_notifications, "field 'menuNotifications' and method 'onNotificationsClicked'");
    target.menuNotifications = Utils.castView(view, R.id.menu_notifications, "field 'menuNotifications'", LinearLayout.class);
    menuNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNotificationsClicked();
      }
    });
    // The notification icon and the drawer's notifications row both call onNotificationsClicked,
    // so there are two entry points to one handler.
    view = Utils.findRequiredView(source, R.id.frame_notification_icon, "field 'notificationIcon' and method 'onNotificationsClicked'");
    target.notificationIcon = Utils.castView(view, R.id.frame_notification_icon, "field 'notificationIcon'", IconNotificationView.class);
    notificationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNotificationsClicked();
      }
    });
    // A missing ID or a failed cast here reports the field as closeSideBenuButton, the name the
    // activity declares.
    view = Utils.findRequiredView(source, R.id.close_side_menu, "field 'closeSideBenuButton' and method 'closeSideMenuClicked'");
    target.closeSideBenuButton = Utils.castView(view, R.id.close_side_menu, "field 'closeSideBenuButton'", ImageButton.class);
    closeSideMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeSideMenuClicked();
      }
    });
    // From here on, the menu rows are bound only for clicks. The activity keeps no field for them,
    // so the private field here is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.menu_home, "method 'onHomeClicked'");
    menuHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_infos, "method 'onInfosClicked'");
    menuInfosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInfosClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_flight_status, "method 'onFlightStatusClicked'");
    menuFlightStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFlightStatusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_get_documents, "method 'onGetDocumentClicked'");
    menuGetDocumentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGetDocumentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_settings, "method 'onSettingsClicked'");
    menuSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_travel_info, "method 'onTravelInfoClicked'");
    menuTravelInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTravelInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_excursions_europe, "method 'onExcursionsEuropeClicked'");
    menuExcursionsEuropeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExcursionsEuropeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_excursions_south, "method 'onExcursionsSouthClicked'");
    menuExcursionsSouthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExcursionsSouthClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_flights, "method 'onFlightsClicked'");
    menuFlightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFlightsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_packages, "method 'onPackagesClicked'");
    menuPackagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPackagesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_hotels, "method 'onHotelsClicked'");
    menuHotelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHotelsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_contact_us, "method 'onContactUsClicked'");
    menuContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContactUsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_newsletter, "method 'onNewsletterClicked'");
    menuNewsletterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewsletterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_destination_assistance, "method 'onDestinationAssistanceClicked'");
    menuDestinationAssistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDestinationAssistanceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_app_feedback, "method 'onAppFeedbackClicked'");
    menuAppFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAppFeedbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_terms, "method 'onTermsOfUseClicked'");
    menuTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTermsOfUseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_privacy_policy, "method 'onPrivacyPolicyClicked'");
    menuPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacyPolicyClicked();
      }
    });
    // The social entries are bound here for clicks and looked up again below as ImageView for
    // socialBtns, so each one must be an ImageView in the layout.
    view = Utils.findRequiredView(source, R.id.menu_twitter, "method 'onTwitterClicked'");
    menuTwitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_facebook, "method 'onFacebookClicked'");
    menuFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_google_plus, "method 'onGooglePlusClicked'");
    menuGooglePlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGooglePlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_admissibility, "method 'admissibilityClicked'");
    menuAdmissibilityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.admissibilityClicked();
      }
    });
    // Groups four views already found above. menu_infos is among them, so that row too must be an
    // ImageView. Because every lookup is required, none of the four can be null, and the list
    // always holds four entries in this order: facebook, twitter, google plus, infos.
    target.socialBtns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.menu_facebook, "field 'socialBtns'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.menu_twitter, "field 'socialBtns'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.menu_google_plus, "field 'socialBtns'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.menu_infos, "field 'socialBtns'", ImageView.class));
    // Lets the activity treat both excursion rows as one group. The order is south then europe,
    // the reverse of the order in which their click listeners were attached.
    target.excursionsViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.menu_excursions_south, "field 'excursionsViews'"), 
        Utils.findRequiredView(source, R.id.menu_excursions_europe, "field 'excursionsViews'"));
    // Packages and hotels rows in one list, packages first. Both are the same View objects that
    // received click listeners above.
    target.bookingPackagesAndHotelsViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.menu_packages, "field 'bookingPackagesAndHotelsViews'"), 
        Utils.findRequiredView(source, R.id.menu_hotels, "field 'bookingPackagesAndHotelsViews'"));
  }

  /**
   * May be called at most once per binding. Afterwards the activity's bound fields are null, so
   * any later code that dereferences them throws NullPointerException.
   */
  @Override
  public void unbind() {
    BaseDrawerActivity target = this.target;
    // Checking and clearing target before any other work makes a second unbind fail fast with
    // IllegalStateException, instead of calling setOnClickListener on view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned on the activity are cleared here. Views bound
    // solely for clicks were never stored there.
    target.toolbar = null;
    target.drawerLayout = null;
    target.container = null;
    target.destinationView = null;
    target.progressBar = null;
    target.notificationsCount = null;
    target.menuNotifications = null;
    target.notificationIcon = null;
    target.closeSideBenuButton = null;
    target.socialBtns = null;
    target.excursionsViews = null;
    target.bookingPackagesAndHotelsViews = null;

    // Detaching each listener drops an anonymous class that captures the activity through the
    // final target parameter, so the views no longer keep the activity reachable. Each view field
    // is then nulled as well.
    menuDestinationsView.setOnClickListener(null);
    menuDestinationsView = null;
    menuNotificationsView.setOnClickListener(null);
    menuNotificationsView = null;
    notificationIconView.setOnClickListener(null);
    notificationIconView = null;
    closeSideMenuView.setOnClickListener(null);
    closeSideMenuView = null;
    menuHomeView.setOnClickListener(null);
    menuHomeView = null;
    menuInfosView.setOnClickListener(null);
    menuInfosView = null;
    menuFlightStatusView.setOnClickListener(null);
    menuFlightStatusView = null;
    menuGetDocumentsView.setOnClickListener(null);
    menuGetDocumentsView = null;
    menuSettingsView.setOnClickListener(null);
    menuSettingsView = null;
    menuTravelInfoView.setOnClickListener(null);
    menuTravelInfoView = null;
    menuExcursionsEuropeView.setOnClickListener(null);
    menuExcursionsEuropeView = null;
    menuExcursionsSouthView.setOnClickListener(null);
    menuExcursionsSouthView = null;
    menuFlightsView.setOnClickListener(null);
    menuFlightsView = null;
    menuPackagesView.setOnClickListener(null);
    menuPackagesView = null;
    menuHotelsView.setOnClickListener(null);
    menuHotelsView = null;
    menuContactUsView.setOnClickListener(null);
    menuContactUsView = null;
    menuNewsletterView.setOnClickListener(null);
    menuNewsletterView = null;
    menuDestinationAssistanceView.setOnClickListener(null);
    menuDestinationAssistanceView = null;
    menuAppFeedbackView.setOnClickListener(null);
    menuAppFeedbackView = null;
    menuTermsView.setOnClickListener(null);
    menuTermsView = null;
    menuPrivacyPolicyView.setOnClickListener(null);
    menuPrivacyPolicyView = null;
    menuTwitterView.setOnClickListener(null);
    menuTwitterView = null;
    menuFacebookView.setOnClickListener(null);
    menuFacebookView = null;
    menuGooglePlusView.setOnClickListener(null);
    menuGooglePlusView = null;
    menuAdmissibilityView.setOnClickListener(null);
    menuAdmissibilityView = null;
  }
}
