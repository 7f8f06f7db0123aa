/*
 * A marker interface with no members; its implementers share only this type.
 */
package app.flight5

interface ExcursionsContent
