/*
 * Creates the app-wide network and database objects that Hilt injects. Two chains feed each other:
 * the Retrofit instance is passed into the MangaService provider, and the Room database is passed
 * into the FavoritoDao provider. Hilt supplies the Application that Room needs.
 */
package com.pelronia.mangareader.di.module

import android.app.Application
import androidx.room.Room
import com.pelronia.mangareader.data.db.FavoritoDatabase
import com.pelronia.mangareader.data.db.dao.FavoritoDao
import com.pelronia.mangareader.data.network.MangaService
import com.pelronia.mangareader.util.BASE_URL_MANGADEX
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Bindings in this module are singletons, so one Retrofit, service, database and DAO are shared
 * app-wide. The API base URL is BASE_URL_MANGADEX unless the system property "mangadex.url" names
 * another server.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

	@Qualifier
	@Retention(AnnotationRetention.BINARY)
	annotation class RetrofitManga

	/**
	 * Retrofit's builder throws if the base URL does not end in "/", so any override given through
	 * the system property must end with a slash as well. The property is read only once, because
	 * the result is cached as a singleton.
	 */
	@Provides
	@Singleton
	fun provideMangaRetrofit() : Retrofit =
		Retrofit.Builder()
			.baseUrl(System.getProperty("mangadex.url", BASE_URL_MANGADEX))
			.addConverterFactory(GsonConverterFactory.create())
			.build()

	/**
	 * Response bodies for every call on the service are parsed with the Gson converter configured
	 * above.
	 */
	@Provides
	@Singleton
	fun provideMangaService(retrofit: Retrofit): MangaService =
		retrofit.create(MangaService::class.java)

	@Provides
	@Singleton
	fun provideFavoritoDatabase(application: Application): FavoritoDatabase {
		// If the schema version changes and no migration is defined, Room drops and recreates the
		// tables, so any saved favorites are lost.
		return Room.databaseBuilder(application, FavoritoDatabase::class.java, "favorito_db")
			.fallbackToDestructiveMigration()
			.build()
	}

	/**
	 * Every DAO user gets the DAO from the same singleton database and therefore shares its
	 * connections.
	 */
	@Provides
	@Singleton
	fun provideFavoritoDao(database: FavoritoDatabase): FavoritoDao = database.favoritoDao()

}
