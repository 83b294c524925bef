package l.a;

import android.util.Log;

/** Stand-in for the logging library (not the original): writes to the Android log. */
public class a {
    public static void a(String message) {
        Log.d("App", message);
    }

    public static Tagged b(String tag) {
        return new Tagged(tag);
    }

    public static class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void a(String message) {
            Log.d(tag, message);
        }
    }
}
