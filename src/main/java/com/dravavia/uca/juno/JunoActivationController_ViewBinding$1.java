/*
 * Click handler that forwards each accepted tap on the activate button to the controller's
 * onActivate; the debouncing base class drops taps that arrive too close together.
 */
package com.dravavia.uca.juno;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JunoActivationController_ViewBinding$1 extends DebouncingOnClickListener {
  final JunoActivationController_ViewBinding binding;
  final JunoActivationController target;

  JunoActivationController_ViewBinding$1(JunoActivationController_ViewBinding binding, JunoActivationController target) {
    this.binding = binding;
    this.target = target;
  }

  public void doClick(View p0) {
    this.target.onActivate();
  }
}
