/*
 * Lists the key names that the config's maps accept. A JSON key must match a constant's name
 * exactly, case included.
 */
package com.fensanix.config.api

enum class ConfigApiKey

enum class ConfigTokenKey

enum class ConfigModuleKey { tickets, whatsnew }

enum class ConfigFeatureKey { operatorNames, journeyPlannerFares, timetableJourneyToolbarSlice }

enum class ConfigSettingsKey { heartbeatMaxAge }
