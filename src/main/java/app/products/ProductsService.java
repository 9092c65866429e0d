/*
 * Retrofit interface that POSTs a ProductsCall body to an endpoint path given at call time and
 * yields a typed ProductsResponse.
 */
package app.products;

import com.dravavia.uca.entities.ProductsCall;
import com.dravavia.uca.entities.ProductsResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProductsService {
    @POST("{endPoint}")
    Call<ProductsResponse> fetchProducts(@Path("endPoint") String endPoint, @Body ProductsCall call);
}
