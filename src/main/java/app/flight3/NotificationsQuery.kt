/*
 * Builds a GraphQL query for one device's notifications and defines the typed tree its reply is
 * read into. The caller passes a device id. Apollo writes that id as the only variable through
 * serializeVariables, sends the document or its id, and reads the JSON reply into Data through the
 * adapter from adapter(). Data holds the aliased notifications list. Each Result carries the
 * notificationFields fragment's fields and an item that is either a CampaignV2Item with optional
 * message and notification content, or an OtherItem with only its type name. Every class compares
 * and hashes by all of its fields.
 */
package app.flight3

import app.flight.adapter.NotificationsAdapter
import app.model.CampaignFields
import app.model.NotificationFields
import app.models.types.NotificationType
import app.models.types.UuidTypes
import app.ui.Timestamp2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Two queries with the same deviceId are equal and hash alike, because equals and hashCode below
 * read only that field.
 */
class NotificationsQuery(val deviceId: String) : Query<NotificationsQuery.Data> {
  /**
   * Fixed operation identifier handed to Apollo alongside the document text; it must be kept in
   * step with document() if the query text changes.
   */
  override fun id(): String = "c90f23b564736f7d629eae57b4a938bc9ba8da237dc17b7541a90c7e55326830"

  override fun name(): String = "NotificationsQuery"

  /**
   * Writes exactly one entry, deviceId, into the variables object; withDefaultValues does not
   * change the output because the query declares no defaulted variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("deviceId")
    // The value goes through the adapter registered for the UUID custom scalar rather than being
    // written as a plain string, so the wire format follows that adapter.
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, deviceId)
  }

  /**
   * The server field notificationsV2 is aliased to notifications, which is why Data exposes a
   * notifications property; item types other than CampaignV2 get only __typename selected.
   */
  override fun document(): String =
      "query NotificationsQuery(\$deviceId: UUID!) { notifications: notificationsV2(deviceId: \$deviceId) { result { __typename ...notificationFields } } }  fragment CampaignButton on CampaignButton { title url }  fragment notificationFields on NotificationV2 { id sentAt type item { __typename ... on CampaignV2 { id internalName importantMessageContent { buttonOne { __typename ...CampaignButton } buttonTwo { __typename ...CampaignButton } content imageUrl title } notificationContent { action { __typename ...CampaignButton } content title } } } }"

