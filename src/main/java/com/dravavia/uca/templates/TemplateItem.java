/*
 * Defines an empty template item type with a no-argument constructor and no fields or behaviour.
 */
package com.dravavia.uca.templates;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TemplateItem {
  private static transient boolean[] $jacocoData;

  public TemplateItem() {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-790629139449834990L, "com/dravavia/uca/templates/TemplateItem", 1);
      $jacocoData = probes;
    }
    return probes;
  }
}
