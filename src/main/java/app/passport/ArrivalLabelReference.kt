/*
 * Property reference whose get casts the bound receiver to the date section view model and returns
 * that receiver's current arrival label.
 */
package app.passport

import kotlin.jvm.internal.PropertyReference0Impl

internal class ArrivalLabelReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        val form: ArrivalFormViewModel = this.receiver as TripViewModel.DateSectionViewModel
        return form.arrivalLabel
    }
}
