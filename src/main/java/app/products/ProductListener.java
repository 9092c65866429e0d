package app.products;

import com.dravavia.uca.entities.Product;

/**
 * Product listener for single product requests.
 */
public interface ProductListener {

    /**
     * Succeeded task with result.
     *
     * @param product fetched product
     */
    void onSuccess(Product product);

    /**
     * Failed task. The listener gets an error message instead of a product.
     */
    void onError(String message);
}
