// The parked branches of app/di4/DefinitionFactory2.kt (the first commit's indices 13, 15 and 25 of its `when`; 17 is in, its LinksRepository
// being app.config.ConfigRepository) with
// the imports only they use: no class of the build takes these arguments (ApolloTripRepository takes 2, not 5; the
// others are nowhere). Kept here as the first commit wrote them.
package app.di4

import app.alerts.ApolloTripRepository
import app.alerts.ConsentSettingsRepository
import app.alerts.DataSourceRepository
import app.consent.ConsentManager
import app.database.DataSourceDao
import app.database.PassengerDao
import app.database.TripDao
import app.database.TripSegmentDao
import app.repositories.RoutesRepository
import app.routing.RouteResolver
import app.tracking.EventTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal fun DefinitionFactory2.parkedIndices(scope: Scope, params: ParametersHolder): Any? = when (definitionIndex) {
        13 -> ApolloTripRepository(
            scope.a(GraphQlClient::class, null, null) as GraphQlClient,
            scope.a(TripDao::class, null, null) as TripDao,
            scope.a(TripSegmentDao::class, null, null) as TripSegmentDao,
            scope.a(PassengerDao::class, null, null) as PassengerDao,
            scope.a(AlertsRepository::class, null, null) as AlertsRepository
        )
        15 -> ConsentSettingsRepository(
            scope.a(UserPreferences::class, null, null) as UserPreferences,
            scope.a(ConsentManager::class, null, null) as ConsentManager,
            scope.a(DispatcherProvider::class, null, null) as DispatcherProvider
        )
        25 -> DataSourceRepository(
            scope.a(DataSourceDao::class, null, null) as DataSourceDao
        )
        // The other indices are in DefinitionFactory2; here they build nothing.
        else -> null
}
