/*
 * Binds the tr_fragment_home layout: a ScrollView root with four TextViews. inflate creates the
 * tree and passes it to bind, which must find all four before it builds the binding. The
 * constructor takes views already found and does no checking of its own.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.vellazo.dating.chat.to.meet.R;

/**
 * Views of tr_fragment_home.xml, looked up by id from its root.
 */
public final class TrFragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView tvGeneralInfo;

    @NonNull
    public final TextView tvTrackerConfig;

    @NonNull
    public final TextView tvSdkData;

    @NonNull
    public final TextView tvTrackerData;

    public TrFragmentHomeBinding(@NonNull ScrollView rootView, @NonNull TextView tvGeneralInfo,
            @NonNull TextView tvTrackerConfig, @NonNull TextView tvSdkData,
            @NonNull TextView tvTrackerData) {
        this.rootView = rootView;
        this.tvGeneralInfo = tvGeneralInfo;
        this.tvTrackerConfig = tvTrackerConfig;
        this.tvSdkData = tvSdkData;
        this.tvTrackerData = tvTrackerData;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TrFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // Inflating against parent without attaching lets the parent shape the root's layout
        // params. With attachToParent true the root is added by hand, which then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.tr_fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrFragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups run in field order, and the first that comes back null records its id
        // and leaves this block, so later views are not searched. For example, a layout lacking
        // both tvSdkData and tvTrackerData reports only tvSdkData.
        missingId: {
            TextView tvGeneralInfo = ViewBindings.findChildViewById(rootView, R.id.tvGeneralInfo);
            if (tvGeneralInfo == null) {
                id = R.id.tvGeneralInfo;
                break missingId;
            }
            TextView tvTrackerConfig = ViewBindings.findChildViewById(rootView, R.id.tvTrackerConfig);
            if (tvTrackerConfig == null) {
                id = R.id.tvTrackerConfig;
                break missingId;
            }
            TextView tvSdkData = ViewBindings.findChildViewById(rootView, R.id.tvSdkData);
            if (tvSdkData == null) {
                id = R.id.tvSdkData;
                break missingId;
            }
            TextView tvTrackerData = ViewBindings.findChildViewById(rootView, R.id.tvTrackerData);
            if (tvTrackerData == null) {
                id = R.id.tvTrackerData;
                break missingId;
            }
            // Reached only when all four lookups succeeded. The cast fails with ClassCastException
            // if the root is not a ScrollView.
            return new TrFragmentHomeBinding((ScrollView) rootView, tvGeneralInfo, tvTrackerConfig, tvSdkData, tvTrackerData);
        }
        // The resource name of the first missing id goes into the message of the
        // NullPointerException thrown instead of a binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
