package d.a.a;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/** Stand-in for the second analytics client (not the real SDK, no backend): each event is logged under its tag. */
public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }

    public d_2 s(Context context, String apiKey) {
        return this;
    }

    public d_2 m(Application application) {
        return this;
    }

    public void D(String event, JSONObject properties) {
        Log.i("Analytics", event + " " + properties);
    }
}
