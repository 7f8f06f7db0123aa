package app.certificate;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;

import app.baggage.BaggageDimensionsViewModel;
import app.boardingpass.QrCodeViewModel;
import app.newsletter.NewsletterViewModel;
import notificationcenter.NotificationsCenterViewModel2;
import operation.message.OperationMessageViewModel;

import gb.K_2;

import tb.a_2;

/**
 * Runs the callback according to kind. Only kind 0 allows a null callback; every other kind
 * dereferences it directly.
 */
public final class UnitCallbackWrapper implements a_2 {
	public final int kind;
	public final a_2 callback;

	public UnitCallbackWrapper(int kind, a_2 callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		K_2 unit = K_2.a;

		switch (kind) {
			case 0:
				if (callback != null) {
					callback.invoke();
				}
				return unit;

			case 1:
				int initialIndex = NewsletterViewModel.INITIAL_INDEX;
				callback.invoke();
				return unit;

			case 2:
				int zeroIndex = NotificationsCenterViewModel2.ZERO_INDEX;
				callback.invoke();
				return unit;

			case 3:
				// Kind 3 returns whatever E1 yields instead of the shared result.
				return VMDButtonViewModelImpl.E1(callback);

			case 4:
				callback.invoke();
				// Kind 4 returns Boolean.TRUE, so callers of this kind get a Boolean rather than
				// the shared value.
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

			default:
				int defaultMessage = OperationMessageViewModel.DEFAULT;
				callback.invoke();
				return unit;
		}
	}
}
