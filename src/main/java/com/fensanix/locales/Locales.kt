/*
 * Reads strings and plurals through FrameworkComponent's shared context, which must already be
 * assigned.
 */
package com.fensanix.locales

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.fensanix.framework.FrameworkComponent

fun str(@StringRes id: Int, vararg args: Any?): String = FrameworkComponent.instance.context.run {
    // Without arguments the raw string is returned unformatted, so a literal % stays as written.
    if (args.isEmpty()) getString(id) else getString(id, *args)
}

fun plu(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String =
    FrameworkComponent.instance.context.resources.getQuantityString(id, quantity, *args)
