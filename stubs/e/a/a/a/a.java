package e.a.a.a;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

/** Stand-in for the styled-toast library (not the original): shows a plain toast in the given style's context. */
public class a {
    private final Toast toast;

    private a(Toast toast) {
        this.toast = toast;
    }

    public static a h(Context context, CharSequence text, int duration, int style) {
        return new a(Toast.makeText(new ContextThemeWrapper(context, style), text, duration));
    }

    public void j() {
        toast.show();
    }
}
