package caltarix.ui

import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty

/** A view model that publishes its properties by name (the flight search's date-selecting view models). */
interface PropertyMappingOwner {
    val propertyMapping: Map<String, VMDFlowProperty<*>>
}
