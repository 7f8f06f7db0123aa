/*
 * Declares the about screen's contract: a back button view model and a URL string for the view to
 * read.
 */
package app.boardingpass;

import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

public interface AboutScreenViewModel extends VMDViewModel {
    VMDButtonViewModel getBackButton();
    String getUrl();
}
