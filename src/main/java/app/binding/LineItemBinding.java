/*
 * Declares the view handles and the bindable line entity for a node list row. Subclasses fill the
 * four final view fields through the constructor and implement setLineInfo, which stores the
 * entity and refreshes the title.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.tt.txjsq.entity.LineInfoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LineItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView nodeImage;
    @NonNull
    public final BLConstraintLayout nodeContainer;
    @NonNull
    public final ImageView nodeIcon;
    @NonNull
    public final TextView nodeTitle;
    @Bindable
    protected LineInfoEntity lineInfo;

    protected LineItemBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView nodeImage, BLConstraintLayout nodeContainer, ImageView nodeIcon, TextView nodeTitle) {
        super(bindingComponent, root, localFieldCount);
        this.nodeImage = nodeImage;
        this.nodeContainer = nodeContainer;
        this.nodeIcon = nodeIcon;
        this.nodeTitle = nodeTitle;
    }

    /**
     * LineItemBindingImpl stores the value, sets dirty bit 1 and schedules a rebind that copies
     * the entity's title into nodeTitle. A null entity yields a null title.
     */
    public abstract void setLineInfo(@Nullable LineInfoEntity lineInfo);
}
