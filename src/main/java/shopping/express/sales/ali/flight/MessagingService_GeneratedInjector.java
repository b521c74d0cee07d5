/*
 * Lets the service component inject the fields of a MessagingService.
 */
package shopping.express.sales.ali.flight;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
