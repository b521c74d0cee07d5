/*
 * Hilt_CouponsFragment casts its component to this type to inject itself.
 */
package shopping.express.sales.ali.ui.category.coupons;

public interface CouponsFragment_GeneratedInjector {
  void injectCouponsFragment(CouponsFragment couponsFragment);
}
