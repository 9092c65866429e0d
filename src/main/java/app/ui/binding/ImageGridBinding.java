/*
 * Abstract base for a four-image grid binding that keeps a ConstraintLayout and four TextViews as
 * public fields for the subclass to wire.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends BindingBase {
    public final ConstraintLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Hands component, root and localFieldCount to BindingBase unchanged, then stores the layout
     * and text views in argument order. ImageGridPageBinding passes the text views out of slot
     * order.
     */
    public ImageGridBinding(Object component, View root, int localFieldCount,
                            ImageView image1, ImageView image2, ImageView image3, ImageView image4,
                            ConstraintLayout rootLayout,
                            TextView firstText,
                            TextView secondText,
                            TextView thirdText,
                            TextView fourthText) {

        super(component, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
