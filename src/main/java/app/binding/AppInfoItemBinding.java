/*
 * Declares the view handles and the bindable app-info value for an app list row. It leaves
 * setAppInfo to a subclass, which stores the value and schedules a rebind. The four view fields
 * are final and are fixed once the constructor assigns them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.tt.txjsq.entity.AppInfoBean;

public abstract class AppInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appImage;
    @NonNull
    public final TextView appName;
    @NonNull
    public final BLTextView stopButton;
    @NonNull
    public final BLView background;
    @Bindable
    protected AppInfoBean appInfo;

    protected AppInfoItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView appImage, TextView appName, BLTextView stopButton, BLView background) {
        super(bindingComponent, root, localFieldCount);
        this.appImage = appImage;
        this.appName = appName;
        this.stopButton = stopButton;
        this.background = background;
    }

    /**
     * In AppItemBinding this stores the bean, sets dirty bit 1 and requests a rebind. Null is
     * accepted and leads to a null name being passed to the text adapter.
     */
    public abstract void setAppInfo(@Nullable AppInfoBean bean);
}
