/*
 * Combines the origin and destination button contents into an error text view model when both show
 * the same non-empty text, and into null otherwise.
 */
package app.passport

import app.strings.StringKey
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text

class OriginDestinationErrorCombiner(private val scope: TripViewModel.RouteSectionViewModel, private val viewModel: PassportAndRequirementViewModel) : suspend (VMDTextImagePairContent, VMDTextImagePairContent) -> VMDTextViewModelImpl? {
    override suspend operator fun invoke(
        firstContent: VMDTextImagePairContent,
        secondContent: VMDTextImagePairContent,
    ) = if (firstContent.text == secondContent.text && firstContent.text.length > 0) {
        scope.text(viewModel.i18N.translate(StringKey.PASSPORT_REQUIREMENTS_ORIGIN_DESTINATION_SAME_ERROR))
    } else {
        null
    }
}
