package androidx.navigation.common;

public final class R {
  public static final class attr {
  }
  public static final class styleable {
    public static final int[] a = { 16842960, 2130969034, 2130969107, 2130969120, 2130969316, 2130969626, 2130969627,
    2130969628, 2130969629, 2130969630, 2130969677 };
    public static final int[] b = { 16842755, 16843245, 2130968644, 2130969577 };
    public static final int[] c = { 16844014, 2130968578, 2130969506, 2130970011 };
    public static final int[] d = { 2130969783 };
    public static final int[] e = { 16842753, 16842960, 2130969683 };
  }
}
