/*
 * Forwards a click in the district dropdown to the controller's districtSelectListener, passing
 * the clicked position.
 */
package app.customerselect;

import android.view.View;
import android.widget.AdapterView;

public final class DistrictItemClickListener implements AdapterView.OnItemClickListener {
    public final CustomerDistrictController controller;

    public DistrictItemClickListener(CustomerDistrictController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // Only the position i is used; the row id j is ignored.
        controller.districtSelectListener.onItemSelected(i);
    }
}
