/*
 * Checks that favourites, completed vaccines and identification history written through the shared
 * DogLocalStore are read back by a new store instance after MMKV is initialised again, as after a
 * restart.
 */
package com.norbelia.dog.data

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DogLocalStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        MMKV.initialize(context)
    }

    /** A restart: the store files are read again by a fresh store object. */
    private fun restartedStore(): DogLocalStore {
        MMKV.initialize(context)
        // Reflection reaches the no-argument constructor even if it is not public, so the new
        // instance shares no instance fields with the singleton.
        val constructor = DogLocalStore::class.java.getDeclaredConstructor()
        constructor.isAccessible = true
        return constructor.newInstance()
    }

    @Test
    fun favouritesVaccinesAndHistorySurviveARestart() {
        val store = DogLocalStore.INSTANCE
        store.toggleFavorite("beagle")
        store.toggleFavorite("pug")
        // Toggling pug twice removes it again, so only beagle should remain.
        store.toggleFavorite("pug")
        store.toggleVaccineCompleted("rabies")
        store.addHistoryRecord(context, "samoyed_dog", 150, Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888))

        val restarted = restartedStore()
        assertEquals(setOf("beagle"), restarted.loadFavorites())
        assertEquals(setOf("rabies"), restarted.loadCompletedVaccines())
        val history = restarted.loadHistory()
        assertEquals(listOf("samoyed_dog"), history.map { it.breedId })
        // A confidence of 150 reads back as 100, so the stored percentage is capped at 100.
        assertEquals(100, history.first().confidencePercent)
    }
}
