package androidx.core;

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
    public static final int[] a = { 16843173, 16843551, 16844359, 2130968632, 2130969309 };
    public static final int[] b = { 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
    2130969202 };
    public static final int[] c = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969191, 2130969206,
    2130969207, 2130969208, 2130970008 };
    public static final int[] d = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
    16844048, 16844049, 16844050, 16844051 };
    public static final int[] e = { 16843173, 16844052 };
  }
}
