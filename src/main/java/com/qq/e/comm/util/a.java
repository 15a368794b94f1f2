package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;

public class a {

  // 缓存反射结果，提高效率
  private static final Map<String, Boolean> ᒢ = new HashMap<String, Boolean>();

  /**
   * Returns whether the class itself declares a method with this exact name and parameter types.
   * Results are cached per key, so each lookup reflects only the first check. Inherited methods
   * are not seen, since getDeclaredMethod looks only at the class itself.
   */
  private static boolean ᒢ(Class thisClazz, String methodName,
      Class... parameterTypes) {
    String key = null;
    // A null class gets the empty key, but on a cache miss the reflective call still dereferences
    // it.
    if (thisClazz == null) {
      key = "";
    } else {
      // Key format is "ClassName#method_Param1_Param2"; for example "Foo#onRenderFail" when no
      // parameter types are given.
      StringBuilder sb = new StringBuilder();
      sb.append(thisClazz.getName());
      sb.append("#");
      sb.append(methodName);
      for (Class type : parameterTypes) {
        sb.append("_");
        sb.append(type.getName());
      }
      key = sb.toString();
    }
    // The map is a plain HashMap with no locking, so concurrent first lookups may race; a repeated
    // put stores the same answer.
    Boolean ex = ᒢ.get(key);
    if (ex == null) {
      try {
        thisClazz.getDeclaredMethod(methodName, parameterTypes);
        ᒢ.put(key, true);
        return true;
      } catch (NoSuchMethodException e) {
        ᒢ.put(key, false);
        return false;
      }
    }
    return Boolean.TRUE.equals(ex);
  }

  /**
   * False for a null listener; otherwise checks for a no-argument onRenderFail declared directly
   * on the listener's own class.
   */
  public static boolean a(Object listener) {
    if (listener == null) {
      return false;
    }
    return ᒢ(listener.getClass(), "onRenderFail");
  }

  /**
   * Same check as the method above, but for a no-argument onRenderSuccess.
   */
  public static boolean b(Object listener) {
    if (listener == null) {
      return false;
    }
    return ᒢ(listener.getClass(), "onRenderSuccess");
  }
}
