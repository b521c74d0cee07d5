/*
 * Sets MessagingService.offerRepository from its Provider when injectMembers runs. The static
 * injectOfferRepository writes the field directly, so an OfferRepository obtained elsewhere can be
 * set the same way.
 */
package shopping.express.sales.ali.flight;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.OfferRepository;

/**
 * Sets the offerRepository field of MessagingService.
 */
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  public MessagingService_MembersInjector(Provider<OfferRepository> offerRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
  }

  public static MembersInjector<MessagingService> create(Provider<OfferRepository> offerRepositoryProvider) {
    return new MessagingService_MembersInjector(offerRepositoryProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The Provider is asked on every call, so injecting the same service twice reassigns the field
    // with whatever get() returns at that time.
    injectOfferRepository(instance, offerRepositoryProvider.get());
  }

  public static void injectOfferRepository(MessagingService instance, OfferRepository offerRepository) {
    instance.offerRepository = offerRepository;
  }
}
