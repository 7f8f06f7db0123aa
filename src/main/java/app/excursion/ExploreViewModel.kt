/*
 * Describes the state of the excursions screen. It has texts for the header and title, a back
 * button, and two typed lists: the category chips and the excursion cards. It adds these to the
 * ExcursionListFlowScope it extends.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

/** The destination's excursions screen (route DestinationExcursions): category chips over the excursion cards. */
interface ExploreViewModel : ExcursionListFlowScope {
    val navigationTitle: VMDTextViewModel
    val backButton: VMDButtonViewModel<VMDImageContent>
    val title: VMDTextViewModel
    val description: VMDTextViewModel
    val categoryList: VMDListViewModel<DestinationExcursionCategoryContent>
    val excursionList: VMDListViewModel<DestinationExcursionContent>
}
