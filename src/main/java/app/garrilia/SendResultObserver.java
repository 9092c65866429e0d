package app.garrilia;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;

import com.dravavia.uca.entities.ServerAPISendResult;

/** Observer class for update results. */
public class SendResultObserver implements Observer<ServerAPISendResult>
{
    public final GarriLiaController fragment;

    public SendResultObserver(GarriLiaController fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Only results whose tag equals sendTag are handled, and a null result is ignored.
     */
    @Override
    public void onChanged(ServerAPISendResult result)
    {
        // Ignore results that aren't meant for this screen
        if (result == null || !fragment.sendTag.equals(result.getTag()))
            return;

        // Cleared before the attached check, so a result arriving while detached still ends the
        // send.
        fragment.sending = false;

        if (!fragment.isAttached())
            return;

        // Ignore any result if we have no activity
        Activity activity = fragment.getActivity();
        if (activity == null)
            return;

        // Show the generic message representing an update result
        if (result.isSuccess())
        {
            new ImageAlertDialog(activity).show();
        }
        else
        {
            fragment.setViewState(GarriLiaController.ViewState.MAIN);
            new ErrorDialog(fragment.getActivity(), result.getErrorMessage()).show();
        }
    }
}
