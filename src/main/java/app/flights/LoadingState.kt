/*
 * The three load states; FlightLoadStateMapper turns each into its own Result kind.
 */
package app.flights

enum class LoadingState { LOADING, DATA, ERROR }
