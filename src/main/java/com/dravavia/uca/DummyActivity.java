package com.dravavia.uca;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.dummy.DummyLoginController;

public class DummyActivity extends AppCompatActivity {

    private Router router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dummy);

        ViewGroup container = (ViewGroup) findViewById(R.id.outer_controller_container);

        ButterKnife.bind(this);
        // The router restores its controller backstack from savedInstanceState when one is given.
        router = Conductor.attachRouter(this, container, savedInstanceState);
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, but the login controller is only set as root when the router has none
        // yet, so a restored backstack is kept.
        if (!router.hasRootController()) {
            DummyLoginController dummyLoginController = new DummyLoginController();
            router.setRoot(RouterTransaction.with(dummyLoginController));
        }
    }


}
