/*
 * Abstract base for a binding over a details screen built from cards, icons, text views, a scroll
 * view and a progress view. Its constructor only forwards the component, root view and
 * dataBindingId to BindingBase, so a subclass that needs one of the listed views must keep its own
 * reference to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.dravavia.uca.customui.TextProgress;

public abstract class DetailsBaseBinding extends BindingBase {

    /**
     * The views bind by position and many share a type, such as the nine ImageViews, the nine
     * plain Views or the many TextViews, so swapping two of them still compiles; the caller's
     * order is the only thing that matches each argument to its view.
     */
    public DetailsBaseBinding(@NonNull Object component, @NonNull View view, int dataBindingId,
            @NonNull CardView cdActionButtons,
            @NonNull CardView cdDeviceMeta,
            @NonNull CardView cdFooter,
            @NonNull ImageView imageView,
            @NonNull ImageView imageViewOne,
            @NonNull ImageView imageViewTwo,
            @NonNull ImageView imageViewThree,
            @NonNull ImageView imageViewFour,
            @NonNull ImageView imageViewFive,
            @NonNull ImageView imageViewSix,
            @NonNull ImageView imageViewSeven,
            @NonNull ImageView imageViewEight,
            @NonNull CardView cdStatus,
            @NonNull CardView cdTime,
            @NonNull CardView cdUser,
            @NonNull TextView linkPhoneNumber,
            @NonNull TextProgress pbLoading,
            @NonNull CardView cdCallStatusAction,
            @NonNull ScrollView scrollView,
            @NonNull CardView cdAcceptRejectActions,
            @NonNull TextView txtCallStatusAction,
            @NonNull TextView txtCallStatusContent,
            @NonNull TextView txtCallStatusMessage,
            @NonNull TextView txtDeviceId,
            @NonNull TextView txtDeviceStatus,
            @NonNull TextView txtDeviceTime,
            @NonNull TextView txtUser,
            @NonNull TextView txtUserConfidenceTones,
            @NonNull TextView txtUserCustomer,
            @NonNull View viewOne,
            @NonNull View viewTwo,
            @NonNull View viewThree,
            @NonNull View viewFour,
            @NonNull View viewFive,
            @NonNull View viewSix,
            @NonNull View viewSeven,
            @NonNull View viewEight,
            @NonNull View viewNine,
            @NonNull CardView toolbar) {
        // No view is assigned after this call, so this type adds no fields of its own.
        super(component, view, dataBindingId);
    }

}
