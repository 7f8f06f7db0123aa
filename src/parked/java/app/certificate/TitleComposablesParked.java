package app.certificate;

import c0.b_2;

// TitleComposables' second lambda (see src/main/java/app/certificate/TitleComposables.java), unchanged: its
// TimelineActionLambda is parked, and c0.b_2 is Compose's ComposableLambdaImpl.
final class TitleComposablesParked {
	static {
		TimelineActionLambda detailsAction = TimelineActionLambda.openDetailsSheet;
		new b_2(1682172126, false, detailsAction);
	}
}
