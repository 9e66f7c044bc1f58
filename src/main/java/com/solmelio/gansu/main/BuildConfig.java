package com.solmelio.gansu.main;

/**
 * Build flags of the main module (what its Gradle build generated).
 */
public final class BuildConfig {
  /**
   * Puts the people's-politics page (/sxpolitics/PeoplesPoliticsFragment) before the service groups;
   * this build has no such page.
   */
  public static final boolean IS_DEBUG_BOXED = false;
}
