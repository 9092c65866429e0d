package app.products;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Product;

import java.util.List;

/**
 * picks the product with the requested type out of a product list and reports it to the listener
 *
 * @see ProductListener
 */
public class ProductTypeResultHandler implements ProductsListener {
	public final int productTypeId;
	public final ProductListener listener;

	public ProductTypeResultHandler(final int productTypeId,
									final ProductListener listener) {
		this.productTypeId = productTypeId;
		this.listener = listener;
	}

	@Override
	public void onError(String error) {
		listener.onError(error);
	}

	@Override
	public void onSuccess(List<Product> products) {
		// Only the first product with a matching type is reported, and the listener is called
		// exactly once.
		for (final Product p : products) {
			if (p.productTypeId == productTypeId) {
				listener.onSuccess(p);
				return;
			}
		}
		// No match, including an empty list, reports the not-found message.
		listener.onError(MainApplication.context.getString(R.string.error_not_found));
	}
}
