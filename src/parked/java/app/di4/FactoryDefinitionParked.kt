// The parked branch of app/di4/FactoryDefinition.kt (the first commit's id 25 of its `when`): it builds
// ActionSheetViewModel (nowhere). Kept here as the first commit wrote it.
package app.di4

import app.actionsheet.ActionSheetViewModel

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
