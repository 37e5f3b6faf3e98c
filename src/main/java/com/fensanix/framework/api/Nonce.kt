/*
 * Each call returns a fresh random version-4 UUID string.
 */
package com.fensanix.framework.api

import java.util.UUID

fun Nonce(): String = UUID.randomUUID().toString()
