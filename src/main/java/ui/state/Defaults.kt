/*
 * Declares Defaults, an empty class with no members or constructor parameters.
 */
package ui.state

class Defaults
