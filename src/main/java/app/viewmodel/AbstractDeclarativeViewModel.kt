/*
 * Base view model that turns four constructor values into observable flow properties bound to this
 * view model and its coroutine scope, exposes them as read-only delegated properties, and
 * publishes them by name on top of the inherited property mapping.
 */
package app.viewmodel

import app.components3.CardState
import app.components3.PickerViewModel
import app.factory2.ViewModelFactory
import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import kotlinx.coroutines.CoroutineScope

abstract class AbstractDeclarativeViewModel constructor(
    banner: CardState? = null,
    scrollToSectionIdentifier: String? = null,
    countryPickerInitialValue: PickerViewModel,
    selectOptionError: VMDTextViewModel? = null,
    viewModelFactory: ViewModelFactory,
    coroutineScope: CoroutineScope
) : AppNavigationViewModel(viewModelFactory, coroutineScope), NewsletterFormViewModel {
    /**
     * Each delegate wraps its initial value with this view model and the scope; they are declared
     * before the delegated properties below, which read them during construction, so moving them
     * later would hit a null field.
     */
    private val bannerDelegate = lazy { VMDFlowProperty(banner, this, coroutineScope) }

    private val scrollToSectionIdentifierDelegate = lazy { VMDFlowProperty(scrollToSectionIdentifier, this, coroutineScope) }

    private val countryPickerDelegate = lazy { VMDFlowProperty(countryPickerInitialValue, this, coroutineScope) }

    private val selectOptionErrorDelegate = lazy { VMDFlowProperty(selectOptionError, this, coroutineScope) }

    /**
     * Reading the lazy value here forces each delegate during construction, so all four flow
     * properties exist as soon as the object does.
     */
    val banner by bannerDelegate.value

    val scrollToSectionIdentifier by scrollToSectionIdentifierDelegate.value

    val countryPicker by countryPickerDelegate.value

    val selectOptionError by selectOptionErrorDelegate.value

    /**
     * Built once on first access: copies the parent mapping and adds the four properties under
     * their names, replacing any parent entry with the same key.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping.toMutableMap().apply {
            put("banner", bannerDelegate.value)
            put("scrollToSectionIdentifier", scrollToSectionIdentifierDelegate.value)
            put("countryPicker", countryPickerDelegate.value)
            put("selectOptionError", selectOptionErrorDelegate.value)
        }
    }
}
