/*
 * Builds the Moshi instance and the Retrofit converter that the API clients share. moshi registers
 * adapters in this order: every entry of the mutable typeAdapters map, then the ArrayList/HashMap
 * factory, then the reflective Kotlin factory last. As a result, exact-type adapters and the
 * collection factory are consulted before reflection. An entry added to typeAdapters reaches only
 * Moshi instances built after it is added.
 */
package com.fensanix.api.serialiser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import org.joda.time.DateTime

import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The Moshi setup of every client: the shared type adapters, ArrayList/HashMap fields and Kotlin
 * classes by reflection.
 */
object JsonConverter {
    /**
     * Starts with a null-safe DateTime adapter, so a JSON null becomes a null DateTime instead of
     * reaching parse.
     */
    val typeAdapters: MutableMap<Type, JsonAdapter<*>> = mutableMapOf(DateTime::class.java to DateTimeAdapter.nullSafe())

    fun moshi(builder: Moshi.Builder): Moshi {
        typeAdapters.forEach { (type, adapter) -> builder.add(type, adapter) }
        return builder.add(collections).addLast(KotlinJsonAdapterFactory()).build()
    }

    fun getConverter(builder: Moshi.Builder): Converter.Factory = MoshiConverterFactory.create(moshi(builder))

    private val collections = JsonAdapter.Factory { type, annotations, moshi ->
        val base = when (Types.getRawType(type)) {
            ArrayList::class.java -> List::class.java
            HashMap::class.java -> Map::class.java
            else -> null
        }
        val args = (type as? ParameterizedType)?.actualTypeArguments
        // Declines raw types, annotated uses and anything other than exactly ArrayList or HashMap,
        // leaving those to later factories. For example, ArrayList<String> is read with the
        // List<String> adapter and then copied into an ArrayList.
        if (base == null || args == null || annotations.isNotEmpty()) return@Factory null
        val delegate = moshi.adapter<Any>(Types.newParameterizedType(base, *args))
        object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? =
                delegate.fromJson(reader)?.let { if (it is Map<*, *>) HashMap(it) else ArrayList(it as List<*>) }

            override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
        }
    }

    private object DateTimeAdapter : JsonAdapter<DateTime>() {
        /**
         * DateTime.parse reads ISO-8601 text and DateTime.toString writes ISO-8601 with its
         * offset, so a value written here parses back.
         */
        override fun fromJson(reader: JsonReader): DateTime = DateTime.parse(reader.nextString())
        override fun toJson(writer: JsonWriter, value: DateTime?) {
            writer.value(value.toString())
        }
    }
}
