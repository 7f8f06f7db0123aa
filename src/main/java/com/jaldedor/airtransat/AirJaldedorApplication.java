/*
 * Starts the app process. It configures the SCRATCH library, builds a Bootstrap and has
 * AndroidScope fill four injected fields. It then hands those objects to the string and image
 * binding adapters, initialises Paper storage, sets up preferences and tells the lifecycle
 * controller that the app started. The foreground listener and the Firebase token callback keep
 * calling appLifecycleController after onCreate returns, so that field must stay set for the life
 * of the process.
 */
package com.jaldedor.airtransat;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.circumflex.android.LocalizedStringBindingAdapter;
import com.dralanor.coffeeshop.lifecycle.ForegroundDetector;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.analytics.SCRATCHAnalytics;
import com.dralanor.scratch.analytics.impl.gtm.GoogleTagManagerTracker;
import com.dralanor.scratch.android.SCRATCHConfiguratorAndroid;
import com.dralanor.scratch.parceler.SCRATCHParcelClass;
import com.dralanor.scratch.parceler.SCRATCHParcelClasses;
import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper;
import com.dralanor.scratch.viewmodel.android.BindingAdapterKt;
import com.jaldedor.airtransat.bootstrap.AndroidBootstrapper;
import com.jaldedor.airtransat.core.bootstrap.Bootstrap;
import com.jaldedor.airtransat.core.controller.AppLifecycleController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.AirportImpl;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.FlightImpl;

import io.paperdb.Paper;

import javax.annotation.Nonnull;

/**
 * Pairs the Flight and Airport interfaces with FlightImpl and AirportImpl as their implementation
 * classes for the SCRATCH parceler.
 */
@SCRATCHParcelClasses({
        @SCRATCHParcelClass(implClass = FlightImpl.class, interfaceClass = Flight.class),
        @SCRATCHParcelClass(implClass = AirportImpl.class, interfaceClass = Airport.class)
})
public class AirJaldedorApplication extends MultiDexApplication {

    public static final boolean IS_IN_SCREENSHOT_MODE = false;

    // Injected by AirJaldedorApplication_ItchInjector
    AppLifecycleController appLifecycleController;

    // Like appLifecycleController, package-private so the injector in this package can assign it;
    // each of these fields is null until inject runs in onCreate.
    AndroidImageResourceMapper androidImageResourceMapper;

    PreferenceController preferenceController;

    LocalizedStringSource localizedStringSource;

    private Bootstrap bootstrap;

    @Override
    public void onCreate() {
        super.onCreate();
        // SCRATCH is configured before any other setup step in this method.
        SCRATCHConfiguration.configure(new SCRATCHConfiguratorAndroid());
        bootstrap = new Bootstrap(new AndroidBootstrapper(this));
        // Fills the injected fields; the steps below that read them (setSource, setImageMapper,
        // setupInitialState, onStarted) would hit null if moved above this call.
        AndroidScope.get().inject(this);

        // Crash collection is switched on before the remaining setup, so it is already on if a
        // later step throws.
        configureCrashlytics();
        configureAnalytics();
        LocalizedStringBindingAdapter.setSource(localizedStringSource);

        BindingAdapterKt.setImageMapper(androidImageResourceMapper);

        Paper.init(this);

        preferenceController.setupInitialState();

        appLifecycleController.onStarted();

        // Registered after onStarted, so foreground and background callbacks come after the start
        // notification.
        configureForegroundDetector();

        // Asynchronous; the token reaches the controller some time after onCreate has returned.
        sendFireBaseTokenToBackend();
    }

    private void configureForegroundDetector() {
        ForegroundDetector.init(this);
        ForegroundDetector.get().addListener(new ForegroundDetector.Listener() {
            @Override
            public void onBecameForeground() {
                appLifecycleController.onForeground();
            }

            @Override
            public void onBecameBackground() {
                appLifecycleController.onBackground();
            }
        });
    }

    // The container load is asynchronous, but the tracker is added at once, so analytics has a
    // tracker even if the load later fails.
    private void configureAnalytics() {
        final TagManager tagManager = TagManager.getInstance(this);
        tagManager.setVerboseLoggingEnabled(false);

        // The container id comes from string resources, and the raw resource is the default
        // container bundled with the app.
        PendingResult<ContainerHolder> containerPendingResult = tagManager.loadContainerPreferNonDefault(getString(R.string.config_google_tag_manager_id), R.raw.gtm_pzx39k);
        containerPendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(@Nonnull ContainerHolder containerHolder) {
                // On failure the app only logs and carries on with the same tracker.
                if (!containerHolder.getStatus().isSuccess()) {
                    Log.e("AirJaldedor", "Failed to load GTM");
                    return;
                }

                // The returned container is not kept.
                containerHolder.getContainer();
                Log.d("AirJaldedor", "Loaded GTM");
            }
        });
        SCRATCHAnalytics.add("GTM", new GoogleTagManagerTracker(tagManager));
    }

    private void configureCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    // Only a success listener is attached, so if the instance id cannot be fetched nothing is
    // registered and no error is logged.
    private void sendFireBaseTokenToBackend() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {
                    String newToken = instanceIdResult.getToken();
                    appLifecycleController.registerFirebaseId(newToken);
                });
    }

}
