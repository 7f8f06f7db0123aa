/*
 * Defines a GraphQL query that fetches a city's recommendations for a given month, together with
 * the immutable classes its response is read into. An instance holds the two variables.
 * serializeVariables writes them under the names the document declares, document() and id()
 * describe the operation, and adapter() hands response parsing to RecommandationsAdapter. The
 * parsed Data wraps one Recommandations whose result list holds one class per inline fragment in
 * the document, plus OtherResult, which has only the shared fields. The query and each nested
 * response class define equals, hashCode and toString by hand, so instances compare by value.
 */
package app.flight3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.flight.adapter.RecommandationsAdapter
import app.models.types.RecommandationCategory
import app.models.types.TipsAndTricksCategory
import app.models.types.UuidTypes

/**
 * cityId is sent as the UUID custom scalar and month as Int; both are required in the document and
 * are non-null Kotlin types here too.
 */
class DestinationRecommandationsQuery(val cityId: String, val month: Int) : Query<DestinationRecommandationsQuery.Data> {
  /**
   * Describes the response root as a field named data of object type Query, built with no
   * arguments or selections attached.
   */
  override fun rootField() = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
  /**
   * Reading the response is handed to RecommandationsAdapter, and obj() wraps it so Apollo can
   * read a JSON object into Data.
   */
  override fun adapter() = RecommandationsAdapter.obj()

  /**
   * Fixed operation id that Apollo can send instead of the document for persisted queries; it is a
   * literal separate from document(), so editing the query text does not change it.
   */
  override fun id() = "70bc6b6fe74e66dc0b723c7cd2f0e4341b2b6cce94b326273a495094b98ac4fe"

  /**
   * Selects __typename, id, category and the city name on every result, then adds type-specific
   * fields through four inline fragments; the dollar signs are escaped so Kotlin does not treat
   * them as string templates.
   */
  override fun document() =
      "query DestinationRecommandations(\$cityId: UUID!, \$month: Int!) { recommandations(cityId: \$cityId, month: \$month) { result { __typename id category city { name } ... on ActivityRecommandation { title imageUrl description latitude longitude } ... on CulinarySpecialityRecommandation { imageUrl title description } ... on TemperatureRecommandation { description averageTemperatureInDegreesCelcius minimumTemperatureInDegreesCelcius maximumTemperatureInDegreesCelcius } ... on TipsAndTricksRecommandation { description tipsAndTricksCategory } } } }"

  /**
   * Matches the operation name written in document().
   */
  override fun name() = "DestinationRecommandations"

  /**
   * Writes each variable as a name followed by its value, and the names must match $cityId and
   * $month in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("cityId")
    // The UUID adapter is looked up from customScalarAdapters on each call, so the JSON written
    // for cityId depends on whatever adapter is registered for UuidTypes.uuidType.
    customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, cityId)
    writer.name("month")
    // month is written as a plain JSON number with no range check, so a value such as 13 is sent
    // unchanged.
    IntAdapter.toJson(writer, customScalarAdapters, month)
  }

  /**
   * Two queries are equal exactly when both cityId and month match, which keeps equals in step
   * with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DestinationRecommandationsQuery) return false
    if (cityId != other.cityId) return false
    if (month != other.month) return false
    return true
  }

  /**
   * Int.hashCode is the value itself, so for month 3 the result is 31 * cityId.hashCode() + 3.
   */
  override fun hashCode(): Int {
    var result = cityId.hashCode()
    result = 31 * result + month.hashCode()
    return result
  }

  override fun toString(): String = "DestinationRecommandationsQuery(cityId=$cityId, month=$month)"

  companion object

