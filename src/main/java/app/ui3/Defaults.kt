/*
 * Declares an empty singleton object named Defaults in package app.ui3.
 */
package app.ui3

object Defaults
