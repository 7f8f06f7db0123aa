package lazy;

/**
 * Adds no members, and LazyMeasureScopeImpl supplies every z0.Y_2 method by delegation.
 */
public interface LazyMeasureScope extends androidx.compose.ui.layout.MeasureScope {}
