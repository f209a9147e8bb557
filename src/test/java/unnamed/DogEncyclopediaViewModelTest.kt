package unnamed

import android.app.Application
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.norbelia.dog.R
import com.norbelia.dog.data.DogBreedRepository
import com.norbelia.dog.data.DogReportCardExporterTest
import com.norbelia.dog.data.DogSize
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Native graphics mode makes Robolectric decode and draw bitmaps with real pixels instead of its
 * legacy shadow bitmaps, which the classification and the image check at the end of the export
 * test rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DogEncyclopediaViewModelTest {

    /**
     * Every view model in these tests is built on this one Application, so a second instance sees
     * what an earlier one stored.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** Runs the main looper until the view model's background work has published its state. */
    private fun settle(done: () -> Boolean) {
        // The deadline is 20 seconds. Each pass runs the queued main-looper tasks before testing
        // the condition, so a state that is already reached returns without sleeping. The 20 ms
        // pause gives background threads time to post more work.
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        // Reaching the deadline fails the test here instead of letting it hang.
        throw AssertionError("view model did not settle")
    }

    private fun identify(viewModel: DogEncyclopediaViewModel, file: File) {
        viewModel.classifyImage(Uri.fromFile(file))
        settle { !viewModel.uiState.value.isLoading }
    }

    private fun breedImage(breedId: String): File {
        // first throws NoSuchElementException when no breed has this id, so a mistyped id fails
        // the test before any classification.
        val breed = DogBreedRepository.INSTANCE.allBreeds.first { it.id == breedId }
        // The copy is named after the breed id, so calling this twice for the same breed
        // overwrites the same cache file.
        val file = File(app.cacheDir, "$breedId.jpg")
        app.assets.open(breed.imageAsset).use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    @Test
    fun identifyingAShippedBreedImageTopsItAndAddsHistory() {
        val viewModel = DogEncyclopediaViewModel(app)
        identify(viewModel, breedImage("golden_retriever"))
        val state = viewModel.uiState.value
        // The first entry of results is taken as the top match.
        assertEquals("golden_retriever", state.results.first().breed.id)
        // Comparing with a one-element list also checks that history holds no earlier record.
        assertEquals(listOf("golden_retriever"), state.identificationHistory.map { it.breedId })
        assertTrue(state.selectedImage != null)
    }

    @Test
    fun aFileThatIsNoImageGivesTheToastAndNoResult() {
        val viewModel = DogEncyclopediaViewModel(app)
        // The earlier results are kept so the test can check that a failed decode leaves them
        // unchanged rather than emptied.
        val before = viewModel.uiState.value.results
        val file = File(app.cacheDir, "notes.txt").apply { writeText("not an image") }
        identify(viewModel, file)
        // ShadowToast gives the text of the most recent toast shown, so the decode-failure message
        // must be the last toast.
        assertEquals(app.getString(R.string.toast_image_decode_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(before, viewModel.uiState.value.results)
        assertTrue(viewModel.uiState.value.identificationHistory.isEmpty())
    }

    @Test
    fun removeAndClearHistory() {
        val viewModel = DogEncyclopediaViewModel(app)
        identify(viewModel, breedImage("samoyed_dog"))
        Thread.sleep(2) // history ids are made from the time in milliseconds
        identify(viewModel, breedImage("yorkshire_terrier"))
        val history = viewModel.uiState.value.identificationHistory
        assertEquals(2, history.size)

        // Removing the first listed record must leave exactly the second one, so removal goes by
        // id and keeps every other record.
        viewModel.removeRecord(history.first().id)
        settle { viewModel.uiState.value.identificationHistory.size == 1 }
        assertEquals(history[1].id, viewModel.uiState.value.identificationHistory.single().id)

        viewModel.clearHistory()
        settle { viewModel.uiState.value.identificationHistory.isEmpty() }
        // A new view model reads history from storage, so clearing must reach storage as well as
        // the published state.
        assertTrue(DogEncyclopediaViewModel(app).uiState.value.identificationHistory.isEmpty())
    }

    @Test
    fun searchNarrowsAndAnEmptySearchRestores() {
        val viewModel = DogEncyclopediaViewModel(app)
        // With no query and no size filter the list holds every breed; it is kept so the test can
        // compare after both are reset.
        val all = viewModel.uiState.value.filteredBreeds
        viewModel.setSearchQuery("Collie")
        val narrowed = viewModel.uiState.value.filteredBreeds
        assertTrue(narrowed.isNotEmpty() && narrowed.size < all.size)
        // The query "Collie" is matched without regard to case, and a breed counts if its name,
        // temperament or origin contains it.
        assertTrue(narrowed.all { "collie" in it.nameEn.lowercase() || "collie" in it.temperament.lowercase() || "collie" in it.origin.lowercase() })

        viewModel.setSizeFilter(DogSize.GIANT)
        // The query stays active while the size filter is set, and all is true on an empty list,
        // so this passes even if no giant breed mentions collie.
        assertTrue(viewModel.uiState.value.filteredBreeds.all { it.size == DogSize.GIANT })
        viewModel.setSizeFilter(null)
        viewModel.setSearchQuery("")
        // assertEquals on lists also checks the order, so clearing both filters must give back the
        // same breeds in the same order.
        assertEquals(all, viewModel.uiState.value.filteredBreeds)
    }

    @Test
    fun aThirdComparePickIsRefused() {
        val viewModel = DogEncyclopediaViewModel(app)
        viewModel.toggleCompare("border_collie")
        viewModel.toggleCompare("samoyed_dog")
        viewModel.toggleCompare("pomeranian")
        // At most two breeds can be compared: the third pick is dropped with a toast, and the
        // first two keep the order they were picked in.
        assertEquals(listOf("border_collie", "samoyed_dog"), viewModel.uiState.value.compareIds)
        assertEquals(app.getString(R.string.toast_compare_limit), ShadowToast.getTextOfLatestToast())

        // Toggling an id that is already picked removes it and keeps the rest.
        viewModel.toggleCompare("border_collie")
        assertEquals(listOf("samoyed_dog"), viewModel.uiState.value.compareIds)
        viewModel.clearComparison()
        assertTrue(viewModel.uiState.value.compareIds.isEmpty())
    }

    @Test
    fun aFavouritePersists() {
        DogEncyclopediaViewModel(app).toggleFavorite("samoyed_dog")
        // No settle is used here, so the favourite must be stored before toggleFavorite returns
        // for a new view model to see it.
        assertTrue("samoyed_dog" in DogEncyclopediaViewModel(app).uiState.value.favoriteIds)
    }

    @Test
    fun aVaccineMarkSurvivesANewViewModel() {
        val stage = DogBreedRepository.INSTANCE.vaccineTimeline.first().ageStage
        DogEncyclopediaViewModel(app).toggleVaccine(stage)
        assertTrue(stage in DogEncyclopediaViewModel(app).uiState.value.completedVaccines)
        // A second toggle of the same stage unmarks it, and that too must be stored at once.
        DogEncyclopediaViewModel(app).toggleVaccine(stage)
        assertFalse(stage in DogEncyclopediaViewModel(app).uiState.value.completedVaccines)
    }

    @Test
    fun thePosterExportSavesAPng() {
        // Registering the Gallery provider under the MediaStore authority sends the export's
        // MediaStore requests to it.
        Robolectric.setupContentProvider(DogReportCardExporterTest.Gallery::class.java, MediaStore.AUTHORITY)
        // The gallery numbers its first image 1; its bytes are kept here.
        val written = ByteArrayOutputStream()
        // This builds the MediaStore images content Uri with id 1 appended, the Uri that the
        // provider hands out for its first image.
        val first = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        // Opening an output stream on that Uri returns written, so the exported bytes end up in
        // memory.
        shadowOf(app.contentResolver).registerOutputStreamSupplier(first) { written }
        val viewModel = DogEncyclopediaViewModel(app)
        viewModel.exportCareGuide()
        settle { !viewModel.uiState.value.isExportingGuide }
        assertEquals(app.getString(R.string.toast_care_guide_saved), ShadowToast.getTextOfLatestToast())
        val png = written.toByteArray()
        // If the bytes cannot be decoded, decodeByteArray returns null and the test fails, so the
        // saved bytes must be a real image with a positive width.
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.size).width > 0)
    }
}
