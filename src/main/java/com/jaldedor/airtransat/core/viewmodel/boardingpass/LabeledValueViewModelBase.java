/*
 * Stores a title label, an optional value label and an isHidden flag in one SimpleViewModel
 * delegate, keyed by LabeledValueViewModelMeta. Instances are made through builder(): the Builder
 * creates the instance and opens a transaction on it at once, collects puts, and build() runs
 * applyDefaults on that transaction and commits it. applyDefaults fills isHidden only when no
 * value was put, so a built instance has isHidden set even if the caller skipped it. Later changes
 * go through the setters or through startTransaction().
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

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
import javax.annotation.Nullable;

public class LabeledValueViewModelBase implements LabeledValueViewModel {
	private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
	/**
	 * Declared after simpleViewModelDelegate so that the delegate exists when observeAll() runs
	 * during field initialization.
	 */
	private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

	/**
	 * Package-private; outside code gets instances through builder().
	 */
	LabeledValueViewModelBase() {
	}

	@Nonnull
	public LabeledValueViewModel validateNonnull() {
		// Checks title and isHidden only, because value may be null. With both missing, the
		// message is "Null nonnull fields: title, isHidden".
		List<String> __nullFields = new ArrayList<String>();
		if (title() == null) __nullFields.add("title");
		if (isHidden() == null) __nullFields.add("isHidden");
		if (!__nullFields.isEmpty()) throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(__nullFields, ", "));
		return this;
	}

	public int hashCode() {
		return simpleViewModelDelegate.hashCode();
	}

	public <T> SCRATCHObservable<T> observeOne(FieldInterface<T> field) {
		return simpleViewModelDelegate.observeOne(field);
	}

	public SCRATCHObservable<Fields> observe(List<? extends FieldInterface> fieldList) {
		return simpleViewModelDelegate.observe(fieldList);
	}

	public SCRATCHObservable<Fields> observeAll() {
		return simpleViewModelDelegate.observeAll();
	}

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

	public synchronized void cancel() {
		simpleViewModelDelegate.cancel();
	}

	public final void attach() {
		simpleViewModelDelegate.attach();
	}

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

	public boolean equals(Object o) {
		if (this == o) return true;
		// Compares only the delegates, and any LabeledValueViewModelBase instance qualifies.
		if (!(o instanceof LabeledValueViewModelBase)) return false;
		LabeledValueViewModelBase sibling = (LabeledValueViewModelBase) o;
		return simpleViewModelDelegate.equals(sibling.simpleViewModelDelegate);
	}

	@Nonnull
	public LabelViewModel title() {
		return getField(LabeledValueViewModelMeta.title);
	}

	@Nullable
	public LabelViewModel value() {
		return getField(LabeledValueViewModelMeta.value);
	}

	/**
	 * Boxed Boolean, not in the LabeledValueViewModel interface; builder() and applyDefaults
	 * ensure it is set.
	 */
	@Nonnull
	public Boolean isHidden() {
		return getField(LabeledValueViewModelMeta.isHidden);
	}

	public void setTitle(@Nonnull LabelViewModel title) {
		updateField(LabeledValueViewModelMeta.title, title);
	}

	public void setValue(@Nullable LabelViewModel value) {
		updateField(LabeledValueViewModelMeta.value, value);
	}

	public void setIsHidden(@Nonnull Boolean isHidden) {
		updateField(LabeledValueViewModelMeta.isHidden, isHidden);
	}

	@Override
	public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
		androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
	}

	@Override
	public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
		androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
	}

	@Nonnull
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The annotation lists title, the one field the caller is expected to supply; isHidden gets a
	 * default and value may stay null.
	 */
	@SCRATCHBuilderCheck(value = "title")
	public static class Builder {
		/**
		 * The instance exists and its transaction is open from the moment the Builder is created;
		 * puts build up in _transaction until build().
		 */
		private final LabeledValueViewModelBase _instance = new LabeledValueViewModelBase();
		private final FieldsTransaction _transaction = _instance.updateFields();

		Builder() {
		}

		public Builder title(@Nonnull LabelViewModel title) {
			_transaction.put(LabeledValueViewModelMeta.title, title);
			return this;
		}

		public Builder value(@Nullable LabelViewModel value) {
			_transaction.put(LabeledValueViewModelMeta.value, value);
			return this;
		}

		public Builder isHidden(@Nonnull Boolean isHidden) {
			_transaction.put(LabeledValueViewModelMeta.isHidden, isHidden);
			return this;
		}

		@Nonnull
		public LabeledValueViewModelBase build() {
			_instance.applyDefaults(_transaction);
			_transaction.apply();
			return _instance;
		}

	}

	/**
	 * Reads the pending transaction rather than the committed field, so only a value put in this
	 * same transaction stops the default. The default comes from SCRATCHDefaultProviderBoolean,
	 * asked for a Boolean with the argument map {"value": false}.
	 */
	public void applyDefaults(FieldsTransaction transaction) {
		if (transaction.get(LabeledValueViewModelMeta.isHidden) == null) {
			Map<String, Object> __defaultArguments = SCRATCHMapBuilder.builder().and("value", false).build();
			transaction.put(LabeledValueViewModelMeta.isHidden, new SCRATCHDefaultProviderBoolean().provide(Boolean.class, __defaultArguments));
		}
	}

	/**
	 * Opens its own transaction, puts the isHidden default if that transaction lacks one, and
	 * commits.
	 */
	public LabeledValueViewModelBase applyDefaults() {
		FieldsTransaction transaction = updateFields();
		applyDefaults(transaction);
		transaction.apply();
		return this;
	}

	public TransactionBuilder startTransaction() {
		return new TransactionBuilder(updateFields());
	}

	/**
	 * Holds a transaction from updateFields(); puts are committed only when apply() is called, and
	 * defaults are not applied on this path.
	 */
	public static class TransactionBuilder {
		private final FieldsTransaction _transaction;

		TransactionBuilder(FieldsTransaction transaction) {
			_transaction = transaction;
		}

		public TransactionBuilder title(@Nonnull LabelViewModel title) {
			_transaction.put(LabeledValueViewModelMeta.title, title);
			return this;
		}

		public TransactionBuilder value(@Nullable LabelViewModel value) {
			_transaction.put(LabeledValueViewModelMeta.value, value);
			return this;
		}

		public TransactionBuilder isHidden(@Nonnull Boolean isHidden) {
			_transaction.put(LabeledValueViewModelMeta.isHidden, isHidden);
			return this;
		}

		public void apply() {
			_transaction.apply();
		}
	}
}
