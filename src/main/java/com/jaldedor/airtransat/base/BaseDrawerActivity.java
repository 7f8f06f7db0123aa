/*
 * Base activity that wraps each subclass's layout in a shared frame holding a toolbar, a
 * start-side navigation drawer and a notification badge. onCreate reads intent extras and installs
 * the frame through the superclass; the overridden setContentView methods then place the subclass
 * view into the frame's content container, bind views and call onContentViewSet, which sets up the
 * toolbar, drawer and menu. Most drawer menu clicks record an analytics event and launch a screen
 * through startDrawerActivity, which closes the drawer first and ignores repeat taps within 200
 * ms. The unread trip notification count is observed from onStart until onStop and shown in the
 * badge and in accessibility descriptions.
 */
package com.jaldedor.airtransat.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.f2prateek.dart.Dart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.coffeeshop.drawable.FilterableStateListDrawable;
import com.dralanor.coffeeshop.util.IntentUtil;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableUtil;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.core.operation.SCRATCHCapture;
import com.jaldedor.Henson;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.LocalizedString;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.LocalizedUrlsController;
import com.jaldedor.airtransat.core.controller.TripNotificationsController;
import com.jaldedor.airtransat.core.service.analytics.Analytics;
import com.jaldedor.airtransat.core.service.analytics.AnalyticsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.main.MainActivity;
import com.jaldedor.airtransat.newsletter.NewsletterActivity;
import com.jaldedor.airtransat.trips.IconNotificationView;
import com.jaldedor.airtransat.utils.DeviceUtils;
import com.jaldedor.airtransat.utils.PermissionUtils;

import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nonnull;

