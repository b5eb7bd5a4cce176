/*
 * Keeps saveable state for keyed content. Its own registry answers save, restore and provider
 * calls. That registry is built from a restored map and a canBeSaved check that defers to the
 * parent registry. A nested StateHolder kept in holderState renders content per key. Before each
 * save, every key still in activeKeys is unregistered from that nested holder. renderContent and
 * unregisterKey throw IllegalArgumentException while holderState holds null.
 */
package animation;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import l0.ComposableIntrinsics;
import l0.CompositionLocal;
import l0.Composer;
import l0.ComposerImpl;
import l0.RecomposeScope;
import l0.StructuralEqualityPolicy;
import lh.ClickAction;
import lh.Function2;
import u0.RegistryEntry;
import u0.SaveableStateRegistries;
import u0.SaveableStateRegistry;
import u0.SaveableStateRegistryImpl;
import u0.StateHolder;
import uc.KotlinIntrinsics;
import app.actions.ComposableContent;

public final class SaveableStateHolder implements SaveableStateRegistry, StateHolder {
   public final SaveableStateRegistry registry;
   public final ParcelableSnapshotMutableState holderState;
   public final LinkedHashSet activeKeys;

   public SaveableStateHolder(SaveableStateRegistry parentRegistry, Map restored) {
      RestoreLambda canBeSaved = new RestoreLambda(parentRegistry, 0);
      CompositionLocal localRegistry = SaveableStateRegistries.localRegistry;
      SaveableStateRegistryImpl registryImpl = new SaveableStateRegistryImpl(restored, canBeSaved);
      this.registry = registryImpl;
      // Starts as null, so rendering and unregistering fail until a StateHolder is stored here.
      this.holderState = ComposableIntrinsics.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
      // The LinkedHashSet keeps insertion order, so saveState unregisters keys in the order they
      // were added.
      this.activeKeys = new LinkedHashSet<>();
   }

   @Override
   public final boolean canBeSaved(Object value) {
      KotlinIntrinsics.checkNotNullParameter(value, "value");
      return this.registry.canBeSaved(value);
   }

   @Override
   public final Map saveState() {
      StateHolder stateHolder = (StateHolder) this.holderState.getValue();
      // With no nested holder, the unregister loop is skipped and only the registry is saved.
      if (stateHolder != null) {
         Iterator iterator = this.activeKeys.iterator();

         while (iterator.hasNext()) {
            stateHolder.unregisterKey(iterator.next());
         }
      }

      return this.registry.saveState();
   }

   @Override
   public final Object getRestoredValue(String key) {
      KotlinIntrinsics.checkNotNullParameter(key, "key");
      return this.registry.getRestoredValue(key);
   }

   @Override
   public final RegistryEntry registerProvider(String key, ClickAction valueProvider) {
      KotlinIntrinsics.checkNotNullParameter(key, "key");
      return registry.registerProvider(key, valueProvider);
   }

   @Override
   public final void unregisterKey(Object key) {
      KotlinIntrinsics.checkNotNullParameter(key, "key");
      StateHolder stateHolder = (StateHolder) this.holderState.getValue();
      if (stateHolder == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         stateHolder.unregisterKey(key);
      }
   }

   @Override
   public final void renderContent(Object key, Function2 content, Composer composer, int flags) {
      KotlinIntrinsics.checkNotNullParameter(key, "key");
      KotlinIntrinsics.checkNotNullParameter(content, "content");
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-697180401);
      StateHolder stateHolder = (StateHolder) this.holderState.getValue();
      if (stateHolder == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      }

      // Keeps the caller's bits under mask 112 and ORs in 520. For example, flags 48 becomes 568.
      stateHolder.renderContent(key, content, composerImpl, flags & 112 | 520);
      // Drop the key from the active set while its content is in composition
      ComposableIntrinsics.disposableEffect(key, new DisposeLambda(this, key), composerImpl);
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart block re-runs this render with the same key, content and original flags.
         scope.block = new ComposableContent(flags, 2, this, key, content);
      }
   }

}
