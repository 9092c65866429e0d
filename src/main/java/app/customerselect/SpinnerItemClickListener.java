/*
 * Forwards a clicked list position to the controller's customerSelectListener, ignoring the view
 * and row ID.
 */
package app.customerselect;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
  public final CustomerDistrictController controller;

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    // The listener is read at click time, so replacing it on the controller takes effect at once.
    this.controller.customerSelectListener.onItemSelected(position);
  }

  public SpinnerItemClickListener(CustomerDistrictController controller) {
    this.controller = controller;
  }
}
