/*
 * Callback that receives the position of the item it acts on.
 */
package com.jaldedor.airtransat.core.viewmodel.components.tabs;

public interface IndexedAction
{
    void perform(int index);
}
