/*
 * Reacts to a send result tagged with HomeAwayController's responseTag by clearing the
 * controller's sending flag. If the controller's view is ready and attached to an activity, it
 * then shows a success dialog or an error dialog with the result's message.
 */
package app.config;

import androidx.lifecycle.Observer;

import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;

import com.dravavia.uca.entities.ServerAPISendResult;

public class SendResultObserver implements Observer<Object>
{
    public final HomeAwayController controller;

    public SendResultObserver(HomeAwayController controller)
    {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object o)
    {
        ServerAPISendResult sendResult = (ServerAPISendResult) o;

        // Results for other tags, and null, are ignored.
        if(sendResult != null && sendResult.getTag().equals(controller.responseTag))
        {
            controller.sending = false;
            if(controller.viewReady && controller.getActivity() != null)
            {
                if(sendResult.isSuccess())
                {
                    new ImageAlertDialog(controller.getActivity()).show();
                }
                else
                {
                    String errorMessage = sendResult.getErrorMessage();
                    new ErrorDialog(controller.getActivity(), errorMessage).show();
                }
            }
        }
    }
}
