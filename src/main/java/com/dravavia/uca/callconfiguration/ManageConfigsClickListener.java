/*
 * Sends taps on the manage-configs button to CallConfigurationController.onManageConfigs, with
 * ButterKnife's debouncing dropping rapid repeat clicks so a double tap does not trigger it twice.
 */
package com.dravavia.uca.callconfiguration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ManageConfigsClickListener extends DebouncingOnClickListener {
  private final CallConfigurationController_ViewBinding binding;
  private final CallConfigurationController target;

  ManageConfigsClickListener(CallConfigurationController_ViewBinding binding,
      CallConfigurationController target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onManageConfigs();
  }
}
