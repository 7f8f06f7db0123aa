/*
 * Carries an alert, its accessibility label, and its open and close callbacks.
 */
package app.alert.viewmodel

import app.notices.AlertViewData

data class AlertNavigationData(
  val alertViewData: AlertViewData,
  val accessibilityLabel: String,
  val closeAction: () -> Unit,
  val openAction: () -> Unit
)
