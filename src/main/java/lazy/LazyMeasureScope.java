package lazy;

/**
 * Adds no members, and LazyMeasureScopeImpl supplies every MeasureScope method by delegation.
 */
public interface LazyMeasureScope extends androidx.compose.ui.layout.MeasureScope {}
