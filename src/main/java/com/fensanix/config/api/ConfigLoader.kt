package com.fensanix.config.api

import android.content.Context
import com.fensanix.api.serialiser.JsonConverter
import com.fensanix.framework.R
import com.squareup.moshi.Moshi
import java.io.File

/** Reads the last fetched config, or the one shipped in res/raw, and keeps fetched ones. */
class ConfigLoader(private val context: Context) {
    private val file = File(context.filesDir, "config.json")

    // ConfigModule has put the config's key adapters into JsonConverter by now.
    private val adapter = JsonConverter.moshi(Moshi.Builder()).adapter(Config::class.java)

    fun load(): Config = adapter.fromJson(
        if (file.exists()) file.readText() else context.resources.openRawResource(R.raw.config).reader().use { it.readText() }
    )!!

    fun keep(config: Config) = file.writeText(adapter.toJson(config))
}
