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
import app.di2.ContainerDefaults
import app.home.content.ContentItem
import app.itinerary.IdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.jaldedor.airtransat.PhoneNumberHelper
import caltarix.ui.CaltaRixDateContent
import caltarix.ui.ListItem
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import com.apollographql.apollo.ApolloClient
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import kotlinx.coroutines.ThreadContextElement
import app.ui.consent.ConfigLambda
import caltarix.network.HttpEngineFactory
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

// Runs one of several two-argument lambda bodies, chosen by index.
class DefinitionDispatcher(val index: Int) : (Any?, Any?) -> Any? {
    constructor(container: AppContainer, index: Int) : this(index)

    /**
     * Each branch casts p1 and p2 to the types it expects, so a mismatched call throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        2 -> (p2 as CommonViewModel).identifier
        3 -> (p2 as ButtonPanelViewModel).identifier
        4 -> PhoneNumberHelper()
        6 -> HttpClient(HttpEngineFactory, ConfigLambda(9) as HttpClientConfig<OkHttpConfig>.() -> Unit)
        7 -> ContainerDefaults
        8 -> FirebaseTracker()
        // The trikot lazy column's and lazy row's item key (VMDLazyColumnKt.a, VMDLazyRowKt.a): the element's identifier.
        10 -> (p2 as VMDIdentifiableContent).identifier
        11 -> (p2 as VMDIdentifiableContent).identifier
        12 -> (p2 as IdentifiableContent).identifier
        // A date's key in the date picker's list: its identifier (the first commit reads a `key` the class has not).
        13 -> (p2 as CaltaRixDateContent).identifier
        14 -> (p2 as ListItem).identifier
        15 -> {
            val acc = p1 as CoroutineContext
            val element = p2 as CoroutineContext.Element
            val remaining = acc.minusKey(element.key)
            // Identity check: when c returns the r3.m_2.a instance itself, the element is returned
            // alone; otherwise it is combined with the remainder into r3.g_2.
            // (r3.m_2.a is EmptyCoroutineContext; r3.g_2 is kotlin's internal CombinedContext, which plus builds.)
            if (remaining !== EmptyCoroutineContext) remaining + element else element
        }
        16 -> p1 as Boolean
        17 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        18 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        19 -> (p2 as ContentItem).identifier
        20 -> p1 == p2
        22 -> (p1 as Int) + 1
        23 -> {
            val element = p2 as CoroutineContext.Element
            var countOrElement = p1
            if (element is ThreadContextElement<*>) {
                // A non-Int p1 counts as 1, so the result becomes 2.
                val count = p1 as? Int ?: 1
                // A count of 0 yields the element itself; otherwise it increments, e.g. 3 becomes
                // 4.
                countOrElement = if (count == 0) element else count + 1
            }
            countOrElement
        }
        24 -> {
            val found = p1 as ThreadContextElement<*>?
            val element = p2 as CoroutineContext.Element
            // Keeps the first match already found; later elements never replace it.
            found ?: if (element is ThreadContextElement<*>) element else null
        }
        25 -> {
            val state = p1 as ThreadState
            val element = p2 as CoroutineContext.Element
            if (element is ThreadContextElement<*>) {
                val oldState = element.updateThreadContext(state.context)
                val position = state.count
                // Old state and element are stored at the same index, then the count advances; values and
                // elements need room for every matching element.
                state.values[position] = oldState
                state.count = 1 + position
                state.elements[position] = element
            }
            state
        }
        26 -> {
            val scope = p1 as Scope
            val client = scope.get(ApolloClient::class, null, null) as ApolloClient
            // The "diskCachePath" qualifier selects the named String binding, not an unqualified
            // one.
            val diskCachePath = scope.get(String::class, named("diskCachePath"), null) as String
            DiskBackedApolloCacheOne(client, diskCachePath)
        }
        27 -> {
            val scope = p1 as Scope
            val client = scope.get(ApolloClient::class, null, null) as ApolloClient
            val diskCachePath = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloCartCache(client, diskCachePath)
        }
        28 -> {
            val scope = p1 as Scope
            val client = scope.get(ApolloClient::class, null, null) as ApolloClient
            val diskCachePath = scope.get(String::class, named("diskCachePath"), null) as String
            ApolloHistoryCache(client, diskCachePath)
        }
        // Kinds 0, 1, 5, 9, 21 (serializer lookups on obfuscated kotlinx-serialization internals, a trikot
        // internal, the preferences; ConversionsHost nowhere) wait in
        // src/parked/java/app/di/DefinitionDispatcherParked.kt (parked).
        0, 1, 5, 9, 21 -> Unit
        else -> {
            // Every index above 28, and any negative one, lands here.
            val scope = p1 as Scope
            val client = scope.get(ApolloClient::class, null, null) as ApolloClient
            val diskCachePath = scope.get(String::class, named("diskCachePath"), null) as String
            DiskBackedApolloCacheFour(client, diskCachePath)
        }
    }
}
