/*
 * The phases a reservation can be in, as five fixed constants.
 */
package app.trip2

enum class ReservationStatus { PLANNED, DURING, ENDED, NO_TRIP, STAY }
