/*
 * Exposes an operation message as a titled website link whose action opens that message through
 * the navigation delegate.
 */
package app.timeline

import app.actions.ActionCallback
import app.content.CommonViewModel
import app.destinations.MainNavigationDelegate
import app.flight5.OperationMessage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlinx.coroutines.CoroutineScope

class WebsiteLinkViewModel(
	viewData: OperationMessage,
	onClickAnalyticsAction: ActionCallback,
	coroutineScope: CoroutineScope,
	mainNavigationDelegate: MainNavigationDelegate

) : VMDViewModelImpl(coroutineScope), CommonViewModel {
	override val identifier: String = viewData.identifier
	val title: String = viewData.title
	/**
	 * The URL text is read from the message's subTitle field.
	 */
	val websiteUrl: String = viewData.subTitle

	/**
	 * Nothing runs until the lambda is invoked, and every call opens the same message with the
	 * same analytics callback.
	 */
	val actionLambda: () -> Unit = {
		mainNavigationDelegate.openOperationMessage(viewData, onClickAnalyticsAction)
	}
}
