/*
 * Forwards a click on the details screen's continue button to CallDetailsController.onContinue;
 * being a ButterKnife DebouncingOnClickListener, it drops rapid repeat clicks so one tap runs it
 * once.
 */
package com.dravavia.uca.callconfiguration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueClickListener extends DebouncingOnClickListener {
  private final CallDetailsController_ViewBinding binding;
  private final CallDetailsController target;

  ContinueClickListener(CallDetailsController_ViewBinding binding,
      CallDetailsController target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onContinue();
  }
}
