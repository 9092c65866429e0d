package app.products;

import com.dravavia.uca.entities.Product;

import java.util.List;

/**
 * Product listener for products requests.
 */
public interface ProductsListener {

    /**
     * Succeeded task with result.
     *
     * @param products fetched products
     */
    void onSuccess(List<Product> products);

    /**
     * Failed task. The message is error text ready to show, not an error code.
     */
    void onError(String message);
}
