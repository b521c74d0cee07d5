/*
 * Installed in the application component, so every @Singleton provider here yields one instance
 * for the application's lifetime, and Dagger calls providers in dependency order. The server
 * clients come from ServerConnection's Retrofit. The filter objects chain FilterDatabase into
 * FilterDao into SettingsDatabase, and the services built on a context receive the application
 * context.
 */
package shopping.express.sales.ali.dependencies;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;
import shopping.express.sales.ali.connection.AliBabaInterface;
import shopping.express.sales.ali.connection.AliBabaService;
import shopping.express.sales.ali.connection.ConfigManager;
import shopping.express.sales.ali.connection.ProductInterface;
import shopping.express.sales.ali.connection.ProductService;
import shopping.express.sales.ali.connection.ServerConnection;
import shopping.express.sales.ali.connection.ShareLinkBuilder;
import shopping.express.sales.ali.connection.TranslationService;
import shopping.express.sales.ali.utilities.FilterDao;
import shopping.express.sales.ali.utilities.FilterDatabase;
import shopping.express.sales.ali.utilities.LocaleController;
import shopping.express.sales.ali.utilities.SettingsDatabase;

/**
 * The application-wide services: the data server's clients, the filter store and the app settings.
 */
@Module
@InstallIn(ApplicationComponent.class)
public class ShoppingModule {

  /**
   * ServerConnection.retrofit() is called both here and in providesAliBabaInterface, so the two
   * interfaces sit on two separate Retrofit instances, each reading the base URL when it is
   * created.
   */
  @Provides
  @Singleton
  public ProductInterface providerProductInterface() {
    return ServerConnection.INSTANCE.retrofit().create(ProductInterface.class);
  }

  @Provides
  @Singleton
  public ProductService providesProductService(ProductInterface productInterface) {
    return new ProductService(productInterface);
  }

  @Provides
  @Singleton
  public ConfigManager providesConfigManager(@ApplicationContext Context context) {
    return new ConfigManager(context);
  }

  @Provides
  @Singleton
  public AliBabaInterface providesAliBabaInterface() {
    return ServerConnection.INSTANCE.retrofit().create(AliBabaInterface.class);
  }

  @Provides
  @Singleton
  public AliBabaService providesAliBabaService(AliBabaInterface aliBabaInterface) {
    return new AliBabaService(aliBabaInterface);
  }

  /**
   * ShareLinkBuilder and TranslationService take no dependencies; TranslationService builds its
   * own Retrofit client, apart from the two above.
   */
  @Provides
  @Singleton
  public ShareLinkBuilder providesShareLinkBuilder() {
    return new ShareLinkBuilder();
  }

  @Provides
  @Singleton
  public TranslationService providesTranslationService() {
    return new TranslationService();
  }

  @Provides
  @Singleton
  public FilterDatabase providesFilterDatabase(@ApplicationContext Context context) {
    return new FilterDatabase(context);
  }

  @Provides
  @Singleton
  public FilterDao providesFilterDao(FilterDatabase filterDatabase) {
    return new FilterDao(filterDatabase);
  }

  /**
   * Receives the same FilterDatabase singleton that was handed to FilterDao, so both objects work
   * on one database.
   */
  @Provides
  @Singleton
  public SettingsDatabase providesSettingsDatabase(FilterDatabase filterDatabase, FilterDao filterDao) {
    return new SettingsDatabase(filterDatabase, filterDao);
  }

  @Provides
  @Singleton
  public LocaleController providesLocaleController(@ApplicationContext Context context) {
    return new LocaleController(context);
  }
}
