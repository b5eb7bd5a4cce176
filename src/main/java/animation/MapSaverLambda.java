/*
 * Save half of a Saver for SaveableStateHolder. It calls the holder's saveState and returns null
 * instead of an empty map, so nothing is stored when there is no state.
 */
package animation;

import java.util.Map;

import lh.Function2;
import mh.FunctionBase;
import u0.SaverScope;
import uc.KotlinIntrinsics;

public final class MapSaverLambda extends FunctionBase implements Function2 {
   /**
    * Shared instance whose arity of 2 matches the two-argument invoke.
    */
   public static final MapSaverLambda Saver = new MapSaverLambda(2);

   public MapSaverLambda(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      SaverScope scope = (SaverScope) p1;
      SaveableStateHolder it = (SaveableStateHolder) p2;
      KotlinIntrinsics.checkNotNullParameter(scope, "$this$Saver");
      KotlinIntrinsics.checkNotNullParameter(it, "it");
      Map map = it.saveState();
      return map.isEmpty() ? null : map;
   }
}
