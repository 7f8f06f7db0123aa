/*
 * Holds a titled reservation section with a phone button and an optional online button, both
 * carrying text-and-image content.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/**
 * Online is nullable, so consumers must handle a section offering only the phone option.
 */
data class ReservationSection(val title: VMDTextViewModel,
                              val phone: VMDButtonViewModel<VMDTextImagePairContent>,
                              val online: VMDButtonViewModel<VMDTextImagePairContent>?)
