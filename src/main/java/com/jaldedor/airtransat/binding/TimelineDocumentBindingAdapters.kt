/*
 * Sends the viewModel attribute on a TimelineDocumentView to a new
 * TimelineDocumentViewBindingAdapter on each binding, and ignores null models.
 */
package com.jaldedor.airtransat.binding

import androidx.databinding.BindingAdapter

import com.jaldedor.airtransat.core.viewmodel.timeline.TimelineDocumentViewModel
import com.jaldedor.airtransat.trips.TimelineDocumentView

object TimelineDocumentBindingAdapters {
    @BindingAdapter("viewModel")
    @JvmStatic
    fun bind(view: TimelineDocumentView, viewModel: TimelineDocumentViewModel?) {
        if (viewModel != null) {
            TimelineDocumentViewBindingAdapter().bind(view, viewModel)
        }
    }
}
