package layout.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the root as a plain View plus tvContent, each set once in the constructor.
 */
public final class FabBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvContent;

    public FabBinding(@NonNull View rootView, @NonNull FloatingActionButton fab,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }
}
