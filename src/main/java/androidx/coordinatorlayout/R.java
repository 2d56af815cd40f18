package androidx.coordinatorlayout;

public final class R {
  public static final class attr {
  }
  public static final class color {
  }
  public static final class dimen {
  }
  public static final class drawable {
  }
  public static final class id_2 {
  }
  public static final class integer {
  }
  public static final class layout {
  }
  public static final class string {
  }
  public static final class style {
  }
  public static final class styleable {
    public static final int[] a = { 2130969308, 2130969800 };
    public static final int[] b = { 16842931,
    2130969321, 2130969322, 2130969323, 2130969372, 2130969382, 2130969383 };
  }
}
