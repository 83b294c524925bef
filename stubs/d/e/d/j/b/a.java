package d.e.d.j.b;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Stand-in for the Firebase Analytics accessor (not the real SDK): hands out the stand-in instance. */
public class a {
    public static FirebaseAnalytics b(d.e.d.t.a firebase) {
        return FirebaseAnalytics.getInstance(null);
    }
}
