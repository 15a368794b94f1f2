/*
 * Compares two possibly null comparables with nulls ordered first: (null, "a") gives -1, ("a",
 * null) gives 1, and two nulls give 0.
 */
package unnamed;

class ComparatorUtils {
   @SuppressWarnings("unchecked")
   public static <T extends Comparable<?>> int compareNullable(T first, T second) {
      int result;
      if (first == second) {
         result = 0;
      } else if (first == null) {
         result = -1;
      } else if (second == null) {
         result = 1;
      } else {
         result = ((Comparable<Object>) first).compareTo(second);
      }

      return result;
   }
}
