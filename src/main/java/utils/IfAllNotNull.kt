package utils

/** Calls [block] with the values when none of them is null; otherwise returns null without calling it. */
fun <T : Any, R> ifAllNotNull(values: Array<T?>, block: (List<T>) -> R): R? =
    if (values.all { it != null }) block(values.map { it!! }) else null
