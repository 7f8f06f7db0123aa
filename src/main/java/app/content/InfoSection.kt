/*
 * Plain holder that groups an icon, a title and a description for one info block.
 */
package app.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class InfoSection(
    val icon: VMDImageViewModel,
    val title: VMDTextViewModel,
    val description: VMDTextViewModel
)
