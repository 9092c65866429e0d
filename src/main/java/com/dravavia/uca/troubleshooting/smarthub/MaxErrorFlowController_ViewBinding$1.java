package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Listener on the btn_exit view. Each click that gets through the debounce calls target.onExit(),
 * which resets Environment and restarts MainActivity.
 */
class MaxErrorFlowController_ViewBinding$1 extends DebouncingOnClickListener {
  private static transient boolean[] $jacocoData;

  final MaxErrorFlowController_ViewBinding binding;

  final MaxErrorFlowController target;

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

    this.target.onExit();
     $jacocoInit[1] = true;
  }

  MaxErrorFlowController_ViewBinding$1(MaxErrorFlowController_ViewBinding binding, MaxErrorFlowController target) {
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
      probes = Offline.getProbes(956282648434533286L, "com/dravavia/uca/troubleshooting/smarthub/MaxErrorFlowController_ViewBinding$1", 2);
      $jacocoData = probes;
    }
    return probes;
  }
}
