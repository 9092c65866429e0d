/*
 * Holds shared string tags that are attached to router transactions for smart-hub troubleshooting
 * screens.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

final public class ScreenTags {
  private static transient boolean[] $jacocoData;

  /**
   * StatusLEDAnyController.onYes uses this value as the tag on the StatusLEDGreenController
   * transaction.
   */
  final static String START_A = "StatusLEDGreenController";
  final static String START_B = "StatusRedFlashingQuicklyController";

  public ScreenTags() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  /**
   * The single probe slot is marked by the constructor.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = ScreenTags.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(185099193847987813L, "com/dravavia/uca/troubleshooting/smarthub/ScreenTags", 1);
      ScreenTags.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
