// The parked branches of app/di4/FactoryDefinition.kt (the first commit's ids 25 and 23 of its `when`): they build
// ActionSheetViewModel (nowhere) and app/talremex/PrivoRaFlightsViewModel (parked). Kept here as the first commit wrote them.
package app.di4

import app.actionsheet.ActionSheetViewModel
import app.talremex.PrivoRaFlightsViewModel

            // ActionSheetViewModel
            25 -> {
                // In every branch, factoryScope.get resolves a shared dependency and fails if the
                // scope has none registered. params.get reads a value the caller passed for this
                // resolution, matched by type, and fails when no value of that type was supplied.
                val i18n = factoryScope.get<I18n>()
                // This id needs both an ActionCallback and an Action from the caller; they are
                // separate types, and both are required.
                val actionCallback = params.get<ActionCallback>()
                val action = params.get<Action>()
                val scope = params.get<ScreenScope>()
                ActionSheetViewModel(
                    i18n = i18n,
                    callback = actionCallback,
                    onEvent = action,
                    scope = scope
                )
            }

            // PrivoRaFlightsViewModel
            23 -> {
                val i18n = factoryScope.get<I18n>()
                val consentEventSource = factoryScope.get<ConsentStore>()
                // Both values are read by type, Boolean for isFirstTime and List for flights, so
                // each must be passed with exactly that type.
                val isFirstTime = params.get<Boolean>()
                // List<*> matches any List argument whatever its element type, because element
                // types are erased at runtime; the element type is not checked here.
                val flights = params.get<List<*>>()
                val mainNavigationDelegate = params.get<MainNavigationDelegate>()
                val scope = params.get<ScreenScope>()
                PrivoRaFlightsViewModel(
                    i18n = i18n,
                    consentEventSource = consentEventSource,
                    isFirstTime = isFirstTime,
                    flights = flights,
                    mainNavigationDelegate = mainNavigationDelegate,
                    scope = scope
                )
            }

