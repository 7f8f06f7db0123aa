/*
 * Turns an integer definition id into the construction of one dependency. It acts as a function
 * object whose first argument is a Koin Scope and whose second is the ParametersHolder passed at
 * lookup. The id is fixed per instance, so one dispatcher builds one kind of object, and invoke
 * picks that branch on each call. Long-lived services come from the scope by class, while per-call
 * values such as navigation data, actions and coroutine scopes are read from the holder by type.
 * Ids outside 0 to 28 all build the alerts view model.
 */
package app.di4

import app.actions.Action
import app.actions.ActionCallback
import app.navigation.ComposeFunction2
import app.viewmodel.activitydetails.CloseScreenViewModel
import app.addtrip.AddTripNavigationViewData
import app.addtrip.BookingFormViewModel
import app.alerts.LocalDataSourceHolder
import app.alerts.NotificationsRepositoryImpl
import app.alerts.TripRequirementsRepository
import app.alerts.ViewCountRepository
import app.alerts2.AlertsViewModel
import app.assistance.ScreenViewModelFactory
import app.assistance.TimelineTileFactory
import proto.encoding.api.SharedPrefsStore
import app.baggage.BaggageDimensionsNavigationData
import app.baggage.BaggageDimensionsViewModel
import app.boardingpass.QrCodeViewModel
import app.cache.apollo.ApolloMediaCache
import app.cache.apollo.ApolloOfferCache
import app.cache.apollo.ApolloProfileCache
import app.cache.apollo.ApolloSearchCache
import viewmodelimpl.CloseActionViewModel
import app.crypto.CryptoProvider
import datetime.DateTimeProvider
import com.jaldedor.airtransat.DeviceInfo
import org.koin.core.scope.Scope
import app.excursion.ExcursionsListViewModel
import app.factory2.ViewModelFactory
import datetime.format.Formatter
import app.i18n.I18n
import app.lookup.Analytics
import app.viewmodel.NavigationData as MessageDialogNavigationData
import app.more.MoreViewModel
import app.booktrip.BookTripNavigationData as NavigationData
import com.apollographql.apollo.ApolloClient
import app.newsletter.ExclusiveOffersBottomSheetViewModel
import app.newsletter.InfoDialogViewModel as MessageDialogViewModel
import app.notices.ConsentController
import app.deeplink.DeeplinkAppUseCase
import app.notices.ConsentListener
import app.notices.ConsentMarker
import app.notices.ConsentSession
import app.trip.TripDetailsUseCase
import app.notices.ConsentStore
import app.notices.ConsentTransformer
import app.notices.CulinaryViewData
import app.notices.PassportAndRequirementInputData
import app.notices.PassportContext
import app.notices.ReportStore
import com.russhwolf.settings.Settings
import app.viewmodel.RegistrationState
import app.trip4.MoreActionsEvent
import app.addtrip.CloseAction
import notify.model.CryptoProvider as Presence
import operation.message.OperationMessageNavigationData
import operation.message.OperationMessageViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder as ParameterHolder
import app.passport.PassportAndRequirementResultViewModelImpl
import app.passport.PassportRequirementsViewModel
import app.travelrequirements.TravelRequirementsViewModel
import app.viewmodels.trip.PreviewSharedTripNavigationViewData
import app.viewmodels.trip.PreviewSharedTripViewModelImpl
import app.viewmodels.trip.CyneTiaNavigationViewData
import app.viewmodels.trip.CyneTiaViewModel
import notify.model.CryptoProvider as MemoryStorage
import storage.SecureStorage
import kotlinx.coroutines.CoroutineScope
import app.notices.ConsentNavigator
import app.text3.ConsentUrlBuilder
import app.timeline.InflightEntertainmentViewModel
import app.timeline.OptionFlexTileViewModel
import app.transfer.screens.TransferViewModel
import app.trip4.TripCardMoreActionsNavigationViewData
import app.trip4.TripCardMoreActionsViewModel
import app.flight5.ExcursionsData
import app.flight5.FlexOptions
import app.flight5.HotelWelcomeSessions
import app.flight5.Transfer
import app.flight5.TravelNoticesViewData
import app.trips.timeline.NetworkClient
import veltaren.HotelWelcomeSessionsViewModel

