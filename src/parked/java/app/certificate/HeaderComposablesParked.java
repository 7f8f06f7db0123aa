package app.certificate;

import c0.b_2;

// HeaderComposables' second lambda (see src/main/java/app/certificate/HeaderComposables.java), unchanged: its
// TimelineActionLambda is parked, and c0.b_2 is Compose's ComposableLambdaImpl.
final class HeaderComposablesParked {
	static {
		TimelineActionLambda buttonAction = TimelineActionLambda.showActionButton;
		new b_2(21201845, false, buttonAction);
	}
}
