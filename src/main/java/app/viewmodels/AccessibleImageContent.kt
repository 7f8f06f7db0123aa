/*
 * Pairs an image resource with a text that describes it, usable wherever a VMDContent is expected.
 */
package app.viewmodels

import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

data class AccessibleImageContent(val image: VMDImageResource, val accessibilityText: String) : VMDContent
