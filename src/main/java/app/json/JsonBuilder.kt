package app.json

/** kotlinx.serialization's Json configuration builder, under the name the first commit imports. */
typealias JsonBuilder = kotlinx.serialization.json.JsonBuilder
