/*
 * Converts a notification item between JSON and NotificationItem, choosing the concrete type from
 * the __typename read first. A "CampaignV2" typename is parsed field by field into a
 * CampaignV2Item, and its two nested content objects are handed to BannerAdapter and
 * NotificationContentAdapter. Every other typename produces an OtherItem that holds only the
 * typename. toJson makes the same split, but it checks the runtime class of the value rather than
 * a typename.
 */
package app.flight.adapter

import app.flight3.NotificationItem
import app.flight3.NotificationsQuery
import app.models.types.UuidTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.readTypename
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CampaignNodeAdapter : Adapter<NotificationItem> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationItem {
    // The typename is read before any field loop so that the branch can be chosen. Only the exact
    // string "CampaignV2" selects the campaign path, so a value such as "campaignV2" becomes an
    // OtherItem.
    val typename = reader.readTypename()
		if (typename == "CampaignV2") {
			// Seeded with the typename already read, so __typename is non-null even if the loop
			// below never meets that key again.
			var __typename: String? = typename
			var id: String? = null
			var internalName: String? = null
			var importantMessageContent:
					NotificationsQuery.Data.Notifications.Result.CampaignV2Item.ImportantMessageContent?
					= null
			var notificationContent:
					NotificationsQuery.Data.Notifications.Result.CampaignV2Item.NotificationContent? =
					null
			while(true) {
				// The branch numbers are positions in NotificationFields.FIELDS, so that list must
				// keep __typename, id, internalName, importantMessageContent and
				// notificationContent in this order. A repeated key overwrites the earlier value,
				// and any other selectName result ends the loop.
				when (reader.selectName(NotificationFields.FIELDS as List<String>)) {
					0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader,
							customScalarAdapters)
					2 -> internalName = StringAdapter.fromJson(reader, customScalarAdapters)
					3 -> importantMessageContent =
							BannerAdapter.obj().nullable().fromJson(reader,
									customScalarAdapters)
					4 -> notificationContent =
							NotificationContentAdapter.obj().nullable().fromJson(reader,
									customScalarAdapters)
					else -> break
				}
			}
			// id and internalName are required, and missingField throws if either was never read.
			// Both content objects may be absent or null, and then they stay null.
			return NotificationsQuery.Data.Notifications.Result.CampaignV2Item(
					__typename = __typename ?: missingField(reader, "__typename"),
					id = id ?: missingField(reader, "id"),
					internalName = internalName ?: missingField(reader, "internalName"),
					importantMessageContent = importantMessageContent,
					notificationContent = notificationContent
			)
		}

		// Any other typename only carries its __typename
		var __typename: String = typename
    while(true) {
      // Only index 0 of TypenameEdgeFields.FIELDS is stored; any other index returned by
      // selectName ends the loop.
      when (reader.selectName(TypenameEdgeFields.FIELDS as List<String>)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return NotificationsQuery.Data.Notifications.Result.OtherItem(
      __typename = __typename
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NotificationItem) {
    // Keys are written in the same order fromJson reads them. No beginObject or endObject call is
    // made here.
    if (value is NotificationsQuery.Data.Notifications.Result.CampaignV2Item) {  
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)

      writer.name("internalName")
      StringAdapter.toJson(writer, customScalarAdapters, value.internalName)

      writer.name("importantMessageContent")
      BannerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.importantMessageContent)

      writer.name("notificationContent")
      NotificationContentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.notificationContent)

      return
    }
    if (value is NotificationsQuery.Data.Notifications.Result.OtherItem) {  
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      return
    }
    // Reached only for a NotificationItem that is neither a CampaignV2Item nor an OtherItem.
    throw NoWhenBranchMatchedException()
  }
}
