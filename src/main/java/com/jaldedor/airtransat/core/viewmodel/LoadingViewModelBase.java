/*
 * Holds a control's loading, enabled and hidden flags. Field storage, transactions, observation
 * and lifecycle are delegated to a private SimpleViewModel, keyed by the PropertyField constants
 * in LoadingViewModelMeta. Instances come from builder(): the Builder opens one transaction on a
 * new instance, stages the flags given, fills the rest with defaults and applies once. Later
 * changes go through the single-field setters, or through startTransaction, which stages several
 * fields until apply. Android data binding callbacks are served by an adapter built over
 * observeAll().
 */
package com.jaldedor.airtransat.core.viewmodel;

import androidx.databinding.Observable;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.dralanor.scratch.model.SCRATCHBuilderCheck;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.impl.SCRATCHAndroidGenericObservableAdapter;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderBoolean;
import com.dralanor.scratch.viewmodel.FieldInterface;
import com.dralanor.scratch.viewmodel.Fields;
import com.dralanor.scratch.viewmodel.FieldsTransaction;
import com.dralanor.scratch.viewmodel.SimpleViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("unchecked")
public class LoadingViewModelBase implements LoadingViewModel {
    
    /**
     * Must stay declared above the adapter field. Instance initializers run in textual order, and
     * the adapter's initializer calls observeAll() on this delegate, which would still be null if
     * this field came later.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
        
    /**
     * Package-private; outside code gets instances through builder(), which also fills defaults.
     */
    LoadingViewModelBase() {
	}

    /**
     * Checks all three flags and throws one SCRATCHModelNullFieldException that names every null
     * one, for example "Null nonnull fields: isLoading, isHidden". Returns this when none is null.
     */
    @Nonnull
	public LoadingViewModel validateNonnull() {
    List<String> errorMessages = new ArrayList<>();
    if (isLoading() == null) {
      errorMessages.add("isLoading");
    }
    if (isEnabled() == null) {
      errorMessages.add("isEnabled");
    }
    if (isHidden() == null) {
      errorMessages.add("isHidden");
    }

    if (!errorMessages.isEmpty()) {
      throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(errorMessages, ", "));
    }
    return this;
  }
  
    /**
     * Hash and equality both come from the delegate; equals also requires the other object to be a
     * LoadingViewModelBase.
     */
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
     * Opens a transaction on the delegate; synchronized on this instance, as cancel is.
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
    
    /**
     * Final, so subclasses cannot override it; per-instance work on attach or detach is set with
     * setAttachRunnable and setDetachRunnable.
     */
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
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof LoadingViewModelBase)) {
            return false;
        }
        
        LoadingViewModelBase other_ = (LoadingViewModelBase) other;
        
        return simpleViewModelDelegate.equals(other_.simpleViewModelDelegate);
    }
    
    @Nonnull
    public Boolean isLoading() {
        return getField(LoadingViewModelMeta.isLoading);
    }
    @Nonnull
    public Boolean isEnabled() {
        return getField(LoadingViewModelMeta.isEnabled);
    }
    @Nonnull
    public Boolean isHidden() {
        return getField(LoadingViewModelMeta.isHidden);
    }

    /**
     * Each setter makes its own single-field update; startTransaction changes several fields in
     * one apply.
     */
    public void setIsLoading(@Nonnull Boolean isLoading) {
        updateField(LoadingViewModelMeta.isLoading, isLoading);
    }
    public void setIsEnabled(@Nonnull Boolean isEnabled) {
        updateField(LoadingViewModelMeta.isEnabled, isEnabled);
    }
    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(LoadingViewModelMeta.isHidden, isHidden);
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
     * Fills only fields the transaction holds null for: isLoading false, isEnabled true, isHidden
     * false. Each value is produced by SCRATCHDefaultProviderBoolean from a "value" parameter.
     * Values already staged, such as isLoading true from the Builder, are kept.
     */
    public void applyDefaults(FieldsTransaction transaction) {
        if (transaction.get(LoadingViewModelMeta.isLoading) == null) {
            Map defaultParameters = SCRATCHMapBuilder.builder().and("value", false).build();
            transaction.put(LoadingViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultParameters));
        }
        if (transaction.get(LoadingViewModelMeta.isEnabled) == null) {
            Map defaultParameters = SCRATCHMapBuilder.builder().and("value", true).build();
            transaction.put(LoadingViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultParameters));
        }
        if (transaction.get(LoadingViewModelMeta.isHidden) == null) {
            Map defaultParameters = SCRATCHMapBuilder.builder().and("value", false).build();
            transaction.put(LoadingViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, defaultParameters));
        }
    }
    
    /**
     * Opens a transaction, fills unset fields with defaults and applies it in one step, then
     * returns this for chaining.
     */
    public LoadingViewModelBase applyDefaults() {
        FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }
    
    /**
     * Nothing staged on the returned builder takes effect until its apply(), and no defaults are
     * filled.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Stages flag changes on one transaction; each method returns the builder for chaining.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean isLoading) {
            _transaction.put(LoadingViewModelMeta.isLoading, isLoading);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean isEnabled) {
            _transaction.put(LoadingViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(LoadingViewModelMeta.isHidden, isHidden);
            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }

    @Nonnull
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Creates the instance and opens its transaction at construction, so the setters only stage
     * values. Example: builder().isLoading(true).build() gives isLoading true, isEnabled true and
     * isHidden false, because build fills unset fields with defaults before applying once.
     */
    @SCRATCHBuilderCheck({ })
    public static class Builder {
        private final LoadingViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            this._instance = new LoadingViewModelBase();
            this._transaction = _instance.updateFields();
        }

        public Builder isLoading(@Nonnull Boolean isLoading) {
            this._transaction.put(LoadingViewModelMeta.isLoading, isLoading);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean isEnabled) {
            this._transaction.put(LoadingViewModelMeta.isEnabled, isEnabled);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            this._transaction.put(LoadingViewModelMeta.isHidden, isHidden);
            return this;
        }

        // Defaults are filled before apply, so they land in the same transaction as the staged
        // values.
        @Nonnull
        public LoadingViewModelBase build() {
            this._instance.applyDefaults(this._transaction);
            this._transaction.apply();
            return this._instance;
        }
    }
}
