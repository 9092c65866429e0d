package com.dravavia.uca.troubleshooting.smarthub;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravavia.uca.Environment;
import com.dravavia.uca.MainActivity;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Error screen whose back presses are consumed, so the exit button is the only way to leave it.
 */
public class MaxErrorFlowController extends BaseController {
  private static transient boolean[] $jacocoData;

  public MaxErrorFlowController() {
    super();
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();
     $jacocoInit[0] = true;
  }

  /**
   * Order matters here. Environment is reset before MainActivity starts, and this activity
   * finishes last so it does not stay on the back stack.
   */
  void onExit() {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();

    Environment.reset();
     $jacocoInit[1] = true;
    Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
     $jacocoInit[2] = true;
    this.startActivity(intent);
     $jacocoInit[3] = true;
    this.getActivity().finish();
     $jacocoInit[4] = true;
  }

  /**
   * Called when this controller's view has been bound
   *
   * @param view View that has been bound
   */
  @Override
  protected void onViewBound(View view) {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();
    super.onViewBound(view);
     $jacocoInit[5] = true;
    // The toolbar is hidden on this screen, but its title and back navigation are still set.
    this.getToolbar().setVisibility(View.GONE);
     $jacocoInit[6] = true;
    this.getToolbar().setTitle(R.string.error_dialog_title);
     $jacocoInit[7] = true;
    this.getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
     $jacocoInit[8] = true;
  }

  @Override
  public boolean handleBack() {
     $jacocoInit()[9] = true;
    return true;
  }

  /**
   * Inflate the view that will be shown for this controller
   *
   * @param inflater  Inflater to inflate the view
   * @param container Container to inflate the view into
   * @return View to show for this controller
   */
  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container) {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();
    View view = inflater.inflate(R.layout.activity_max_flow_reached, container, false);
     $jacocoInit[10] = true;
    return view;
  }

  @Override
  protected void onViewDestroyed() {
     $jacocoInit()[11] = true;
  }

  /**
   * 12 probes cover indices 0 through 11.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(2078390766634610931L, "com/dravavia/uca/troubleshooting/smarthub/MaxErrorFlowController", 12);
      $jacocoData = probes;
    }
    return probes;
  }
}
