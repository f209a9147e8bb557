package com.norbelia.dog.data

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DogReportCardExporterTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The gallery: keeps each inserted image as a file; refuses inserts when [full]. */
    class Gallery : ContentProvider() {
        var full = false
        private var nextId = 1L
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? =
            if (full) null else ContentUris.withAppendedId(uri, nextId++)
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            val file = File(context!!.cacheDir, "gallery-" + uri.lastPathSegment)
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
        }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 1
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String = "image/png"
    }

    @Test
    fun reportCardAndPosterAreReadablePngsInTheGallery() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val breed = DogBreedRepository.INSTANCE.allBreeds.first { it.id == "beagle" }
        for (saved in listOf(
            DogReportCardExporter.exportReportCard(context, breed, 91, null),
            DogReportCardExporter.exportCareGuidePoster(context)
        )) {
            assertNotNull(saved)
            val image = context.contentResolver.openInputStream(Uri.parse(saved)).use { BitmapFactory.decodeStream(it) }
            assertEquals(1080, image.width)
        }
    }

    @Test
    fun refusedInsertReportsFailure() {
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY).full = true
        assertNull(DogReportCardExporter.exportCareGuidePoster(context))
    }
}
