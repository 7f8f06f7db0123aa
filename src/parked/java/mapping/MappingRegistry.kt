package mapping

import com.lansano.otpublishers.headless.Internal.Preferences.OTCommonUtils
import definitions.MappingEntry
import definitions.MappingSubscriber
import java.util.UUID

class MappingRegistry(
    val enabled: Boolean = false
) {

    val id: String = UUID.randomUUID().toString()

    /**
     * A set of subscribers
     */
    val subscribers: HashSet<MappingSubscriber> = HashSet<MappingSubscriber>()

    val mappings: HashMap<String, MappingEntry> = HashMap<String, MappingEntry>()

    val pending: HashSet<Any> = HashSet<Any>()

    val entries: java.util.ArrayList<MappingRegistry?> = java.util.ArrayList<MappingRegistry?>()

    fun putMapping(mapping: MappingEntry) {
        val block = mapping.block
        val scope = OTCommonUtils.buildScopeKey(block.type, block.qualifier, block.scope)
        // A mapping whose built key matches an existing key replaces the earlier one.
        mappings[scope] = mapping
    }

    fun addSubscriber(subscriber: MappingSubscriber) {
        // The HashSet keeps one subscriber per equals match.
        subscribers.add(subscriber)
    }

    /**
     * Equality and hashCode use only the random id, so registries with equal contents still
     * differ.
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
