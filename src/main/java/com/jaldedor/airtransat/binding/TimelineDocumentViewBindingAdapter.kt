/*
 * Runs the base component binding on a TimelineDocumentView first, then passes the same model to
 * the view's own setViewModel, in that order.
 */
package com.jaldedor.airtransat.binding

import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel
import com.jaldedor.airtransat.trips.TimelineDocumentView

class TimelineDocumentViewBindingAdapter : ComponentBindingAdapter<TimelineDocumentView, TimelineDocumentViewModel> {
    override fun bind(view: TimelineDocumentView, viewModel: TimelineDocumentViewModel) {
        super.bind(view, viewModel)
        view.setViewModel(viewModel)
    }
}
