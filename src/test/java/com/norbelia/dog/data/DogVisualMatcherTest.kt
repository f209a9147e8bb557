/*
 * Robolectric tests of DogVisualMatcher with native graphics. Each of three shipped breed images
 * must rank its own breed first among three results, without low confidence. A synthetic
 * multicoloured striped bitmap must be flagged low confidence, and a text file must decode to
 * null.
 */
package com.norbelia.dog.data

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DogVisualMatcherTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun shippedBreedImageIsMatchedToItsBreed() {
        for (id in listOf("golden_retriever", "samoyed_dog", "yorkshire_terrier")) {
            val breed = DogBreedRepository.INSTANCE.allBreeds.first { it.id == id }
            val bitmap = context.assets.open(breed.imageAsset).use { BitmapFactory.decodeStream(it) }
            val outcome = DogVisualMatcher.classifyBitmapWithConfidence(context, bitmap)
            assertEquals(id, outcome.results.first().breed.id)
            assertEquals(3, outcome.results.size)
            assertFalse(outcome.isLowConfidence)
        }
    }

    @Test
    fun unrelatedImageIsFlaggedLowConfidence() {
        // A striped picture in many colours looks like no single-colour breed signature.
        val bitmap = Bitmap.createBitmap(240, 180, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) {
            // Each column gets its own colour. The hue steps 37 degrees per column modulo 360,
            // saturation cycles through 0.1, 0.35, 0.6 and 0.85, and value runs from 0.1 to 0.9 in
            // steps of 0.2. For x = 2 this gives hue 74, saturation 0.6 and value 0.5.
            val colour = Color.HSVToColor(floatArrayOf((x * 37 % 360).toFloat(), (x % 4) / 4f + 0.1f, (x % 5) / 5f + 0.1f))
            for (y in 0 until 180) bitmap.setPixel(x, y, colour)
        }
        val outcome = DogVisualMatcher.classifyBitmapWithConfidence(context, bitmap)
        assertTrue(outcome.isLowConfidence)
    }

    @Test
    fun fileThatIsNoImageDecodesToNull() {
        val file = File(context.cacheDir, "notes.txt").apply { writeText("not a picture") }
        assertNull(DogVisualMatcher.decodeSampledBitmap(context, Uri.fromFile(file)))
    }
}
