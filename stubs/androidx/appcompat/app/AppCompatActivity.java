package androidx.appcompat.app;

/** Stand-in for AppCompat's AppCompatActivity: the same base as a.b.k.l. */
public class AppCompatActivity extends a.b.k.l {
}
