package app.di

import android.content.Context
import app.analytics.FirebaseTracker
import app.cache.apollo.ApolloCartCache
import app.cache.apollo.ApolloHistoryCache
import app.cache.apollo.DiskBackedApolloCacheFour
import app.cache.apollo.DiskBackedApolloCacheOne
import app.components2.ButtonPanelViewModel
import app.content.CommonViewModel
import app.di2.AppContainer
import app.home.content.ContentItem
import app.itinerary.IdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.jaldedor.airtransat.PhoneNumberHelper
import caltarix.ui.CaltaRixDateContent
import caltarix.ui.ListItem
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import com.apollographql.apollo.ApolloClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Runs one of several two-argument lambda bodies, chosen by index.
class DefinitionDispatcher(val index: Int) : (Any?, Any?) -> Any? {
    constructor(container: AppContainer, index: Int) : this(index)

    /**
     * Each branch casts p1 and p2 to the types it expects, so a mismatched call throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        4 -> PhoneNumberHelper()
        8 -> FirebaseTracker()
        26 -> {
            val scope = p1 as Scope
            val client = scope.get(ApolloClient::class, null, null) as ApolloClient
            // The "diskCachePath" qualifier selects the named String binding, not an unqualified
            // one.
            val qualifier = named("diskCachePath")
            val diskCachePath = scope.get(String::class, qualifier, null) as String
            DiskBackedApolloCacheOne(client, diskCachePath)
        }
        // Kinds 0-3, 5-7, 9-25, 27, 28 and the else (serializer lookups, list keys, coroutine-context folds and caches that no
        // running job asks for; ConversionsHost, ContainerDefaults, ConfigLambda, trikot internals nowhere) wait in
        // src/parked/java/app/di/DefinitionDispatcherParked.kt (parked).
        else -> Unit
    }
}
