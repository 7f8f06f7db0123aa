/*
 * Holds a destination section with a title, a description, and low and high temperatures, each
 * given as a text pair. It also has a loading flag, and its identifier defaults to a fixed name.
 */
package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextPairContent

public data class WeatherSection(
    public override val identifier: String = "WeatherSection",
    public val isLoading: Boolean,
    public val title: VMDTextViewModel,
    public val description: VMDTextViewModel,
    public val lowTemperature: VMDTextPairContent,
    public val highTemperature: VMDTextPairContent,
) : DestinationSection
