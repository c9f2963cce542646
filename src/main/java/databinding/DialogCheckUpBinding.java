package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;

/**
 * Binding for dialog_check_up: slot 0 is the root and slots 1 to 5 come from the id table. There are no
 * expressions to bind.
 */
public class DialogCheckUpBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvUpdate;
    @NonNull
    public final LinearLayout layoutProgress;
    @NonNull
    public final ProgressBar progressBar;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_vis, 1);
        viewsWithIds.put(R.id.tv_content, 2);
        viewsWithIds.put(R.id.tv_update, 3);
        viewsWithIds.put(R.id.ll_update_progress, 4);
        viewsWithIds.put(R.id.pb_update_progress, 5);
    }

    public DialogCheckUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewsWithIds));
    }

    private DialogCheckUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.tvVersion = (TextView) bindings[1];
        this.tvContent = (TextView) bindings[2];
        this.tvUpdate = (TextView) bindings[3];
        this.layoutProgress = (LinearLayout) bindings[4];
        this.progressBar = (ProgressBar) bindings[5];
        this.setRootTag(view);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
