package layout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Holds only the two buttons; the root view passed to bind is not stored.
 */
public final class DeleteSendBinding implements ViewBinding {
    @NonNull
    public final MaterialButton btnDelete;

    @NonNull
    public final MaterialButton btnSend;

    public DeleteSendBinding(@NonNull MaterialButton btnDelete, @NonNull MaterialButton btnSend) {
        this.btnDelete = btnDelete;
        this.btnSend = btnSend;
    }

    /**
     * Checks each required id in order through ViewBindings.a. The first null result breaks out of
     * the labeled block with that id.
     */
    @NonNull
    public static DeleteSendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            MaterialButton btnDelete = (MaterialButton) ViewBindings.a(R.ViewIds.b_delete, rootView);
            if (btnDelete == null) {
                id = R.ViewIds.b_delete;
                break missingId;
            }

            MaterialButton btnSend = (MaterialButton) ViewBindings.a(R.ViewIds.b_send, rootView);
            if (btnSend == null) {
                id = R.ViewIds.b_send;
                break missingId;
            }

            // bind fails unless this id also yields a non-null view.
            TextView tvVerification = (TextView) ViewBindings.a(R.ViewIds.tv_error, rootView);
            if (tvVerification == null) {
                id = R.ViewIds.tv_error;
                break missingId;
            }

            // Fails fast when the root is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            return new DeleteSendBinding(btnDelete, btnSend);
        }
        // Reached only through break missingId, so id is always one of the three checked ids. For
        // example, it is b_send when only the delete button resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
