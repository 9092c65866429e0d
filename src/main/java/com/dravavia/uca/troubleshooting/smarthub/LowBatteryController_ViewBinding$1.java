package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Listener on the btn_continue view. Each click that gets through the debounce calls
 * target.onContinue(), which opens the low-battery dialog.
 */
class LowBatteryController_ViewBinding$1 extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  final LowBatteryController_ViewBinding binding;

  final LowBatteryController target;

  /**
   * A {@linkplain DebouncingOnClickListener debouncing} click listener that
   * delegates to the bound method.
   * <p>
   * Caller-side click debouncing prevents repeated actions, i.e. double-clicks,
   * on views bound to these methods.
   */
  @Override
  public void doClick(View p0) {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();

    // The target is captured at construction, so unbind must remove this listener before the
    // controller's views are released.
    this.target.onContinue();
     $jacocoInit[1] = true;
  }

  LowBatteryController_ViewBinding$1(LowBatteryController_ViewBinding binding, LowBatteryController target) {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();
    this.binding = binding;
    this.target = target;
     $jacocoInit[0] = true;
  }

  /**
   * Two probes: index 0 is set in the constructor and index 1 in doClick.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(4324652622677274213L, "com/dravavia/uca/troubleshooting/smarthub/LowBatteryController_ViewBinding$1", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
