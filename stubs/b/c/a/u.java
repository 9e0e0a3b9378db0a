// Stand-in for Picasso: loads a drawable resource into an ImageView.
package b.c.a;

public class u {
  static final u INSTANCE = new u();

  public static u a() {
    return INSTANCE;
  }

  public y a(int drawableId) {
    return new y(drawableId);
  }
}
