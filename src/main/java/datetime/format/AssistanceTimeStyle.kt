/*
 * Time style that getTimePattern maps to FORMAT_TIME_ASSISTANCE.
 */
package datetime.format

object AssistanceTimeStyle : TimeStyle()
