package app.excursion

import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.emit
import app.factory2.ViewModelFactory
import kotlinx.coroutines.CoroutineScope

/**
 * siteReservation is the starting value of the published siteReservation property.
 */
public abstract class ExcursionDetailsViewModelBase(siteReservation: SiteReservationSection? = null,
    viewModelFactory: ViewModelFactory, coroutineScope: CoroutineScope) : AppNavigationViewModel(
    viewModelFactory, coroutineScope), ExcursionListScope {
  /**
   * Lazy, so the property is built on first access; the delegate and buildPropertyMapping share
   * that one instance.
   */
  private val siteReservationDelegate = lazy { emit(siteReservation, this, coroutineScope) }

  public val siteReservation: SiteReservationSection? by siteReservationDelegate.value

  public final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { buildPropertyMapping() }

  public fun buildPropertyMapping(): MutableMap<String, VMDFlowProperty<*>> {
    val propertyMapping = super.propertyMapping
    // Copies the parent's mapping, so the parent's map is left unchanged. An existing
    // siteReservation key is overwritten.
    val mapping: MutableMap<String, VMDFlowProperty<*>> = propertyMapping.toMutableMap()
    mapping["siteReservation"] = siteReservationDelegate.value
    return mapping
  }
}
