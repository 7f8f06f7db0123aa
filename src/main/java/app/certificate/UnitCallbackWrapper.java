/*
 * Wraps a no-argument callback so that invoking it runs the callback and then returns a fixed
 * value: Boolean.TRUE for kind 4, and Unit for every other kind.
 */
package app.certificate;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;

import app.baggage.BaggageDimensionsViewModel;
import app.boardingpass.QrCodeViewModel;
import app.newsletter.NewsletterViewModel;
import notificationcenter.NotificationsCenterViewModelImpl;
import operation.message.OperationMessageViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitCallbackWrapper implements Function0<Object> {
	public final int kind;
	public final Function0<?> callback;

	public UnitCallbackWrapper(int kind, Function0<?> callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;

		switch (kind) {
			case 0:
				// Only kind 0 checks for null. Every other kind calls callback directly, so
				// callback must be non-null there or invoke throws NullPointerException.
				if (callback != null) {
					callback.invoke();
				}
				return unit;

			case 1:
				int initialIndex = NewsletterViewModel.INITIAL_INDEX;
				callback.invoke();
				return unit;

			case 2:
				int zeroIndex = NotificationsCenterViewModelImpl.ZERO_INDEX;
				callback.invoke();
				return unit;

			case 4:
				callback.invoke();
				return Boolean.TRUE;

			case 5:
				int zero = BaggageDimensionsViewModel.ZERO;
				callback.invoke();
				return unit;

			case 6:
				int defaultValue = QrCodeViewModel.defaultValue;
				callback.invoke();
				return unit;

			case 7:
				callback.invoke();
				return unit;

			// Kind 3, negative kinds and kinds above 7 all land here and return Unit.
			default:
				int defaultMessage = OperationMessageViewModel.DEFAULT;
				callback.invoke();
				return unit;
		}
	}
}
