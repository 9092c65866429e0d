package app.products;

/**
 * Product kind.
 */
public enum ProductKind {
    /**
     * ProductsCallback passes this kind, with the fetched products, into the result it hands to
     * the listener.
     */
    DEVICE,
    SENSOR,
}
