/*
 * Pairs a category's displayed text view model with a separate plain-string accessibility label.
 */
package app.excursion

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class CategoryItem(val text: VMDTextViewModel,
                        val accessibilityLabel: String)
