/*
 * Dagger Factory that yields ProductDetailsViewModel_AssistedFactory instances. The static
 * create() builds this factory from three Providers, and get() delegates to the static
 * newInstance(). Because only Providers are handed on, creating either factory obtains no service;
 * services are obtained later, when the assisted factory creates a view model.
 */
package shopping.express.sales.ali.ui.promotiondetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;
import shopping.express.sales.ali.connection.AliBabaService;
import shopping.express.sales.ali.connection.ShareLinkBuilder;

/**
 * Each get() returns a new assisted factory. The Providers themselves are passed on.
 */
public final class ProductDetailsViewModel_AssistedFactory_Factory implements Factory<ProductDetailsViewModel_AssistedFactory> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<AliBabaService> aliBabaServiceProvider;

  private final Provider<ShareLinkBuilder> shareLinkBuilderProvider;

  /**
   * Stores the Providers unchanged; no get() is called on them here.
   */
  public ProductDetailsViewModel_AssistedFactory_Factory(Provider<ProductService> productServiceProvider, Provider<AliBabaService> aliBabaServiceProvider, Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    this.productServiceProvider = productServiceProvider;
    this.aliBabaServiceProvider = aliBabaServiceProvider;
    this.shareLinkBuilderProvider = shareLinkBuilderProvider;
  }

  @Override
  public ProductDetailsViewModel_AssistedFactory get() {
    return newInstance(productServiceProvider, aliBabaServiceProvider, shareLinkBuilderProvider);
  }

  /**
   * Static entry point equivalent to the constructor, for callers that build the binding graph.
   */
  public static ProductDetailsViewModel_AssistedFactory_Factory create(Provider<ProductService> productServiceProvider, Provider<AliBabaService> aliBabaServiceProvider, Provider<ShareLinkBuilder> shareLinkBuilderProvider) {
    return new ProductDetailsViewModel_AssistedFactory_Factory(productServiceProvider, aliBabaServiceProvider, shareLinkBuilderProvider);
  }

  /**
   * Static so that code that already holds the Providers can build the assisted factory without a
   * Factory instance.
   */
  public static ProductDetailsViewModel_AssistedFactory newInstance(Provider<ProductService> productService, Provider<AliBabaService> aliBabaService, Provider<ShareLinkBuilder> shareLinkBuilder) {
    return new ProductDetailsViewModel_AssistedFactory(productService, aliBabaService, shareLinkBuilder);
  }
}
