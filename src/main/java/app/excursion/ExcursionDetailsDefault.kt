package app.excursion

/**
 * The excursion list's unfiltered category choice: one shared instance.
 */
public object ExcursionDetailsDefault : ExcursionsListViewModel.CategoryFilter()
