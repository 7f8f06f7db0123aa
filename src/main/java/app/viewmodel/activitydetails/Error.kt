/*
 * Root content for the details screen's error state, holding the ErrorInfo.
 */
package app.viewmodel.activitydetails

import app.components3.ErrorInfo

data class Error(
    val error: ErrorInfo,
) : DestinationActivityDetailsRoot
