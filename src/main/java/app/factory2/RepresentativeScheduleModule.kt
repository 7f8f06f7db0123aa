package app.factory2

import app.assistance2.ActionViewModel
import app.assistance2.IdentifiableContent
import app.assistance3.AccessibleContentViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

/**
 * The representative schedule's view model (ViewModelFactory.createActionViewModel): the first commit's
 * AccessibleContentViewModel over the schedule's items, its spoken summary and the route's close.
 */
val representativeScheduleModule = module {
    factory<ActionViewModel> { (_: Double, close: () -> Unit, schedule: List<Any?>, label: String?, scope: CoroutineScope) ->
        AccessibleContentViewModel(schedule.filterIsInstance<IdentifiableContent>(), label.orEmpty(), close, scope)
    }
}
