/*
 * Screen view model that serves a QR code string through the about-screen contract: getUrl returns
 * the string and getBackButton returns a close button with an image. Both fields are set once in
 * the constructor and never reassigned.
 */
package app.boardingpass

import app.imageresources.IconResource
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

internal class QrCodeViewModel : AboutScreenViewModel, VMDViewModelImpl
{
    private val qrCode: String
    private val closeButton: VMDButtonViewModelImpl<VMDImageContent>

    override fun getBackButton(): VMDButtonViewModel<VMDImageContent> = closeButton
    override fun getUrl(): String = qrCode
    
    constructor(
        qrCode: String,
        closeAction: () -> Unit,
        coroutineScope: CoroutineScope
    ) : super(coroutineScope) {
        this.qrCode = qrCode
        // The button is created in the same scope as the view model, and its action lambda calls
        // the closeAction passed in by the caller.
        closeButton = VMDComponents.Button.withImage(
            IconResource.CLOSE_ICON,
            coroutineScope
        ) { closeAction() }
    }

    companion object {
        const val defaultValue = 0 // read by app/certificate/UnitCallbackWrapper kind 6 (the compiled code's read)
    }
   }
