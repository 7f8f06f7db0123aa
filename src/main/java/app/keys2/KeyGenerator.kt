package app.keys2

/** Written: the first commit's PrefixedKeyGenerator implements it; nothing in the first commit holds it. */
interface KeyGenerator {
    fun keyFor(`object`: Any): String
}
