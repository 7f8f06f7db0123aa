// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a view model: fields that observers follow, attached while shown.
package com.dralanor.scratch.viewmodel;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHObservable;

import java.util.List;

public interface ViewModel extends SCRATCHCancelable {
    <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field);
    @SuppressWarnings("rawtypes")
    SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields);
    SCRATCHObservable<Fields> observeAll();
    void attach();
    void detach();
}
