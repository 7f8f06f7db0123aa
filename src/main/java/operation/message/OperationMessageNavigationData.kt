/*
 * Holds the title, subtitle and message text that OperationMessageViewModel copies into its
 * properties.
 */
package operation.message

data class OperationMessageNavigationData(
    val title: String,
    val subTitle: String,
    val message: String,
)