  /**
   * The returned adapter parses the reply JSON into Data; its field handling must match the
   * selections in document().
   */
  override fun adapter(): Adapter<Data> = NotificationsAdapter.obj()
  /**
   * Marks the root of the response as a field named data of object type Query.
   */
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NotificationsQuery) return false

    if (deviceId != other.deviceId) {
      return false
    }

    return true
  }

  /**
   * Matches equals, which compares only deviceId.
   */
  override fun hashCode(): Int = deviceId.hashCode()

  override fun toString(): String = "NotificationsQuery(deviceId=${deviceId})"

  /**
   * Root of the parsed reply; notifications is non-null, matching the document's required alias
   * field.
   */
  class Data(val notifications: Notifications) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (notifications != other.notifications) {
        return false
      }

      return true
    }

    /**
     * Hashes notifications.result directly; this equals notifications.hashCode() because
     * Notifications hashes its result list, so it stays consistent with equals.
     */
    override fun hashCode(): Int = notifications.result.hashCode()

    override fun toString() = "Data(notifications=$notifications)"

    /**
     * List equality in equals and hashCode is order-sensitive, so the same notifications in
     * another order compare unequal.
     */
    class Notifications(val result: List<Result>) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notifications) return false

        if (result != other.result) {
          return false
        }

        return true
      }

      override fun hashCode(): Int = result.hashCode()

      override fun toString(): String = "Notifications(result=$result)"

      /**
       * One notification; its fields implement NotificationFields, the shape of the
       * notificationFields fragment, so code written against the fragment can take this class.
       */
      class Result(
        override val __typename: String,
        override val id: String,
        override val sentAt: Timestamp2,
        override val type: NotificationType,
        override val item: NotificationItem,
      ) : NotificationFields {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Result) return false

          if (__typename != other.__typename) {
            return false
          }

          if (id != other.id) {
            return false
          }

          if (sentAt != other.sentAt) {
            return false
          }

          if (type != other.type) {
            return false
          }

          if (item != other.item) {
            return false
          }

          return true
        }

        /**
         * Standard 31-multiplier fold over the fields in declaration order; Int overflow simply
         * wraps, which is fine for hashing.
         */
        override fun hashCode(): Int {
          var result = __typename.hashCode()

          result = result * 31 + id.hashCode()

          result = result * 31 + sentAt.hashCode()

          result = result * 31 + type.hashCode()

          result = result * 31 + item.hashCode()

          return result
        }

        override fun toString(): String =
            "Result(__typename=$__typename, id=$id, sentAt=$sentAt, type=$type, item=$item)"

        /**
         * Filled when the item's __typename matches the CampaignV2 inline fragment; both content
         * blocks are nullable, so a campaign may carry either one, both or neither.
         */
        class CampaignV2Item(
          override val __typename: String,
          override val id: String,
          override val internalName: String,
          val importantMessageContent: ImportantMessageContent?,
          val notificationContent: NotificationContent?,
        ) : NotificationItem, CampaignFields {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check means a CampaignV2Item never equals an OtherItem, even one with the
            // same __typename.
            if (other !is CampaignV2Item) return false

            if (__typename != other.__typename) {
              return false
            }

            if (id != other.id) {
              return false
            }

            if (internalName != other.internalName) {
              return false
            }

            if (importantMessageContent != other.importantMessageContent) {
              return false
            }

            if (notificationContent != other.notificationContent) {
              return false
            }

            return true
          }

          override fun hashCode(): Int {
            var result = __typename.hashCode()

            result = result * 31 + id.hashCode()

            result = result * 31 + internalName.hashCode()

            // A null content block contributes 0, so two items differing only in which null block
            // they hold still differ through the other terms.
            result = result * 31 + (importantMessageContent?.hashCode() ?: 0)

            result = result * 31 + (notificationContent?.hashCode() ?: 0)

            return result
          }

          override fun toString(): String =
              "CampaignV2Item(__typename=$__typename, id=$id, internalName=$internalName, importantMessageContent=$importantMessageContent, notificationContent=$notificationContent)"

          /**
           * Full message content of a campaign; content and title are required, while both buttons
           * and the image URL may be absent.
           */
          class ImportantMessageContent(
            val buttonOne: ButtonOne?,
            val buttonTwo: ButtonTwo?,
            val content: String,
            val imageUrl: String?,
            val title: String,
          ) {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is ImportantMessageContent) return false

              if (buttonOne != other.buttonOne) {
                return false
              }

              if (buttonTwo != other.buttonTwo) {
                return false
              }

              if (content != other.content) {
                return false
              }

              if (imageUrl != other.imageUrl) {
                return false
              }

              if (title != other.title) {
                return false
              }

              return true
            }

            /**
             * Starts from the first button's hash, or 0 when it is absent, and folds in the
             * remaining fields by 31.
             */
            override fun hashCode(): Int {
              var result = buttonOne?.hashCode() ?: 0

              result = result * 31 + (buttonTwo?.hashCode() ?: 0)

              result = result * 31 + content.hashCode()

              result = result * 31 + (imageUrl?.hashCode() ?: 0)

              result = result * 31 + title.hashCode()

              return result
            }

            override fun toString(): String =
                "ImportantMessageContent(buttonOne=$buttonOne, buttonTwo=$buttonTwo, content=$content, imageUrl=$imageUrl, title=$title)"

            /**
             * First button of the message, read through the CampaignButton fragment.
             */
            class ButtonOne(
              val __typename: String,
              val title: String,
              val url: String,
            ) {
              /**
               * A ButtonTwo with identical fields is still not equal, because the check requires a
               * ButtonOne.
               */
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ButtonOne) return false

                if (__typename != other.__typename) {
                  return false
                }

                if (title != other.title) {
                  return false
                }

                if (url != other.url) {
                  return false
                }

                return true
              }

              /**
               * Worked example with __typename "A" (65), title "B" (66) and url "C" (67): (65 * 31
               * + 66) * 31 + 67 = 64578.
               */
              override fun hashCode(): Int {
                var result = __typename.hashCode()

                result = result * 31 + title.hashCode()

                result = result * 31 + url.hashCode()

                return result
              }

              override fun toString(): String =
                  "ButtonOne(__typename=$__typename, title=$title, url=$url)"

              companion object
            }

            /**
             * Same shape as ButtonOne, since both come from the CampaignButton fragment, but kept
             * as a separate type for the second button slot.
             */
            class ButtonTwo(
              val __typename: String,
              val title: String,
              val url: String,
            ) {
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ButtonTwo) return false

                if (__typename != other.__typename) {
                  return false
                }

                if (title != other.title) {
                  return false
                }

                if (url != other.url) {
                  return false
                }

                return true
              }

              override fun hashCode(): Int {
                var result = __typename.hashCode()

                result = result * 31 + title.hashCode()

                result = result * 31 + url.hashCode()

                return result
              }

              override fun toString(): String =
                  "ButtonTwo(__typename=$__typename, title=$title, url=$url)"

              companion object
            }
          }

          /**
           * Short content used for the notification itself; action is the optional button, while
           * content and title are required.
           */
          class NotificationContent(
            val action: Action?,
            val content: String,
            val title: String,
          ) {
            override fun equals(other: Any?): Boolean {
              if (this === other) return true
              if (other !is NotificationContent) return false

              if (action != other.action) {
                return false
              }

              if (content != other.content) {
                return false
              }

              if (title != other.title) {
                return false
              }

              return true
            }

            /**
             * A missing action gives a starting value of 0 before content and title are folded in.
             */
            override fun hashCode(): Int {
              var result = action?.hashCode() ?: 0

              result = result * 31 + content.hashCode()

              result = result * 31 + title.hashCode()

              return result
            }

            override fun toString(): String =
                "NotificationContent(action=$action, content=$content, title=$title)"

            /**
             * The notification's button, with the same three fields as the CampaignButton
             * fragment.
             */
            class Action(
              val __typename: String,
              val title: String,
              val url: String,
            ) {
              /**
               * The equality rules match ButtonOne and ButtonTwo: all three strings must match and
               * the other object must be an Action.
               */
              override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Action) return false

                if (__typename != other.__typename) {
                  return false
                }

                if (title != other.title) {
                  return false
                }

                if (url != other.url) {
                  return false
                }

                return true
              }

              override fun hashCode(): Int {
                var result = __typename.hashCode()

                result = result * 31 + title.hashCode()

                result = result * 31 + url.hashCode()

                return result
              }

              override fun toString(): String =
                  "Action(__typename=$__typename, title=$title, url=$url)"

              companion object
            }
          }
        }

        /**
         * An empty companion, a place where extension functions on Result can be attached.
         */
        companion object

        /**
         * Fallback item for any type other than CampaignV2; only __typename is stored, so two such
         * items are equal exactly when their type names match.
         */
        class OtherItem(override val __typename: String) : NotificationItem {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherItem) return false

            if (__typename != other.__typename) {
              return false
            }

            return true
          }

          override fun hashCode(): Int = __typename.hashCode()

          override fun toString(): String = "OtherItem(__typename=$__typename)"
        }
      }
    }
  }

  /**
   * An empty companion that gives the query class a place for extension members.
   */
  companion object
}
