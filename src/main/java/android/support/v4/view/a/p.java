/*
 * Adapts the delegate k to interface w. Each lookup, whether through a(int) or b(int), unwraps the
 * returned a_2 via its a() and passes null through. The list lookup maps every element in order,
 * and action requests are forwarded unchanged.
 */
package android.support.v4.view.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

class p implements w {
   final o b;
   final k a;

   p(o owner, k delegate) {
      this.b = owner;
      this.a = delegate;
   }

   @Override
   public Object a(int id) {
      a_2 node = this.a.a(id);
      return node == null?null:node.a();
   }

   @Override
   public List<Object> a(String text, int id) {
      List nodes = this.a.a(text, id);
      ArrayList result;
      // Null from the delegate stays null, so callers must handle that case separately from an
      // empty result.
      if(nodes == null) {
         result = null;
      } else {
         result = new ArrayList();
         int size = nodes.size();

         for(int i = 0; i < size; ++i) {
            result.add(((a_2)nodes.get(i)).a());
         }
      }

      return result;
   }

   @Override
   public boolean a(int id, int action, Bundle arguments) {
      return this.a.a(id, action, arguments);
   }

   @Override
   public Object b(int id) {
      a_2 node = this.a.b(id);
      return node == null?null:node.a();
   }
}
