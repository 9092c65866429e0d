/*
 * Copies a posted call list into the fragment's adapter. It then applies NORMAL for a non-empty
 * list and NONE otherwise, so two calls give NORMAL and zero give NONE.
 */
package app.alarm.sequence;

import androidx.lifecycle.Observer;

import java.util.List;

public class DestinationListObserver implements Observer<List<CallConfigViewModel.CallEntry>> {

    public final CallConfigurationFragment controller;

    public DestinationListObserver(CallConfigurationFragment fragment) {
        this.controller = fragment;
    }

    @Override
    public void onChanged(List<CallConfigViewModel.CallEntry> calls) {
        // The update is skipped entirely while the controller is not attached.
        if (controller.isAttached()) {
            CallItemAdapter adapter = controller.adapter;
            // Clears and refills the adapter's own list rather than replacing it, so the adapter
            // keeps the same list object.
            adapter.items.clear();
            adapter.items.addAll(calls);
            adapter.notifyDataSetChanged();

            if (calls != null && calls.size() > 0) {
                controller.applyState(CallConfigurationFragment.ContentState.NORMAL);
            } else {
                controller.applyState(CallConfigurationFragment.ContentState.NONE);
            }
        }
    }
}
