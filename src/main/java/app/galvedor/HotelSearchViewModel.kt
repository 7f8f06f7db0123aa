/*
 * The four non-null members here match those that GalveDorViewModelImpl overrides: city image,
 * explore title, disclaimer and back button.
 */
package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDImageViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The destination guide screen: what its header and top bar draw (DestinationComposables). */
interface HotelSearchViewModel : VMDViewModel {
    val image: VMDImageViewModelImpl
    /**
     * GalveDorViewModelImpl builds it as the translated title, one space, then the city name.
     */
    val exploreTitle: VMDTextViewModelImpl
    val disclaimerText: VMDTextViewModelImpl
    /**
     * An image-only button; GalveDorViewModelImpl's runs its close action.
     */
    val backButton: VMDButtonViewModelImpl<VMDImageContent>
}
