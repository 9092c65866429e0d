/*
 * Forwards every click on its view, the floating action button in GreyButtonController, to that
 * controller's selectUnit method.
 */
package app.config;

import android.view.View;

public final class GreyButtonClickListener implements View.OnClickListener
{
    public final GreyButtonController controller;

    public GreyButtonClickListener(GreyButtonController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onClick(View v)
    {
        controller.selectUnit();
    }
}
