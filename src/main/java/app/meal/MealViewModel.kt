package app.meal

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The flight meal details sheet. */
interface MealViewModel : VMDViewModel
