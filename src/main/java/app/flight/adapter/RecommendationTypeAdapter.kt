/*
 * Converts one GraphQL recommendation object between JSON and the typed result classes, picking
 * the concrete class from its __typename. fromJson reads the discriminator first, then runs a
 * name-matching loop over a field list chosen for that type, keeps each value in a nullable local,
 * and builds the result once the loop ends. A required field that never appeared is passed to
 * missingField. toJson does the reverse: it branches on the runtime class and writes the same
 * field names in the same order. The UUID id goes through the custom scalar adapters, and the
 * nested city goes through a separate adapter for each type.
 */
package app.flight.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.ActivityRecommandationResult.City
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.CulinarySpecialityRecommandationResult
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.CulinarySpecialityRecommandationResult.CulinaryCity
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.OtherResult
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.OtherResult.OtherCity
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.TemperatureRecommandationResult
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.TemperatureRecommandationResult.TemperatureCity
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult
import app.flight3.DestinationRecommandationsQuery.Data.Recommandations.TipsAndTricksRecommandationResult.TipsAndTricksCity
import app.flight3.Recommendation
import app.models.types.RecommandationCategory
import app.models.types.UuidTypes
import com.apollographql.apollo.api.json.readTypename

/**
 * Stateless singleton, so one instance can serve every parse and write. Neither method opens or
 * closes the JSON object itself: the reader must already be inside the object and the writer must
 * already have begun it.
 */
