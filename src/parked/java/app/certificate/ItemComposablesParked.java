package app.certificate;

import c0.b_2;

// ItemComposables' second lambda (see src/main/java/app/certificate/ItemComposables.java), unchanged: its
// TimelineActionLambda is parked, and c0.b_2 is Compose's ComposableLambdaImpl.
final class ItemComposablesParked {
	static {
		TimelineActionLambda siteAction = TimelineActionLambda.openWebsite;
		new b_2(-148540582, false, siteAction);
	}
}
