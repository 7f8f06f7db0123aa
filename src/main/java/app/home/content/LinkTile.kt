/*
 * Step tile drawn as an icon, a title and a trailing arrow, with an action run on tap.
 */
package app.home.content

import app.actions.Action
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class LinkTile(val icon: VMDImageViewModel, val title: VMDTextViewModel, val arrow: VMDImageViewModel, val tapAction: Action) : StepTile
