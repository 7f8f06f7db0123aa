/*
 * Property reference that, on each get, casts its bound receiver to the date section view model
 * and returns that receiver's arrival date picker field.
 */
package app.passport

import kotlin.jvm.internal.PropertyReference0Impl

internal class ArrivalDatePickerReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    override fun get(): Any? {
        val form: ArrivalFormViewModel = this.receiver as TripViewModel.DateSectionViewModel
        return form.arrivalDatePickerField
    }
}
