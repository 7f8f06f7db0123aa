package app.ui3

// Written: the first commit's AlwaysTrueLambda casts each value it confirms to it; nothing in the first commit holds it.
interface TargetValue
