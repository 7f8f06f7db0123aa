/*
 * Holds the list of passes carried inside the use case's Result.
 */
package app.boardingpass

data class BoardingPassesViewData (
    val passes: List<BoardingPassViewData>
)
