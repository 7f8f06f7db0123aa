package app.common

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.components2.ItemViewModel
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/**
 * A trip's details under its picture (the trip card calls it as `TripDetails(tripInfo, true)`): its destination and,
 * when [showBookingNumber], its booking number.
 */
@Composable
fun TripDetails(tripInfo: ItemViewModel, showBookingNumber: Boolean) {
    val textColor = AppColors.textPrimary(MaterialTheme.colors)
    VMDText(tripInfo.title, style = textStyle(TextStyleKey.TITLE3, textColor, FontWeight.W510))
    if (showBookingNumber) VMDText(tripInfo.description, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
}
