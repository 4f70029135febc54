/*
 * Builds the application's dependency graph with Kodein, created lazily on first access. The Room
 * database is a singleton, and each DAO singleton is taken from it. The interceptor, analytics
 * logger, API service, repositories and settings manager are singletons whose constructor
 * arguments Kodein resolves by type. The two view-model factories are built anew on each request,
 * and onCreate stores the running application in a private companion field.
 */
package com.zalberio.wallpapers

import android.app.Application
import app.network.ConnectivityInterceptor
import app.network.ConnectivityInterceptorImpl
import app.network.JsonApiService
import app.network.WallpaperRepository
import app.network.WallpaperRepositoryImpl
import app.repository.MmcRepositoryImpl
import app.repository.UserLocalStore
import com.zalberio.wallpapers.analytics.AnalyticsLogger
import com.zalberio.wallpapers.analytics.FirebaseAnalyticsLogger
import com.zalberio.wallpapers.data.AppRoomDatabase
import com.zalberio.wallpapers.ui.motivation.NotificationSettingsManager
import com.zalberio.wallpapers.ui.motivation.NotificationSettingsManagerImpl
import com.zalberio.wallpapers.ui.motivation.NotificationViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

class WallpaperApplication : Application(), KodeinAware {
    // Application-wide dependency graph
    override val kodein = Kodein.lazy {
            import(androidXModule(this@WallpaperApplication))
            
            // instance() here is resolved from the bindings imported through androidXModule above.
            bind() from singleton { AppRoomDatabase.getDatabase(instance()) }
            
            // Each DAO binding asks for the database singleton, so all five DAOs come from one
            // database object.
            bind() from singleton { instance<AppRoomDatabase>().motivationDao() }
            
            bind() from singleton { instance<AppRoomDatabase>().wallpaperDao() }
            
            bind() from singleton { instance<AppRoomDatabase>().userDao() }
            
            bind() from singleton { instance<AppRoomDatabase>().commentDao() }
            
            bind() from singleton { instance<AppRoomDatabase>().collectionDao() }
            
            // Requests for ConnectivityInterceptor receive ConnectivityInterceptorImpl.
            bind<ConnectivityInterceptor>() with singleton { ConnectivityInterceptorImpl(instance()) }
            
            bind<AnalyticsLogger>() with singleton { FirebaseAnalyticsLogger(instance()) }
            
            // The service is created through its companion's invoke, with the argument resolved by
            // type from this graph.
            bind() from singleton { JsonApiService.COMPANION.invoke(instance()) }
            
            bind<WallpaperRepository>() with singleton { WallpaperRepositoryImpl(instance(), instance()) }
            
            // Every one of the seven arguments needs a matching binding, or resolution fails when
            // UserLocalStore is first requested.
            bind<UserLocalStore>() with singleton { MmcRepositoryImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
            
            bind<NotificationSettingsManager>() with singleton { NotificationSettingsManagerImpl(instance()) }
            
            // provider, unlike singleton, yields a fresh factory for every request.
            bind() from provider { MmcViewModelFactory(instance()) }
            
            bind() from provider { NotificationViewModelFactory(instance()) }
        }
    
    companion object {
        private var instance: WallpaperApplication? = null
    }
    
    
    override fun onCreate() {
        super.onCreate()
        
        // The field stays null until this line runs.
        instance = this
    }
}
