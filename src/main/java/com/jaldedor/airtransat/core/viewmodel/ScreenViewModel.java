/*
 * Screen contract: a loading flag and an optional title, observable for data binding.
 */
package com.jaldedor.airtransat.core.viewmodel;

import javax.annotation.Nullable;

public interface ScreenViewModel extends ObservableViewModel {
  boolean getLoading();

  @Nullable String getTitle();
}
