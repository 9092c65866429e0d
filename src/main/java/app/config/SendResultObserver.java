package app.config;

import b.q.m;

import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;

import com.dravavia.uca.entities.ServerAPISendResult;

/**
 * Send result observer for HomeAwayController. Results tagged with anything other than the current
 * responseTag are ignored.
 */
public class SendResultObserver implements m
{
    public final HomeAwayController controller;

    public SendResultObserver(HomeAwayController controller)
    {
        this.controller = controller;
    }

    @Override
    public void a(Object o)
    {
        ServerAPISendResult sendResult = (ServerAPISendResult) o;

        if(sendResult != null && sendResult.getTag().equals(controller.responseTag))
        {
            // saving is cleared for the matching result even when no dialog can be shown.
            controller.saving = false;
            if(controller.resumed && controller.getActivity() != null)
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
