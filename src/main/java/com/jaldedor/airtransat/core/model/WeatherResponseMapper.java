/*
 * Converts weather responses between the SCRATCH JSON tree and the model types, in both
 * directions. WeatherResponseMapper handles the top level and delegates the "city" object to
 * CityMapper and the "forecast" array to the nested ForecastMapper. ForecastMapper in turn hands
 * each forecast's "temp" object to TemperatureMapper. Every level follows one pattern: toObject
 * builds an Impl, fills it and calls applyDefaults; toList wraps the results in an unmodifiable
 * list; fromObject writes into a fresh or supplied mutable node; fromList gathers nodes into a new
 * array. The instance methods and ListMapper adapt these static helpers to the HTTP mapper base
 * class, for a single object or a list.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;
import com.jaldedor.airtransat.core.model.serializer.WeatherIconDeserializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WeatherResponseMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<WeatherResponse>
{
    public WeatherResponse mapObject(SCRATCHJsonRootNode rootNode)
    {
        // Expects the root to hold a JSON object, which is then parsed through the static
        // toObject.
        return toObject(rootNode.getObject());
    }

    public String objectToString(WeatherResponse object)
    {
        // fromObject returns null for a null response, so object must be non-null here for
        // toString to succeed.
        return fromObject(object).toString();
    }

    public static WeatherResponse toObject(SCRATCHJsonNode jsonNode)
    {
        // A missing node maps to null rather than to an empty response, so callers must handle a
        // null result.
        if (jsonNode == null) {
            return null;
        } else {
            WeatherResponseImpl object = new WeatherResponseImpl();
            object.setCity(CityMapper.toObject(jsonNode.getJsonNode("city")));
            object.setForecast(ForecastMapper.toList(jsonNode.getJsonArray("forecast")));
            // Called last, once both fields are set, as in each nested mapper.
            object.applyDefaults();
            return object;
        }
    }

    public static List<WeatherResponse> toList(SCRATCHJsonArray jsonArray)
    {
        if (jsonArray == null) {
            return null;
        } else {
            // Elements keep the array's order, and a null node at an index yields a null element
            // there.
            List<WeatherResponse> list = new ArrayList<>();
            for (int i = 0; i < jsonArray.size(); i++) {
                list.add(toObject(jsonArray.getNode(i)));
            }
            // The list is read-only, so callers must copy it before adding or removing entries.
            return Collections.unmodifiableList(list);
        }
    }

    public static SCRATCHJsonNode fromObject(WeatherResponse object)
    {
        // Writes into a new node taken from the configured JSON factory.
        return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(WeatherResponse object, SCRATCHMutableJsonNode jsonNode)
    {
        // The target node is checked before the null test, so a null node is rejected even when
        // object is null.
        Validate.notNull(jsonNode);
        if (object == null) {
            return null;
        } else {
            // City and forecast are written under the same keys that toObject reads, so a written
            // node can be mapped back.
            jsonNode.setJsonNode("city", CityMapper.fromObject(object.city()));
            jsonNode.setJsonArray("forecast", ForecastMapper.fromList(object.forecast()));
            return jsonNode;
        }
    }

    public static SCRATCHJsonArray fromList(List<WeatherResponse> list)
    {
        if (list == null) {
            return null;
        } else {
            SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
            for (WeatherResponse object : list) {
                // Each element gets its own new node, in list order.
                jsonArray.addNode(fromObject(object));
            }
            return jsonArray;
        }
    }

    public static class ForecastMapper
    {
        /**
         * One shared static instance handles the "weather" key in both directions for every
         * forecast mapped.
         */
        private static WeatherIconDeserializer weatherIconDeserializer = new WeatherIconDeserializer();

        public static WeatherResponse.Forecast toObject(SCRATCHJsonNode jsonNode)
        {
            if (jsonNode == null) {
                return null;
            } else {
                WeatherResponseImpl.ForecastImpl object = new WeatherResponseImpl.ForecastImpl();
                object.setDate(jsonNode.getNullableString("date"));
                object.setTemp(TemperatureMapper.toObject(jsonNode.getJsonNode("temp")));
                // The icon is read from the forecast node's "weather" key, not from a
                // "weatherIcon" key; the deserializer receives the whole node plus the key.
                object.setWeatherIcon(weatherIconDeserializer.deserialize(jsonNode, "weather"));
                object.applyDefaults();
                return object;
            }
        }

        public static List<WeatherResponse.Forecast> toList(SCRATCHJsonArray jsonArray)
        {
            if (jsonArray == null) {
                return null;
            } else {
                List<WeatherResponse.Forecast> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.size(); i++) {
                    list.add(toObject(jsonArray.getNode(i)));
                }
                return Collections.unmodifiableList(list);
            }
        }

        public static SCRATCHJsonNode fromObject(WeatherResponse.Forecast object)
        {
            return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
        }

        public static SCRATCHJsonNode fromObject(WeatherResponse.Forecast object, SCRATCHMutableJsonNode jsonNode)
        {
            Validate.notNull(jsonNode);
            if (object == null) {
                return null;
            } else {
                jsonNode.setString("date", object.date());
                jsonNode.setJsonNode("temp", TemperatureMapper.fromObject(object.temp()));
                // Mirrors the read in toObject: the same deserializer instance writes the icon
                // value back under "weather".
                weatherIconDeserializer.serialize(jsonNode, "weather", object.weatherIcon());
                return jsonNode;
            }
        }

        public static SCRATCHJsonArray fromList(List<WeatherResponse.Forecast> list)
        {
            if (list == null) {
                return null;
            } else {
                SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
                for (WeatherResponse.Forecast object : list) {
                    jsonArray.addNode(fromObject(object));
                }
                return jsonArray;
            }
        }

        public static class TemperatureMapper
        {
            public static WeatherResponse.Forecast.Temperature toObject(SCRATCHJsonNode jsonNode)
            {
                if (jsonNode == null) {
                    return null;
                } else {
                    WeatherResponseImpl.ForecastImpl.TemperatureImpl object = new WeatherResponseImpl.ForecastImpl.TemperatureImpl();
                    // min and max come from the "temp" object; for example, {"min": -3, "max": 4}
                    // gives a temperature with min -3 and max 4.
                    object.setMin(jsonNode.getNullableInt("min"));
                    object.setMax(jsonNode.getNullableInt("max"));
                    object.applyDefaults();
                    return object;
                }
            }

            public static List<WeatherResponse.Forecast.Temperature> toList(SCRATCHJsonArray jsonArray)
            {
                if (jsonArray == null) {
                    return null;
                } else {
                    List<WeatherResponse.Forecast.Temperature> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        list.add(toObject(jsonArray.getNode(i)));
                    }
                    return Collections.unmodifiableList(list);
                }
            }

            public static SCRATCHJsonNode fromObject(WeatherResponse.Forecast.Temperature object)
            {
                return fromObject(object, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
            }

            public static SCRATCHJsonNode fromObject(WeatherResponse.Forecast.Temperature object, SCRATCHMutableJsonNode jsonNode)
            {
                Validate.notNull(jsonNode);
                if (object == null) {
                    return null;
                } else {
                    // Written with setInt under the same keys that toObject reads.
                    jsonNode.setInt("min", object.min());
                    jsonNode.setInt("max", object.max());
                    return jsonNode;
                }
            }

            public static SCRATCHJsonArray fromList(List<WeatherResponse.Forecast.Temperature> list)
            {
                if (list == null) {
                    return null;
                } else {
                    SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
                    for (WeatherResponse.Forecast.Temperature object : list) {
                        jsonArray.addNode(fromObject(object));
                    }
                    return jsonArray;
                }
            }
        }
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<WeatherResponse>>
    {
        public List<WeatherResponse> mapObject(SCRATCHJsonRootNode rootNode)
        {
            // Expects the root to be a JSON array, and maps each element through
            // WeatherResponseMapper.toObject.
            return WeatherResponseMapper.toList(rootNode.getArray());
        }

        public String objectToString(List<WeatherResponse> object)
        {
            // As in objectToString above, a null list is not accepted here.
            return WeatherResponseMapper.fromList(object).toString();
        }
    }
}
