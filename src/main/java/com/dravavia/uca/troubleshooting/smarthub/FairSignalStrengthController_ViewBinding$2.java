package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Listener installed on the btn_no view. Each click that gets through the debounce calls
 * target.onYes().
 */
class FairSignalStrengthController_ViewBinding$2 extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  final FairSignalStrengthController_ViewBinding binding;

  final FairSignalStrengthController target;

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

    // The target is captured at construction, so unbind has to remove this listener to stop calls
    // into a controller whose views are cleared.
    this.target.onYes();
     $jacocoInit[1] = true;
  }

  FairSignalStrengthController_ViewBinding$2(FairSignalStrengthController_ViewBinding binding, FairSignalStrengthController target) {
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
      probes = Offline.getProbes(-2985246607545927871L, "com/dravavia/uca/troubleshooting/smarthub/FairSignalStrengthController_ViewBinding$2", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
