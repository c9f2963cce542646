package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

/**
 * Base for the account cancellation screen: the close and cancel-account buttons, the notice text
 * and the included title bar binding.
 */
public abstract class BasePrivacyBinding extends ViewDataBinding {
    @NonNull
    public final BLTextView closeButton;
    @NonNull
    public final BLTextView logoffButton;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final TitleBarBinding titleBar;

    protected BasePrivacyBinding(Object bindingComponent, View root, int localFieldCount, BLTextView closeButton, BLTextView logoffButton, TextView noticeText, TitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.logoffButton = logoffButton;
        this.noticeText = noticeText;
        this.titleBar = titleBar;
    }
}
