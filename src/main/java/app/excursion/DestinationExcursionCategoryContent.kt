/*
 * Pairs a category identifier with the toggle button that represents it, as identifiable content.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import app.components3.ToggleButtonViewModel

public data class DestinationExcursionCategoryContent(
  override val identifier: String,
  public val button: ToggleButtonViewModel
) : VMDIdentifiableContent
