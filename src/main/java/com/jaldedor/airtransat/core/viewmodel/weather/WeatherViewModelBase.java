/*
 * Implements the weather view model by handing all storage, change observation, transactions and
 * attach/detach to a single SimpleViewModel, with each field keyed by a PropertyField constant
 * from WeatherViewModelMeta. Getters read through getField, and setters write one field each
 * through updateField. The two nested builders put several values into one FieldsTransaction,
 * which is committed by apply. An Android data-binding adapter subscribed to observeAll passes
 * field changes on to property-changed callbacks. applyDefaults(FieldsTransaction) is an empty
 * hook that both applyDefaults() and Builder.build run on the open transaction just before
 * applying it.
 */
package com.jaldedor.airtransat.core.viewmodel.weather;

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
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * @see WeatherViewModel
 */
@SuppressWarnings({"unused", "ConstantConditions"})
public class WeatherViewModelBase extends WeatherViewModel {
    // Holds every field value and subscription for this model; equals and hashCode compare only
    // this delegate, so two models with equal delegates are equal.
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
    // Must stay declared after simpleViewModelDelegate: field initializers run in declaration
    // order, and observeAll() reads the delegate, which would still be null if this line came
    // first.
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

    @Nonnull
    public WeatherViewModel validateNonnull() {
        final List<String> nullNonnullFields = new ArrayList<>();
        if (!nullNonnullFields.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullNonnullFields, ", "));
        }

        return this;
    }

    /*============================*
     * Object Methods             *
     *============================*/
    @Override
    public int hashCode() {
        // Delegates to the same object that equals compares, which keeps hashCode consistent with
        // equals.
        return simpleViewModelDelegate.hashCode();
    }

    /*============================*
     * Observable Methods         *
     *============================*/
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

    /*============================*
     * Field Setter/Getter        *
     *============================*/
    public synchronized FieldsTransaction updateFields() {
        // Opens a transaction on the delegate; synchronized on this instance, as cancel is, so
        // opening a transaction and cancelling never run at the same time.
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

    /*============================*
     * Other                      *
     *============================*/
    @Override
    public synchronized void cancel() {
        simpleViewModelDelegate.cancel();
    }

    @Override
    public final void attach() {
        // Final, so subclasses cannot replace the delegate's attach handling.
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        // Final for the same reason as attach.
        simpleViewModelDelegate.detach();
    }

    public void setAttachRunnable(final Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    public void setDetachRunnable(final Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than exact class, so a WeatherViewModelImpl can equal a plain
        // WeatherViewModelBase when their delegates are equal.
        if (!(o instanceof WeatherViewModelBase)) {
            return false;
        }
        WeatherViewModelBase that = (WeatherViewModelBase) o;
        return simpleViewModelDelegate.equals(that.simpleViewModelDelegate);
    }

    /*============================*
     * Accessor Methods           *
     *============================*/
    @Override
    @Nonnull
    public ImageURLViewModel getWeatherIcon() {
        // Reads the value stored under the weatherIcon key; this class sets no default, so the
        // result is whatever a setter, builder or applyDefaults override last stored.
        return getField(WeatherViewModelMeta.weatherIcon);
    }

    @Override
    @Nonnull
    public LabelViewModel getWeatherTemperature() {
        return getField(WeatherViewModelMeta.weatherTemperature);
    }

    @Override
    @Nonnull
    public LabelViewModel getTodayDate() {
        return getField(WeatherViewModelMeta.todayDate);
    }

    @Override
    @Nullable
    public String getTitle() {
        return getField(WeatherViewModelMeta.title);
    }

    @Override
    public boolean getLoading() {
        // Unboxes the stored Boolean, so loading must have been stored with a non-null value
        // before this is called, otherwise unboxing throws NullPointerException.
        return getField(WeatherViewModelMeta.loading).booleanValue();
    }

    /*============================*
     * Mutator Methods            *
     *============================*/
    public void setWeatherIcon(final @Nonnull ImageURLViewModel weatherIcon) {
        updateField(WeatherViewModelMeta.weatherIcon, weatherIcon);
    }

    public void setWeatherTemperature(final @Nonnull LabelViewModel weatherTemperature) {
        updateField(WeatherViewModelMeta.weatherTemperature, weatherTemperature);
    }

    public void setTodayDate(final @Nonnull LabelViewModel todayDate) {
        updateField(WeatherViewModelMeta.todayDate, todayDate);
    }

    public void setTitle(final @Nullable String title) {
        updateField(WeatherViewModelMeta.title, title);
    }

    public void setLoading(final boolean loading) {
        // The primitive is autoboxed to Boolean to match the PropertyField<Boolean> key.
        updateField(WeatherViewModelMeta.loading, loading);
    }

    /*============================*
     * Android Methods            *
     *============================*/
    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        // Callbacks are held by the adapter, which was built over observeAll, so any field change
        // can reach them.
        androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /*============================*
     * Other                      *
     *============================*/
    public WeatherViewModelBase applyDefaults() {
        // Defaults are put into a single transaction and committed by one apply, rather than set
        // one field at a time.
        final FieldsTransaction transaction = updateFields();
        applyDefaults(transaction);
        transaction.apply();
        return this;
    }

    // Edits this existing instance; values put through the returned builder are committed only
    // when its apply is called.
    public TransactionBuilder startTransaction() {
        return new TransactionBuilder(updateFields());
    }

    // Fluent wrapper over a transaction on an existing model, unlike Builder, which creates a new
    // instance.
    public static class TransactionBuilder {
        final private FieldsTransaction _transaction;

        TransactionBuilder(final FieldsTransaction transaction) {
            this._transaction = transaction;
        }

        public TransactionBuilder weatherIcon(final @Nonnull ImageURLViewModel weatherIcon) {
            _transaction.put(WeatherViewModelMeta.weatherIcon, weatherIcon);
            return this;
        }

        public TransactionBuilder weatherTemperature(final @Nonnull LabelViewModel weatherTemperature) {
            _transaction.put(WeatherViewModelMeta.weatherTemperature, weatherTemperature);
            return this;
        }

        public TransactionBuilder todayDate(final @Nonnull LabelViewModel todayDate) {
            _transaction.put(WeatherViewModelMeta.todayDate, todayDate);
            return this;
        }

        public TransactionBuilder title(final @Nullable String title) {
            _transaction.put(WeatherViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder loading(final boolean loading) {
            _transaction.put(WeatherViewModelMeta.loading, loading);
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

    public static class Builder {
        final private WeatherViewModelBase _instance;
        final private FieldsTransaction _transaction;

        /**
         * Creates the instance and opens its transaction at once, so every later setter call puts
         * into that same transaction.
         */
        Builder() {
            this._instance = new WeatherViewModelBase();
            this._transaction = _instance.updateFields();
        }

        public Builder weatherIcon(final @Nonnull ImageURLViewModel weatherIcon) {
            _transaction.put(WeatherViewModelMeta.weatherIcon, weatherIcon);
            return this;
        }

        public Builder weatherTemperature(final @Nonnull LabelViewModel weatherTemperature) {
            _transaction.put(WeatherViewModelMeta.weatherTemperature, weatherTemperature);
            return this;
        }

        public Builder todayDate(final @Nonnull LabelViewModel todayDate) {
            _transaction.put(WeatherViewModelMeta.todayDate, todayDate);
            return this;
        }

        public Builder title(final @Nullable String title) {
            _transaction.put(WeatherViewModelMeta.title, title);
            return this;
        }

        public Builder loading(final boolean loading) {
            _transaction.put(WeatherViewModelMeta.loading, loading);
            return this;
        }

        @Nonnull
        public WeatherViewModelBase build() {
            // Defaults are put into the same transaction after the caller's values, and one apply
            // then commits both together.
            _instance.applyDefaults(_transaction);
            _transaction.apply();
            return _instance;
        }
    }

    // Empty hook for subclasses to put default values; WeatherViewModelImpl's constructor reaches
    // it through applyDefaults().
    public void applyDefaults(final FieldsTransaction transaction) {
    }
}
