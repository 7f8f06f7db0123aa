/*
 * Stores the boarding-passes screen state as fields of one SimpleViewModel, keyed by the
 * PropertyField constants in BoardingPassesViewModelMeta. Every getter, setter, observer and
 * lifecycle call is forwarded to that delegate, and Android data-binding callbacks are forwarded
 * to an adapter built over the delegate's observeAll() stream. Fields change either one at a time
 * through the setters or in batches through updateFields(), applyDefaults() and
 * TransactionBuilder, where several puts are committed by a single apply(). Besides the three
 * abstract accessors it adds a nullable title and a loading flag, which are reachable only through
 * this class.
 */
package com.jaldedor.airtransat.core.viewmodel.boardingpass;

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
import com.jaldedor.airtransat.core.model.BoardingPass;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class BoardingPassesViewModelBase extends BoardingPassesViewModel {
	/**
	 * Holds every field value and subscription for this view model; equals and hashCode also use
	 * it, so two instances compare by their delegates' state.
	 */
	private final SimpleViewModel simpleViewModelDelegate = new SimpleViewModel();
	/**
	 * Field initializers run in declaration order, so simpleViewModelDelegate already exists when
	 * observeAll() is called here; moving this line above it would make observeAll() dereference a
	 * null delegate during construction.
	 */
	private SCRATCHAndroidGenericObservableAdapter androidObservableAdapter = new SCRATCHAndroidGenericObservableAdapter(this, observeAll());

	/**
	 * Package-private, so only classes in this package, such as BoardingPassesViewModelImpl, can
	 * subclass it.
	 */
	BoardingPassesViewModelBase() {
	}

	@Nonnull
	public BoardingPassesViewModel validateNonnull() {
		// Collects every null field before throwing, so one failure names all of them; with only
		// zoomInLabel and closeButton unset the message is "Null nonnull fields: zoomInLabel,
		// closeButton". title and loading are not checked.
		List<String> __nullFields = new ArrayList<String>();
		if (boardingPasses() == null) __nullFields.add("boardingPasses");
		if (zoomInLabel() == null) __nullFields.add("zoomInLabel");
		if (closeButton() == null) __nullFields.add("closeButton");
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
		// Tests instanceof the base class, so two different subclasses holding equal delegates
		// compare equal.
		if (this == o) return true;
		if (!(o instanceof BoardingPassesViewModelBase)) return false;
		BoardingPassesViewModelBase sibling = (BoardingPassesViewModelBase) o;
		return simpleViewModelDelegate.equals(sibling.simpleViewModelDelegate);
	}

	@Nonnull
	public List<BoardingPass> boardingPasses() {
		return getField(BoardingPassesViewModelMeta.boardingPasses);
	}

	@Nonnull
	public ButtonViewModel zoomInLabel() {
		return getField(BoardingPassesViewModelMeta.zoomInLabel);
	}

	@Nonnull
	public ButtonViewModel closeButton() {
		return getField(BoardingPassesViewModelMeta.closeButton);
	}

	/**
	 * Nullable, and not part of BoardingPassesViewModel, so callers holding only the abstract type
	 * cannot read the title.
	 */
	@Nullable
	public String getTitle() {
		return getField(BoardingPassesViewModelMeta.title);
	}

	/**
	 * Returns a primitive, so the stored Boolean is unboxed; a null stored value would throw
	 * NullPointerException, and applyDefaults here installs no default for loading.
	 */
	public boolean getLoading() {
		return getField(BoardingPassesViewModelMeta.loading);
	}

	/**
	 * Each setter commits a single field through updateField; to change several fields together,
	 * use startTransaction() instead.
	 */
	public void setBoardingPasses(@Nonnull List<BoardingPass> boardingPasses) {
		updateField(BoardingPassesViewModelMeta.boardingPasses, boardingPasses);
	}

	public void setZoomInLabel(@Nonnull ButtonViewModel zoomInLabel) {
		updateField(BoardingPassesViewModelMeta.zoomInLabel, zoomInLabel);
	}

	public void setCloseButton(@Nonnull ButtonViewModel closeButton) {
		updateField(BoardingPassesViewModelMeta.closeButton, closeButton);
	}

	public void setTitle(@Nullable String title) {
		updateField(BoardingPassesViewModelMeta.title, title);
	}

	public void setLoading(boolean loading) {
		updateField(BoardingPassesViewModelMeta.loading, loading);
	}

	/**
	 * Data-binding listeners are kept by androidObservableAdapter, which was built over
	 * observeAll(), so they are tied to this model's field stream, not to one property.
	 */
	@Override
	public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
		androidObservableAdapter.addOnPropertyChangedCallback(onPropertyChangedCallback);
	}

	@Override
	public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
		androidObservableAdapter.removeOnPropertyChangedCallback(onPropertyChangedCallback);
	}

	/**
	 * Opens a transaction, lets the applyDefaults(FieldsTransaction) hook put values into it, then
	 * commits everything with one apply().
	 */
	public BoardingPassesViewModelBase applyDefaults() {
		FieldsTransaction transaction = updateFields();
		applyDefaults(transaction);
		transaction.apply();
		return this;
	}

	public TransactionBuilder startTransaction() {
		return new TransactionBuilder(updateFields());
	}

	/**
	 * Empty here, so applyDefaults() commits an empty transaction unless a subclass overrides this
	 * hook.
	 */
	public void applyDefaults(FieldsTransaction transaction) {
	}

	/**
	 * Chains puts on a transaction taken from updateFields(); the transaction's apply() is called
	 * only from apply(), so a chain that never calls apply() never commits.
	 */
	public static class TransactionBuilder {
		private final FieldsTransaction _transaction;

		TransactionBuilder(FieldsTransaction transaction) {
			_transaction = transaction;
		}

		public TransactionBuilder boardingPasses(@Nonnull List<BoardingPass> boardingPasses) {
			_transaction.put(BoardingPassesViewModelMeta.boardingPasses, boardingPasses);
			return this;
		}

		public TransactionBuilder zoomInLabel(@Nonnull ButtonViewModel zoomInLabel) {
			_transaction.put(BoardingPassesViewModelMeta.zoomInLabel, zoomInLabel);
			return this;
		}

		public TransactionBuilder closeButton(@Nonnull ButtonViewModel closeButton) {
			_transaction.put(BoardingPassesViewModelMeta.closeButton, closeButton);
			return this;
		}

		public TransactionBuilder title(@Nullable String title) {
			_transaction.put(BoardingPassesViewModelMeta.title, title);
			return this;
		}

		public TransactionBuilder loading(boolean loading) {
			_transaction.put(BoardingPassesViewModelMeta.loading, loading);
			return this;
		}

		public void apply() {
			_transaction.apply();
		}
	}
}
