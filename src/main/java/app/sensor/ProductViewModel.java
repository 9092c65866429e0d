/*
 * Holds the product being edited and a flag that setProduct derives from its product code; the
 * flag stays false until setProduct is called.
 */
package app.sensor;

import com.dravavia.uca.entities.ProductAndAdditionalInformation;

import app.settings.base.ScreenState;

public class ProductViewModel extends ScreenState {

   public void setProduct(ProductAndAdditionalInformation productInfo) {
      this.productInfo = productInfo;
      int productCode = productInfo.getProduct().productCode;
      // The flag is true only for these three product codes. A later call with any other code sets
      // it back to false.
      this.isCarelineOrLifelineProduct = (productCode == 4100530 || productCode == 6700535 || productCode == 6100530);

   }

   public boolean isCarelineOrLifelineProduct = false;
   public ProductAndAdditionalInformation productInfo;
}
