/*
 * Declares the state a form screen reads: a form state, three text fields, a title, a subtitle, a
 * loading state, and a submit button with its own label text.
 */
package app.addtrip;

import app.components3.ViewModelText;

import app.destinations.ComposeState;

import app.viewmodels.DateViewModel;
import app.viewmodels.LoadingViewModel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

interface ExcursionFormViewModel : ComposeState {
    val formState: DateViewModel

    val firstField: ViewModelText

    val secondField: ViewModelText

    val thirdField: ViewModelText

    val loadingState: LoadingViewModel

    val title: VMDTextViewModel

    val subtitleText: VMDTextViewModel

    /**
     * Unlike title and subtitle, the label is typed as the concrete VMDTextViewModelImpl rather
     * than as the interface.
     */
    val submitButtonText: VMDTextViewModelImpl

    val submitButton: VMDButtonViewModel<*>
}
