/*
 * Maps a layout resource id to the binding class that wraps an inflated view of that layout.
 * getDataBinder compares the id against each known layout in turn and builds the matching binding
 * with the given component and root view. A new layout with data binding needs its own branch
 * here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hkyl.xfjsqrj.R;

import bindings.FragmentPageSpeedBinding;
import databinding.DialogCheckUpBinding;

/**
 * The binding class of each layout, for DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Checks run top to bottom and return at the first equal id; the new binding wraps the
        // given view, which must be the root inflated from that same layout.
        if (layoutId == R.layout.activity_main_page) {
            return new MainBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.view_title) {
            return new TitleBarBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_line_page) {
            return new NodeListBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.item_line) {
            return new LineItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.item_home_app) {
            return new AppItemBinding(bindingComponent, view);
        } else if (layoutId == R.layout.item_oder) {
            return new OrderItemBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.activity_login_page) {
            return new LoginActivityBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_cancel_page) {
            return new PrivacyActivityBinding(bindingComponent, view);
        } else if (layoutId == R.layout.activity_webview) {
            return new WebBindingImpl(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_page_speed) {
            return new FragmentPageSpeedBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_page_buy) {
            return new FragmentPageBuyBinding(bindingComponent, view);
        } else if (layoutId == R.layout.fragment_page_mine) {
            return new FragmentPageMineBinding(bindingComponent, view);
        } else if (layoutId == R.layout.dialog_check_up) {
            return new DialogCheckUpBinding(bindingComponent, view);
        }
        // Null for any layout not listed, meaning this mapper has no binding for it.
        return null;
    }
}
