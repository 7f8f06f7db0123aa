/*
 * Static helper whose $default$mapperForClass takes a JsonApiMapperRegistry and a class, and
 * returns that registry's own mapperForClass result unchanged.
 */
package com.dralanor.scratch.model.mapping.jsonapi;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.dralanor.scratch.core.http.SCRATCHHttpBidirectionalMapper;

@SynthesizedClassV2(kind = 7, versionHash = "15f1483824cf4085ddca5a8529d873fc59a8ced2cbce67fb2b3dd9033ea03442")
public final class JsonApiMapperRegistry$_CC {
    public static SCRATCHHttpBidirectionalMapper $default$mapperForClass(JsonApiMapperRegistry _this, Class cls) {
        return _this.mapperForClass(cls);
    }
}
