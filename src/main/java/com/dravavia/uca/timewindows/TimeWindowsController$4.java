/*
 * Handles swipe gestures on the time-window list. Drag reordering is refused. A swiped row's
 * TimeWindow is removed through the object returned by access$200, then the object returned by
 * access$400 is reloaded from that object's currentActiveTimeWindows, and access$500 is called. If
 * the reloaded list is empty, the controller's noSetTW view is made visible.
 */
package com.dravavia.uca.timewindows;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TimeWindowsController$4 extends ItemTouchHelper.SimpleCallback {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * The controller whose accessors and noSetTW field the swipe handler uses; it is set once, in
     * the constructor.
     */
    final TimeWindowsController controller;

    TimeWindowsController$4(TimeWindowsController timeWindowsController, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        boolean[] $jacocoInit = $jacocoInit();
        this.controller = timeWindowsController;
        $jacocoInit[0] = true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false refuses every move, so only swipes have an effect.
        $jacocoInit()[1] = true;
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        boolean[] $jacocoInit = $jacocoInit();
        // Position is read before anything changes, because the reload below rebinds every row.
        int position = viewHolder.getAdapterPosition();
        $jacocoInit[2] = true;
        TimeWindowUtils.TimeWindow item = TimeWindowsController.access$400(this.controller).getItem(position);
        $jacocoInit[3] = true;
        TimeWindowsController.access$200(this.controller).removeTimeWindow(item);
        $jacocoInit[4] = true;
        // Reloads the whole list from currentActiveTimeWindows instead of removing one row, so the
        // shown rows follow whatever the removal left.
        TimeWindowsController.access$400(this.controller).setItems(TimeWindowsController.access$200(this.controller).currentActiveTimeWindows);
        $jacocoInit[5] = true;
        TimeWindowsController.access$500(this.controller);
        $jacocoInit[6] = true;
        // Only the empty case touches noSetTW; this handler never hides it again.
        if (TimeWindowsController.access$400(this.controller).getItemCount() != 0) {
            $jacocoInit[7] = true;
        } else {
            $jacocoInit[8] = true;
            this.controller.noSetTW.setVisibility(View.VISIBLE);
            $jacocoInit[9] = true;
        }
        $jacocoInit[10] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(-2359404172236968440L, "com/dravavia/uca/timewindows/TimeWindowsController$4", 11);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
