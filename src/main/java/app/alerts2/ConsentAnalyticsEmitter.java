/*
 * Applies a consent choice to Firebase Analytics as a FlowCollector that never suspends and always
 * returns Unit. The mode picks the consent group: PERFORMANCE_EMITTER (0) sets analytics storage
 * and turns collection on or off, and TARGETING_EMITTER (1) sets the three ad consent types. Each
 * choice is printed to standard output with its map.
 */
package app.alerts2;

import app.analytics.Analytics;
import app.analytics.FirebaseTracker;
import kotlin.collections.MapsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.Map;

public final class ConsentAnalyticsEmitter implements FlowCollector {
    public static final ConsentAnalyticsEmitter PERFORMANCE_EMITTER = new ConsentAnalyticsEmitter(0);
    public static final ConsentAnalyticsEmitter TARGETING_EMITTER = new ConsentAnalyticsEmitter(1);
    /**
     * 0 selects the performance branch, and every other value, not only 1, takes the targeting
     * branch.
     */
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
                app.lookup.ConsentStatus consentChoice = (app.lookup.ConsentStatus) obj;
                final Analytics.Companion analytics = Analytics.Companion;
                // Only ALLOWED counts as granted. Any other status, or null, becomes DENIED, and a
                // value of another type fails the cast.
                final boolean consentGrantedBoolean = consentChoice == app.lookup.ConsentStatus.ALLOWED;
                final FirebaseTracker firebaseTracker = Analytics.firebaseTracker;
                final FirebaseAnalytics firebase = firebaseTracker.getFirebase();
                // Collection is switched on or off only in this branch; the targeting branch
                // changes consent types alone.
                firebase.setAnalyticsCollectionEnabled(consentGrantedBoolean);
                final Map mMapOf = MapsKt.mapOf(
                        new Pair(ConsentType.ANALYTICS_STORAGE, consentGrantedBoolean ? granted : denied));
                firebase.setConsent(mMapOf);
                String str = "ANALYTICS: Performance consent map: " + mMapOf;
                System.out.println((Object) str);
                return unit;
            }
            default: {
                app.lookup.ConsentStatus consentChoice = (app.lookup.ConsentStatus) obj;
                final Analytics.Companion analytics = Analytics.Companion;
                final boolean consentGrantedBoolean = consentChoice == app.lookup.ConsentStatus.ALLOWED;
                final FirebaseTracker firebaseTracker = Analytics.firebaseTracker;
                // getClass throws NullPointerException here if the tracker is null, before the map
                // is built.
                firebaseTracker.getClass();
                // All three ad types always get the same status; for example, ALLOWED gives
                // GRANTED for each.
                final Map mMapOfEntries = MapsKt.mapOf(
                        new Pair(ConsentType.AD_STORAGE, consentGrantedBoolean ? granted : denied),
                        new Pair(ConsentType.AD_USER_DATA, consentGrantedBoolean ? granted : denied),
                        new Pair(ConsentType.AD_PERSONALIZATION, consentGrantedBoolean ? granted : denied)
                );
                firebaseTracker.getFirebase().setConsent(mMapOfEntries);
                String str = "ANALYTICS: Targeting consent map: " + mMapOfEntries;
                System.out.println((Object) str);
                return unit;
            }
        }
    }
}
