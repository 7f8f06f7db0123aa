/*
 * Gives any implementing type a String identifier that it must expose.
 */
package app.notices

interface Identifiable {
    val identifier: String
}
