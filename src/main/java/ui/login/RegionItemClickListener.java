package ui.login;

import android.view.View;
import android.widget.AdapterView;

import app.home.SessionUtil;

/**
 * Applies a picked dropdown entry as the session's current region by its list position, then
 * rechecks whether the login button can be enabled.
 */
public final class RegionItemClickListener implements AdapterView.OnItemClickListener {
    public final LoginController controller;

    public RegionItemClickListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        LoginController controller = this.controller;
        SessionUtil.setCurrentRegion(position);
        controller.binding.searchButton.setEnabled(controller.areCredentialsFilled());
    }
}
