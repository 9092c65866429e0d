/*
 * Abstract data-binding holder for a layout with five cards, exposing each CardView as a non-null
 * public final field. The constructor passes the binding component, root and local field count to
 * BindingBase and then stores the five card references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardsBinding extends BindingBase {

  /**
   * The fields are declared out of order, but the constructor assigns them by name from its
   * positional parameters, first through fifth.
   */
  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardFifth;

  @NonNull
  public final CardView cardFourth;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardThird;

  public CardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth,
      CardView cardFifth, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
      ImageView icon5, TextView txtDesc1, TextView txtDesc2, TextView txtDesc3, TextView txtDesc4,
      TextView txtDesc5, TextView txtTitle1, TextView txtTitle2, TextView txtTitle3,
      TextView txtTitle4, TextView txtTitle5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
  }
}
