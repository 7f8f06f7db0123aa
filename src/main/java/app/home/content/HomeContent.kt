package app.home.content

import app.components3.ImageBadgeContent
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel

/** What the home tab draws: the logo, the notification button and the list of content rows. */
interface HomeContent : VMDLifecycleViewModel {
    val logo: VMDImageViewModel
    val notificationButton: VMDButtonViewModel<ImageBadgeContent>
    val contentList: VMDListViewModel<ContentItem>
}

typealias HomeViewModel = HomeContent

/** A tile of a trip card's best next step. */
interface StepTile
