/*
 * Empty interface combining VMDViewModel and VMDIdentifiableContent so one type carries both
 * contracts.
 */
package app.assistance2;

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel;

public interface IdentifiableViewModel extends VMDViewModel, VMDIdentifiableContent {
}
