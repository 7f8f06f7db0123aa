/*
 * Supplies the data-collection prompt view model to the Itch scope. The view model needs no
 * dependencies, so nothing is resolved from the scope.
 */
package com.jaldedor.airtransat.core.viewmodel.datacollectionprompt;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;

/** Builds a new DataCollectionPromptViewModelImpl on every get(). */
public final class DataCollectionPromptViewModelImpl_ItchProvider extends ItchNewInstanceProvider<DataCollectionPromptViewModelImpl> {
  @Override
  public DataCollectionPromptViewModelImpl get() {
    return new DataCollectionPromptViewModelImpl();
  }
}
