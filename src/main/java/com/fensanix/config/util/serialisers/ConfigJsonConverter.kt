/*
 * Supplies the Moshi adapters for each map type in Config, keyed by the full parameterized Map
 * type so that a builder can register them one by one. Each adapter is an EnumKeyMapAdapter that
 * pairs an enum key class with a value adapter. The nested settings map uses one such adapter as
 * the value adapter of another.
 */
package com.fensanix.config.util.serialisers

import com.fensanix.config.api.ConfigApiKey
import com.fensanix.config.api.ConfigFeatureKey
import com.fensanix.config.api.ConfigModuleKey
import com.fensanix.config.api.ConfigSettingsKey
import com.fensanix.config.api.ConfigTokenKey
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Moshi adapters for the config's enum-keyed maps; keys this app doesn't know are skipped. */
object ConfigJsonConverter {
    private val moshi = Moshi.Builder().build()
    private val string = moshi.adapter<Any?>(String::class.java)
    private val boolean = moshi.adapter<Any?>(Boolean::class.javaObjectType)
    /**
     * Reads the inner settings object of one module, with an Object-adapter value per known key.
     * Moshi reads untyped numbers as Double, so {"heartbeatMaxAge": 60, "x": 1} yields
     * heartbeatMaxAge=60.0, and x is dropped.
     */
    private val settings = EnumKeyMapAdapter(ConfigSettingsKey::class.java, moshi.adapter(Any::class.java))

    val adapters: Map<Type, JsonAdapter<*>> = mapOf(
        entry(ConfigApiKey::class.java, String::class.java, string),
        entry(ConfigTokenKey::class.java, String::class.java, string),
        entry(ConfigModuleKey::class.java, Boolean::class.javaObjectType, boolean),
        entry(ConfigFeatureKey::class.java, Boolean::class.javaObjectType, boolean),
        entry(ConfigSettingsKey::class.java, Any::class.java, moshi.adapter(Any::class.java)),
        entry(ConfigModuleKey::class.java, mapType(ConfigSettingsKey::class.java, Any::class.java), settings)
    )

    private fun mapType(key: Type, value: Type): Type = Types.newParameterizedType(Map::class.java, key, value)

    @Suppress("UNCHECKED_CAST")
    private fun <K : Enum<K>> entry(key: Class<K>, value: Type, adapter: JsonAdapter<*>): Pair<Type, JsonAdapter<*>> =
        mapType(key, value) to EnumKeyMapAdapter(key, adapter as JsonAdapter<Any?>)

    private class EnumKeyMapAdapter<K : Enum<K>>(
        private val keys: Class<K>,
        private val values: JsonAdapter<Any?>
    ) : JsonAdapter<Map<K, Any?>>() {
        override fun fromJson(reader: JsonReader): Map<K, Any?> {
            val map = LinkedHashMap<K, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // Matches the JSON name against constant names case-sensitively, scanning the
                // constants for each entry. A repeated known name overwrites the earlier value,
                // and LinkedHashMap keeps its first position.
                val key = keys.enumConstants!!.firstOrNull { it.name == name }
                // The value of an unknown name still has to be consumed with skipValue. Otherwise
                // the next nextName call would land on a value instead of a name and fail.
                if (key == null) reader.skipValue() else map[key] = values.fromJson(reader)
            }
            reader.endObject()
            return map
        }

        override fun toJson(writer: JsonWriter, value: Map<K, Any?>?) {
            writer.beginObject()
            // A null map writes an empty object. Keys are written by constant name, which is the
            // same form fromJson matches on.
            value?.forEach { (key, item) -> values.toJson(writer.name(key.name), item) }
            writer.endObject()
        }
    }
}
