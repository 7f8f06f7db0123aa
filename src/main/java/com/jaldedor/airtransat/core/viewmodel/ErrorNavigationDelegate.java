/*
 * Single-method callback that receives a message to show as an error.
 */
package com.jaldedor.airtransat.core.viewmodel;

import javax.annotation.Nonnull;

public interface ErrorNavigationDelegate {
  void showError(@Nonnull String message);
}
