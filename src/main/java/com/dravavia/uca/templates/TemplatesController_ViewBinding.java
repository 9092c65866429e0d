/*
 * Binds the templates screen's list, loading indicator, main container and two message text views
 * from a root view into TemplatesController fields. These add to the bindings that
 * BaseController_ViewBinding makes. The superclass constructor runs first, so base fields are
 * bound before these ones. unbind clears this class's fields and then calls super.unbind, so the
 * base fields are cleared last. A second unbind throws because target is already null.
 */
package com.dravavia.uca.templates;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TemplatesController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;
  private TemplatesController target;

  public TemplatesController_ViewBinding(TemplatesController target, View source) {
    super(target, source);
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[0] = true;

    target.lstTemplates = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'lstTemplates'", RecyclerView.class);
    probes[1] = true;
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
    probes[2] = true;
    // Bound as a plain View, so only the id has to exist; no type is checked for this field.
    target.mainView = Utils.findRequiredView(source, R.id.cl_activation, "field 'mainView'");
    probes[3] = true;
    target.txtErrorMessage = Utils.findRequiredViewAsType(source, R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    probes[4] = true;
    target.txtNoTemplates = Utils.findRequiredViewAsType(source, R.id.txt_no_templates, "field 'txtNoTemplates'", TextView.class);
    probes[5] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    TemplatesController target = this.target;
    probes[6] = true;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[7] = true;
      throw illegalStateException;
    }
    this.target = null;

    target.lstTemplates = null;
    target.pbLoading = null;
    target.mainView = null;
    target.txtErrorMessage = null;
    target.txtNoTemplates = null;
    probes[8] = true;

    // Without this call the base bindings would keep their view references after unbinding.
    super.unbind();
    probes[9] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(1361417803811082979L, "com/dravavia/uca/templates/TemplatesController_ViewBinding", 10);
      $jacocoData = probes;
    }
    return probes;
  }
}
