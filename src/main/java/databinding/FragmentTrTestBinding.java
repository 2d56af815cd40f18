/*
 * Binds a scrolling layout of three radio buttons, a purchase info text, two text inputs and nine
 * buttons. The button ids pair plain and with-retry sends of install, who-am-i and alive, and add
 * purchase and organic checks. Both inflate overloads end in bind, which walks the ids in order,
 * stops at the first missing one and throws a NullPointerException naming it. The binding only
 * holds the views it found; it sets no listeners or text.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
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
 * Views of fragment_tr_test.xml, looked up by id from its root.
 */
public final class FragmentTrTestBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final RadioButton rbProd;

    @NonNull
    public final RadioButton rbDev;

    @NonNull
    public final RadioButton rbStub;

    @NonNull
    public final TextView tvPurchaseInfo;

    @NonNull
    public final EditText etReferrer;

    @NonNull
    public final EditText organicInput;

    @NonNull
    public final Button btnSendInstall;

    @NonNull
    public final Button btnSendInstallWithRetry;

    @NonNull
    public final Button btnSendWhoAmI;

    @NonNull
    public final Button btnSendWhoAmIWithRetry;

    @NonNull
    public final Button btnSendAlive;

    @NonNull
    public final Button btnSendAliveWithRetry;

    @NonNull
    public final Button btnSendPurchase;

    @NonNull
    public final Button btnRegisterPurchase;

    @NonNull
    public final Button btnCheckIfOrganic;

    /**
     * There are sixteen parameters but only five view types, and nine of them are Buttons, which
     * the compiler cannot tell apart. A caller must keep this exact order, or a field ends up
     * holding the wrong button.
     */
    public FragmentTrTestBinding(@NonNull ScrollView rootView, @NonNull RadioButton rbProd,
            @NonNull RadioButton rbDev, @NonNull RadioButton rbStub,
            @NonNull TextView tvPurchaseInfo, @NonNull EditText etReferrer,
            @NonNull EditText organicInput, @NonNull Button btnSendInstall,
            @NonNull Button btnSendInstallWithRetry, @NonNull Button btnSendWhoAmI,
            @NonNull Button btnSendWhoAmIWithRetry, @NonNull Button btnSendAlive,
            @NonNull Button btnSendAliveWithRetry, @NonNull Button btnSendPurchase,
            @NonNull Button btnRegisterPurchase, @NonNull Button btnCheckIfOrganic) {
        this.rootView = rootView;
        this.rbProd = rbProd;
        this.rbDev = rbDev;
        this.rbStub = rbStub;
        this.tvPurchaseInfo = tvPurchaseInfo;
        this.etReferrer = etReferrer;
        this.organicInput = organicInput;
        this.btnSendInstall = btnSendInstall;
        this.btnSendInstallWithRetry = btnSendInstallWithRetry;
        this.btnSendWhoAmI = btnSendWhoAmI;
        this.btnSendWhoAmIWithRetry = btnSendWhoAmIWithRetry;
        this.btnSendAlive = btnSendAlive;
        this.btnSendAliveWithRetry = btnSendAliveWithRetry;
        this.btnSendPurchase = btnSendPurchase;
        this.btnRegisterPurchase = btnRegisterPurchase;
        this.btnCheckIfOrganic = btnCheckIfOrganic;
    }

    /**
     * The covariant return type gives callers the ScrollView itself, with no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root takes no layout parameters from a parent and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                boolean attachToParent) {
        // The parent supplies layout parameters only. Attachment happens below, so bind receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_tr_test, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrTestBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup stores its id and breaks out of this labeled block to the single
        // throw below. Falling through to the return means every view was found.
        missingId: {
            // findChildViewById searches below rootView, so each id only needs to exist somewhere
            // in this layout's tree.
            RadioButton rbProd = ViewBindings.findChildViewById(rootView, R.id.rbProd);
            if (rbProd == null) {
                id = R.id.rbProd;
                break missingId;
            }
            RadioButton rbDev = ViewBindings.findChildViewById(rootView, R.id.rbDev);
            if (rbDev == null) {
                id = R.id.rbDev;
                break missingId;
            }
            RadioButton rbStub = ViewBindings.findChildViewById(rootView, R.id.rbStub);
            if (rbStub == null) {
                id = R.id.rbStub;
                break missingId;
            }
            TextView tvPurchaseInfo = ViewBindings.findChildViewById(rootView, R.id.tvPurchaseInfo);
            if (tvPurchaseInfo == null) {
                id = R.id.tvPurchaseInfo;
                break missingId;
            }
            EditText etReferrer = ViewBindings.findChildViewById(rootView, R.id.etReferrer);
            if (etReferrer == null) {
                id = R.id.etReferrer;
                break missingId;
            }
            EditText organicInput = ViewBindings.findChildViewById(rootView, R.id.etReferrer);
            if (organicInput == null) {
                id = R.id.etReferrer;
                break missingId;
            }
            // The nine buttons are checked in their declared order. If btnSendAlive and
            // btnSendPurchase are both absent, the exception names btnSendAlive, the earlier one.
            Button btnSendInstall = ViewBindings.findChildViewById(rootView, R.id.btnSendInstall);
            if (btnSendInstall == null) {
                id = R.id.btnSendInstall;
                break missingId;
            }
            Button btnSendInstallWithRetry = ViewBindings.findChildViewById(rootView, R.id.btnSendInstallWithRetry);
            if (btnSendInstallWithRetry == null) {
                id = R.id.btnSendInstallWithRetry;
                break missingId;
            }
            Button btnSendWhoAmI = ViewBindings.findChildViewById(rootView, R.id.btnSendWhoAmI);
            if (btnSendWhoAmI == null) {
                id = R.id.btnSendWhoAmI;
                break missingId;
            }
            Button btnSendWhoAmIWithRetry = ViewBindings.findChildViewById(rootView, R.id.btnSendWhoAmIWithRetry);
            if (btnSendWhoAmIWithRetry == null) {
                id = R.id.btnSendWhoAmIWithRetry;
                break missingId;
            }
            Button btnSendAlive = ViewBindings.findChildViewById(rootView, R.id.btnSendAlive);
            if (btnSendAlive == null) {
                id = R.id.btnSendAlive;
                break missingId;
            }
            Button btnSendAliveWithRetry = ViewBindings.findChildViewById(rootView, R.id.btnSendAliveWithRetry);
            if (btnSendAliveWithRetry == null) {
                id = R.id.btnSendAliveWithRetry;
                break missingId;
            }
            Button btnSendPurchase = ViewBindings.findChildViewById(rootView, R.id.btnSendPurchase);
            if (btnSendPurchase == null) {
                id = R.id.btnSendPurchase;
                break missingId;
            }
            Button btnRegisterPurchase = ViewBindings.findChildViewById(rootView, R.id.btnRegisterPurchase);
            if (btnRegisterPurchase == null) {
                id = R.id.btnRegisterPurchase;
                break missingId;
            }
            Button btnCheckIfOrganic = ViewBindings.findChildViewById(rootView, R.id.btnCheckIfOrganic);
            if (btnCheckIfOrganic == null) {
                id = R.id.btnCheckIfOrganic;
                break missingId;
            }
            // This return is reached only when every lookup succeeded. The cast requires the
            // layout root to be a ScrollView, or it throws ClassCastException.
            return new FragmentTrTestBinding((ScrollView) rootView, rbProd, rbDev, rbStub, tvPurchaseInfo, etReferrer, organicInput, btnSendInstall, btnSendInstallWithRetry, btnSendWhoAmI, btnSendWhoAmIWithRetry, btnSendAlive, btnSendAliveWithRetry, btnSendPurchase, btnRegisterPurchase, btnCheckIfOrganic);
        }
        // getResourceName turns the stored int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
