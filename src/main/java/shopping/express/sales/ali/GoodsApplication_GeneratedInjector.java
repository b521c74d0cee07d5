/*
 * The application component implements this interface; Hilt_GoodsApplication.onCreate calls it to
 * inject the application.
 */
package shopping.express.sales.ali;

public interface GoodsApplication_GeneratedInjector {
  void injectGoodsApplication(GoodsApplication goodsApplication);
}
