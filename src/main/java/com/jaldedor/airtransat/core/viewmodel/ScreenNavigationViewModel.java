/*
 * Attachable view model that keeps a navigation delegate of type ND behind a SCRATCHWeakReference.
 * Setting null clears it, and the getter returns null until a delegate is set.
 */
package com.jaldedor.airtransat.core.viewmodel;

import com.dralanor.scratch.core.weak.SCRATCHWeakReference;
import com.jaldedor.airtransat.core.viewmodel.attach.AttachableViewModel;

import javax.annotation.Nullable;

public abstract class ScreenNavigationViewModel<ND> extends AttachableViewModel {

  private SCRATCHWeakReference<ND> weakDelegate = new SCRATCHWeakReference<>(null);

  public void setNavigationDelegate(@Nullable ND delegate) {
    weakDelegate = new SCRATCHWeakReference<>(delegate);
  }

  @Nullable
  public ND getNavigationDelegate() {
    return weakDelegate.get();
  }
}
