/*
 * Function object that maps its kind to one value. Kinds 2 to 7 return option constants, and kinds
 * 9 to 16 return the result of a library call made anew on every invocation. Kinds 1, 8, 17, 19 to
 * 22, 24 and 26 read a static member and then return Unit, like every unlisted kind. Callers get
 * Any and must cast to use a result other than Unit.
 */
package app.selnelia

import app.boardingpass.BoardingPassViewModelImpl
import app.contact.CallOptions
import app.contact.ChatOptions
import app.contact.MailOptions
import app.contact.PhoneNumberOptions
import app.contact.ShareOptions
import app.destinations.SelectTabRoute
import app.excursion.ExcursionViewModelImpl
import app.flight5.SampleContent
import app.timeline.AncillaryOffersViewModel
import app.timeline.PrivoRaTile
import app.timeline.HotelTileViewModel
import app.timeline.ParkingRebateTileViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDDropDownMenuKt
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelDSLKt

// The bare reads in the branches below only make sure the referenced classes are initialized.
// Kinds 0, 18, 23, 25, 27 and 28 and the fallback (any value outside 0-28) are in: src/main/java/app/selnelia/ConstantProviderKinds.kt.
// The kinds below come back into its `when` once the names they read compile.
class ConstantProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            1 -> {
                // The name is fully qualified because this package has its own CaltaRixViewModel,
                // whose companion field is defaultIndex, not DEFAULT_INDEX.
                app.caltarix.search.CaltaRixViewModel.DEFAULT_INDEX
                return Unit
            }
            // Kinds 2 to 6 each yield the DEFAULT of a different options type. Kind 7 yields
            // MailOptions.ALTERNATE, the same type as kind 3 with another constant.
            2 -> return PhoneNumberOptions.DEFAULT
            3 -> return MailOptions.DEFAULT
            4 -> return CallOptions.DEFAULT
            5 -> return ChatOptions.DEFAULT
            6 -> return ShareOptions.DEFAULT
            7 -> return MailOptions.ALTERNATE
            8 -> {
                SelectTabRoute.DEFAULT_INDEX
                return Unit
            }
            9 -> return VMDButtonViewModelImpl.C1()
            10 -> return VMDDropDownMenuKt.b()
            // The name is fully qualified because the material3 VMDDropDownMenuKt shares its
            // simple name with the imported one used by kind 10.
            11 -> return com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.material3.VMDDropDownMenuKt.c()
            // Kinds 12 to 16 all call into the imported VMDViewModelDSLKt.
            12 -> return VMDViewModelDSLKt.M()
            13 -> return VMDViewModelDSLKt.l()
            14 -> return VMDViewModelDSLKt.k()
            15 -> return VMDViewModelDSLKt.i()
            16 -> return VMDViewModelDSLKt.g()
            17 -> {
                ExcursionViewModelImpl.DEFAULT_INDEX
                return Unit
            }
            19 -> {
                PrivoRaTile.DEFAULT_VALUE
                return Unit
            }
            20 -> {
                HotelTileViewModel.ZERO_COUNT
                return Unit
            }
            21 -> {
                ParkingRebateTileViewModel.DEFAULT_ID
                return Unit
            }
            22 -> {
                AncillaryOffersViewModel.DEFAULT_INDEX
                return Unit
            }
            24 -> {
                SampleContent.featuredTour
                return Unit
            }
            26 -> {
                BoardingPassViewModelImpl.ZERO
                return Unit
            }
            // Kinds 0, 18, 23, 25, 27, 28 and the fallback are in (see above); here they return Unit.
            else -> return Unit
        }
    }
}
