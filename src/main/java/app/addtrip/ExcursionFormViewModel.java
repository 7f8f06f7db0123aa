package app.addtrip;

import app.components3.ViewModelText;

import app.destinations.ComposeState;

import app.viewmodels.DateViewModel;
import app.viewmodels.LoadingViewModel;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDTextViewModelImpl;

/**
 * Form screen contract: three text fields, a title and subtitle, a loading state and a submit
 * button.
 */
public interface ExcursionFormViewModel extends ComposeState {
    DateViewModel getFormState();

    ViewModelText getFirstField();

    ViewModelText getSecondField();

    ViewModelText getThirdField();

    LoadingViewModel getLoadingState();

    VMDTextViewModel getTitle();

    VMDTextViewModel getSubtitle();

    /**
     * Returns the concrete text implementation, unlike getTitle and getSubtitle.
     */
    VMDTextViewModelImpl getSubmitButtonText();

    VMDButtonViewModel getSubmitButton();
}
