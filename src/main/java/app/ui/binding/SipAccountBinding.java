/*
 * Binds a layout holding a continue button, a loading indicator, a description text and a card of
 * SIP account input fields and labels. The constructor maps five slots, resolves the card's child
 * views into a SerialEntryViews holder through bindSipAccountCard before the superclass call, and
 * requests one binding pass. That pass has no expressions to apply and only clears dirtyFlags,
 * which hasPendingBindings reports as pending until then.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;


public class SipAccountBinding extends ProgressFabBinding {

    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slot 0 is the root and is not listed here; the array built by mapBindings has 5 slots,
        // one more than the highest index, 4.
        VIEW_IDS.put(R.id.card_sip_account, 1);
        VIEW_IDS.put(R.id.txt_sip_account_description, 2);
        VIEW_IDS.put(R.id.btn_continue, 3);
        VIEW_IDS.put(R.id.pb_loading, 4);
    }

    public SipAccountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    // The views are mapped once and then handed to the superclass.
    private SipAccountBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // bindSipAccountCard runs inside the argument list because the superclass call must come
        // first, and it is static because no instance method may be called before that call; it
        // throws if the card is present but incomplete, which aborts construction.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[3], bindSipAccountCard(bindings[1]), (ConstraintLayout) bindings[0], (TextProgress) bindings[4], (TextView) bindings[2]);

        // Clears the tag that mapBindings used to locate contentLayout, then stores this binding
        // on the root view under dataBinding so it can be looked up from the view.
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 0 is the only flag this class uses, so this marks one pending pass.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // The card itself may be absent, but once present every one of its child views is required.
    private static SerialEntryViews bindSipAccountCard(Object card) {
        // A null slot means the card was not found in this layout, and the superclass then
        // receives null for the card holder.
        if (card == null) {
            return null;
        }
        View cardView = (View) card;
        // missingId is updated before each lookup, so when a lookup returns null, control falls
        // out of the nested ifs to the throw with the id that failed. Example: if edt_password is
        // absent, the first three lookups succeed, missingId is edt_password at that point and the
        // message names that id; views after it are not checked.
        int missingId = R.id.barrier;
        // findViewById searches the card and its descendants, so the ids must be inside the card's
        // subtree; a view of another type under the same id makes the cast throw
        // ClassCastException.
        Barrier barrier = (Barrier) cardView.findViewById(R.id.barrier);
        if (barrier != null) {
            missingId = R.id.cl_sip_account_1;
            ConstraintLayout accountLayout = (ConstraintLayout) cardView.findViewById(R.id.cl_sip_account_1);
            if (accountLayout != null) {
                missingId = R.id.edt_dialout_phone_number;
                EditText dialoutNumberInput = (EditText) cardView.findViewById(R.id.edt_dialout_phone_number);
                if (dialoutNumberInput != null) {
                    missingId = R.id.edt_password;
                    EditText passwordInput = (EditText) cardView.findViewById(R.id.edt_password);
                    if (passwordInput != null) {
                        missingId = R.id.edt_retries;
                        EditText retriesInput = (EditText) cardView.findViewById(R.id.edt_retries);
                        if (retriesInput != null) {
                            missingId = R.id.edt_username_sip_account_1;
                            EditText usernameInput = (EditText) cardView.findViewById(R.id.edt_username_sip_account_1);
                            if (usernameInput != null) {
                                missingId = R.id.img_sip_account_1;
                                ImageView accountIcon = (ImageView) cardView.findViewById(R.id.img_sip_account_1);
                                if (accountIcon != null) {
                                    missingId = R.id.txt_dialout_phone_number;
                                    TextView dialoutNumberLabel = (TextView) cardView.findViewById(R.id.txt_dialout_phone_number);
                                    if (dialoutNumberLabel != null) {
                                        missingId = R.id.txt_password;
                                        TextView passwordLabel = (TextView) cardView.findViewById(R.id.txt_password);
                                        if (passwordLabel != null) {
                                            missingId = R.id.txt_retries;
                                            TextView retriesLabel = (TextView) cardView.findViewById(R.id.txt_retries);
                                            if (retriesLabel != null) {
                                                missingId = R.id.txt_sip_account_1;
                                                TextView accountLabel = (TextView) cardView.findViewById(R.id.txt_sip_account_1);
                                                if (accountLabel != null) {
                                                    missingId = R.id.txt_sip_account_1_descr;
                                                    TextView accountDescription = (TextView) cardView.findViewById(R.id.txt_sip_account_1_descr);
                                                    if (accountDescription != null) {
                                                        missingId = R.id.txt_username;
                                                        TextView usernameLabel = (TextView) cardView.findViewById(R.id.txt_username);
                                                        if (usernameLabel != null) {
                                                            // The card itself is cast to CardView here, so the
                                                            // card slot must hold a CardView.
                                                            return new SerialEntryViews((CardView) cardView, barrier,
                                                                    accountLayout, dialoutNumberInput, passwordInput,
                                                                    retriesInput, usernameInput, accountIcon,
                                                                    dialoutNumberLabel, passwordLabel, retriesLabel,
                                                                    accountLabel, accountDescription, usernameLabel);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the id, which is appended to
        // the message.
        String resourceName = cardView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
