/*
 * Time style that getTimePattern maps to FORMAT_TIME.
 */
package datetime.format

object PlainTimeStyle : TimeStyle()
