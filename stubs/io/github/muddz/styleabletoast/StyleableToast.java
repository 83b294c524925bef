package io.github.muddz.styleabletoast;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

/** Stand-in for the StyleableToast library (not the original): shows a plain toast in the given style's context. */
public class StyleableToast {
    private final Toast toast;

    private StyleableToast(Toast toast) {
        this.toast = toast;
    }

    public static StyleableToast makeText(Context context, String text, int length, int style) {
        return new StyleableToast(Toast.makeText(new ContextThemeWrapper(context, style), text, length));
    }

    public void show() {
        toast.show();
    }
}
