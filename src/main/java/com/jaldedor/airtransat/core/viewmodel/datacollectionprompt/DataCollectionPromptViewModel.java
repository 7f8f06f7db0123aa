package com.jaldedor.airtransat.core.viewmodel.datacollectionprompt;

/** The data-collection prompt's view model; the scope registers it, no screen of the tree reads it yet. */
public interface DataCollectionPromptViewModel {
}
