/*
 * Contract between the promotion list's adapter and the screen that hosts it. The host supplies
 * the rows, whether they are laid out as a grid, the sort order shown in the header, and the
 * category being listed.
 */
package shopping.express.sales.ali.ui.promotion;

import java.util.List;

import shopping.express.sales.ali.data.PromotionProductsSortCriteria;

/**
 * Supplies the rows after the header; each element must be an AuroraProductObject or a NativeAd.
 * Declared as getters so the hosting activities override them as functions while the adapter and
 * SortHeaderHolder read them as properties.
 */
public interface PromotionAdapterDelegate {
    List<Object> getData();

    boolean isGridMode();

    PromotionProductsSortCriteria getSortCriteria();

    int getCategory();
}
