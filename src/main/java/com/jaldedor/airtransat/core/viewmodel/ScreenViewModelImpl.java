/*
 * Abstract base for screen view models that stores title and loading in a private SimpleViewModel,
 * keyed by ScreenViewModelMeta fields. Transactions, observation, lifecycle and equality are
 * forwarded to it, and Android data binding callbacks go through an adapter built over
 * observeAll(). It has no builder and no defaults of its own. Subclasses set fields through the
 * setters or startTransaction, and can override applyDefaults(transaction), which applyDefaults()
 * runs before applying.
 */
package com.jaldedor.airtransat.core.viewmodel;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@SuppressWarnings("unchecked")
public abstract class ScreenViewModelImpl implements ScreenViewModel {
    
    /**
     * Must stay above the adapter field, whose initializer calls observeAll() on this delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
        
    /**
     * No field is checked here, so it returns this without throwing.
     */
    @Nonnull
	public ScreenViewModel validateNonnull() {
    List<String> errorMessages = new ArrayList<>();

    if (!errorMessages.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorMessages, ", "));
    }
    return this;
  }
  
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
        return simpleViewModelDelegate.observeOne(field);
    }

    @Override
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldInterfaces) {
        return simpleViewModelDelegate.observe(fieldInterfaces);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Synchronized on this instance, like cancel; the other forwarders are not.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    public <T> T getField(FieldInterface<T> field) {
        return simpleViewModelDelegate.getField(field);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }
    
    @Override
    public final void attach() {
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }
    
    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }
    
    /**
     * Any ScreenViewModelImpl subclass instance can equal another one whose delegate is equal; the
     * concrete subclass is not compared.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof ScreenViewModelImpl)) {
            return false;
        }
        
        ScreenViewModelImpl other_ = (ScreenViewModelImpl) other;
        
        return simpleViewModelDelegate.equals(other_.simpleViewModelDelegate);
    }
    
    @Nullable
    public String getTitle() {
        return getField(ScreenViewModelMeta.title);
    }
    /**
     * Unboxes the stored Boolean, so reading before loading has been set throws
     * NullPointerException.
     */
    public boolean getLoading() {
        return getField(ScreenViewModelMeta.loading);
    }

    public void setTitle(@Nullable String title) {
        updateField(ScreenViewModelMeta.title, title);
    }
    /**
     * Autoboxes the flag and applies it as a single-field update.
     */
    public void setLoading(boolean loading) {
        updateField(ScreenViewModelMeta.loading, loading);
    }
    
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }
    
    /**
     * Empty here, so applyDefaults() applies an empty transaction unless a subclass overrides
     * this.
     */
    public void applyDefaults(FieldsTransaction transaction) {
    }
    
    public ScreenViewModelImpl applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }
    
    /**
     * Changes staged on the returned builder take effect together on apply().
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder title(@Nullable String title) {
            _transaction.put(ScreenViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder loading(boolean loading) {
            _transaction.put(ScreenViewModelMeta.loading, loading);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

}
