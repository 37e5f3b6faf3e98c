/*
 * Base for activities that inject themselves and take their layout from their binding's type.
 * Before setContentView only the binding's class is inspected, never the binding itself, so a
 * binding that reads the content view, as ViewBindingPropertyDelegate does, is first read once
 * that view exists.
 */
package com.fensanix.framework.ui

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding

/**
 * Injects, sets the layout its binding class names (ActivityFooBinding -> activity_foo), then
 * binds arguments, UI and view model in that order.
 */
abstract class BaseActivity : AppCompatActivity() {
    abstract val injector: (Context) -> Unit
    abstract val binding: ViewBinding

    var suppressNfc = false

    var displayUp = false
        set(value) {
            field = value
            supportActionBar?.setDisplayHomeAsUpEnabled(value)
        }

    /**
     * first() throws when no NavHostFragment is among the activity's top-level fragments.
     */
    val navHostFragment: NavHostFragment
        get() = supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    val snackbar: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        injector(this)
        super.onCreate(savedInstanceState)
        // Example: ActivityDisruptionDetailBinding drops its suffix, gains an underscore before
        // every capital but the first and lowercases to activity_disruption_detail; getIdentifier
        // yields 0 when no layout has the name.
        val name = javaClass.getMethod("getBinding").returnType.simpleName.removeSuffix("Binding")
            .replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
        setContentView(resources.getIdentifier(name, "layout", packageName))
        // Saved state wins over the intent's extras; either may be null.
        bindArguments(savedInstanceState ?: intent.extras)
        bindUi()
        bindVm()
    }

    open fun bindArguments(args: Bundle?) {}

    open fun bindUi() {}

    open fun bindVm() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
