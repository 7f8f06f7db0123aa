// Stand-in for Compose foundation's internal LayoutOrientation.
package app.alerts

/**
 * A layout's main axis, as `OtTemplateUtils`' constraint helpers take it: Compose foundation's `LayoutOrientation`,
 * which is internal to that library, so it is written here with its two values.
 */
enum class LayoutOrientation { Horizontal, Vertical }
