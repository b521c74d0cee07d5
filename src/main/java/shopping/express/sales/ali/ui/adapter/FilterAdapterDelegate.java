/*
 * The price bounds are plain doubles with no range check here, so keeping lowest at or below
 * tallest is up to the implementer.
 */
package shopping.express.sales.ali.ui.adapter;

/**
 * The filter screen's working values, read and written by the rows of FilterAdapter. Declared as
 * getters so FilterActivity overrides them as functions while the holders read them as properties.
 */
public interface FilterAdapterDelegate {
    double getTallestPrice();

    double getLowestPrice();

    boolean isHighQualityProduct();

    void acceptQuality(boolean value);

    void acceptLowestPrice(double value);

    void acceptTallestPrice(double value);
}
