/*
 * Binds CriticalErrorActivity to its views in Butter Knife style. The constructor finds the error
 * text view and the exit button inside a source view and routes the button's clicks to onExit.
 * unbind then drops those references so the activity is no longer held.
 */
package com.dravavia.uca;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CriticalErrorActivity_ViewBinding implements Unbinder {
  private CriticalErrorActivity target;

  private View viewBtnExit;

  @UiThread
  public CriticalErrorActivity_ViewBinding(CriticalErrorActivity target) {
    // When no source view is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CriticalErrorActivity_ViewBinding(final CriticalErrorActivity target, View source) {
    this.target = target;

    View view;
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExit'");
    viewBtnExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CriticalErrorActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtError = null;

    viewBtnExit.setOnClickListener(null);
    viewBtnExit = null;
  }
}
