package com.lansano.otpublishers.headless.UI.extensions

import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import kotlinx.coroutines.CoroutineScope
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The hotel tile's helpers (app/timeline/HotelTileViewModelImpl; nowhere in the first commit, written from its calls). */
object ComposeSupportUtils {
    /** The app's Koin, the one the application started. */
    fun getKoinApplication(): Koin = GlobalContext.get()

    /** A button showing [icon] beside [text] that runs [action]. */
    fun roomButtonViewModel(icon: VMDImageResource, text: String, coroutineScope: CoroutineScope, action: () -> Unit): VMDButtonViewModelImpl<VMDTextImagePairContent> =
        VMDComponents.Button.withTextImage(VMDTextImagePairContent(text, icon), coroutineScope, action)
}
