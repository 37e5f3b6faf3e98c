/*
 * Starts the app's dependency graph when the process is created and hands parts of it to the
 * framework, Moose and tickets components. onCreate builds the Dagger component from a config
 * component and an API module, and injects this application. It then collects UI modules from the
 * graph and stores new FrameworkComponent, MooseComponent and TicketsComponent objects in their
 * static instance fields. WorkManager reads workManagerConfiguration, which uses the injected
 * worker factory, so that property must not be read before onCreate has injected it.
 */
package com.fensanix

import android.app.Application

import androidx.work.Configuration

import com.fensanix.config.di.ConfigComponent
import com.fensanix.di.AppApiModule
import com.fensanix.di.AppComponent
import com.fensanix.di.DaggerAppComponent
import com.fensanix.features.tickets.di.TicketsComponent
import com.fensanix.features.tickets.di.TicketsUiModule
import com.fensanix.framework.FrameworkComponent
import com.fensanix.framework.di.DaggerWorkerFactory
import com.fensanix.moose.di.MooseComponent

import javax.inject.Inject

/** Builds the app's graph and components at start; WorkManager creates workers through the graph. */
open class BaseOperatorApplication : Application(), Configuration.Provider {
    @Inject
    lateinit var workerInjectorFactory: DaggerWorkerFactory

    /**
     * Set in onCreate and read by activities such as LaunchActivity to inject themselves; reading
     * it before onCreate throws.
     */
    lateinit var appComponent: AppComponent

    /**
     * The getter reads the lateinit factory, so it throws if called before injection.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerInjectorFactory).build()

    override fun onCreate() {
        super.onCreate()
        // The same config object is later passed to MooseComponent and TicketsComponent.
        val config = ConfigComponent(this, getString(R.string.config_url))
        val apiModule = AppApiModule()
        appComponent = DaggerAppComponent.builder().context(this).config(config).api(apiModule).build()
        // Must follow build and come before anything reads workManagerConfiguration.
        appComponent.inject(this)
        // Inside with, this means appComponent, so the labelled this is needed to pass the
        // application to TicketsUiModule.
        val uiModules = with(appComponent) {
            listOf(
                appUiModule(), demoUiModule(), aboutUiModule(), licenceUiModule(), decommissionedUiModule(),
                updateUiModule(), whatsNewUiModule(), pushNotificationUiModule(), TicketsUiModule(this@BaseOperatorApplication)
            )
        }
        FrameworkComponent.instance = FrameworkComponent(this, uiModules)
        MooseComponent.instance = MooseComponent(this, config, apiModule)
        TicketsComponent.instance = TicketsComponent(this, config)
    }
}
