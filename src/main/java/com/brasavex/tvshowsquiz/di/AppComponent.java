/*
 * Root Dagger component for the app. It combines the app-wide modules with the activity and
 * receiver builder modules, and it is scoped PerApp so bindings carrying that scope exist once per
 * component.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Application;

import com.brasavex.tvshowsquiz.BaseApp;
import com.brasavex.tvshowsquiz.di.modules.AdsModule;
import com.brasavex.tvshowsquiz.di.modules.AppModule;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule;
import com.brasavex.tvshowsquiz.di.modules.NotificationsModule;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule;
import com.brasavex.tvshowsquiz.di.scopes.PerApp;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

@PerApp
@Component(modules = {AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AppModule.class,
        ActivityBuilder.class,
        DatabaseModule.class,
        PreferencesModule.class,
        NetworkModule.class,
        NotificationsModule.class,
        NotificationsBuilder.class,
        AdsModule.class})
public interface AppComponent {

    // Fills BaseApp's injected members, which is how the application object receives the maps of
    // injector factories gathered from the builder modules.
    void inject(BaseApp app);

    @Component.Builder
    interface Builder{
        /**
         * The application must be supplied before build is called, or Dagger's builder
         * implementation throws IllegalStateException. The supplied value becomes the Application
         * binding across the whole graph.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
