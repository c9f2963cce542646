/*
 * Declares one public view handle, the order container layout, plus the bindable order entity. The
 * subclass's setOrder stores the entity and refreshes text views that it keeps privately.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tt.txjsq.entity.OrderEntity;

public abstract class OrderItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout orderContainer;
    @Bindable
    protected OrderEntity order;

    protected OrderItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout orderContainer) {
        super(bindingComponent, root, localFieldCount);
        this.orderContainer = orderContainer;
    }

    public abstract void setOrder(@Nullable OrderEntity order);
}
