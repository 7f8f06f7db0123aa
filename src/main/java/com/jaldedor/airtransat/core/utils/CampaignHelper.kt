/*
 * Copies the pop-in fields of a push payload into a JSON node and hands it to the pop-in mapper,
 * whose result may be null.
 */
package com.jaldedor.airtransat.core.utils

import com.dralanor.scratch.SCRATCHConfiguration
import com.jaldedor.airtransat.core.model.CampaignNotificationPopIn
import com.jaldedor.airtransat.core.model.CampaignNotificationPopInMapper

/** Builds a campaign pop-in from a silent push's data (flat strings; "buttons" holds a JSON array). */
object CampaignHelper {
    @JvmStatic
    fun fromMap(data: Map<String, String>): CampaignNotificationPopIn? {
        val node = SCRATCHConfiguration.jsonFactory().newMutableJsonNode()
        // Keys absent from the data are simply not set on the node.
        listOf("title", "body", "imageUrl", "endDate").forEach { key -> data[key]?.let { node.setString(key, it) } }
        // Only "true", in any letter case, gives true; any other text gives false.
        data["urgent"]?.let { node.setBoolean("urgent", it.toBoolean()) }
        // The raw array text is wrapped as {"buttons":...} and parsed as an object, then that
        // object's buttons array is copied onto the node.
        data["buttons"]?.let { node.setJsonArray("buttons", SCRATCHConfiguration.createNewJsonParser().parse("{\"buttons\":$it}").getObject().getJsonArray("buttons")) }
        return CampaignNotificationPopInMapper.toObject(node)
    }
}
