/*
 * Wraps another IME notify listener so the change it reports carries the output-transformed text
 * instead of the raw text. On each callback it builds transformed text from the first sequence,
 * the state's output transformation and its selection wedge affinity. It then forwards that text,
 * the result of the state's f(), and the flag to the wrapped listener.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.OutputTransformation;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Any change to how the transformation is applied must keep this class's text consistent with the
 * transformed state, because the wrapped listener sees only what is passed here.
 */
public final class m1_2 implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener a;
    public final TransformedTextFieldState b;

    public m1_2(b_2 listener, TransformedTextFieldState transformedTextFieldState) {
        this.a = listener;
        this.b = transformedTextFieldState;
    }

    @Override
    public final void a(TextFieldCharSequence textFieldCharSequence, TextFieldCharSequence textFieldCharSequence2, boolean flag) {
        TextFieldCharSequence transformedSequence;
        TransformedTextFieldState transformedTextFieldState = this.b;
        OutputTransformation outputTransformation = transformedTextFieldState.d;
        SelectionWedgeAffinity affinity = transformedTextFieldState.e();
        TransformedTextFieldState.TransformedText transformedText = TransformedTextFieldState.Companion.a(TransformedTextFieldState.h, textFieldCharSequence, outputTransformation, affinity);
        // If no transformed result or no text in it comes back, the untransformed sequence is
        // forwarded unchanged rather than a null.
        if (transformedText != null && (transformedSequence = transformedText.a) != null) {
            textFieldCharSequence = transformedSequence;
        }
        this.a.a(textFieldCharSequence, this.b.f(), flag);
    }
}
