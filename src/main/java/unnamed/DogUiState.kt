/*
 * One complete snapshot of the main screen's data: the identify tab's image and results, the
 * identification history, the encyclopedia's search, size filter, compare list and favourites,
 * the care guide's completed vaccines, and the busy flags of background work.
 */
package unnamed

import android.graphics.Bitmap
import com.norbelia.dog.data.ClassificationResult
import com.norbelia.dog.data.DogBreed
import com.norbelia.dog.data.DogSize
import com.norbelia.dog.data.IdentifyHistoryRecord

data class DogUiState(
    /** The picked photo, or null while a bundled breed image is shown. */
    val selectedImage: Bitmap? = null,
    /** Asset path of the bundled breed image shown when no photo is picked. */
    val imageAsset: String? = null,
    val results: List<ClassificationResult> = emptyList(),
    val isLowConfidence: Boolean = false,
    val isLoading: Boolean = false,
    val identificationHistory: List<IdentifyHistoryRecord> = emptyList(),
    val completedVaccines: Set<String> = emptySet(),
    val searchQuery: String = "",
    /** Null shows every size. */
    val sizeFilter: DogSize? = null,
    val filteredBreeds: List<DogBreed> = emptyList(),
    /** At most two breed ids. */
    val compareIds: List<String> = emptyList(),
    val favoriteIds: Set<String> = emptySet(),
    val isExportingReport: Boolean = false,
    val isExportingGuide: Boolean = false,
)
