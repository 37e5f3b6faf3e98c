/*
 * Declares the app's root singleton Dagger graph from eight modules. It exposes UI modules,
 * feature subcomponents, operator preferences and the About item list, and injects the application
 * and the launch activity. Its builder must be given a Context and an already built
 * ConfigComponent as bound instances. It also takes ApiModule and UserModule instances, so
 * subclasses can supply their own overrides. Dagger creates the other listed modules itself.
 */
package com.fensanix.di

import android.content.Context

import com.fensanix.BaseOperatorApplication
import com.fensanix.LaunchActivity
import com.fensanix.api.di.ApiModule
import com.fensanix.config.di.ConfigComponent
import com.fensanix.events.di.EventsModule
import com.fensanix.features.about.di.AboutComponent
import com.fensanix.features.about.di.AboutUiModule
import com.fensanix.features.demo.di.DemoUiModule
import com.fensanix.features.fcm.di.PushNotificationComponent
import com.fensanix.features.fcm.di.PushNotificationUiModule
import com.fensanix.features.licence.di.LicenceComponent
import com.fensanix.features.licence.di.LicenceUiModule
import com.fensanix.features.offboarding.di.DecommissionedUiModule
import com.fensanix.features.update.di.UpdateUiModule
import com.fensanix.features.whatsnew.di.WhatsNewComponent
import com.fensanix.features.whatsnew.di.WhatsNewUiModule
import com.fensanix.framework.di.AboutItems
import com.fensanix.framework.ui.AboutItem
import com.fensanix.mapping.api.preference.OperatorPreferences
import com.fensanix.mapping.di.MappingModule
import com.fensanix.moose.di.MooseModule
import com.fensanix.puffin.di.PuffinModule
import com.fensanix.user.di.UserModule

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        MappingModule::class,
        ApiModule::class,
        MooseModule::class,
        PuffinModule::class,
        UserModule::class,
        EventsModule::class,
        AppModule::class,
        WorkerModule::class]
)
interface AppComponent {

    fun demoUiModule(): DemoUiModule
    fun whatsNewComponent(): WhatsNewComponent
    fun pushNotificationComponent(): PushNotificationComponent
    fun operatorPrefs(): OperatorPreferences
    fun appUiModule(): AppUiModule

    /**
     * Returns the same ConfigComponent passed to the builder, so configuration values come from
     * that separate graph.
     */
    fun config(): ConfigComponent

    fun whatsNewUiModule(): WhatsNewUiModule
    fun pushNotificationUiModule(): PushNotificationUiModule
    fun updateUiModule(): UpdateUiModule
    fun decommissionedUiModule(): DecommissionedUiModule
    fun licenceUiModule(): LicenceUiModule
    fun aboutUiModule(): AboutUiModule
    fun aboutComponent(): AboutComponent
    fun licenceComponent(): LicenceComponent
    fun inject(app: BaseOperatorApplication)
    fun inject(activity: LaunchActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun config(config: ConfigComponent): Builder

        // Passing a subclass such as AppApiModule here makes its overridden URL and interceptors
        // the ones this graph uses.
        fun api(api: ApiModule): Builder

        fun userModule(userModule: UserModule): Builder

        fun build(): AppComponent
    }

    /**
     * Returns the singleton list from AppModule, so every caller gets the same mutable instance.
     */
    @AboutItems
    fun aboutItems(): ArrayList<AboutItem>
}
