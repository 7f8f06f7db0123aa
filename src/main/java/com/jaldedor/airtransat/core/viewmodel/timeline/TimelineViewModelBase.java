/*
 * Holds the timeline screen's state (weather, document, boarding-pass button, title and loading
 * flag) as typed fields kept by a private SimpleViewModel. Storage, observation, transactions and
 * the attach/detach lifecycle are all delegated to that object. Getters and setters read and write
 * those fields through the keys in TimelineViewModelMeta, and TransactionBuilder lets callers
 * stage several fields and commit them with one apply. Android data-binding callbacks go through
 * an adapter that listens to observeAll, so changes the delegate reports reach both SCRATCH
 * observers and data-binding listeners.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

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
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class TimelineViewModelBase extends TimelineViewModel {

    /**
     * Every field value and subscription lives here, and equals and hashCode compare only this
     * delegate.
     */
    private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();

    /**
     * Set once in the constructor; the two property-callback methods use it to forward
     * data-binding listener registration.
     */
    private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter;

    public TimelineViewModelBase() {
        super();

        // The delegate is built by its field initializer, which runs after super() and before this
        // line, so observeAll() already has a delegate to ask.
        androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());
    }

    @Nonnull
    public TimelineViewModel validateNonnull() {
        List<String> nullFieldNames = new ArrayList<String>();

        if (!nullFieldNames.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nullFieldNames, ", "));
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
     * Synchronized on this view model, so concurrent callers get their transactions from the
     * delegate one at a time; applyDefaults and startTransaction both open their transactions
     * here.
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
        // Final, so subclasses cannot replace the delegate's lifecycle handling; extra attach or
        // detach work is hooked in through setAttachRunnable and setDetachRunnable.
        simpleViewModelDelegate.attach();
    }

    @Override
    public final void detach() {
        simpleViewModelDelegate.detach();
    }

    @Override
    public void setAttachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setAttachRunnable(runnable);
    }

    @Override
    public void setDetachRunnable(Runnable runnable) {
        simpleViewModelDelegate.setDetachRunnable(runnable);
    }

    public SCRATCHSubscriptionManager subscriptionManager() {
        return simpleViewModelDelegate.subscriptionManager();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits first. Any other object must be a TimelineViewModelBase of any
        // subclass, and equality then rests wholly on the two delegates.
        if (this == obj) {
            return true;
        } else if (!(obj instanceof TimelineViewModelBase)) {
            return false;
        }

        TimelineViewModelBase other = (TimelineViewModelBase)obj;
        return simpleViewModelDelegate.equals(other.simpleViewModelDelegate);
    }

    @Override
    public WeatherViewModel getWeatherViewModel() {
        return getField(TimelineViewModelMeta.weatherViewModel);
    }

    @Override
    public TimelineDocumentViewModel getDocumentViewModel() {
        return getField(TimelineViewModelMeta.documentViewModel);
    }

    @Override
    public ButtonViewModel getBoardingPassButton() {
        return getField(TimelineViewModelMeta.boardingPassButton);
    }

    @Override
    public @Nullable String getTitle() {
        return getField(TimelineViewModelMeta.title);
    }

    @Override
    public boolean getLoading() {
        // Unboxes the stored Boolean, so loading must hold a value before this is read; a null
        // value throws NullPointerException.
        return getField(TimelineViewModelMeta.loading);
    }

    public void setWeatherViewModel(WeatherViewModel weatherViewModel) {
        // Each setter writes one field straight through the delegate as its own update; use
        // startTransaction to change several fields together.
        updateField(TimelineViewModelMeta.weatherViewModel, weatherViewModel);
    }

    public void setDocumentViewModel(TimelineDocumentViewModel documentViewModel) {
        updateField(TimelineViewModelMeta.documentViewModel, documentViewModel);
    }

    public void setBoardingPassButton(ButtonViewModel boardingPassButton) {
        updateField(TimelineViewModelMeta.boardingPassButton, boardingPassButton);
    }

    public void setTitle(@Nullable String title) {
        updateField(TimelineViewModelMeta.title, title);
    }

    public void setLoading(boolean loading) {
        updateField(TimelineViewModelMeta.loading, loading);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Listeners are registered on the adapter, which was wired to observeAll in the
        // constructor, so they hear about every change the delegate reports there.
        androidObservableAdapter.addOnPropertyChangedCallback(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        androidObservableAdapter.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Applies the field defaults to the view-model.
     *
     * @return The current view-model.
     */
    public TimelineViewModelBase applyDefaults() {
        // Opens one transaction, lets the overridable hook stage default values in it, then
        // applies it, so all defaults are committed by a single apply.
        FieldsTransaction defaultsTransaction = updateFields();
        applyDefaults(defaultsTransaction);
        defaultsTransaction.apply();

        return this;
    }

    /**
     * Starts an update transaction, which allows to update multiple fields of the view-model at once
     *
     * @return A {@link TransactionBuilder} of the view-model fields.
     */
    public TransactionBuilder startTransaction() {
        // Nothing is written until apply() is called on the returned builder.
        return new TransactionBuilder(updateFields());
    }

    /**
     * This is where default values are applied to the {@link FieldsTransaction} object.
     *
     * @param defaultsTransaction The {@link FieldsTransaction} object which should be updated with the field default values.
     */
    public void applyDefaults(FieldsTransaction defaultsTransaction) {}

    /**
     * Wraps one FieldsTransaction. Each setter stages a value under the matching
     * TimelineViewModelMeta key and returns the builder for chaining. For example,
     * startTransaction().title(t).loading(true).apply() commits both fields in one apply.
     */
    public static class TransactionBuilder {
        private final FieldsTransaction _transaction;

        /**
         * Package-private, so code outside this package obtains builders only through
         * startTransaction.
         */
        TransactionBuilder(FieldsTransaction fieldsTransaction) {
            this._transaction = fieldsTransaction;
        }

        public TransactionBuilder weatherViewModel(WeatherViewModel weatherViewModel) {
            this._transaction.put(TimelineViewModelMeta.weatherViewModel, weatherViewModel);
            return this;
        }

        public TransactionBuilder documentViewModel(TimelineDocumentViewModel documentViewModel) {
            this._transaction.put(TimelineViewModelMeta.documentViewModel, documentViewModel);
            return this;
        }

        public TransactionBuilder boardingPassButton(ButtonViewModel boardingPassButton) {
            this._transaction.put(TimelineViewModelMeta.boardingPassButton, boardingPassButton);
            return this;
        }

        public TransactionBuilder title(@Nullable String title) {
            this._transaction.put(TimelineViewModelMeta.title, title);
            return this;
        }

        public TransactionBuilder loading(boolean loading) {
            // The boolean is autoboxed to fit the Boolean-typed loading key.
            this._transaction.put(TimelineViewModelMeta.loading, loading);
            return this;
        }

        public void apply() {
            // Commits every value staged since the builder was created.
            this._transaction.apply();
        }
    }


}
