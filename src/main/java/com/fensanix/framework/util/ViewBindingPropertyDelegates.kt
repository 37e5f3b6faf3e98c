/*
 * Property delegates that build a view binding on first read and return the cached one afterwards:
 * for activities by binding the existing content view, for fragments by inflating a new one.
 */
package com.fensanix.framework.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the activity's content view on first use. */
class ViewBindingPropertyDelegate<T : ViewBinding>(private val bind: (View) -> T) : ReadOnlyProperty<AppCompatActivity, T> {
    private var binding: T? = null

    /**
     * The first child of the content frame is the view setContentView placed, so the first read
     * must come after that call.
     */
    override fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T =
        binding ?: bind(thisRef.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).also { binding = it }
}

/** Inflates the fragment's binding on first use. */
class FragmentViewBindingPropertyDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val inflate: (LayoutInflater) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    /**
     * Inflates without a parent through the fragment's inflater; BaseFragment's onCreateView is
     * where this first read happens.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: inflate(fragment.layoutInflater).also { binding = it }
}