public abstract class BaseDrawerActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the result coming back from the
     * newsletter screen.
     */
    private static final int REQUEST_SUBSCRIBE_NEWSLETTER = 2018;
    /**
     * Every open, close and isDrawerOpen call in this class uses this gravity, so the drawer must
     * be attached on the start edge of the layout.
     */
    private static final int DRAWER_GRAVITY = Gravity.START;

    /**
     * Filled from the "alwaysBack" intent extra by Dart.inject. When true, the toolbar home button
     * finishes the activity instead of opening the drawer, and the tinted menu icon is not
     * installed.
     */
    protected boolean alwaysBack = false;

    @BindView(R.id.frame_drawer)
    protected DrawerLayout drawerLayout;

    @BindView(R.id.frame_toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.frame_content_container)
    protected ViewGroup container;

    /**
     * Both views share one visibility rule, driven by areBookPackagesAndHotelsAllowed in
     * updateShownSections.
     */
    @BindViews({R.id.menu_packages, R.id.menu_hotels})
    List<View> bookingPackagesAndHotelsViews;

    @BindViews({R.id.menu_excursions_south, R.id.menu_excursions_europe})
    List<View> excursionsViews;

    /**
     * These image buttons get focused and pressed tinting from applyColorFilterOnSocialButtons.
     */
    @BindViews({R.id.menu_facebook, R.id.menu_twitter, R.id.menu_google_plus, R.id.menu_infos})
    List<ImageView> socialBtns;

    @BindView(R.id.menu_destinations)
    View destinationView;

    @BindView(R.id.frame_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_menu_notifications_count)
    TextView notificationsCount;

    @BindView(R.id.frame_notification_icon)
    IconNotificationView notificationIcon;

    @BindView(R.id.menu_notifications)
    LinearLayout menuNotifications;

    @BindView(R.id.close_side_menu)
    ImageButton closeSideBenuButton;

    public SCRATCHConnectivityService connectivityService;

    AnalyticsService analyticsService;
    LocalizedUrlsController localizedUrlsController;
    TripNotificationsController tripNotificationsController;
    LocalizedStringSource stringSource;
    public FlightStatusController flightStatusController;
    LocaleService localeService;

    /**
     * True for 200 ms after a drawer launch starts; while it is set, startDrawerActivity returns
     * without doing anything.
     */
    private boolean blockDoubleClicks;
    /**
     * Bound to the main looper, so the delayed reset of blockDoubleClicks runs on the UI thread,
     * the same thread that reads the flag in click handlers.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(final Bundle savedInstanceState, @Nonnull final SCRATCHSubscriptionManager subscriptionManager) {
        super.onCreate(savedInstanceState, subscriptionManager);
        // Extras are injected before the frame is installed because onContentViewSet reads
        // alwaysBack through showsHomeAsUpIcon.
        Dart.inject(this);

        // Calls the superclass directly to skip this class's own setContentView overrides, which
        // would otherwise try to add the frame into a content container that does not exist yet.
        super.setContentView(R.layout.base_drawer_activity_frame);

        // The controller and service fields used from onStart and the click handlers are never
        // assigned in this class, so they are expected to be filled here.
        AndroidScope.get().inject(this);
    }

    @Override
    protected void onResume(@Nonnull final SCRATCHSubscriptionManager subscriptionManager) {
        super.onResume(subscriptionManager);
        // Runs on every resume so that preference changes made in another screen show or hide the
        // menu sections when the user returns.
        updateShownSections();
    }

    @Override
    protected void onStart(@Nonnull final SCRATCHSubscriptionManager subscriptionManager) {
        super.onStart(subscriptionManager);
        // The badge subscription is tied to the subscription manager passed in by the base
        // lifecycle. tripNotificationsController.subscribe is called on every start and paired
        // with unsubscribe in onStop.
        addNotificationCount(subscriptionManager);
        tripNotificationsController.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tripNotificationsController.unsubscribe();
    }

    @Override
    protected void onContentViewSet() {
        super.onContentViewSet();

        setSupportActionBar(toolbar);
        // With alwaysBack false, the up indicator becomes the menu icon tinted with
        // colorPrimaryDark. Otherwise the action bar keeps its default up indicator, which matches
        // the finish behaviour in onOptionsItemSelected.
        if (showsHomeAsUpIcon()) {
            Drawable homeIcon = getResources().getDrawable(R.drawable.ic_menu_black);
            homeIcon.setColorFilter(getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.SRC_IN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(homeIcon);
            }
        }

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Home-as-up is enabled in both modes. onOptionsItemSelected decides whether a tap on
            // it opens the drawer or finishes the activity.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setIcon(R.drawable.ic_home_logo);
        }

        applyColorFilterOnSocialButtons(getResources().getColor(R.color.menu_social_icn_pressed));
        // Also called here, not only in onResume, because the menu views only exist once
        // ButterKnife has bound them in setContentView.
        updateShownSections();

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onDrawerOpened(final View drawerView) {
                // Hides the soft keyboard when the drawer opens, so an input field behind the
                // drawer does not keep the keyboard covering the menu.
                View currentFocus = getCurrentFocus();
                if (currentFocus != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }
        });

        configureCloseSideMenuButtonAccessibility();
    }

    /**
     * Shows the explicit close button only while an accessibility service is enabled, giving
     * screen-reader users a focusable way to dismiss the drawer. The state is read once each time
     * the content view is set, not on every resume.
     */
    private void configureCloseSideMenuButtonAccessibility() {
        final AccessibilityManager manager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager != null && manager.isEnabled()) {
            this.closeSideBenuButton.setVisibility(View.VISIBLE);
        } else {
            this.closeSideBenuButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SUBSCRIBE_NEWSLETTER && resultCode == Activity.RESULT_OK) {
            // Shows the success message only when the newsletter screen returned RESULT_OK and a
            // view with this id exists in the current layout; otherwise nothing is shown.
            final View container = findViewById(2131362659);
            if (container != null) {
                showMessage(container, getString(R.string.newsletter_subscribe_success_message));
            }
        }
    }

    private boolean showsHomeAsUpIcon() {
        return !alwaysBack;
    }

    /**
     * Each menu section is shown or collapsed (GONE, so it takes no space) according to its
     * preference flag.
     */
    private void updateShownSections() {
        ViewCollections.set(bookingPackagesAndHotelsViews, VISIBILITY, preferenceController.areBookPackagesAndHotelsAllowed() ? View.VISIBLE : View.GONE);
        ViewCollections.set(excursionsViews, VISIBILITY, preferenceController.areExcursionsDisplayed() ? View.VISIBLE : View.GONE);
        ViewCollections.set(destinationView, VISIBILITY, preferenceController.areDestinationsDisplayed() ? View.VISIBLE : View.GONE);
    }

    private void applyColorFilterOnSocialButtons(final int colorFilterColor) {
        for (final ImageView socialButton : socialBtns) {
            final Drawable drawable = socialButton.getDrawable();

            final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(colorFilterColor, PorterDuff.Mode.SRC_IN);

            // Builds one state list per button that reuses the button's existing drawable for
            // every state. The focused and pressed states get the SRC_IN tint, and the empty state
            // set is added last as the untinted fallback.
            final FilterableStateListDrawable filterableStateListDrawable = new FilterableStateListDrawable();
            filterableStateListDrawable.addState(new int[]{android.R.attr.state_focused}, drawable, colorFilter);
            filterableStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable, colorFilter);
            filterableStateListDrawable.addState(new int[]{}, drawable);

            socialButton.setImageDrawable(filterableStateListDrawable);
        }
    }

    /**
     * Inflates with no parent, so the layout's root layout params are dropped and replaced by
     * those supplied in setContentView(View).
     */
    @Override
    public void setContentView(final int layoutResId) {
        setContentView(LayoutInflater.from(this).inflate(layoutResId, null, false));
    }

    @Override
    public void setContentView(@Nonnull final View view) {
        // Zero height with weight 1 makes the content take the remaining space of the container
        // along its main axis instead of its own measured size.
        setContentView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0,
                1
        ));
    }

    /**
     * Every content path ends here. The view is added into the frame's container rather than
     * replacing the frame, then views are bound and onContentViewSet is called. A subclass that
     * sets content more than once adds another view and configures the toolbar again.
     */
    @Override
    public void setContentView(@Nonnull final View view, @Nonnull final ViewGroup.LayoutParams params) {
        ((ViewGroup) findViewById(R.id.frame_content_container)).addView(view, params);
        ButterKnife.bind(this);
        onContentViewSet();
    }

    private void addNotificationCount(final SCRATCHSubscriptionManager subscriptionManager) {

        // The count is unboxed in the comparisons, so the observable must deliver non-null values.
        // For example, 0 hides the count text with the "no new notifications" description, 1 uses
        // the singular string, and 5 shows "5" and passes "5" into the plural string.
        final SCRATCHObservable.Callback<Integer> newNotificationCountCallback = new SCRATCHObservable.Callback<Integer>() {
            @Override
            public void onEvent(@Nonnull final SCRATCHObservable.Token token, final Integer newCount) {
                if (newCount == 0) {
                    setNotificationContentDescription(getString(R.string.accessibility_home_no_new_notifications));
                } else if (newCount == 1) {
                    setNotificationContentDescription(getString(R.string.accessibility_home_one_new_notifications));
                } else {
                    setNotificationContentDescription(getString(R.string.accessibility_home_new_notifications, newCount.toString()));
                }

                notificationsCount.setVisibility(newCount == 0 ? View.GONE : View.VISIBLE);
                notificationsCount.setText(String.valueOf(newCount));
                notificationIcon.setNotificationCount(newCount);
            }
        };

        subscribe(subscriptionManager, tripNotificationsController.unreadNotificationCount(), newNotificationCountCallback);

        // Subclasses opt in to the toolbar notification icon by overriding
        // shouldShowNotificationIcon, which is read once per onStart.
        notificationIcon.setVisibility(shouldShowNotificationIcon() ? View.VISIBLE : View.GONE);
    }

    private void setNotificationContentDescription(final String contentDescription) {
        this.menuNotifications.setContentDescription(contentDescription);
        this.notificationIcon.setContentDescription(contentDescription);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home button has two meanings: with alwaysBack false it opens the drawer, and with
        // alwaysBack true it finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            if (showsHomeAsUpIcon()) {
                drawerLayout.openDrawer(DRAWER_GRAVITY);
            } else {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; only a second back press reaches the normal back
        // handling.
        if (drawerLayout.isDrawerOpen(DRAWER_GRAVITY)) {
            drawerLayout.closeDrawer(DRAWER_GRAVITY);
        } else {
            super.onBackPressed();
        }
    }

    private void startDrawerActivity(final Intent intent) {
        startDrawerActivity(intent, false);
    }

    /**
     * Example: two taps 100 ms apart launch one activity, because the second sees
     * blockDoubleClicks still true. A tap 250 ms after the first is accepted again. With newTask
     * true the intent gets NEW_TASK and CLEAR_TOP, so activities above an existing instance of the
     * target are cleared.
     */
    private void startDrawerActivity(final Intent intent, final boolean newTask) {
        if (blockDoubleClicks) {
            return;
        }

        blockDoubleClicks = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                blockDoubleClicks = false;
            }
        }, 200);

        closeDrawerAndRun(new Runnable() {
            @Override
            public void run() {
                startDrawerActivityNow(intent, newTask);
            }
        });
    }

    private void startDrawerActivityNow(final Intent intent, final boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        startActivity(intent);
    }

    /**
     * When the drawer is open, the launch is deferred until the close animation finishes so the
     * new screen does not appear over a half-closed drawer. The listener removes itself before
     * running, so later drawer closes do not repeat the launch.
     */
    private void closeDrawerAndRun(final Runnable runnable) {
        if (drawerLayout.isDrawerOpen(DRAWER_GRAVITY)) {
            drawerLayout.closeDrawer(DRAWER_GRAVITY);
            drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerClosed(final View drawerView) {
                    drawerLayout.removeDrawerListener(this);

                    runnable.run();
                }
            });
        } else {
            runnable.run();
        }
    }

    @OnClick(R.id.menu_home)
    void onHomeClicked() {
        // In MainActivity this switches the bottom navigation tab instead of starting an activity;
        // elsewhere it records the analytics event and opens MainActivity, the app's home.
        if (((Object) this) instanceof MainActivity) { // the name now belongs to the newer, drawer-less hub
            drawerLayout.closeDrawer(DRAWER_GRAVITY);
            BottomNavigationView bottomNav = findViewById(R.id.main_bottom_nav);
            bottomNav.setSelectedItemId(R.id.menu_item_home);
        } else {
            Analytics.trackScreenMenuHome();
            startDrawerActivity(Henson.with(this).gotoMainActivity().build(), true);
        }
    }

    @OnClick({R.id.menu_notifications, R.id.frame_notification_icon})
    void onNotificationsClicked() {
        analyticsService.trackOpenNotifications();
        startActivity(Henson.with(this).gotoTripNotificationsActivity().build());
    }

    @OnClick(R.id.menu_infos)
    void onInfosClicked() {
        Analytics.trackScreenMenuAppInfo();
        startDrawerActivity(Henson.with(this)
                .gotoInfosLicensesActivity()
                .build());
    }

    @OnClick(R.id.menu_flight_status)
    void onFlightStatusClicked() {
        Analytics.trackScreenMenuFlightStatus();
        startFlightStatusActivity();
    }

    @OnClick(R.id.menu_get_documents)
    void onGetDocumentClicked() {
        Analytics.trackScreenMenuGetDocuments();
        startGetDocumentsActivity();
    }

    @OnClick(R.id.menu_settings)
    void onSettingsClicked() {
        startSettingsActivity();
    }

    @OnClick(R.id.menu_travel_information)
    void onTravelInfoClicked() {
        Analytics.trackScreenMenuTravelInfo();
        startTravelInfoActivity();
    }

    @OnClick(R.id.menu_destinations)
    public void onDestinationClicked() {
        Analytics.trackScreenMenuDestinations();
        startDestinationsActivity();
    }

    @OnClick(R.id.menu_excursions_europe)
    void onExcursionsEuropeClicked() {
        Analytics.trackScreenMenuEuropeExcursions();
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.excursions_europe))
                .url(localizedUrlsController.europeExcursionsUrl())
                .build());
    }

    @OnClick(R.id.menu_excursions_south)
    void onExcursionsSouthClicked() {
        Analytics.trackScreenMenuSouthExcursions();
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.excursions_south))
                .url(localizedUrlsController.southExcursionsUrl())
                .build());
    }

    @OnClick(R.id.menu_flights)
    void onFlightsClicked() {
        Analytics.trackScreenMenuBookFlights();
        startBookFlightsActivity();
    }

    @OnClick(R.id.menu_packages)
    void onPackagesClicked() {
        Analytics.trackScreenMenuBookPackages();
        startBookPackagesActivity();
    }

    @OnClick(R.id.menu_hotels)
    void onHotelsClicked() {
        Analytics.trackScreenMenuBookHotels();
        startBookHotelsActivity();
    }

    @OnClick(R.id.menu_contact_us)
    void onContactUsClicked() {
        Analytics.trackScreenMenuContactUs();
        startContactUsActivity();
    }

    @OnClick(R.id.menu_newsletter)
    void onNewsletterClicked() {
        Analytics.trackScreenMenuNewsletter();
        startNewsletterActivity();
    }

    @OnClick(R.id.menu_destination_assistance)
    void onDestinationAssistanceClicked() {
        Analytics.trackScreenDestinationAssistance(false);

        if (((Object) this) instanceof MainActivity) {
            drawerLayout.closeDrawer(DRAWER_GRAVITY);
            BottomNavigationView bottomNav = findViewById(R.id.main_bottom_nav);
            bottomNav.setSelectedItemId(R.id.menu_item_assistance);
        }
    }

    @OnClick(R.id.menu_feedback)
    void onAppFeedbackClicked() {
        Analytics.trackScreenMenuAppFeedback();
        String subject = getString(R.string.app_feedback_subject);
        String to = getString(R.string.app_feedback_to);
        SCRATCHCapture capture = SCRATCHObservableUtil.capture(connectivityService.getConnectionTypeObservable());
        if (capture != null) {
            // String.valueOf turns a null captured value into the text "null" instead of failing.
            String connectionType = String.valueOf(capture.get());
            String body = getString(
                    R.string.app_feedback_body_android,
                    DeviceUtils.getDeviceDescription(),
                    DeviceUtils.getAndroidVersion(),
                    localeService.getLanguage(),
                    PermissionUtils.getCountry(this),
                    TimeZone.getDefault().getDisplayName(),
                    connectionType,
                    DeviceUtils.getAppVersion(this)
            );

            IntentUtil.INSTANCE.sendEmailIntent(this, new String[]{to}, subject, body);
        }
    }

    @OnClick(R.id.menu_term_of_use)
    void onTermsOfUseClicked() {
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.terms_of_use))
                .url(localizedUrlsController.termsOfUseUrl())
                .build());
    }

    @OnClick(R.id.menu_privacy_policy)
    void onPrivacyPolicyClicked() {
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.privacy_policy))
                .url(localizedUrlsController.privacyPolicyUrl())
                .build());
    }

    @OnClick(R.id.menu_twitter)
    void onTwitterClicked() {
        Analytics.trackScreenMenuTwitter();

        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.twitter))
                .url(getString(R.string.link_twitter))
                .build());
    }

    @OnClick(R.id.menu_facebook)
    void onFacebookClicked() {
        Analytics.trackScreenMenuFacebook();

        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.facebook))
                .url(getString(R.string.link_facebook))
                .build());
    }

    @OnClick(R.id.menu_google_plus)
    void onGooglePlusClicked() {
        Analytics.trackScreenMenuGooglePlus();

        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.google_plus))
                .url(getString(R.string.link_google_plus))
                .build());
    }

    @OnClick(R.id.menu_admissibility)
    void admissibilityClicked() {
        Analytics.trackScreenMenuAdmissibility();
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(stringSource.get(LocalizedString.ADMISSIBILITY_MENU_MORE_TITLE))
                .url(stringSource.get(LocalizedString.ADMISSIBILITY_URL))
                .build());
    }

    @OnClick(R.id.close_side_menu)
    void closeSideMenuClicked() {
        this.drawerLayout.closeDrawer(DRAWER_GRAVITY);
    }

    private void startDestinationsActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoDestinationsActivity()
                .build());
    }

    /**
     * Opens check-in in the web view with isInCheckInFlow set, which none of the other web-view
     * launches here set.
     */
    public void startCheckinActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.check_in))
                .url(localizedUrlsController.onlineCheckinUrl())
                .isInCheckInFlow(true)
                .build());
    }

    public void startSeeBookingItemsActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.my_bookings))
                .url(localizedUrlsController.seeBookingItemsUrl())
                .build());
    }

    public void startGetDocumentsActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.get_documents))
                .url(localizedUrlsController.eDocumentsUrl())
                .build());
    }

    /**
     * Only the flights screen asks for alwaysHome true; hotels passes false explicitly, and
     * packages leaves it at the builder's default.
     */
    public void startBookFlightsActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.flights))
                .url(localizedUrlsController.bookFlightUrl())
                .alwaysHome(true)
                .build());
    }

    public void startBookHotelsActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.hotels))
                .url(localizedUrlsController.bookHotelsUrl())
                .alwaysHome(false)
                .build());
    }

    public void startBookPackagesActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoWebViewActivity()
                .title(getString(R.string.packages))
                .url(localizedUrlsController.bookPackagesUrl())
                .build());
    }

    private void startContactUsActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoContactUsActivity()
                .build());
    }

    public void startAddTripActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoAddTripActivity()
                .build());
    }

    /**
     * Skips startDrawerActivity so the result can come back to onActivityResult under
     * REQUEST_SUBSCRIBE_NEWSLETTER. As a result, the double-click guard does not apply to this
     * launch.
     */
    public void startNewsletterActivity() {
        closeDrawerAndRun(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(BaseDrawerActivity.this, NewsletterActivity.class);
                startActivityForResult(intent, REQUEST_SUBSCRIBE_NEWSLETTER);
            }
        });

    }

    public void startFlightStatusActivity() {
        // Passing false gives the same behaviour as the single-argument overload: a normal launch
        // without task flags.
        startDrawerActivity(Henson.with(this)
                .gotoFlightStatusActivity()
                .build(), false);
    }

    protected void startSettingsActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoSettingsActivity()
                .build());
    }

    private void startTravelInfoActivity() {
        startDrawerActivity(Henson.with(this)
                .gotoTravelInfoActivity()
                .build());
    }

    /**
     * Defaults to hiding the toolbar notification icon; the menu count badge is updated either
     * way.
     */
    protected boolean shouldShowNotificationIcon() {
        return false;
    }

    @Override
    protected boolean shouldTriggerContentViewSet() {
        return false;
    }

    /**
     * ButterKnife setter that applies one visibility constant to each view in a collection; the
     * index argument is ignored.
     */
    private static final Setter<View, Integer> VISIBILITY = new Setter<View, Integer>() {
        @Override
        public void set(final View view, final Integer visibility, final int index) {
            view.setVisibility(visibility);
        }
    };
}
