/*
 * Plain view holder rather than a data-binding subclass. The constructor receives the layout's
 * views, all declared non-null, and keeps six of them as public final fields for direct access; it
 * does no inflation, tagging or listener setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TextProgress;

public final class TimesBinding {

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextProgress progressBar;


  /**
   * This is the app's own NumberPicker from the customui package, not android.widget.NumberPicker.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ConstraintLayout timesLayout;

  /**
   * rootView is stored as rootLayout. No casting happens here, so callers must already pass views
   * of the declared types.
   */
  public TimesBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorUpperLine, @NonNull FloatingActionButton fab, @NonNull CheckBox checkBox, @NonNull ConstraintLayout endLayout, @NonNull TextView endTimeTxt, @NonNull ConstraintLayout timesLayout, @NonNull ImageView editImg, @NonNull NumberPicker numberPicker, @NonNull TextProgress progressBar, @NonNull TextView descriptionTxt) {
    this.rootLayout = rootView;
    this.fab = fab;
    this.checkBox = checkBox;
    this.timesLayout = timesLayout;
    this.numberPicker = numberPicker;
    this.progressBar = progressBar;
  }

}