  /**
   * Top-level response object holding the single recommandations field.
   */
  class Data(val recommandations: Recommandations) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (recommandations != other.recommandations) return false
      return true
    }

    /**
     * This hashes recommandations.result while equals compares recommandations, but
     * Recommandations.hashCode returns the same result.hashCode(), so equal Data values still hash
     * alike.
     */
    override fun hashCode(): Int {
      var result = recommandations.result.hashCode()
      return result
    }

    override fun toString(): String = "Data(recommandations=$recommandations)"

    public class Recommandations(public val result: List<Recommendation>) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Recommandations) return false
        // List equality is element by element in order, so the same recommendations in a different
        // order make two values unequal.
        if (result != other.result) return false
        return true
      }

      override fun hashCode(): Int {
        var hash = result.hashCode()
        return hash
      }

      override fun toString(): String = "Recommandations(result=$result)"

      /**
       * Built for ActivityRecommandation results; only latitude and longitude may be null, and
       * every other field must be present.
       */
      public class ActivityRecommandationResult(
        public val __typename: String,
        public val id: String,
        private val category: RecommandationCategory,
        public val city: City,
        public val title: String,
        public val imageUrl: String,
        public val description: String,
        public val latitude: Double?,
        public val longitude: Double?
      ) : Recommendation {
        /**
         * category is private, so callers read it only through this getCategory() override
         * required by Recommendation.
         */
        override fun getCategory() = category

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is ActivityRecommandationResult) return false
          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (category != other.category) return false
          if (city != other.city) return false
          if (title != other.title) return false
          if (imageUrl != other.imageUrl) return false
          if (description != other.description) return false
          // compared as boxed values, with Double.equals semantics
          if (latitude as Any? != other.latitude as Any?) return false
          if (longitude as Any? != other.longitude as Any?) return false
          return true
        }

        override fun hashCode(): Int {
          // Starts from __typename and folds in each field in declaration order as hash * 31 +
          // part, using the same fields that equals checks.
          var hash = __typename.hashCode()
          hash = hash * 31 + id.hashCode()
          hash = hash * 31 + category.hashCode()
          hash = hash * 31 + city.hashCode()
          hash = hash * 31 + title.hashCode()
          hash = hash * 31 + imageUrl.hashCode()
          hash = hash * 31 + description.hashCode()
          // A null coordinate adds 0, so if the hash is h before this line and both coordinates
          // are null, it ends as h * 31 * 31.
          hash = hash * 31 + (latitude?.hashCode() ?: 0)
          hash = hash * 31 + (longitude?.hashCode() ?: 0)
          return hash
        }

        override fun toString(): String =
            "ActivityRecommandationResult(__typename=$__typename, id=$id, category=$category, city=$city, title=$title, imageUrl=$imageUrl, description=$description, latitude=$latitude, longitude=$longitude)"

        /**
         * Holds only the selected city name; equality and hash depend on the name alone.
         */
        public class City(public val name: String) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is City) return false
            if (name != other.name) return false
            return true
          }

          override fun hashCode(): Int {
            var result = name.hashCode()
            return result
          }

          override fun toString(): String = "City(name=$name)"
        }
      }

      /**
       * Shares id, category and city with the other results and adds the culinary fragment's
       * imageUrl, title and description, with no coordinates.
       */
      public class CulinarySpecialityRecommandationResult(
        public val __typename: String,
        public val id: String,
        private val category: RecommandationCategory,
        public val city: CulinaryCity,
        public val imageUrl: String,
        public val title: String,
        public val description: String
      ) : Recommendation {
        override fun getCategory() = category

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is CulinarySpecialityRecommandationResult) return false
          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (category != other.category) return false
          // The type check in CulinaryCity.equals means it never equals a city object from another
          // result class, even when the names match.
          if (city != other.city) return false
          if (imageUrl != other.imageUrl) return false
          if (title != other.title) return false
          if (description != other.description) return false
          return true
        }

        override fun hashCode(): Int {
          var hash = __typename.hashCode()
          hash = hash * 31 + id.hashCode()
          hash = hash * 31 + category.hashCode()
          hash = hash * 31 + city.hashCode()
          hash = hash * 31 + imageUrl.hashCode()
          hash = hash * 31 + title.hashCode()
          hash = hash * 31 + description.hashCode()
          return hash
        }

        override fun toString(): String =
            "CulinarySpecialityRecommandationResult(__typename=$__typename, id=$id, category=$category, city=$city, imageUrl=$imageUrl, title=$title, description=$description)"

        public class CulinaryCity(public val name: String) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CulinaryCity) return false
            if (name != other.name) return false
            return true
          }

          override fun hashCode(): Int {
            var result = name.hashCode()
            return result
          }

          /**
           * Prints City(...) like the other four city classes, so toString output alone does not
           * show which class produced it.
           */
          override fun toString(): String = "City(name=$name)"
        }
      }

      /**
       * Built for TemperatureRecommandation results; all three temperatures are non-null Doubles.
       */
      public class TemperatureRecommandationResult(
        public val __typename: String,
        public val id: String,
        private val category: RecommandationCategory,
        public val city: TemperatureCity,
        public val description: String,
        public val averageTemperatureInDegreesCelcius: Double,
        public val minimumTemperatureInDegreesCelcius: Double,
        public val maximumTemperatureInDegreesCelcius: Double
      ) : Recommendation {
        override fun getCategory() = category

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is TemperatureRecommandationResult) return false
          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (category != other.category) return false
          if (city != other.city) return false
          if (description != other.description) return false
          // Each temperature is compared with compareTo, and any non-zero result, such as 21.5
          // against 21.0, makes the objects unequal.
          if (averageTemperatureInDegreesCelcius.compareTo(other.averageTemperatureInDegreesCelcius) != 0)
              return false
          if (minimumTemperatureInDegreesCelcius.compareTo(other.minimumTemperatureInDegreesCelcius) != 0)
              return false
          if (maximumTemperatureInDegreesCelcius.compareTo(other.maximumTemperatureInDegreesCelcius) != 0)
              return false
          return true
        }

        override fun hashCode(): Int {
          var hash = __typename.hashCode()
          hash = hash * 31 + id.hashCode()
          hash = hash * 31 + category.hashCode()
          hash = hash * 31 + city.hashCode()
          hash = hash * 31 + description.hashCode()
          // The three temperature hashes are folded into the same multiply-by-31 chain after
          // description, in the order equals checks them.
          hash = hash * 31 + (averageTemperatureInDegreesCelcius.hashCode())
          hash = hash * 31 + (minimumTemperatureInDegreesCelcius.hashCode())
          hash = hash * 31 + (maximumTemperatureInDegreesCelcius.hashCode())
          return hash
        }

        override fun toString(): String =
            "TemperatureRecommandationResult(__typename=$__typename, id=$id, category=$category, city=$city, description=$description, averageTemperatureInDegreesCelcius=$averageTemperatureInDegreesCelcius, minimumTemperatureInDegreesCelcius=$minimumTemperatureInDegreesCelcius, maximumTemperatureInDegreesCelcius=$maximumTemperatureInDegreesCelcius)"

        public class TemperatureCity(public val name: String) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TemperatureCity) return false
            if (name != other.name) return false
            return true
          }

          override fun hashCode(): Int {
            var result = name.hashCode()
            return result
          }

          override fun toString(): String = "City(name=$name)"
        }
      }

      /**
       * Adds tipsAndTricksCategory, a second category value kept apart from the shared category
       * field.
       */
      public class TipsAndTricksRecommandationResult(
        public val __typename: String,
        public val id: String,
        private val category: RecommandationCategory,
        public val city: TipsAndTricksCity,
        public val description: String,
        public val tipsAndTricksCategory: TipsAndTricksCategory
      ) : Recommendation {
        override fun getCategory() = category

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is TipsAndTricksRecommandationResult) return false
          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (category != other.category) return false
          if (city != other.city) return false
          if (description != other.description) return false
          // tipsAndTricksCategory takes part in both equals and hashCode, so two tips that differ
          // only in it are unequal.
          if (tipsAndTricksCategory != other.tipsAndTricksCategory) return false
          return true
        }

        override fun hashCode(): Int {
          var hash = __typename.hashCode()
          hash = hash * 31 + id.hashCode()
          hash = hash * 31 + category.hashCode()
          hash = hash * 31 + city.hashCode()
          hash = hash * 31 + description.hashCode()
          hash = hash * 31 + tipsAndTricksCategory.hashCode()
          return hash
        }

        override fun toString(): String =
            "TipsAndTricksRecommandationResult(__typename=$__typename, id=$id, category=$category, city=$city, description=$description, tipsAndTricksCategory=$tipsAndTricksCategory)"

        public class TipsAndTricksCity(public val name: String) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TipsAndTricksCity) return false
            if (name != other.name) return false
            return true
          }

          override fun hashCode(): Int {
            var result = name.hashCode()
            return result
          }

          override fun toString(): String = "City(name=$name)"
        }
      }

      /**
       * Holds only the fields the document selects on every result, without any field from the
       * four inline fragments.
       */
      public class OtherResult(
        public val __typename: String,
        public val id: String,
        private val category: RecommandationCategory,
        public val city: OtherCity
      ) : Recommendation {
        override fun getCategory() = category

        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is OtherResult) return false
          if (__typename != other.__typename) return false
          if (id != other.id) return false
          if (category != other.category) return false
          if (city != other.city) return false
          return true
        }

        override fun hashCode(): Int {
          var hash = __typename.hashCode()
          hash = hash * 31 + id.hashCode()
          hash = hash * 31 + category.hashCode()
          // With parts t, i, c and y for the four fields, the result is ((t * 31 + i) * 31 + c) *
          // 31 + y.
          hash = hash * 31 + city.hashCode()
          return hash
        }

        override fun toString(): String =
            "OtherResult(__typename=$__typename, id=$id, category=$category, city=$city)"

        /**
         * Same shape as the other city classes, but because of the type check in equals it only
         * ever equals another OtherCity.
         */
        public class OtherCity(public val name: String) {
          override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OtherCity) return false
            if (name != other.name) return false
            return true
          }

          override fun hashCode(): Int {
            var result = name.hashCode()
            return result
          }

          override fun toString(): String = "City(name=$name)"
        }
      }
    }
  }
}
