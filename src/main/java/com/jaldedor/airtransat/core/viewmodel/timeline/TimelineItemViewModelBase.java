/*
 * Holds the state of one timeline item view model: eight fields (accessory, icon, title,
 * description, tap action and three Boolean flags), stored in a SimpleViewModel delegate and keyed
 * by the PropertyField constants of TimelineItemViewModelMeta. Getters call getField and setters
 * call updateField, one field at a time. Builder, TransactionBuilder and applyDefaults instead
 * stage several values in one FieldsTransaction taken from updateFields, then finish with apply().
 * Android data binding listeners are served by an adapter built over observeAll(), and equality,
 * hashing and the attach/detach lifecycle all go to the delegate. New instances come from
 * builder(), whose build() fills any unset flags with defaults before applying.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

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
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TimelineItemViewModelBase implements TimelineItemViewModel {
    /**
     * Single store for field values, listeners, lifecycle and subscriptions; equals and hashCode
     * depend on it alone, so two instances compare by their delegates.
     */
    private final SimpleViewModel simpleViewModelDelegate;

    /**
     * Bridges the delegate's observeAll() stream to androidx.databinding callbacks; assigned once,
     * in the constructor.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    /**
     * Package-private, so code outside this package obtains instances through builder().
     */
    TimelineItemViewModelBase() {
        simpleViewModelDelegate = new SimpleViewModel();

        // Must run after the delegate is assigned, because observeAll() reads
        // simpleViewModelDelegate and would hit a null field otherwise.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public TimelineItemViewModel validateNonnull() {
        List<String> nullFields = new ArrayList<>();

        if (isLoading() == null) {
            nullFields.add("isLoading");
        }
        if (isEnabled() == null) {
            nullFields.add("isEnabled");
        }
        if (isHidden() == null) {
            nullFields.add("isHidden");
        }

        if (!nullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFields, ", "));
        }

        return this;
    }

    /**
     * Forwards to the delegate, matching equals below so that equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return simpleViewModelDelegate.hashCode();
    }

    /**
     * The three observe methods pass straight to the delegate; observeAll() is also the stream the
     * Android adapter is built on.
     */
    @Override
    public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.observeOne(fieldInterface);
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
     * Synchronized on this instance, like cancel(); the getters and setters are not. The returned
     * transaction is where Builder, TransactionBuilder and applyDefaults() stage their values.
     */
    public synchronized FieldsTransaction updateFields() {
        return simpleViewModelDelegate.updateFields();
    }

    public <T> void cancelAndReplaceField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.cancelAndReplaceField(field, value);
    }

    /**
     * Writes one field through the delegate; every setX method below is a one-line call to this.
     */
    public <T> void updateField(FieldInterface<T> field, T value) {
        simpleViewModelDelegate.updateField(field, value);
    }

    /**
     * Read path for every getter below, keyed by the matching TimelineItemViewModelMeta constant.
     */
    public <T> T getField(FieldInterface<T> fieldInterface) {
        return simpleViewModelDelegate.getField(fieldInterface);
    }

    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    /**
     * Final, so subclasses cannot change lifecycle handling; code to run on attach or detach goes
     * in through setAttachRunnable and setDetachRunnable instead.
     */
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
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // The instanceof check also accepts subclasses, so any two TimelineItemViewModelBase
        // instances are equal when their delegates are.
        if (!(object instanceof TimelineItemViewModelBase)) {
            return false;
        }

        TimelineItemViewModelBase that = (TimelineItemViewModelBase) object;

        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    @Override
    public ImageViewModel getAccessory() {
        return getField(TimelineItemViewModelMeta.accessory);
    }

    @Override
    public ImageViewModel getIcon() {
        return getField(TimelineItemViewModelMeta.icon);
    }

    @Override
    public LabelViewModel getTitle() {
        return getField(TimelineItemViewModelMeta.title);
    }

    @Override
    public LabelViewModel getDescription() {
        return getField(TimelineItemViewModelMeta.description);
    }

    @Nullable
    @Override
    public Action getTap() {
        return getField(TimelineItemViewModelMeta.tap);
    }

    @Nonnull
    @Override
    public Boolean isLoading() {
        return getField(TimelineItemViewModelMeta.isLoading);
    }

    @Nonnull
    @Override
    public Boolean isEnabled() {
        return getField(TimelineItemViewModelMeta.isEnabled);
    }

    @Nonnull
    @Override
    public Boolean isHidden() {
        return getField(TimelineItemViewModelMeta.isHidden);
    }

    /**
     * Each setter writes a single field on its own; to stage several fields in one transaction,
     * use startTransaction().
     */
    public void setAccessory(ImageViewModel value) {
        updateField(TimelineItemViewModelMeta.accessory, value);
    }

    public void setIcon(ImageViewModel value) {
        updateField(TimelineItemViewModelMeta.icon, value);
    }

    public void setTitle(LabelViewModel value) {
        updateField(TimelineItemViewModelMeta.title, value);
    }

    public void setDescription(LabelViewModel value) {
        updateField(TimelineItemViewModelMeta.description, value);
    }

    public void setTap(@Nullable Action value) {
        updateField(TimelineItemViewModelMeta.tap, value);
    }

    public void setIsLoading(@Nonnull Boolean value) {
        updateField(TimelineItemViewModelMeta.isLoading, value);
    }

    public void setIsEnabled(@Nonnull Boolean value) {
        updateField(TimelineItemViewModelMeta.isEnabled, value);
    }

    public void setIsHidden(@Nonnull Boolean value) {
        updateField(TimelineItemViewModelMeta.isHidden, value);
    }

    /**
     * Listeners go to the adapter, not the delegate, and are driven by the observeAll() stream
     * captured in the constructor.
     */
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
    * Update fields transaction with default values.
    * @param transaction Fields transaction to update
    * */
    public void applyDefaults(FieldsTransaction transaction) {
        // A flag is filled only when the transaction holds null for it, so a value put earlier in
        // the same transaction wins. Example: after builder().isEnabled(false).build(), isEnabled
        // stays false while isLoading and isHidden receive defaults.
        if (transaction.get(TimelineItemViewModelMeta.isLoading) == null) {
            // The provider is asked for a Boolean with the map entry value=false; the isEnabled
            // branch below passes true and the isHidden branch false.
            transaction.put(TimelineItemViewModelMeta.isLoading, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build()));
        }

        if (transaction.get(TimelineItemViewModelMeta.isEnabled) == null) {
            transaction.put(TimelineItemViewModelMeta.isEnabled, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder()
                    .and("value", true)
                    .build()));
        }

        if (transaction.get(TimelineItemViewModelMeta.isHidden) == null) {
            transaction.put(TimelineItemViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, SCRATCHMapBuilder.builder()
                    .and("value", false)
                    .build()));
        }
    }

    /**
     * Apply the default values on model fields.
     * @return the same instance of the model
     */
    public TimelineItemViewModelBase applyDefaults() {
        // Same defaults as applyDefaults(transaction), staged in a transaction opened here and
        // applied before returning this for chaining.
        FieldsTransaction _transaction = updateFields();
        applyDefaults(_transaction);
        _transaction.apply();
        return this;
    }

    /**
     * Wraps a new transaction from updateFields(); unlike build(), its apply() adds no defaults.
     */
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    /**
     * Public entry point for new instances, since the constructor is package-private.
     */
    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each Builder owns one instance and one transaction, both created when the Builder is
     * constructed; the setters only stage values.
     */
    @SCRATCHBuilderCheck({})
    public static class Builder {

        private final TimelineItemViewModelBase _instance;
        private final FieldsTransaction _transaction;

        Builder() {
            _instance = new TimelineItemViewModelBase();
            _transaction = _instance.updateFields();
        }

        public Builder accessory(ImageViewModel value) {
            _transaction.put(TimelineItemViewModelMeta.accessory, value);
            return this;
        }

        public Builder icon(ImageViewModel value) {
            _transaction.put(TimelineItemViewModelMeta.icon, value);
            return this;
        }

        public Builder title(LabelViewModel value) {
            _transaction.put(TimelineItemViewModelMeta.title, value);
            return this;
        }

        public Builder description(LabelViewModel value) {
            _transaction.put(TimelineItemViewModelMeta.description, value);
            return this;
        }

        public Builder tap(@Nullable Action value) {
            _transaction.put(TimelineItemViewModelMeta.tap, value);
            return this;
        }

        // A null staged here counts as unset in build(), which replaces it with the default false.
        public Builder isLoading(@Nonnull Boolean value) {
            _transaction.put(TimelineItemViewModelMeta.isLoading, value);
            return this;
        }

        public Builder isEnabled(@Nonnull Boolean value) {
            _transaction.put(TimelineItemViewModelMeta.isEnabled, value);
            return this;
        }

        public Builder isHidden(@Nonnull Boolean value) {
            _transaction.put(TimelineItemViewModelMeta.isHidden, value);
            return this;
        }

        @Nonnull
        public TimelineItemViewModelBase build() {
            TimelineItemViewModelBase _instance = this._instance;
            // Defaults go into the same transaction before apply(), so they are applied together
            // with the staged values.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }

    }

    /**
     * Thin wrapper around a transaction from startTransaction(); each method stages one field and
     * returns this for chaining.
     */
    public static class TransactionBuilder {

        private final FieldsTransaction _transaction;

        TransactionBuilder(FieldsTransaction transaction) {
            _transaction = transaction;
        }

        public TransactionBuilder accessory(ImageViewModel value) {
            _transaction.put(TimelineItemViewModelMeta.accessory, value);
            return this;
        }

        public TransactionBuilder icon(ImageViewModel value) {
            _transaction.put(TimelineItemViewModelMeta.icon, value);
            return this;
        }

        public TransactionBuilder title(LabelViewModel value) {
            _transaction.put(TimelineItemViewModelMeta.title, value);
            return this;
        }

        public TransactionBuilder description(LabelViewModel value) {
            _transaction.put(TimelineItemViewModelMeta.description, value);
            return this;
        }

        public TransactionBuilder tap(@Nullable Action value) {
            _transaction.put(TimelineItemViewModelMeta.tap, value);
            return this;
        }

        public TransactionBuilder isLoading(@Nonnull Boolean value) {
            _transaction.put(TimelineItemViewModelMeta.isLoading, value);
            return this;
        }

        public TransactionBuilder isEnabled(@Nonnull Boolean value) {
            _transaction.put(TimelineItemViewModelMeta.isEnabled, value);
            return this;
        }

        public TransactionBuilder isHidden(@Nonnull Boolean value) {
            _transaction.put(TimelineItemViewModelMeta.isHidden, value);
            return this;
        }

        /**
         * Hands the staged values on through the transaction's apply(); no defaults are filled in
         * here.
         */
        public void apply() {
            _transaction.apply();
        }

    }

}
