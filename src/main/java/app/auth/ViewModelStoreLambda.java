/*
 * A zero-argument function that, depending on kind, reads either the ViewModelStore or the default
 * CreationExtras of a lazily resolved ViewModelStoreOwner, or else returns its stored value
 * unchanged. These match the store and extras producers that createViewModelLazy takes, so a view
 * model can be scoped to an owner that is resolved only when needed. Kinds 0, 3, 5, 7, 9, 11 and
 * 13 return the store. Kinds 1, 4, 6, 8, 10 and 12, and every other value except 2, return extras.
 * Kind 2 returns value itself. Every kind but 2 requires value to be a Lazy holding a
 * ViewModelStoreOwner, and forces that lazy on each call.
 */
package app.auth;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
   // selects what invoke() produces from the lazily created owner
   public final int kind;
   /**
    * A Lazy of a ViewModelStoreOwner for every kind except 2; for kind 2 it may be any object, and
    * it is handed back as is.
    */
   public final Object value;

   public ViewModelStoreLambda(int kind, Object value) {
      super(0);
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // The owner is resolved inside invoke, not at construction, so it is not needed until a
      // producer is first called.
      switch (this.kind) {
         case 0:
            // DataSettingsFragment passes kind 0 as its store producer, and kind 1 over the same
            // lazy as its extras producer.
            return ((ViewModelStoreOwner)((Lazy)this.value).getValue()).getViewModelStore();
         case 1: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.value).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            // An owner that lacks a default factory has no default extras, so CreationExtras.Empty
            // is returned instead. A Fragment owner implements the interface and yields its own
            // defaults.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 2:
            // Kind 2 skips the lazy entirely and returns value, which may be null.
            return this.value;
         case 3:
            // Same as kind 0; each odd kind from 3 to 13 returns the owner's store.
            return ((ViewModelStoreOwner)((Lazy)this.value).getValue()).getViewModelStore();
         case 4: {
            // Same as kind 1; each even kind from 4 to 12, and the default branch, returns the
            // owner's creation extras.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.value).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 5:
            return ((ViewModelStoreOwner)((Lazy)this.value).getValue()).getViewModelStore();
         case 6: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.value).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 7:
            return ((ViewModelStoreOwner)((Lazy)this.value).getValue()).getViewModelStore();
         case 8: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.value).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 9:
            return ((ViewModelStoreOwner)((Lazy)this.value).getValue()).getViewModelStore();
         case 10: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.value).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 11:
            return ((ViewModelStoreOwner)((Lazy)this.value).getValue()).getViewModelStore();
         case 12: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.value).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
         case 13:
            return ((ViewModelStoreOwner)((Lazy)this.value).getValue()).getViewModelStore();
         default: {
            // Any kind above 13 or below 0 lands here, so kind 14 and kind -1 both return the
            // owner's creation extras.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.value).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         }
      }
   }
}
