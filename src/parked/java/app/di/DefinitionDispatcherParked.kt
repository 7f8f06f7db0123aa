// DefinitionDispatcher's kinds 0, 1, 5, 9, 21 (the others are in: see
// src/main/java/app/di/DefinitionDispatcher.kt), unchanged, with the file's imports. They come back into invoke's
// `when (index)` once their names compile.
package app.di

import android.content.Context
import app.analytics.FirebaseTracker
import app.cache.apollo.ApolloCartCache
import app.cache.apollo.ApolloHistoryCache
import app.cache.apollo.DiskBackedApolloCacheFour
import app.cache.apollo.DiskBackedApolloCacheOne
import app.components2.ButtonPanelViewModel
import app.content.CommonViewModel
import app.conversions.ConversionsHost
import app.di2.AppContainer
import app.di2.ContainerDefaults
import app.home.content.ContentItem
import app.itinerary.IdentifiableContent
import app.ui.consent.ConfigLambda
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ModifierExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumnKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyRowKt
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.lansano.otpublishers.headless.Internal.Network.l_2
import com.lansano.otpublishers.headless.UI.extensions.f_2
import com.jaldedor.airtransat.PhoneNumberHelper
import caltarix.ui.CaltaRixDateContent
import caltarix.ui.ListItem
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Dispatches on the receiver's index as invoke does; any index other than 0, 1, 5, 9 and 21
 * returns Unit.
 */
internal fun DefinitionDispatcher.parkedKinds(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<KType>
            // The !! throws NullPointerException when j0 returns null, so c0 never receives a null
            // list.
            val serializers = Kd.h_2.j0(Sc.d_2.a, types, true)!!
            // Supplier index 0 makes the lazy value the first type's classifier; an empty type
            // list throws if it is invoked.
            Kd.h_2.c0(clazz, serializers, TypeArgumentSupplier(types, 0))
        }
        1 -> {
            val clazz = p1 as KClass<*>
            val types = p2 as List<KType>
            val serializers = Kd.h_2.j0(Sc.d_2.a, types, true)!!
            // Same lookup as kind 0, but built with supplier index 1, which yields the same
            // classifier.
            val serializer = Kd.h_2.c0(clazz, serializers, TypeArgumentSupplier(types, 1))
            // A null serializer gives null instead of being passed to P.
            if (serializer != null) J8.n1_2.P(serializer) else null
        }
        5 -> {
            // Throws NullPointerException while f_2.a is null.
            val context = f_2.a!!
            // The file name is the package name plus "_preferences"; for package "x.y" that gives
            // "x.y_preferences", opened in private mode.
            val sharedPreferences = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            z7.b_2(sharedPreferences)
        }
        9 -> ModifierExtensionsKt.a(p1 as Float, p2 as g0.n_2)
        21 -> {
            // The value is read and then discarded, so this kind always yields Unit.
            val marker = ConversionsHost.initMarker
            Unit
        }
        else -> Unit
}