/**
 * Builds the dependency definition selected by [definitionId] from the given scope and parameters.
 */
class DefinitionDispatcher(@JvmField val definitionId: Int) : (Any?, Any?) -> Any? {

    // Reads a required definition parameter, failing when none of that type was passed.
    private inline fun <reified T : Any> ParameterHolder.requireParam(): T =
        getOrNull<T>(T::class)
            ?: throw DefinitionParameterException("No value found for type '${T::class.qualifiedName}'")

    // Reads the value at [index] among the passed parameters of that type, in the order they were given.
    private inline fun <reified T : Any> ParameterHolder.requireNthParam(index: Int): T =
        values.filterIsInstance<T>().getOrNull(index)
            ?: throw DefinitionParameterException("No value found for type '${T::class.qualifiedName}'")

    /**
     * Each call runs the chosen constructor directly, and this class keeps no result between
     * calls. Every branch casts both arguments first, so p0 must be a Scope and p1 a
     * ParametersHolder even where no parameter is read. A null or wrongly typed argument fails at
     * the cast, before any dependency is resolved.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Branches match the exact id and there is no error branch. An id of 29 or -1 falls into
        // else and builds AlertsViewModel, so a wrong id shows up as the wrong object rather than
        // as an exception.
        return when (definitionId) {
            0 -> {
                // In the branches below, scope.get passes a null qualifier, so it picks the
                // scope's default definition of each class. It also passes null parameters, so
                // nothing from this call's holder is forwarded to those nested definitions.
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // All three dependencies come from the scope; the holder is cast but not read, so
                // values passed at lookup have no effect here.
                NotificationsRepositoryImpl(
                    scope.get(
                        SharedPrefsStore::class,
                        null,
                        null
                    ), scope.get(ApolloMediaCache::class, null, null),
                    scope.get(ApolloClient::class, null, null)
                )
            }
            1 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Needs both the profile cache and the offer cache registered in the scope; if
                // either is absent, the scope lookup throws before the repository exists.
                TripRequirementsRepository(
                    scope.get(
                        ApolloProfileCache::class,
                        null,
                        null
                    ), scope.get(ApolloOfferCache::class, null, null)
                )
            }
            2 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                LocalDataSourceHolder(
                    scope.get(
                        ApolloSearchCache::class,
                        null,
                        null
                    )
                )
            }
            3 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                ViewCountRepository(
                    scope.get(
                        Settings::class,
                        null,
                        null
                    )
                )
            }
            4 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // This CryptoProvider is the app.crypto type. It is distinct from
                // notify.model.CryptoProvider, which this file imports under the two aliases
                // MemoryStorage and Presence.
                SecureStorage(
                    scope.get(
                        CryptoProvider::class,
                        null,
                        null
                    )
                )
            }
            5 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Builds notify.model.CryptoProvider, under the alias MemoryStorage, with no
                // arguments. Id 15 resolves the same type from the scope under the alias Presence,
                // so an instance from this id can be what ExcursionsListViewModel receives.
                MemoryStorage()
            }
            6 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                ConsentUrlBuilder(
                    scope.get(
                        DeviceInfo::class,
                        null,
                        null
                    ), scope.get(Analytics::class, null, null)
                )
            }
            7 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // I18n comes from the scope, while the navigation data (the BookTripNavigationData
                // alias), ComposeFunction2, Action and CoroutineScope must be passed at lookup.
                // Each one is found by its class rather than its position, so the caller may pass
                // them in any order. A missing one throws DefinitionParameterException naming that
                // type.
                MoreViewModel(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ), params.requireParam<NavigationData>(),
                    params.requireParam<ComposeFunction2>(),
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>()
                )
            }
            8 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // The callback is looked up by its function type, but type arguments are erased at
                // runtime. The match therefore checks only that the value is a one-argument
                // function, and any Function1 in the holder qualifies.
                ExclusiveOffersBottomSheetViewModel(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    params.requireParam<(RegistrationState) -> Unit>(),
                    params.requireParam<CoroutineScope>()
                )
            }
            9 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Built only from lookup parameters. MessageDialogNavigationData is an alias of
                // app.viewmodel.NavigationData, so the caller must pass a value of that type.
                MessageDialogViewModel(
                    params.requireParam<MessageDialogNavigationData>(),
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>()
                )
            }
            10 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Needs nothing from the scope or the parameters, and a new factory is constructed
                // on every call.
                ScreenViewModelFactory()
            }
            11 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // All seven dependencies come from the scope, including the CoroutineScope, the
                // ActionCallback and the input data, so this id resolves only inside a scope that
                // declares them; values in the holder are ignored. Ids 12, 16, 17, 19, 20 and else
                // also take their CoroutineScope from the scope. The other view models expect it
                // as a lookup parameter.
                PassportAndRequirementResultViewModelImpl(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    scope.get(
                        PassportAndRequirementInputData::class,
                        null,
                        null
                    ),
                    scope.get(
                        ConsentTransformer::class,
                        null,
                        null
                    ),
                    scope.get(ActionCallback::class, null, null),
                    scope.get(Formatter::class, null, null),
                    scope.get(ViewModelFactory::class, null, null),
                    scope.get(CoroutineScope::class, null, null)
                )
            }
            12 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Follows the pattern of id 11, with PassportContext in place of the input data
                // and without Formatter or ViewModelFactory.
                PassportRequirementsViewModel(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    scope.get(
                        PassportContext::class,
                        null,
                        null
                    ),
                    scope.get(
                        ConsentTransformer::class,
                        null,
                        null
                    ),
                    scope.get(ActionCallback::class, null, null),
                    scope.get(CoroutineScope::class, null, null)
                )
            }
            13 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                CloseActionViewModel(
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>()
                )
            }
            14 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                CloseScreenViewModel(
                    params.requireParam<CulinaryViewData>(),
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>(),
                    scope.get(ViewModelFactory::class, null, null)
                )
            }
            15 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Kotlin evaluates arguments left to right. When several parameters are missing,
                // the exception therefore names the first one reached: here ExcursionsData, before
                // Action or CoroutineScope.
                ExcursionsListViewModel(
                    params.requireParam<ExcursionsData>(),
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    scope.get(
                        Presence::class,
                        null,
                        null
                    ),
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>(),
                    scope.get(ViewModelFactory::class, null, null)
                )
            }
            16 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // The String is read from the lookup parameters by type alone, so the holder
                // cannot tell one String from another. ActionCallback is a parameter here, whereas
                // ids 11 and 12 resolve it from the scope.
                InflightEntertainmentViewModel(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    params.requireParam<String>(),
                    params.requireParam<ActionCallback>(),
                    scope.get(CoroutineScope::class, null, null)
                )
            }
            17 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Same shape as id 16, with FlexOptions as the per-call data; the CoroutineScope
                // is still resolved from the scope.
                OptionFlexTileViewModel(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    params.requireParam<FlexOptions>(),
                    params.requireParam<ActionCallback>(),
                    scope.get(CoroutineScope::class, null, null)
                )
            }
            18 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                BaggageDimensionsViewModel(
                    params.requireParam<BaggageDimensionsNavigationData>(),
                    scope.get(ViewModelFactory::class, null, null),
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>()
                )
            }
            19 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Unlike id 16, the String comes from the scope's default unqualified String
                // definition, not from the parameters. A String the caller passes is therefore not
                // what this view model receives.
                QrCodeViewModel(
                    scope.get(
                        String::class,
                        null,
                        null
                    ), params.requireParam<Action>(),
                    scope.get(CoroutineScope::class, null, null)
                )
            }
            20 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // The sessions data itself is resolved from the scope rather than passed in; only
                // the Action is a lookup parameter.
                HotelWelcomeSessionsViewModel(
                    scope.get(
                        HotelWelcomeSessions::class,
                        null,
                        null
                    ), scope.get(Formatter::class, null, null),
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ), params.requireParam<Action>(),
                    scope.get(
                        DateTimeProvider::class,
                        null,
                        null
                    ), scope.get(CoroutineScope::class, null, null)
                )
            }
            21 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // AddTripNavigationViewData is read with getOrNull and no fallback. When the
                // caller passes none, the constructor gets null instead of an exception; this is
                // the only optional parameter in the dispatcher. CloseAction and CoroutineScope
                // stay required.
                BookingFormViewModel(
                    scope.get(
                        ReportStore::class,
                        null,
                        null
                    ),
                    scope.get(I18n::class, null, null),
                    scope.get(ViewModelFactory::class, null, null),
                    params.requireParam<CloseAction>(),
                    params.getOrNull<AddTripNavigationViewData>(AddTripNavigationViewData::class),
                    scope.get(
                        DateTimeProvider::class,
                        null,
                        null
                    ),
                    params.requireParam<CoroutineScope>(),
                    scope.get(CryptoProvider::class, null, null)
                )
            }
            22 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // The MoreActionsEvent callback is matched by its erased one-argument function
                // class, as in id 8, and is passed last, after the coroutine scope.
                TripCardMoreActionsViewModel(
                    scope.get(
                        ViewModelFactory::class,
                        null,
                        null
                    ),
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    scope.get(
                        ConsentSession::class,
                        null,
                        null
                    ),
                    params.requireParam<TripCardMoreActionsNavigationViewData>(),
                    params.requireParam<CoroutineScope>(),
                    params.requireParam<(MoreActionsEvent) -> Unit>()
                )
            }
            23 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                OperationMessageViewModel(
                    params.requireParam<OperationMessageNavigationData>(),
                    scope.get(ViewModelFactory::class, null, null),
                    scope.get(I18n::class, null, null),
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>()
                )
            }
            // Example: with parameters passed as (navData, a1, scope, a2), index 0 yields a1 and
            // index 1 yields a2, whatever values sit between them. Passing only one Action makes
            // the index-1 read throw DefinitionParameterException.
            24 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // The two Action arguments are taken by their order among the passed Action
                // values: the first passed goes to the first, the second to the second.
                PreviewSharedTripViewModelImpl(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ), params.requireParam<PreviewSharedTripNavigationViewData>(),
                    params.requireNthParam<Action>(0),
                    params.requireNthParam<Action>(1),
                    scope.get(Formatter::class, null, null),
                    params.requireParam<CoroutineScope>()
                )
            }
            25 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // TripDetailsUseCase comes from the scope. The (Any?) -> Unit callback is matched
                // only by its erased one-argument function class, so any single-parameter function
                // passed is accepted.
                CyneTiaViewModel(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ), scope.get(Formatter::class, null, null),
                    scope.get(TripDetailsUseCase::class, null, null),
                    params.requireParam<CyneTiaNavigationViewData>(),
                    params.requireParam<(Any?) -> Unit>(),
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>()
                )
            }
            26 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                TransferViewModel(
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ),
                    params.requireParam<Transfer>(),
                    params.requireParam<Action>(),
                    params.requireParam<CoroutineScope>()
                )
            }
            27 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // Built entirely from scope services, with no coroutine scope and no per-call
                // input.
                TimelineTileFactory(
                    scope.get(I18n::class, null, null),
                    scope.get(NetworkClient::class, null, null),
                    scope.get(
                        DateTimeProvider::class,
                        null,
                        null
                    ), scope.get(Formatter::class, null, null),
                    scope.get(
                        ConsentStore::class,
                        null,
                        null
                    )
                )
            }
            28 -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // The callback uses the same erased one-argument function lookup as id 25, and the
                // CoroutineScope is a required parameter.
                TravelRequirementsViewModel(
                    scope.get(ViewModelFactory::class, null, null),
                    scope.get(Formatter::class, null, null),
                    params.requireParam<TravelNoticesViewData>(),
                    params.requireParam<(Any?) -> Unit>(),
                    scope.get(
                        I18n::class,
                        null,
                        null
                    ), params.requireParam<CoroutineScope>()
                )
            }
            else -> {
                val scope = p0 as Scope
                val params = p1 as ParameterHolder
                // All nine dependencies, including the CoroutineScope, come from the scope and no
                // parameter is read. A missing definition therefore fails as a scope lookup error,
                // not as a DefinitionParameterException.
                AlertsViewModel(
                    scope.get(ViewModelFactory::class, null, null),
                    scope.get(ConsentMarker::class, null, null),
                    scope.get(DeviceInfo::class, null, null),
                    scope.get(
                        DeeplinkAppUseCase::class,
                        null,
                        null
                    ),
                    scope.get(ConsentNavigator::class, null, null),
                    scope.get(I18n::class, null, null),
                    scope.get(ConsentController::class, null, null),
                    scope.get(Analytics::class, null, null),
                    scope.get(CoroutineScope::class, null, null)
                )
            }
        }
    }
}
