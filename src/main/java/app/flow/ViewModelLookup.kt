package app.flow

import app.factory2.ViewModelFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** A tab's view model of type [T], from Koin, living in [scope]. */
inline fun <reified T : Any> ViewModelFactory.getViewModel(scope: CoroutineScope): T = GlobalContext.get().get { parametersOf(scope) }
