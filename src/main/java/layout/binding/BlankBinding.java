package layout.binding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no fields or constructor, so it holds no view references.
 */
public final class BlankBinding implements ViewBinding {
}
