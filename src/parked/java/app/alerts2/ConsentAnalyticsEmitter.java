package app.alerts2;

import app.analytics.Analytics;
import app.analytics.FirebaseTracker;
import app.lookup.ConsentChoice;
import collections.MapsJvm;
import collections.MapsKt;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.MeasurementTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import consent.ConsentStatus;
import consent.ConsentType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.Map;

/**
 * Pushes each ConsentChoice into Firebase consent settings. Mode 0 handles performance consent;
 * any other mode handles targeting consent.
 */
public final class ConsentAnalyticsEmitter implements FlowCollector {
    public static final ConsentAnalyticsEmitter PERFORMANCE_EMITTER = new ConsentAnalyticsEmitter(0);
    public static final ConsentAnalyticsEmitter TARGETING_EMITTER = new ConsentAnalyticsEmitter(1);
    public final int mode;

    public ConsentAnalyticsEmitter(int n) {
        this.mode = n;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        ConsentStatus granted = ConsentStatus.GRANTED;
        ConsentStatus denied = ConsentStatus.DENIED;
        switch (mode) {
            case 0: {
                ConsentChoice consentChoice = (ConsentChoice) obj;
                final Analytics analytics = Analytics.INSTANCE;
                // Only ALLOWED counts as granted; any other choice, including null, is sent as
                // denied.
                final boolean consentGrantedBoolean = consentChoice == ConsentChoice.ALLOWED;
                final FirebaseTracker firebaseTracker = Analytics.firebaseTracker;
                final FirebaseAnalytics firebase = firebaseTracker.firebase;
                final MeasurementClient client = firebase.client;
                // The flag is submitted to the client before setConsent is called.
                client.submit(new MeasurementTask(client, Boolean.valueOf(consentGrantedBoolean), 0));
                // Performance mode sets only ANALYTICS_STORAGE; the ad consent types are not
                // included in this map.
                final Map mMapOf = MapsJvm.mapOf(
                        new Pair(ConsentType.ANALYTICS_STORAGE, consentGrantedBoolean ? granted : denied));
                firebase.setConsent(mMapOf);
                String str = "ANALYTICS: Performance consent map: " + mMapOf;
                // The resulting consent map is printed to standard output on every emission.
                System.out.println((Object) str);
                return unit;
            }
            default: {
                ConsentChoice consentChoice = (ConsentChoice) obj;
                final Analytics analytics = Analytics.INSTANCE;
                final boolean consentGrantedBoolean = consentChoice == ConsentChoice.ALLOWED;
                final FirebaseTracker firebaseTracker = Analytics.firebaseTracker;
                // getClass() fails fast with a NullPointerException if the tracker is null.
                firebaseTracker.getClass();
                // All three ad consent types always receive the same value; analytics storage is
                // not included here.
                final Map mMapOfEntries = MapsKt.mapOfEntries(
                        new Pair(ConsentType.AD_STORAGE, consentGrantedBoolean ? granted : denied),
                        new Pair(ConsentType.AD_USER_DATA, consentGrantedBoolean ? granted : denied),
                        new Pair(ConsentType.AD_PERSONALIZATION, consentGrantedBoolean ? granted : denied)
                );
                firebaseTracker.firebase.setConsent(mMapOfEntries);
                String str = "ANALYTICS: Targeting consent map: " + mMapOfEntries;
                System.out.println((Object) str);
                return unit;
            }
        }
    }
}
