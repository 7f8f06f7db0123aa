/*
 * Collects instance factories keyed by type and qualifiers, along with a set of single-instance
 * subscribers. Each registry has a random UUID that alone defines equality and hashing.
 */
package mapping

import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import java.util.UUID

class MappingRegistry(
    val enabled: Boolean = false
) {

    val id: String = UUID.randomUUID().toString()

    /**
     * A set of subscribers
     */
    val subscribers: HashSet<SingleInstanceFactory<*>> = HashSet<SingleInstanceFactory<*>>()

    val mappings: HashMap<String, InstanceFactory<*>> = HashMap<String, InstanceFactory<*>>()

    val pending: HashSet<Any> = HashSet<Any>()

    val entries: java.util.ArrayList<MappingRegistry?> = java.util.ArrayList<MappingRegistry?>()

    /**
     * The key combines primaryType, qualifier and scopeQualifier, so a second factory with the
     * same three values replaces the first.
     */
    fun putMapping(mapping: InstanceFactory<*>) {
        val block = mapping.beanDefinition
        val scope = indexKey(block.primaryType, block.qualifier, block.scopeQualifier)
        mappings[scope] = mapping
    }

    fun addSubscriber(subscriber: SingleInstanceFactory<*>) {
        subscribers.add(subscriber)
    }

    /**
     * Only id is compared, so two registries with identical contents are unequal unless they share
     * an id.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        } else if (`object` == null || javaClass != `object`.javaClass) {
            return false
        } else {
            val that = `object` as MappingRegistry
            if (id != that.id) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
