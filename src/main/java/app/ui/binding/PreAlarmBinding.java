/*
 * Binds the pre-alarm settings layout, collecting its views into eleven slots and passing them to
 * BaseLayoutBinding. The layout binds no expressions: the constructor sets one dirty bit and
 * requests a rebind, and executeBindings only clears the flags. hasPendingBindings reports whether
 * that clearing pass has happened yet.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public class PreAlarmBinding extends BaseLayoutBinding {

  public long mDirtyFlags = -1L;
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Slots 1 to 10 are found by id. Slot 0 is not listed here and is filled through its binding
    // tag, which is why mapBindings is asked for 11 slots.
    VIEW_IDS.put(R.id.main_view, 1);
    VIEW_IDS.put(R.id.img_sensor, 2);
    VIEW_IDS.put(R.id.txt_pre_alarm_signal_title, 3);
    VIEW_IDS.put(R.id.rg_pre_alarm_signal, 4);
    VIEW_IDS.put(R.id.pre_alarm_signal_descr, 5);
    VIEW_IDS.put(R.id.txt_mute_dialling_title, 6);
    VIEW_IDS.put(R.id.rg_mute_dialling_signal, 7);
    VIEW_IDS.put(R.id.mute_dialling_descr, 8);
    VIEW_IDS.put(R.id.pb_loading, 9);
    VIEW_IDS.put(R.id.fab_finish, 10);
  }

  public PreAlarmBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
  }

  private PreAlarmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, so slot 0 comes first and the id slots
    // follow in mixed order, for example slot 10 as the FloatingActionButton in second position.
    super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (FloatingActionButton)bindings[10], (ImageView)bindings[2], (ConstraintLayout)bindings[1], (TextView)bindings[8],(TextProgress) bindings[9],  (TextView)bindings[5],(RadioGroup) bindings[7], (RadioGroup) bindings[4],(TextView) bindings[6],(TextView) bindings[3]);
    containerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);

    synchronized(this) {
      mDirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so a pass only clears the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
