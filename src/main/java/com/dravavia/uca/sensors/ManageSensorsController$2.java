/*
 * Swipe handler for the sensor list. onMove returns false, so dragging never reorders items. A
 * swipe removes the sensor from both the adapter and the model, refreshes the list, returns
 * mainView to its start state and updates the sensor count. It reads and writes the owning
 * controller's adapter, model, mainView and itemPositionSwiped fields directly.
 */
package com.dravavia.uca.sensors;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.dravavia.uca.entities.Sensor;

class ManageSensorsController$2 extends ItemTouchHelper.SimpleCallback {
  final ManageSensorsController owner;

  ManageSensorsController$2(ManageSensorsController owner, int dragDirs, int swipeDirs) {
    super(dragDirs, swipeDirs);
    this.owner = owner;
  }

  @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {

        int position = viewHolder.getAdapterPosition();
        // The item is read before removeItem, since afterwards that position holds a different
        // item or none.
        Sensor sensorItem = owner.adapter.getItem(position);
        owner.itemPositionSwiped = position;

        owner.adapter.removeItem(owner.itemPositionSwiped);

        // The model is given both the sensor and its config id.
        owner.model.removeSensor(sensorItem, sensorItem.getSensorConfigId());

        // notifyDataSetChanged redraws the whole list, not only the removed row.
        owner.adapter.notifyDataSetChanged();
        if (!owner.model.hasDuplicateSensors()){
            owner.mainView.transitionToStart();
        }else{
            owner.mainView.transitionToStart();
        }
        owner.updateSensorsCount();
    }
}
