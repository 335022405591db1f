/*
 * Sends two static int setters for an AccessibilityRecord through one aa implementation, chosen
 * once by SDK level when the class loads. Instances wrap a record in field b, and equality and
 * hashing follow that record.
 */
package android.support.v4.view.a;

import android.os.Build;
import android.view.accessibility.AccessibilityRecord;

public class x {
   private static aa a;
   private AccessibilityRecord b;

   static {
      // Checks run from the newest level down: API 16 and up gets z, API 15 gets y, and anything
      // older falls back to the base aa.
      if(Build.VERSION.SDK_INT >= 16) {
         a = new z();
      } else if(Build.VERSION.SDK_INT >= 15) {
         a = new y();
      } else {
         a = new aa();
      }

   }

   public static void a(AccessibilityRecord record, int value) {
      a.a(record, value);
   }

   public static void b(AccessibilityRecord record, int value) {
      a.b(record, value);
   }

   @Override
   @Deprecated
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(this.getClass() != other.getClass()) {
         return false;
      } else {
         x that = (x)other;
         // Two instances that both hold a null record are equal, which matches hashCode returning
         // 0 for null.
         if(this.b == null) {
            if(that.b != null) {
               return false;
            }
         } else if(!this.b.equals(that.b)) {
            return false;
         }

         return true;
      }
   }

   @Override
   @Deprecated
   public int hashCode() {
      int hash;
      if(this.b == null) {
         hash = 0;
      } else {
         hash = this.b.hashCode();
      }

      return hash;
   }
}
