/*
 * Abstract binding for an NFC scan layout. It keeps two buttons and four text views as fields,
 * plus a ScanListener that a subclass sets through setCallback.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravavia.uca.nfc.NfcActivity;

public abstract class NfcBinding extends BindingBase {
    /**
     * Starts null until a subclass's setCallback, or a direct assignment to this public field,
     * sets it.
     */
    public NfcActivity.ScanListener callback;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;

    /**
     * Arguments are positional and are stored unchecked, each in the field with the same name.
     */
    public NfcBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton,Button confirmButton,
                         TextView titleView, TextView messageView, TextView labelView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.messageView = messageView;
        this.labelView = labelView;
        this.hintView = hintView;
    }
    public abstract void setCallback(@Nullable NfcActivity.ScanListener Callback);
}
