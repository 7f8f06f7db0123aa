/*
 * Gathers the small building blocks of the passport form: a collapsible section with an expanded
 * flag and a shown value, a labelled route field with an error flag, and extension helpers that
 * build buttons, read properties as flows, format dates and open the location search. The two view
 * model classes keep their mutable state in emit-backed properties and list them in
 * propertyMapping, so the declarative view layer can observe each change. The helpers mostly
 * forward to VMDComponents, Formatter, the view model base class or the navigation view model,
 * adding only a cast, a mapping or a default argument.
 */
package app.passport

import app.analytics.ScreenTracker
import app.flow.AnimatedValue
import app.i18n.I18n
import app.imageresources.IconResource
import app.navigation.AppNavigationViewModel
import app.notices.ConsentNamed
import app.notices.PassportContext
import app.ui.CalendarDate
import app.ui.DateFormat
import app.ui.Timestamp2
import caltarix.ui.PropertyInitializer
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.components.factory.VMDComponents
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import datetime.format.DateStyle
import datetime.format.Formatter
import datetime.format.Formatting
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The content shown inside one section of the passport and requirements form. */
interface SectionContentViewModel : VMDViewModel
/**
 * These are plain aliases, so code using either name works with the same type.
 */
typealias SectionViewModel = SectionContentViewModel
typealias AdapterHelpers<T> = PropertyInitializer<T>
typealias CountryFieldContent = PassportRouteContent

/** The code of the country or airport a location search opens with. */
@JvmInline value class DisplayName(val value: String)

/**
 * Only the departure date is required, while the arrival date and the visible month may be null.
 */
data class DateState(val departureDate: CalendarDate, val arrivalDate: CalendarDate?, val visibleMonth: CalendarDate?)

/** One labelled location field (origin, connection, destination) of the route section. */
class PassportRouteContent(
    val label: VMDTextViewModel, val button: VMDButtonViewModelImpl<VMDTextImagePairContent>, coroutineScope: CoroutineScope,
) : VMDViewModelImpl(coroutineScope) {
    /**
     * The error flag starts false and is published like any other observed property.
     */
    private val errorStateProperty = emit(false, this, coroutineScope)
    var errorState: Boolean by errorStateProperty
    /**
     * Appending the entry to the base mapping is what lets the view layer observe errorState under
     * that key, alongside the inherited properties.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { super.propertyMapping + ("errorState" to errorStateProperty) }
}

/** A form section: a header with its current value that expands to show its content; expanding reports the key. */
class CollapsableSectionViewModel(
    val key: String, val i18n: I18n, val icon: IconResource, val header: String, val content: SectionContentViewModel,
    private val callback: (String) -> Unit, val showValue: Boolean, parentScope: CoroutineScope,
) : VMDViewModelImpl(parentScope) {
    /**
     * A section shows Empty until a Value with its display text is assigned.
     */
    sealed class ValueType {
        object Empty : ValueType()
        data class Value(val text: String) : ValueType()
    }
    private val valueTypeProperty = emit<ValueType>(ValueType.Empty, this, parentScope)
    private val isExpandedProperty = emit(false, this, parentScope)
    var valueType: ValueType by valueTypeProperty
    var isExpanded: Boolean by isExpandedProperty
    /**
     * Lazy, so the base mapping is read only when first needed, after both properties exist.
     */
    override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy {
        super.propertyMapping + mapOf("valueType" to valueTypeProperty, "isExpanded" to isExpandedProperty)
    }

    /**
     * The callback runs only when the section opens, receiving its key, and closing it reports
     * nothing.
     */
    fun toggle() {
        isExpanded = !isExpanded
        if (isExpanded) callback(key)
    }
}

/**
 * Each button helper creates the button in the receiver's coroutineScope.
 */
fun VMDViewModelImpl.buttonWithText(text: String, actionBlock: () -> Unit) =
    VMDComponents.Button.withText(text, coroutineScope, actionBlock)

fun VMDViewModelImpl.buttonWithImage(image: VMDImageResource, actionBlock: () -> Unit) =
    VMDComponents.Button.withImage(image, coroutineScope, actionBlock)

/**
 * The closure runs on the finished button and defaults to doing nothing.
 */
fun VMDViewModelImpl.buttonWithTextImage(
    text: String, image: VMDImageResource, actionBlock: () -> Unit,
    closure: VMDButtonViewModelImpl<VMDTextImagePairContent>.() -> Unit = {},
) = VMDComponents.Button.withTextImage(VMDTextImagePairContent(text, image), coroutineScope, actionBlock).apply(closure)

fun app.viewmodels.SelectableViewModel.bindSelected(selected: Flow<Boolean>) = setSelected(selected)

/**
 * Valid only on VMDTextContent, since any other content makes the cast throw.
 */
val VMDContent.text: String get() = (this as VMDTextContent).text

/**
 * The receiver must be a VMDViewModelImpl, or the cast throws.
 */
fun <V> VMDViewModel.flowForProperty(property: KProperty<V>) = (this as VMDViewModelImpl).flowForProperty(property)

/**
 * Only each AnimatedValue's value reaches the property, so the animation part is dropped.
 */
fun <V> VMDViewModelImpl.updateAnimatedPropertyPublisher(property: KProperty<V>, flow: Flow<AnimatedValue<V>>) =
    updateProperty(property, flow.map { it.value })

/**
 * Formats the start of the given day in UTC with the medium date style.
 */
fun Formatter.formatDate(date: CalendarDate): String =
    formatDateTime(date.dateTimeDayStart.utc, Formatting.DateFormatting(DateStyle.Medium()))

val Timestamp2.date: CalendarDate get() = local.date

fun ScreenTracker.parameters() = toParameters()

/** Opens the country/airport search; the place picked there is handed to onSelected. */
fun AppNavigationViewModel.showLocationSelection(selected: DisplayName?, onSelected: (ConsentNamed) -> Unit) =
    showLocationSelection(selected, null, onSelected)

/** The same in a context (PASSPORT: countries only); picking a place or going back closes the search. */
fun AppNavigationViewModel.showLocationSelection(selected: DisplayName?, context: PassportContext?, onSelected: (ConsentNamed) -> Unit) =
    navigateToMap(context) { (it as? ConsentNamed)?.let(onSelected); resetRoute() }

/**
 * Keeps the image and accessibility label and replaces only the text.
 */
fun VMDTextImagePairContent.copy(text: String) = VMDTextImagePairContent(text, image, accessibilityLabel)

/** The date picker of the form: a calendar icon on its right, dates from lowerDateLimit on. */
fun DateViewModel(dateFormat: DateFormat, date: CalendarDate, rightIcon: IconResource?, lowerDateLimit: CalendarDate?, parentScope: CoroutineScope) =
    app.viewmodels.DateViewModel(dateFormat, date, rightIcon, null, parentScope).also { it.lowerDateLimit = lowerDateLimit }
