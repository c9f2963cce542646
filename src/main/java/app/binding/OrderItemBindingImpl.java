/*
 * Binds an order history row. mapBindings fills seven slots: the root, five text views found by
 * tag in slots 1 to 5, and a layout found by id in slot 6. setOrder records the entity and marks
 * it dirty. The next pass reads money, pay type, pay time and title from it and writes them to the
 * five text views, using the money string twice.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;
import com.noober.background.view.BLLinearLayout;
import com.tt.txjsq.entity.OrderEntity;

import adapter.BindingAdapters;

@SuppressWarnings("unchecked")
public class OrderItemBindingImpl extends OrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludeLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final BLLinearLayout rootLayout;
    /**
     * These five text views exist only in this class, so setOrder is the way to change what they
     * show.
     */
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView moneyText;
    @NonNull
    private final TextView payTypeText;
    @NonNull
    private final TextView payTimeText;
    /**
     * -1 sets all bits, so the row is pending before its first pass. setOrder then ORs in 1 and
     * invalidateAll assigns 2.
     */
    private long dirtyFlags = -1L;

    static {
        // Only slot 6 comes from an id, and slots 1 to 5 are located by tag. The count of 7 given
        // to mapBindings must therefore reach index 6.
        viewsWithIds = new SparseIntArray();
        // 这里根据我们对应的子View的ID
        viewsWithIds.put(R.id.rl_user, 6);
    }

    public OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copy then zero the flags under the lock, so a setOrder call that arrives mid-pass
            // stays pending for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderEntity order = this.order;
        String payType = null;
        Double money = null;
        String payTime = null;
        String title = null;
        String moneyString = null;
        // Values are read only when bit 1 or 2 is set. With a null order the four fields stay
        // null, but moneyString is still computed.
        long dirty = dirtyFlags & 3L;
        if (dirty != 0L) {
            if (order != null) {
                money = order.getMoney();
                payType = order.getPay_type();
                payTime = order.getPay_time();
                title = order.getTitle();
            }
            // safeUnbox turns a null Double into 0.0, so a missing order or money produces "0.0",
            // while a money of 12.5 becomes "12.5". The same string goes to both priceText and
            // moneyText.
            moneyString = String.valueOf(safeUnbox(money));
        }
        if (dirty != 0L) {
            BindingAdapters.setText(this.priceText, moneyString);
            BindingAdapters.setText(this.titleText, title);
            BindingAdapters.setText(this.moneyText, moneyString);
            BindingAdapters.setText(this.payTypeText, payType);
            BindingAdapters.setText(this.payTimeText, payTime);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, dropping any pending bit 1; the 3 mask in executeBindings still accepts
            // it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setOrder(@Nullable OrderEntity order) {
        this.order = order;
        synchronized (this) {
            // The bit is set before notifying and requesting the rebind, so the scheduled pass
            // sees it.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }


    private OrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // 这里的0代表引用了几个
        super(bindingComponent, view, 0, (RelativeLayout) bindings[6]);
        // Slot 0 is the root. Each text slot is cast and stored in order, and its tag is cleared
        // once mapBindings has used it to place the view.
        this.rootLayout = (BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText = (TextView) bindings[1];
        this.priceText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.moneyText = (TextView) bindings[3];
        this.moneyText.setTag(null);
        this.payTypeText = (TextView) bindings[4];
        this.payTypeText.setTag(null);
        this.payTimeText = (TextView) bindings[5];
        this.payTimeText.setTag(null);
        this.setRootTag(view);
        // 这里开启绑定
        this.invalidateAll();
    }
}
