/*
 * Gives excursion detail screens a navigation view model with a siteReservation flow property.
 * ExcursionActionLambda case 0 creates that property object through a lazy holder. The same cached
 * object backs siteReservation and is added to the inherited property mapping under the key
 * siteReservation.
 */
package app.excursion

import app.navigation.AppNavigationViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.internal.VMDFlowProperty
// The first commit's name for the site reservation that case 0 of ExcursionActionLambda publishes.
import app.factory2.ViewModelFactory
import kotlinx.coroutines.CoroutineScope

public abstract class ExcursionDetailsViewModelBase(siteReservation: SiteReservationSection? = null,
    viewModelFactory: ViewModelFactory, coroutineScope: CoroutineScope) : AppNavigationViewModel(
    viewModelFactory, coroutineScope), ExcursionListScope {
  /**
   * The lazy holder runs case 0 at most once, so the property and the mapping share one instance.
   */
  private val siteReservationDelegate: Lazy<Any?> =
      lazy(ExcursionActionLambda(firstArg = siteReservation, secondArg = this,
      thirdArg = coroutineScope, caseIndex = 0))

  /**
   * The delegate expression is evaluated during construction, so siteReservationDelegate must be
   * declared above this line, and case 0 runs while this instance is still being built.
   */
  @Suppress("UNCHECKED_CAST")
  public val siteReservation: SiteReservationSection? by
      (siteReservationDelegate.value as VMDFlowProperty<SiteReservationSection?>)

  /**
   * Built on first read; final keeps subclasses from replacing this mapping.
   */
  public final override val propertyMapping: Map<String, VMDFlowProperty<*>> by lazy { buildPropertyMapping() }

  public fun buildPropertyMapping(): MutableMap<String, VMDFlowProperty<*>> {
    val propertyMapping = super.propertyMapping
    // The inherited map is copied before the entry is added, and an existing siteReservation key
    // is overwritten.
    val mapping: MutableMap<String, VMDFlowProperty<*>> = propertyMapping.toMutableMap()
    mapping["siteReservation"] = siteReservationDelegate.value as VMDFlowProperty<*>
    return mapping
  }
}
