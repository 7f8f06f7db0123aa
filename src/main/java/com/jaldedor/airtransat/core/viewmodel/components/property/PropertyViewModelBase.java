/*
 * Observable property view model whose label, value, accessible description and hidden flag all
 * live in a wrapped SimpleViewModel, keyed by the PropertyField constants of
 * PropertyViewModelMeta. Getters read through getField and setters write one field each through
 * updateField. Changes to several fields go through a FieldsTransaction, staged with put and
 * committed by apply. Instances come from builder(), which stages fields, fills the isHidden
 * default and commits everything once. Data-binding callbacks are handed to an adapter built over
 * the delegate's observeAll stream.
 */
package com.jaldedor.airtransat.core.viewmodel.components.property;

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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class PropertyViewModelBase implements PropertyViewModel {
    /**
     * Sole holder of field values and subscriptions; observation, updates, lifecycle calls,
     * equality and hashing all forward to it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Set once in the constructor; every added or removed data-binding callback is passed on to
     * it.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside this package gets instances through builder(). The adapter
     * needs observeAll, which reads the delegate, so it is created here, after the delegate's
     * field initializer has already run.
     */
    PropertyViewModelBase() {
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public PropertyViewModel validateNonnull() {
        List<String> nullNonnullFields = new ArrayList<>();

        if (isHidden() == null) {
            nullNonnullFields.add("isHidden");
        }

        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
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
    public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fields) {
        return simpleViewModelDelegate.observe(fields);
    }

    @Override
    public SCRATCHObservable<Fields> observeAll() {
        return simpleViewModelDelegate.observeAll();
    }

    /**
     * Opens a transaction on the delegate; values staged in it take effect only when its apply is
     * called. Used by applyDefaults(), startTransaction() and the Builder.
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

    public void setAttachRunnable(Runnable attachRunnable) {
        simpleViewModelDelegate.setAttachRunnable(attachRunnable);
    }

    public void setDetachRunnable(Runnable detachRunnable) {
        simpleViewModelDelegate.setDetachRunnable(detachRunnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PropertyViewModelBase)) {
            return false;
        }

        PropertyViewModelBase other = (PropertyViewModelBase) obj;

        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    public LabelViewModel getLabel() {
        return getField(PropertyViewModelMeta.label);
    }

    @Override
    public LabelViewModel getValue() {
        return getField(PropertyViewModelMeta.value);
    }

    @Override
    public String getValueAccessibleDescription() {
        return getField(PropertyViewModelMeta.valueAccessibleDescription);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(PropertyViewModelMeta.isHidden);
    }

    /**
     * Each setter commits its own field at once through updateField; use startTransaction to
     * change several fields in one apply.
     */
    public void setLabel(LabelViewModel label) {
        updateField(PropertyViewModelMeta.label, label);
    }

    public void setValue(LabelViewModel value) {
        updateField(PropertyViewModelMeta.value, value);
    }

    public void setValueAccessibleDescription(String valueAccessibleDescription) {
        updateField(PropertyViewModelMeta.valueAccessibleDescription, valueAccessibleDescription);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(PropertyViewModelMeta.isHidden, isHidden);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Writes isHidden into the given transaction only when the transaction reports it as null, so
     * a value the caller already put is kept. The default comes from
     * SCRATCHDefaultProviderBoolean, given a requirement map whose "value" entry is false. The
     * transaction is not applied here; the caller must apply it.
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        if (fieldsTransaction.get(PropertyViewModelMeta.isHidden) == null) {
            Map nameToRequirements = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();

            fieldsTransaction.put(PropertyViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, nameToRequirements));
        }
    }

    /**
     * Convenience form for an existing instance: opens its own transaction, fills the defaults,
     * applies it and returns this.
     */
    public PropertyViewModelBase applyDefaults() {
        FieldsTransaction fieldsTransaction = updateFields();

        applyDefaults(fieldsTransaction);

        fieldsTransaction.apply();

        return this;
    }

    /**
     * Unlike Builder.build, the returned builder applies no defaults, and nothing changes until
     * its apply is called.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @SCRATCHBuilderCheck({})
    public static class Builder {
        // Created along with the Builder, so each Builder makes one instance, and build returns
        // this same object each time it is called.
        private final PropertyViewModelBase _instance = new PropertyViewModelBase();

        // Must stay declared after _instance: field initializers run in order, and this one calls
        // updateFields on _instance.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder label(LabelViewModel label) {
            _transaction.put(PropertyViewModelMeta.label, label);

            return this;
        }

        public Builder value(LabelViewModel value) {
            _transaction.put(PropertyViewModelMeta.value, value);

            return this;
        }

        public Builder valueAccessibleDescription(String valueAccessibleDescription) {
            _transaction.put(PropertyViewModelMeta.valueAccessibleDescription, valueAccessibleDescription);

            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(PropertyViewModelMeta.isHidden, isHidden);

            return this;
        }

        @Nonnull
        public PropertyViewModelBase build() {
            // Defaults are filled in before apply, so a builder that never set isHidden still
            // commits one, and all staged fields land in a single apply.
            _instance.applyDefaults(_transaction);

            _transaction.apply();

            return _instance;
        }
    }

    /**
     * Fluent wrapper over a transaction that is already open; each method only stages a value with
     * put, and nothing is committed until apply.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder label(LabelViewModel label) {
            _transaction.put(PropertyViewModelMeta.label, label);

            return this;
        }

        public TransactionBuilder value(LabelViewModel value) {
            _transaction.put(PropertyViewModelMeta.value, value);

            return this;
        }

        public TransactionBuilder valueAccessibleDescription(String valueAccessibleDescription) {
            _transaction.put(PropertyViewModelMeta.valueAccessibleDescription, valueAccessibleDescription);

            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(PropertyViewModelMeta.isHidden, isHidden);

            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