object RecommendationTypeAdapter : Adapter<Recommendation> {
  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Recommendation {
    // Reads the __typename discriminator that selects the concrete result type
    val __typename = reader.readTypename()
    // The discriminator is kept apart from __typename0, which field 0 of each loop may overwrite,
    // so the branch choice cannot change while a body is being parsed.
    val discriminator = __typename

    // Four typenames are matched exactly, and every other string, including typenames added to the
    // schema later, falls to the OtherResult branch. For example, "TemperatureRecommandation"
    // selects the branch that reads three temperatures.
    return when (discriminator) {
      "CulinarySpecialityRecommandation" -> {
        // Seeded with the discriminator already read, so __typename is present even if the loop
        // never matches index 0.
        var __typename0: String? = __typename
        var id: String? = null
        var category: RecommandationCategory? = null
        var city: CulinaryCity? = null
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        while(true) {
          // selectName returns the position of the current name in the field list, so that list
          // must hold __typename, id, category, city, imageUrl, title, description in exactly this
          // order. Any result without a branch, such as the end of the object, breaks the loop.
          when(reader.selectName((CityCardFields.FIELDS as List<String>))) {
            0 -> __typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
            2 -> {
              // The `!!` means a JSON null here throws at once and never reaches missingField. An
              // unmatched raw string does not fail: a value such as "BEACH" that is missing from
              // knownValues() becomes UNKNOWN__.
              val __rawValue = reader.nextString()!!
              category = RecommandationCategory.knownValues().find { it.rawValue == __rawValue } ?: RecommandationCategory.UNKNOWN__
            }

            // Each result type has its own nested city class, so each branch uses a different
            // object adapter.
            3 -> city = NameAdapter3.obj().fromJson(reader, customScalarAdapters)
            4 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            6 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Missing required fields are reported through g_2.z, which always throws
        CulinarySpecialityRecommandationResult(
          __typename = __typename0 ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          category = category ?: missingField(reader, "category"),
          city = city ?: missingField(reader, "city"),
          imageUrl = imageUrl ?: missingField(reader, "imageUrl"),
          title = title ?: missingField(reader, "title"),
          description = description ?: missingField(reader, "description")
        )
      }

      "ActivityRecommandation" -> {
        // Same pattern as the culinary branch, but with a field list that adds latitude and
        // longitude.
        var __typename0: String? = __typename
        var id: String? = null
        var category: RecommandationCategory? = null
        var city: City? = null
        var title: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        while(true) {
          // The indices here place title before imageUrl, the reverse of the culinary list, so
          // PoiDetailsFields.FIELDS must follow this order, not CityCardFields.
          when(reader.selectName((PoiDetailsFields.FIELDS as List<String>))) {
            0 -> __typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
            2 -> {
              val __rawValue = reader.nextString()!!
              category = RecommandationCategory.knownValues().find { it.rawValue == __rawValue } ?: RecommandationCategory.UNKNOWN__
            }

            3 -> city = NameAdapter.obj().fromJson(reader, customScalarAdapters)
            4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
            6 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
            // Coordinates use the nullable adapter, so a JSON null simply stays null.
            7 -> latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            8 -> longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // latitude and longitude skip missingField: when the field is absent or null, the result
        // gets null rather than throwing.
        ActivityRecommandationResult(
          __typename = __typename0 ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          category = category ?: missingField(reader, "category"),
          city = city ?: missingField(reader, "city"),
          title = title ?: missingField(reader, "title"),
          imageUrl = imageUrl ?: missingField(reader, "imageUrl"),
          description = description ?: missingField(reader, "description"),
          latitude = latitude,
          longitude = longitude
        )
      }

      "TemperatureRecommandation" -> {
        // All three temperatures are required doubles. When any of them is absent, construction
        // fails.
        var __typename0: String? = __typename
        var id: String? = null
        var category: RecommandationCategory? = null
        var city: TemperatureCity? = null
        var description: String? = null
        var averageTemperatureInDegreesCelcius: Double? = null
        var minimumTemperatureInDegreesCelcius: Double? = null
        var maximumTemperatureInDegreesCelcius: Double? = null
        while(true) {
          // Eight names are expected, in this order: __typename, id, category, city, description,
          // average, minimum, maximum.
          when(reader.selectName((CityWeatherFields.FIELDS as List<String>))) {
            0 -> __typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
            2 -> {
              val __rawValue = reader.nextString()!!
              category = RecommandationCategory.knownValues().find { it.rawValue == __rawValue } ?: RecommandationCategory.UNKNOWN__
            }

            3 -> city = TemperatureCityAdapter.obj().fromJson(reader, customScalarAdapters)
            4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
            // DoubleAdapter is the non-null adapter, unlike the coordinates in the activity
            // branch.
            5 -> averageTemperatureInDegreesCelcius = DoubleAdapter.fromJson(reader, customScalarAdapters)
            6 -> minimumTemperatureInDegreesCelcius = DoubleAdapter.fromJson(reader, customScalarAdapters)
            7 -> maximumTemperatureInDegreesCelcius = DoubleAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // For example, if the object carries every field except
        // maximumTemperatureInDegreesCelcius, that local stays null and missingField is called
        // with that name.
        TemperatureRecommandationResult(
          __typename = __typename0 ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          category = category ?: missingField(reader, "category"),
          city = city ?: missingField(reader, "city"),
          description = description ?: missingField(reader, "description"),
          averageTemperatureInDegreesCelcius = averageTemperatureInDegreesCelcius ?: missingField(reader, "averageTemperatureInDegreesCelcius"),
          minimumTemperatureInDegreesCelcius = minimumTemperatureInDegreesCelcius ?: missingField(reader, "minimumTemperatureInDegreesCelcius"),
          maximumTemperatureInDegreesCelcius = maximumTemperatureInDegreesCelcius ?: missingField(reader, "maximumTemperatureInDegreesCelcius")
        )
      }

      "TipsAndTricksRecommandation" -> {
        // Carries two enum fields: the shared category, plus a second enum specific to this type.
        var __typename0: String? = __typename
        var id: String? = null
        var category: RecommandationCategory? = null
        var city: TipsAndTricksCity? = null
        var description: String? = null
        // Written with its fully qualified name because it has no import, unlike
        // RecommandationCategory.
        var tipsAndTricksCategory: app.models.types.TipsAndTricksCategory? = null
        while(true) {
          when(reader.selectName((TipsCardFields.FIELDS as List<String>))) {
            0 -> __typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
            2 -> {
              val __rawValue = reader.nextString()!!
              category = RecommandationCategory.knownValues().find { it.rawValue == __rawValue } ?: RecommandationCategory.UNKNOWN__
            }

            3 -> city = NameAdapter6.obj().fromJson(reader, customScalarAdapters)
            4 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
            // Handled like category: a JSON null throws through `!!`, and an unknown raw value
            // becomes TipsAndTricksCategory.UNKNOWN__ rather than failing.
            5 -> {
              val __rawValue = reader.nextString()!!
              tipsAndTricksCategory = app.models.types.TipsAndTricksCategory.knownValues().find { it.rawValue == __rawValue } ?: app.models.types.TipsAndTricksCategory.UNKNOWN__
            }

            else -> break
          }
        }
        // tipsAndTricksCategory is required. Because unknown strings already map to UNKNOWN__, it
        // is only missing when the field never appeared.
        TipsAndTricksRecommandationResult(
          __typename = __typename0 ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          category = category ?: missingField(reader, "category"),
          city = city ?: missingField(reader, "city"),
          description = description ?: missingField(reader, "description"),
          tipsAndTricksCategory = tipsAndTricksCategory ?: missingField(reader, "tipsAndTricksCategory")
        )
      }

      else -> {
        // Fallback for every unmatched typename. Only the four shared fields are read, so any
        // extra fields of an unknown type are not kept.
        var __typename0: String? = __typename
        var id: String? = null
        var category: RecommandationCategory? = null
        var city: OtherCity? = null
        while(true) {
          // The field list must start with __typename, id, category, city, so that indices 0 to 3
          // match the shared fields.
          when(reader.selectName((CityCategoryFields.FIELDS as List<String>))) {
            0 -> __typename0 = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).fromJson(reader, customScalarAdapters)
            2 -> {
              val __rawValue = reader.nextString()!!
              category = RecommandationCategory.knownValues().find { it.rawValue == __rawValue } ?: RecommandationCategory.UNKNOWN__
            }

            3 -> city = OtherCityAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The original __typename string is kept, so an unknown type still reports its real name.
        OtherResult(
          __typename = __typename0 ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          category = category ?: missingField(reader, "category"),
          city = city ?: missingField(reader, "city")
        )
      }
    }
  }

  /**
   * Each branch writes the fields in the order its fromJson branch reads them. The discriminator
   * is written first, which the reading side needs to pick the branch.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Recommendation,
  ) {
    // A statement `when` without an else, so a Recommendation that is none of these five classes
    // writes nothing.
    when(value) {
      is CulinarySpecialityRecommandationResult -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        // The id goes back through the same UUID scalar adapter that fromJson used, so both
        // directions share one representation.
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        writer.name("category")
        // Writes the enum's raw string, the same string fromJson matches against knownValues().
        writer.value(value.getCategory().rawValue)
        writer.name("city")
        NameAdapter3.obj().toJson(writer, customScalarAdapters, value.city)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
      }

      is ActivityRecommandationResult -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        writer.name("category")
        writer.value(value.getCategory().rawValue)
        writer.name("city")
        NameAdapter.obj().toJson(writer, customScalarAdapters, value.city)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("imageUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("latitude")
        // A null latitude or longitude is written as an explicit JSON null, not left out, so
        // reading the output back gives null again.
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      }

      is TemperatureRecommandationResult -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        writer.name("category")
        writer.value(value.getCategory().rawValue)
        writer.name("city")
        TemperatureCityAdapter.obj().toJson(writer, customScalarAdapters, value.city)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("averageTemperatureInDegreesCelcius")
        // The three temperatures are written as plain non-null doubles, matching the DoubleAdapter
        // reads.
        DoubleAdapter.toJson(writer, customScalarAdapters, value.averageTemperatureInDegreesCelcius)
        writer.name("minimumTemperatureInDegreesCelcius")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.minimumTemperatureInDegreesCelcius)
        writer.name("maximumTemperatureInDegreesCelcius")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.maximumTemperatureInDegreesCelcius)
      }

      is TipsAndTricksRecommandationResult -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        writer.name("category")
        writer.value(value.getCategory().rawValue)
        writer.name("city")
        NameAdapter6.obj().toJson(writer, customScalarAdapters, value.city)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("tipsAndTricksCategory")
        // Written as its raw string. The field is non-null in the result, so no null handling is
        // needed.
        writer.value(value.tipsAndTricksCategory.rawValue)
      }

      is OtherResult -> {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidTypes.uuidType).toJson(writer, customScalarAdapters, value.id)
        writer.name("category")
        writer.value(value.getCategory().rawValue)
        writer.name("city")
        // Only the four shared fields are written, so anything outside them is absent from the
        // output.
        OtherCityAdapter.obj().toJson(writer, customScalarAdapters, value.city)
      }
    }
  }
}
