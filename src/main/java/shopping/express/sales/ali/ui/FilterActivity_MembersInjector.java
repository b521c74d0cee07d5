/*
 * Sets FilterActivity.settingsDatabase from its Provider during injectMembers.
 * injectSettingsDatabase is the plain field write and can be given any SettingsDatabase directly.
 */
package shopping.express.sales.ali.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import shopping.express.sales.ali.utilities.SettingsDatabase;

/**
 * Sets the settingsDatabase field of FilterActivity.
 */
public final class FilterActivity_MembersInjector implements MembersInjector<FilterActivity> {
  private final Provider<SettingsDatabase> settingsDatabaseProvider;

  public FilterActivity_MembersInjector(Provider<SettingsDatabase> settingsDatabaseProvider) {
    this.settingsDatabaseProvider = settingsDatabaseProvider;
  }

  public static MembersInjector<FilterActivity> create(Provider<SettingsDatabase> settingsDatabaseProvider) {
    return new FilterActivity_MembersInjector(settingsDatabaseProvider);
  }

  @Override
  public void injectMembers(FilterActivity instance) {
    // Every call asks the Provider again, so whether activities share one SettingsDatabase depends
    // on how that Provider is scoped.
    injectSettingsDatabase(instance, settingsDatabaseProvider.get());
  }

  public static void injectSettingsDatabase(FilterActivity instance, SettingsDatabase settingsDatabase) {
    instance.settingsDatabase = settingsDatabase;
  }
}
