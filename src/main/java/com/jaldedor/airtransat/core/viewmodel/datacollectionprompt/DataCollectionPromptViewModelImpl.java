/*
 * Empty implementation of the data-collection prompt view model; it holds no state.
 */
package com.jaldedor.airtransat.core.viewmodel.datacollectionprompt;

public class DataCollectionPromptViewModelImpl implements DataCollectionPromptViewModel {
}
