package app.certificate;

import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;

// UnitCallbackWrapper's kind 3 (see src/main/java/app/certificate/UnitCallbackWrapper.java), unchanged:
// `VMDButtonViewModelImpl.E1` is obfuscated (nothing in the trikot stand-in stands for it); nothing calls the kind.
final class UnitCallbackWrapperParkedKinds {
	static Object parkedKind(kotlin.jvm.functions.Function0<?> callback) {
				// Kind 3 returns whatever E1 yields instead of the shared result.
				return VMDButtonViewModelImpl.E1(callback);
	}
}
