package app.certificate;

import c0.b_2;

// FooterComposables' second lambda (see src/main/java/app/certificate/FooterComposables.java), unchanged: its
// TimelineActionLambda is parked, and c0.b_2 is Compose's ComposableLambdaImpl.
final class FooterComposablesParked {
	static {
		TimelineActionLambda footerAction = TimelineActionLambda.showFooter;
		new b_2(1818552451, false, footerAction);
	}
}
