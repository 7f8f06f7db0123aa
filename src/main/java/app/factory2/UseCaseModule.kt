/*
 * Binds thirteen singletons, each built once by invoking DefinitionFactory at a fixed index with
 * the Koin scope and parameters, then casting the result to the bound type. Each index appears
 * once here, and the bindings do not depend on their order in the block.
 */
package app.factory2

import app.di4.DefinitionFactory
import app.cache.apollo.ApolloQueryCache
import app.notices.ConsentController
import app.notices.ConsentDataSource
import app.notices.ConsentFlowHolder
import app.notices.ConsentMarker
import app.notices.ConsentSession
import app.notices.ConsentSink
import app.notices.ConsentStateFlows
import app.notices.ConsentTransformer
import app.notices.ConsentUpdater
import app.notices.ConsentWriter
import app.notices.ReportStore
import app.notices.VoipCallUseCase
import org.koin.dsl.module

/**
 * The use cases over the repositories (the trips and home tabs', notifications', newsletter's, app state's, ...) and
 * the trips' query cache, by the first commit's definitions (app/di4/DefinitionFactory, by index; any index past 28 is
 * its TripDetailsRepository).
 */
val useCaseModule = module {
    // If an index builds an object of another type, the cast throws ClassCastException when that
    // type is resolved.
    single<ConsentUpdater> { DefinitionFactory(19)(this, it) as ConsentUpdater }
    // This is the binding that ApolloTripRepository's get<ApolloQueryCache>() resolves.
    single<ApolloQueryCache> { DefinitionFactory(10)(this, it) as ApolloQueryCache }
    // Index 29 is past 28, so by the rule above this is the TripDetailsRepository, bound as
    // ReportStore.
    single<ReportStore> { DefinitionFactory(29)(this, it) as ReportStore }
    single<ConsentMarker> { DefinitionFactory(17)(this, it) as ConsentMarker }
    single<ConsentStateFlows> { DefinitionFactory(16)(this, it) as ConsentStateFlows }
    single<ConsentFlowHolder> { DefinitionFactory(18)(this, it) as ConsentFlowHolder }
    single<ConsentTransformer> { DefinitionFactory(21)(this, it) as ConsentTransformer }
    single<ConsentSink> { DefinitionFactory(23)(this, it) as ConsentSink }
    single<ConsentSession> { DefinitionFactory(24)(this, it) as ConsentSession }
    single<ConsentController> { DefinitionFactory(27)(this, it) as ConsentController }
    single<ConsentWriter> { DefinitionFactory(22)(this, it) as ConsentWriter }
    single<ConsentDataSource> { DefinitionFactory(20)(this, it) as ConsentDataSource }
    single<VoipCallUseCase> { DefinitionFactory(25)(this, it) as VoipCallUseCase }
}
