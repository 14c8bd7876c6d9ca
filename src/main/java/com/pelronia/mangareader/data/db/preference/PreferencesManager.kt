/*
 * Counts app openings in a DataStore file named prefs, exposed as an observable Int under one
 * integer key and raised by one per update call.
 */
package com.pelronia.mangareader.data.db.preference

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class PreferencesManager @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Property delegate that gives one DataStore instance for the prefs file.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "prefs")

    val CONT_APP_ABERTO = intPreferencesKey("contapp")

    // Number of times the app has been opened; 0 when nothing is stored yet
    val contAppAberto: Flow<Int> = context.dataStore.data.map { preferences ->
        preferences[CONT_APP_ABERTO] ?: 0
    }




    /**
     * Reads the current count from contAppAberto and stores it plus one, so an absent value
     * becomes 1 and a stored 3 becomes 4.
     */
    suspend fun updateContAppAberto() {
        context.dataStore.edit { preferences ->
            preferences[CONT_APP_ABERTO] = contAppAberto.first() + 1
        }
    }







}
