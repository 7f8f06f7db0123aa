/*
 * Describes a site reservation block with an icon, a title and a description, plus an optional
 * button holding text-and-image content.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/**
 * The schedule button is nullable, so the block must still render when it is absent.
 */
data class SiteReservationSection(val icon: VMDImageViewModel,
                                  val title: VMDTextViewModel,
                                  val description: VMDTextViewModel,
                                  val representativeScheduleButton: VMDButtonViewModel<VMDTextImagePairContent>?)
