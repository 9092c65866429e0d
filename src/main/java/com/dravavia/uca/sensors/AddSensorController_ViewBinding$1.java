package com.dravavia.uca.sensors;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the save button. DebouncingOnClickListener drops rapid repeat clicks and
 * forwards a click to AddSensorController.onSave.
 */
class AddSensorController_ViewBinding$1 extends DebouncingOnClickListener {
  final AddSensorController_ViewBinding owner;

  final AddSensorController target;

  AddSensorController_ViewBinding$1(AddSensorController_ViewBinding owner,
      AddSensorController target) {
    this.owner = owner;

    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onSave();
  }
}
