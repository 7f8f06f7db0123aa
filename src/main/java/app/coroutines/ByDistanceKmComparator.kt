/*
 * Sorts airports by their distance to the user, nearest first.
 */
package app.coroutines

internal class ByDistanceKmComparator : Comparator<AirportAndDistance> {
    override fun compare(obj: AirportAndDistance, obj2: AirportAndDistance): Int =
        compareValues(obj.distanceToUserInKilometer, obj2.distanceToUserInKilometer)
}
