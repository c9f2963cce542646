/*
 * Declares ten final view handles for the login layout. They cover two text inputs with their
 * containers, a check box, an image, a relative layout and three text views. No bindable data is
 * declared, so a subclass only supplies the views and manages its own dirty state.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox loginCheckBox;
    @NonNull
    public final ConstraintLayout emailContainer;
    @NonNull
    public final ConstraintLayout passwordContainer;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout loginButtonLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final TextView agreementText;

    /**
     * Each argument is stored exactly as given. LoginActivityBinding supplies them by casting its
     * slot array, so the parameter order here has to agree with the cast order there.
     */
    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, CheckBox loginCheckBox, ConstraintLayout emailContainer, ConstraintLayout passwordContainer, EditText emailInput, EditText passwordInput, ImageView logoImage, RelativeLayout loginButtonLayout, TextView titleText, TextView emailLabel, TextView agreementText) {
        super(bindingComponent, root, localFieldCount);
        this.loginCheckBox = loginCheckBox;
        this.emailContainer = emailContainer;
        this.passwordContainer = passwordContainer;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.loginButtonLayout = loginButtonLayout;
        this.titleText = titleText;
        this.emailLabel = emailLabel;
        this.agreementText = agreementText;
    }
}
