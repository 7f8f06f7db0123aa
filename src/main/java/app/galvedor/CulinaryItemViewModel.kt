/*
 * Holds one culinary entry for a list: image, title and description texts, a loading flag and an
 * optional tap callback. Unlike activity entries, it carries no location.
 */
package app.galvedor

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

public data class CulinaryItemViewModel(
    public override val identifier: String,
    public val isLoading: Boolean,
    public val image: VMDImageViewModel,
    public val title: VMDTextViewModel,
    public val description: VMDTextViewModel,
    public val tapAction: (() -> Unit)?,
) : VMDIdentifiableContent
