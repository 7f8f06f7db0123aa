/*
 * Holds one activity entry for a list: image, title and description texts, a loading flag, an
 * optional geographic point and an optional callback to run when the entry is tapped.
 */
package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import notify.model.GeoPoint

public data class ActivityItemViewModel(
    public override val identifier: String,
    public val isLoading: Boolean,
    public val image: VMDImageViewModel,
    public val title: VMDTextViewModel,
    public val description: VMDTextViewModel,
    public val location: GeoPoint?,
    public val tapAction: (() -> Unit)?,
) : VMDIdentifiableContent
