/*
 * Fills LaunchActivity's three injected fields from providers, in the order release repository,
 * operator API, preferences. create wraps the providers. injectMembers gets one value from each
 * provider and passes it to the static setter for that field. The static setters can also be
 * called on their own to set a single field.
 */
package com.fensanix;

import com.fensanix.api.service.OperatorApiService;
import com.fensanix.features.whatsnew.api.helper.ReleaseRepository;
import com.fensanix.mapping.api.preference.OperatorPreferences;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private final Provider<ReleaseRepository> releaseRepository;
  private final Provider<OperatorApiService> operatorApi;
  private final Provider<OperatorPreferences> operatorPreferences;
  /**
   * Private, so instances come only from create.
   */
  private LaunchActivity_MembersInjector(Provider<ReleaseRepository> releaseRepository, Provider<OperatorApiService> operatorApi, Provider<OperatorPreferences> operatorPreferences) { this.releaseRepository = releaseRepository; this.operatorApi = operatorApi; this.operatorPreferences = operatorPreferences; }
  public static MembersInjector<LaunchActivity> create(Provider<ReleaseRepository> releaseRepository, Provider<OperatorApiService> operatorApi, Provider<OperatorPreferences> operatorPreferences) { return new LaunchActivity_MembersInjector(releaseRepository, operatorApi, operatorPreferences); }
  /**
   * Each provider's get runs once per injection, so every new activity instance receives what the
   * providers yield at that moment.
   */
  public void injectMembers(LaunchActivity instance) {
    injectReleaseRepository(instance, releaseRepository.get());
    injectOperatorApi(instance, operatorApi.get());
    injectOperatorPreferences(instance, operatorPreferences.get());
  }
  /**
   * The setters assign fields directly, which works because Kotlin exposes each lateinit
   * property's field with the property's visibility.
   */
  public static void injectReleaseRepository(LaunchActivity instance, ReleaseRepository releaseRepository) { instance.releaseRepository = releaseRepository; }
  public static void injectOperatorApi(LaunchActivity instance, OperatorApiService operatorApi) { instance.operatorApi = operatorApi; }
  public static void injectOperatorPreferences(LaunchActivity instance, OperatorPreferences operatorPreferences) { instance.operatorPreferences = operatorPreferences; }
}
