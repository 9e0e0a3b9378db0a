package a.p;

/** Stand-in for the lifecycle library's KeyedFactory: a factory that is also told the store key. */
public abstract class a0 implements z {
  public abstract <T extends x> T a(String key, Class<T> modelClass);

  @Override
  public <T extends x> T a(Class<T> modelClass) {
    throw new UnsupportedOperationException("a(key, modelClass) must be called on a keyed factory");
  }
}
