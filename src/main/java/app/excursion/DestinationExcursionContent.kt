/*
 * Describes one excursion as identifiable content: wrapped image descriptors, a name, an optional
 * duration section, a required category section and a no-argument action callback, all fixed at
 * construction.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContentWrapper
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageDescriptorContent
import app.components3.TextSection

public data class DestinationExcursionContent(
  override val identifier: String,
  public val images: List<VMDIdentifiableContentWrapper<VMDImageDescriptorContent>>,
  public val name: String,
  public val duration: TextSection?,
  public val category: TextSection,
  public val action: () -> Unit
) : VMDIdentifiableContent
