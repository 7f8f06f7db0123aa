/*
 * Empty interface that narrows VMDIdentifiableContent to a type local to this package.
 */
package app.assistance2;

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent;

public interface IdentifiableContent extends VMDIdentifiableContent {
}
