package app.factory2

import app.consent.CloseAware
import app.content.DialogViewModel
import app.content.ProgressViewModel
import app.di4.DefinitionDispatcher
import app.dialog.MessageDialogViewModel
import app.newsletter.NewsletterPreferencesViewModel
import app.transfer.screens.ContentViewModel
import operation.message.OperationMessageActions
import org.koin.dsl.module

/**
 * The view-model factory (ScreenViewModelFactory) and the dialogs and screens that the first commit's definitions
 * (app/di4/DefinitionDispatcher, by index) build, under the types that ViewModelFactory asks for; each reads its
 * parameters by type (a value it asks the scope for and no module defines comes from the parameters too).
 */
val viewModelFactoryModule = module {
    single { DefinitionDispatcher(10)(this, it) as ViewModelFactory }
    factory { DefinitionDispatcher(9)(this, it) as MessageDialogViewModel }
    factory { DefinitionDispatcher(13)(this, it) as CloseAware }
    factory { DefinitionDispatcher(8)(this, it) as NewsletterPreferencesViewModel }
    factory { DefinitionDispatcher(26)(this, it) as ContentViewModel }
    factory { DefinitionDispatcher(23)(this, it) as OperationMessageActions }
    factory { DefinitionDispatcher(16)(this, it) as ProgressViewModel }
    factory { DefinitionDispatcher(17)(this, it) as DialogViewModel }
}
