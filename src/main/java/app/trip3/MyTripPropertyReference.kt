package app.trip3

// Indexes 5-8 read the four properties that the first commit's ItemsListViewModel (nowhere) names, all of them
// PickerViewModel's: its items, error label, selection label and accessibility label.
import app.components3.PickerViewModel as ItemsListViewModel
import app.viewmodels.SelectableViewModel
import app.privora.PrivoRaSheetViewModel
import kotlin.jvm.internal.PropertyReference0

/**
 * A read-only property reference whose get() picks a property by index. The receiver must match
 * that index's type, or the cast throws.
 */
class MyTripPropertyReference(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    private val index: Int,
) : PropertyReference0(
    receiver,
    owner,
    name,
    signature,
    flags,
) {
    /**
     * Indexes 0 to 9 are mapped explicitly. Any other index reads contentLazy from a
     * PrivoRaSheetViewModel. Indexes 3 and 4 wait in MyTripPropertyReferenceParked.kt and read null.
     */
    override fun get(): Any? = when (index) {
        0 -> (receiver as TripDetailsViewModel2).tripStateFlow
        // The first commit's selectedTab3 and shownViewModel2 are the properties that TripDetailsViewModel2 binds
        // through this::selectedTab and this::shownViewModel.
        1 -> (receiver as TripDetailsViewModel2).selectedTab
        2 -> (receiver as TripDetailsViewModel2).shownViewModel
        5 -> (receiver as ItemsListViewModel).items
        6 -> (receiver as ItemsListViewModel).errorLabel
        7 -> (receiver as ItemsListViewModel).selectionLabel
        8 -> (receiver as ItemsListViewModel).accessibilityLabel
        // The first commit's isSelected2 is the view model's isSelected (as its callers' isSelected2() are).
        9 -> (receiver as SelectableViewModel).isSelected
        // Indexes 3 and 4 wait in src/parked/java/app/trip3/MyTripPropertyReferenceParked.kt.
        3, 4 -> null
        // The first commit's contentLazy is the delay-certificate sheet's content, which its view model binds through
        // this::content.
        else -> (receiver as PrivoRaSheetViewModel).content
    }
}
