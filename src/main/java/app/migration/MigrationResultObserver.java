package app.migration;

import android.app.Activity;
import android.content.res.Resources;

import b.q.m;

import app.customerselect.UnitListViewModel;
import app.ui.ErrorDialog;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ServerAPISendResult;

public final class MigrationResultObserver implements m {
    public final MigrationController controller;

    public MigrationResultObserver(MigrationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void a(Object value) {
        MigrationController controller = this.controller;
        ServerAPISendResult result = (ServerAPISendResult) value;
        if (controller.active) {
            controller.binding.floatingButton.setEnabled(true);
            controller.submitting = false;
            Activity activity = controller.k();
            if (activity != null) {
                if (result != null && result.isSuccess()) {
                    Resources resources = MainApplication.resources;
                    Object[] formatArgs = new Object[2];
                    UnitListViewModel viewModel = controller.viewModel;
                    formatArgs[0] = viewModel.customerName;
                    formatArgs[1] = viewModel.districtName;
                    String message = resources.getString(R.string.migration_finish_text, formatArgs);
                    c.c.a.c.n.b_2 builder = new c.c.a.c.n.b_2(activity, 0);
                    builder.f(R.string.migration_dialogue_title_complete);
                    builder.a.f = message;
                    builder.e(R.string.close_string, new SuccessDialogListener(controller));
                    builder.a();
                    builder.b();
                } else {
                    controller.setScreenState(MigrationController.ViewState.MAIN);
                    ErrorDialog dialog = new ErrorDialog(controller.k(), result != null ? result.getErrorMessage() : "ERROR_ERROR");
                    dialog.setPositiveButtonResource(controller.k(), R.string.error_dialog_positive_button, new CancelDialogListener(controller));
                    dialog.show();
                }
            }
        }
    }
}
