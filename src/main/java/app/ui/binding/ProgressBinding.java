/*
 * Abstract data-binding holder with a floating action button, an ApnCardHolder, a root
 * ConstraintLayout and a TextProgress loader. A static inflate helper creates the binding from a
 * layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public abstract class ProgressBinding extends BindingBase {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ApnCardHolder timeRange;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextProgress loadingProgress;

  static {
    // Because DEFAULT_VALUE is assigned in the static initializer rather than at its declaration,
    // it is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  public ProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab,
      ApnCardHolder timeRange, ConstraintLayout rootLayout,
      TextProgress loadingProgress, TextView progressTitle, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.timeRange = timeRange;
    this.rootLayout = rootLayout;
    this.loadingProgress = loadingProgress;
  }

  /**
   * Inflates with no parent and attachToParent set to false, so the caller must add the returned
   * binding's root view to a hierarchy itself.
   */
  public static ProgressBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_apn_edit, null, false);
  }
}
