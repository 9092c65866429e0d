package ui.login;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.CustomersCall;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.SavedCustomers;

import com.shared.util.prefs.ConfigJsonParser;

public class CustomersCallback implements i.d_2<CustomersResponse> {

    public final CustomersCall call;
    public final LoginViewModel viewModel;

    public CustomersCallback(LoginViewModel viewModel, CustomersCall call) {
        this.viewModel = viewModel;
        this.call = call;
    }

    @Override
    public void a(i.b_2<CustomersResponse> call, Throwable t) {
        String errorString = MainApplication.context.getResources().getString(ResponseBase.errorFromThrowable(t));
        this.call.getCommand();
        t.getMessage();
        viewModel.customersResult.k(new LoginViewModel.LoginResult(false, errorString));
    }

    @Override
    public void b(i.b_2<CustomersResponse> call, i.n<CustomersResponse> response) {
        ResponseBase body = response.b;
        if (body.ok) {
            this.call.getCommand();
            MainApplication app = MainApplication.instance;
            SavedCustomers list = new SavedCustomers();
            CustomersResponse.CustomerData data = response.b.data;
            list.customers.addAll(data.customers);
            String savedCustomers = new c.c.d.i_2().g(list);
            ConfigJsonParser.putString(MainApplication.preferences.prefs, "SAVED_CUSTOMERS", savedCustomers);
            viewModel.customersResult.k(new LoginViewModel.LoginResult(true, ""));
        } else {
            String errorString = Errors.getErrorString(body.getError());
            this.call.getCommand();
            MainApplication app = MainApplication.instance;
            viewModel.customersResult.k(new LoginViewModel.LoginResult(false, errorString));
        }
    }

}
