/*
 * Wraps an inflated fragment_page_buy view and exposes its WebView as a field. The public
 * constructor walks the view tree once through mapBindings, then the private one reads the filled
 * array and tags the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;

/**
 * Binding for fragment_page_buy: slot 0 is the root and slots 1 to 1 come from the id table. There are no
 * expressions to bind.
 */
public class FragmentPageBuyBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final WebView webView;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 1);
    }

    public FragmentPageBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 2 covers the root plus the one id in the table; a new id needs both a table
        // entry and a larger count.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, viewsWithIds));
    }

    private FragmentPageBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Throws ClassCastException if the view with that id is not a WebView.
        this.webView = (WebView) bindings[1];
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
