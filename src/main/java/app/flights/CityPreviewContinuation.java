/*
 * Suspension state for CityPreviewViewModel.refresh: viewModel is the instance to resume, and
 * savedViewModel keeps the receiver across a suspension.
 */
package app.flights;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CityPreviewContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CityPreviewViewModel savedViewModel;
    public final CityPreviewViewModel viewModel;

    public CityPreviewContinuation(CityPreviewViewModel cityPreviewViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = cityPreviewViewModel;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry into refresh as a resume. Null and 0 are passed for its
        // first two arguments.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.refresh(null, 0, this);
    }
}
