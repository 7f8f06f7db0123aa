/*
 * Two notice styles: NOTICE and IMPORTANT, with ordinals 0 and 1.
 */
package app.flight5

enum class TravelNoticeStyle { NOTICE, IMPORTANT }
