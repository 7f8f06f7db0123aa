/*
 * Joins the VMDViewModel and VMDIdentifiableContent contracts into one type without adding members
 * of its own.
 */
package app.alert.viewmodel;

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

public interface IdentifiableViewModel extends VMDViewModel, VMDIdentifiableContent {
}
