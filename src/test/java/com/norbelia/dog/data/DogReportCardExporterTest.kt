/*
 * Robolectric tests of DogReportCardExporter against a fake MediaStore provider. Inserts return
 * numbered image URIs whose output streams are captured in memory. The tests either decode the
 * written PNGs and check their 1080-pixel width, or make the provider refuse inserts and expect a
 * null result.
 */
package com.norbelia.dog.data

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DogReportCardExporterTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The gallery: numbers the inserted images 1, 2, ...; refuses inserts when [full]. */
    class Gallery : ContentProvider() {
        var full = false
        // Ids start at 1 and rise with each insert, so the first two exports get ids 1 and 2, the
        // only URIs for which the test registers capture streams.
        private var nextId = 1L
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? =
            if (full) null else ContentUris.withAppendedId(uri, nextId++)
        // Update and delete report one row changed and query returns no cursor, whatever the
        // arguments.
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 1
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String = "image/png"
    }

    @Test
    fun reportCardAndPosterAreReadablePngsInTheGallery() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // The bytes written to each gallery entry are kept here.
        val written = (1L..2L).associate { id ->
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            val bytes = ByteArrayOutputStream()
            shadowOf(context.contentResolver).registerOutputStreamSupplier(uri) { bytes }
            // Keyed by URI string because each export returns the saved URI as a string; getValue
            // below fails the test on any URI that was not registered.
            uri.toString() to bytes
        }
        val breed = DogBreedRepository.INSTANCE.allBreeds.first { it.id == "beagle" }
        // The report card is exported first and the poster second, so they take ids 1 and 2 in
        // that order.
        for (saved in listOf(
            DogReportCardExporter.exportReportCard(context, breed, 91, null),
            DogReportCardExporter.exportCareGuidePoster(context)
        )) {
            assertNotNull(saved)
            val png = written.getValue(saved!!).toByteArray()
            val image = BitmapFactory.decodeByteArray(png, 0, png.size)
            assertEquals(1080, image.width)
        }
    }

    @Test
    fun refusedInsertReportsFailure() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY).full = true
        assertNull(DogReportCardExporter.exportCareGuidePoster(context))
    }
}
