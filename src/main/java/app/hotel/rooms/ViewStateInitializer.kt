package app.hotel.rooms

import app.privora.PrivoRaSheetBaseViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty

// Written: the first commit's lazy initializer of a view model's property mapping; only its kind 21, that of
// app/privora/PrivoRaSheetBaseViewModel (its createPropertyMapping), is in the first commit.

/** Builds [owner]'s property mapping. */
class ViewStateInitializer(
    private val owner: PrivoRaSheetBaseViewModel,
    @Suppress("unused") private val kind: Int,
) : () -> Map<String, VMDFlowProperty<*>> {
    override fun invoke(): Map<String, VMDFlowProperty<*>> = owner.createPropertyMapping()
}
