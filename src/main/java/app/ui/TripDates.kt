package app.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.typography.AppColors
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** A trip's dates, as the trip card draws them under its details. */
@Composable
fun TripDates(dates: VMDTextViewModel) {
    VMDText(dates, style = textStyle(TextStyleKey.BODY, AppColors.textPrimary(MaterialTheme.colors)))
}
