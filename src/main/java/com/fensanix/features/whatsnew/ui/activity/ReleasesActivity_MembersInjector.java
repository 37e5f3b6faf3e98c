/*
 * Writes the injected ReleaseRepository straight into ReleasesActivity's field, so the graph can
 * fill it after the activity exists.
 */
package com.fensanix.features.whatsnew.ui.activity;

import com.fensanix.features.whatsnew.api.helper.ReleaseRepository;

public final class ReleasesActivity_MembersInjector {
  private ReleasesActivity_MembersInjector() {
  }

  public static void injectReleaseRepository(ReleasesActivity instance, ReleaseRepository releaseRepository) {
    instance.releaseRepository = releaseRepository;
  }
}
