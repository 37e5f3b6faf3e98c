/*
 * Puts a PushNotificationPreferences into a PushNotificationActivity by assigning its field
 * directly; the class holds only this static helper.
 */
package com.fensanix.features.fcm.ui.activity;

import com.fensanix.features.fcm.api.preference.PushNotificationPreferences;

public final class PushNotificationActivity_MembersInjector {
  private PushNotificationActivity_MembersInjector() {
  }

  public static void injectPreferences(PushNotificationActivity instance, PushNotificationPreferences preferences) {
    instance.preferences = preferences;
  }
}
