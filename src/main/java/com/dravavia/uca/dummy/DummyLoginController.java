/*
 * Shows a login screen by inflating the controller_dummy_login layout without attaching it to the
 * container. Unlike DummyController it extends BaseController and does not change the toolbar or
 * navigation icon.
 */
package com.dravavia.uca.dummy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;

public class DummyLoginController extends BaseController {

    public DummyLoginController() {
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup container) {
        return layoutInflater.inflate(R.layout.controller_dummy_login, container, false);
    }

    private void setupObservers() {

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
    }

    @Override
    protected void onViewDestroyed() {

    }


}
