/*
 * Declares the three view handles of the title bar layout, which several screen bindings include
 * and hold as a child binding. The constructor stores the container, the image and the text view
 * given to it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout titleRoot;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView titleText;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout titleRoot, ImageView backButton, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleRoot = titleRoot;
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
