package app.certificate;

import c0.b_2;

// ListComposables' second lambda (see src/main/java/app/certificate/ListComposables.java), unchanged: its
// TimelineActionLambda is parked, and c0.b_2 is Compose's ComposableLambdaImpl.
final class ListComposablesParked {
	static {
		TimelineActionLambda collapse = TimelineActionLambda.collapseTile;
		new b_2(-369332187, false, collapse);
		TimelineActionLambda expand = TimelineActionLambda.expandTile;
		new b_2(1895253636, false, expand);
	}
}
