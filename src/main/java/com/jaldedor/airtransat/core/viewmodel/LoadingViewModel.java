/*
 * Control view model that also reports whether it is currently loading.
 */
package com.jaldedor.airtransat.core.viewmodel;

import com.dralanor.scratch.viewmodel.components.control.ControlViewModel;

import javax.annotation.Nonnull;

public interface LoadingViewModel extends ControlViewModel {
  @Nonnull Boolean isLoading();
}
