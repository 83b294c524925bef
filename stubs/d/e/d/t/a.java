package d.e.d.t;

/** Stand-in for the Firebase app handle that the analytics accessor takes (not the real SDK). */
public class a {
    public static final a a = new a();
}
