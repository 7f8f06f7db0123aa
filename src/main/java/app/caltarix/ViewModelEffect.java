/*
 * Marker interface adding no members of its own to EventfulViewModel.
 */
package app.caltarix;

import viewmodel.EventfulViewModel;

public interface ViewModelEffect extends EventfulViewModel {
}
