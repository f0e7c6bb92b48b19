/*
 * Base application class that creates the Hilt singleton component for the app and injects the
 * AppController subclass before the rest of startup. The component manager builds the component
 * from an ApplicationContextModule that wraps this application, and generatedComponent returns it.
 * onCreate injects before calling super.onCreate, so the injected fields are already set once the
 * subclass's call to super.onCreate returns.
 */
package com.elrodex.android.love.animated.photo.frame.editor.appcontroller;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

@SuppressWarnings("all")

public abstract class Hilt_AppController extends MultiDexApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs when the manager first needs the component, not when this field is
   * initialised, so the application context it wraps is fully constructed by then.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppController_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_AppController.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    // The flag makes injection happen only once. A repeated call does nothing, so the setters are
    // not run again with fresh instances.
    if (!injected) {
      injected = true;
      ((AppController_GeneratedInjector) generatedComponent()).injectAppController(
          UnsafeCasts.<AppController>unsafeCast(this));
    }
  }
}
