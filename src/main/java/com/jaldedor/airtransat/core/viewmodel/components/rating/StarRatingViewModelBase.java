/*
 * Observable star rating view model holding a nullable Double value and a hidden flag, both stored
 * in a wrapped SimpleViewModel under the StarRatingViewModelMeta field constants. Reads and
 * single-field writes forward to the delegate, while batched writes use a FieldsTransaction
 * committed by apply. builder() stages fields, fills the isHidden default and commits them once.
 * Data-binding callbacks go to an adapter built over the delegate's observeAll stream.
 */
package com.jaldedor.airtransat.core.viewmodel.components.rating;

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
import javax.annotation.Nullable;

public class StarRatingViewModelBase implements StarRatingViewModel {
    /**
     * Holds both fields and all subscriptions; observation, lifecycle, equality and hashing are
     * all decided by it.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

	private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so outside code builds instances through builder(). Runs after the delegate
     * initializer, which observeAll needs.
     */
    StarRatingViewModelBase() {
    	androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public StarRatingViewModel validateNonnull() {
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
     * Opens a transaction on the delegate; its puts take effect only when apply is called.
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

        if (!(obj instanceof StarRatingViewModelBase)) {
            return false;
        }

        StarRatingViewModelBase other = (StarRatingViewModelBase) obj;

        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    @Nullable
    public Double value() {
        return getField(StarRatingViewModelMeta.value);
    }

    @Override
    @Nonnull
    public Boolean isHidden() {
        return getField(StarRatingViewModelMeta.isHidden);
    }

    /**
     * Commits at once, and null is stored as it is. Use startTransaction to change value and
     * isHidden in one apply.
     */
    public void setValue(@Nullable Double value) {
        updateField(StarRatingViewModelMeta.value, value);
    }

    public void setIsHidden(@Nonnull Boolean isHidden) {
        updateField(StarRatingViewModelMeta.isHidden, isHidden);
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
     * Only isHidden gets a default, and only when the transaction reports null for it; a rating
     * that was never set stays null. The transaction is not applied here.
     */
    public void applyDefaults(FieldsTransaction fieldsTransaction) {
        if (fieldsTransaction.get(StarRatingViewModelMeta.isHidden) == null) {
            Map nameToRequirements = SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build();

            fieldsTransaction.put(StarRatingViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, nameToRequirements));
        }
    }

    /**
     * Opens, fills and applies a transaction in one step, then returns this for chaining.
     */
    public StarRatingViewModelBase applyDefaults() {
        FieldsTransaction fieldsTransaction = updateFields();

        applyDefaults(fieldsTransaction);

        fieldsTransaction.apply();

        return this;
    }

    /**
     * The returned builder skips applyDefaults, so a null isHidden staged through it is not
     * replaced by a default.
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
        private final StarRatingViewModelBase _instance = new StarRatingViewModelBase();

        // Declared after _instance because its initializer calls updateFields on it; putting it
        // first would meet a null _instance.
        private final FieldsTransaction _transaction = _instance.updateFields();

        Builder() {
        }

        public Builder value(@Nullable Double value) {
            _transaction.put(StarRatingViewModelMeta.value, value);

            return this;
        }

        public Builder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(StarRatingViewModelMeta.isHidden, isHidden);

            return this;
        }

        @Nonnull
        public StarRatingViewModelBase build() {
            // Defaults go into the same transaction before apply, so both fields are committed
            // together; calling build again returns the same instance.
            _instance.applyDefaults(_transaction);

            _transaction.apply();

            return _instance;
        }
    }

    /**
     * Stages puts on a transaction obtained from startTransaction; nothing is committed until
     * apply.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder value(@Nullable Double value) {
            _transaction.put(StarRatingViewModelMeta.value, value);

            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
            _transaction.put(StarRatingViewModelMeta.isHidden, isHidden);

            return this;
        }

        public void apply() {
            _transaction.apply();
        }
    }
}
