package app.boardingpass

import app.viewmodels.LabelValueViewModel

// The sample pass's `LabelValue.create(label, value)`: a label and value with fixed texts, the preview LabelValueViewModel builds.
internal fun LabelValueViewModel.Companion.create(label: String, value: String) = createPreview(label, value)
