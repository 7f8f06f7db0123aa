// Stand-in for the app maker's scratch framework (com.dralanor.scratch): JSON array <-> list helpers.
package com.dralanor.scratch.core.json.map;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;

import java.util.ArrayList;
import java.util.List;

public final class SCRATCHJsonMapperImpl {
    private SCRATCHJsonMapperImpl() {
    }

    public static List<String> jsonArrayToStringList(SCRATCHJsonArray array) {
        if (array == null) return null;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) list.add(array.getNullableString(i));
        return list;
    }

    public static List<Integer> jsonArrayToNullableIntegerList(SCRATCHJsonArray array) {
        if (array == null) return null;
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) list.add(array.getNullableInt(i));
        return list;
    }

    public static SCRATCHJsonArray stringListToJsonArray(List<String> list) {
        if (list == null) return null;
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (String s : list) array.addString(s);
        return array;
    }

    public static SCRATCHJsonArray integerListToJsonArray(List<Integer> list) {
        if (list == null) return null;
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Integer i : list) array.addInt(i);
        return array;
    }
}
