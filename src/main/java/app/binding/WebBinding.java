/*
 * Declares the web screen's WebView and its included title bar binding. The constructor stores
 * both unchanged for a subclass that maps them from the layout.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final TitleBarBinding titleBar;

    protected WebBinding(Object bindingComponent, View root, int localFieldCount, WebView webView, TitleBarBinding titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
        this.titleBar = titleBar;
    }
}
