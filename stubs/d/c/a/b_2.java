package d.c.a;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/** Stand-in for the app's image-loading shorthand (not the original): hands each call on to Glide. */
public class b_2 {
    private final RequestManager manager;

    private b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 u(Fragment fragment) {
        return new b_2(Glide.with(fragment));
    }

    public void q() {
        manager.pauseRequests();
    }

    public Load p(int resourceId) {
        return new Load(manager.load(resourceId));
    }

    public static class Load {
        private final RequestBuilder<?> request;

        Load(RequestBuilder<?> request) {
            this.request = request;
        }

        public void p0(ImageView view) {
            request.into(view);
        }
    }
}
