/*
 * Holds an unbound property reference to a list view model's elements.
 */
package app.trip4

import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel

internal val ElementsProperty = VMDListViewModel<*>::elements
