/*
 * Holds the whole state of a dog breed identification screen in one StateFlow and replaces it
 * through copy on each UI action, so collectors always receive complete snapshots. At construction
 * it seeds a default breed's sample results together with stored history, completed vaccines and
 * favourites, and the whole breed list, which each search or size filter rebuilds from the catalogue.
 * classifyImage decodes a picked image in the background, matches it, stores the top match in
 * history and publishes the outcome. The other methods reorder results, reopen saved records, keep
 * a compare list of at most two breeds, toggle vaccines and run exports, with busy flags set
 * before background work and cleared afterwards.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.norbelia.dog.R
import com.norbelia.dog.data.ClassificationResult
import com.norbelia.dog.data.DogBreed
import com.norbelia.dog.data.DogBreedRepository
import com.norbelia.dog.data.DogLocalStore
import com.norbelia.dog.data.DogReportCardExporter
import com.norbelia.dog.data.DogSize
import com.norbelia.dog.data.DogVisualMatcher
import com.norbelia.dog.data.IdentifyHistoryRecord
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DogEncyclopediaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The initial state is built during construction, so stored history and vaccines are read
     * synchronously on the constructing thread.
     */
    private val _uiState = MutableStateFlow(buildInitialState(application))
    val uiState: StateFlow<DogUiState> = _uiState.asStateFlow()

    private fun buildInitialState(application: Application): DogUiState {
        // Prefers the breed whose id is "golden_retriever" and falls back to the first breed;
        // first() throws if the repository list is empty.
        val defaultBreed = DogBreedRepository.INSTANCE.allBreeds.firstOrNull { it.id == "golden_retriever" }
            ?: DogBreedRepository.INSTANCE.allBreeds.first()
        val samplePreview = DogVisualMatcher.buildSampleResults(application, defaultBreed)
        return DogUiState(
            selectedImage = null,
            imageAsset = defaultBreed.imageAsset,
            results = samplePreview.results,
            isLowConfidence = samplePreview.isLowConfidence,
            identificationHistory = DogLocalStore.INSTANCE.loadHistory(),
            completedVaccines = DogLocalStore.INSTANCE.loadCompletedVaccines(),
            filteredBreeds = DogBreedRepository.INSTANCE.allBreeds,
            favoriteIds = DogLocalStore.INSTANCE.loadFavorites()
        )
    }

    /**
     * cleanupFile, such as a temporary copy of the picked image, is deleted in the finally block
     * whether decoding succeeds, returns null or throws.
     */
    fun classifyImage(uri: Uri, cleanupFile: File? = null) {
        val application = getApplication<Application>()
        viewModelScope.launch {
            // 进入加载状态
            _uiState.update { it.copy(isLoading = true) }
            try {
                val bitmap = withContext(Dispatchers.IO) {
                    DogVisualMatcher.decodeSampledBitmap(application, uri, targetMax = 720)
                }

                // A null bitmap only shows a toast; the earlier results stay on screen.
                if (bitmap == null) {
                    sendToast(R.string.toast_image_decode_failed)
                    return@launch
                }

                val preview = withContext(Dispatchers.Default) {
                    DogVisualMatcher.classifyBitmapWithConfidence(application, bitmap)
                }

                val topResult = preview.results.firstOrNull()
                // History gains a record only when matching produced at least one result. The
                // percent is truncated, so 0.876 becomes 87.
                val newHistory = if (topResult != null) {
                    withContext(Dispatchers.IO) {
                        DogLocalStore.INSTANCE.addHistoryRecord(
                            application,
                            topResult.breed.id,
                            (topResult.confidence * 100).toInt(),
                            bitmap
                        )
                    }
                } else {
                    // Without a top result the current history is kept unchanged.
                    _uiState.value.identificationHistory
                }

                _uiState.update {
                    it.copy(
                        selectedImage = bitmap,
                        imageAsset = null,
                        results = preview.results,
                        isLowConfidence = preview.isLowConfidence,
                        identificationHistory = newHistory
                    )
                }
            } catch (_: Exception) {
                // Any exception from decoding, matching or storing gives the same decode-failure
                // toast and leaves the previous results in place.
                sendToast(R.string.toast_image_decode_failed)
            } finally {
                if (cleanupFile != null) {
                    withContext(Dispatchers.IO) {
                        try {
                            // A failed or throwing delete is ignored, so the loading flag is still
                            // cleared.
                            cleanupFile.delete()
                        } catch (_: Exception) {
                        }
                    }
                }
                // 退出加载
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    fun selectBreed(breed: DogBreed) {
        val application = getApplication<Application>()
        // Shows the breed's bundled image with sample results and forces isLowConfidence to false
        // whatever the preview says; history is left untouched.
        val preview = DogVisualMatcher.buildSampleResults(application, breed)
        _uiState.update {
            it.copy(
                selectedImage = null,
                imageAsset = breed.imageAsset,
                results = preview.results,
                isLowConfidence = false
            )
        }
    }

    fun promoteResult(result: ClassificationResult) {
        // Moves the result to the front and drops any other entry with the same breed id, so [A,
        // B, C] promoting C gives [C, A, B]. The asset image changes only when no user bitmap is
        // shown.
        _uiState.update { current ->
            current.copy(
                imageAsset = if (current.selectedImage == null) result.breed.imageAsset else current.imageAsset,
                results = listOf(result) + current.results.filterNot {
                    it.breed.id == result.breed.id
                }
            )
        }
    }

    fun toggleVaccine(vaccine: String) {
        // The store call runs on the caller's thread, and the collection it returns becomes the
        // new state.
        val updated = DogLocalStore.INSTANCE.toggleVaccineCompleted(vaccine)
        _uiState.update { it.copy(completedVaccines = updated) }
    }

    fun toggleCompare(breedId: String) {
        _uiState.update { current ->
            val currentCompare = current.compareIds
            // An id already present is removed. A new id is added only while fewer than two are
            // held, so [a, b] plus c stays [a, b] and shows the limit toast.
            val nextCompare = if (breedId in currentCompare) {
                currentCompare.filterNot { it == breedId }
            } else {
                if (currentCompare.size >= 2) {
                    sendToast(R.string.toast_compare_limit)
                    currentCompare
                } else {
                    currentCompare + breedId
                }
            }
            current.copy(compareIds = nextCompare)
        }
    }

    fun clearComparison() {
        _uiState.update { current -> current.copy(compareIds = emptyList()) }
    }

    fun setSearchQuery(query: String) {
        // Each search starts from the whole catalogue, so an empty query restores the full list.
        _uiState.update { current ->
            current.copy(searchQuery = query, filteredBreeds = DogBreedRepository.INSTANCE.searchBreeds(query, current.sizeFilter))
        }
    }

    fun setSizeFilter(sizeFilter: DogSize?) {
        _uiState.update { current ->
            current.copy(sizeFilter = sizeFilter, filteredBreeds = DogBreedRepository.INSTANCE.searchBreeds(current.searchQuery, sizeFilter))
        }
    }

    fun toggleFavorite(breedId: String) {
        // The store returns the whole stored set, which becomes the new state.
        val updated = DogLocalStore.INSTANCE.toggleFavorite(breedId)
        _uiState.update { it.copy(favoriteIds = updated) }
    }

    fun clearHistory() {
        viewModelScope.launch {
            // The store returns the emptied history, which replaces the state.
            val cleared = withContext(Dispatchers.IO) { DogLocalStore.INSTANCE.clearHistory() }
            _uiState.update { it.copy(identificationHistory = cleared) }
        }
    }

    fun removeRecord(recordId: String) {
        viewModelScope.launch {
            // The store returns the remaining records after removal.
            val updated = withContext(Dispatchers.IO) {
                DogLocalStore.INSTANCE.removeHistoryRecord(recordId)
            }
            _uiState.update { it.copy(identificationHistory = updated) }
        }
    }

    fun openRecord(record: IdentifyHistoryRecord) {
        val application = getApplication<Application>()
        // A record whose breed id is no longer in the repository is ignored, with no state change.
        val breed = DogBreedRepository.INSTANCE.allBreeds.firstOrNull { it.id == record.breedId } ?: return
        viewModelScope.launch {
            val thumbnail = withContext(Dispatchers.IO) {
                // The thumbnail is null when the record has no path or the file cannot be decoded;
                // BitmapFactory.decodeFile returns null for unreadable files.
                record.thumbPath?.let {
                    try {
                        BitmapFactory.decodeFile(it)
                    } catch (_: Exception) {
                        null
                    }
                }
            }
            val preview = DogVisualMatcher.buildSampleResults(application, breed)
            // Restores the stored percent as a fraction clamped to 0.15 to 0.99, so 87 becomes
            // 0.87, 5 becomes 0.15 and 100 becomes 0.99. Only the top sample entry gets this
            // confidence, and below 0.6, for example 55, is flagged low.
            val confidence = (record.confidencePercent / 100f).coerceIn(0.15f, 0.99f)
            val restoredResults = preview.results.mapIndexed { index, result ->
                if (index == 0) result.copy(confidence = confidence) else result
            }
            _uiState.update {
                it.copy(
                    selectedImage = thumbnail,
                    imageAsset = if (thumbnail == null) breed.imageAsset else null,
                    results = restoredResults,
                    isLowConfidence = confidence < 0.6f
                )
            }
        }
    }

    fun exportReportCard(breed: DogBreed, confidence: Int, image: Bitmap? = null) {
        // The flag is checked before launching, and viewModelScope starts on the main dispatcher
        // immediately, so a second tap from the main thread already sees it set.
        if (_uiState.value.isExportingReport) return // 防止重复点击
        val application = getApplication<Application>()
        viewModelScope.launch {
            _uiState.update { it.copy(isExportingReport = true) }
            // 耗时操作放到 IO 线程
            val uri = withContext(Dispatchers.IO) {
                DogReportCardExporter.exportReportCard(application, breed, confidence, image)
            }
            // The flag is cleared before the toast; a null uri from the exporter counts as
            // failure.
            _uiState.update { it.copy(isExportingReport = false) }

            if (uri != null) {
                // 成功 Toast
                sendToast(R.string.toast_report_card_saved)
            } else {
                // 失败 Toast
                sendToast(R.string.toast_report_card_failed)
            }
        }
    }

    fun exportCareGuide() {
        // This uses its own flag, so a guide export can run while a report card export is still in
        // progress.
        if (_uiState.value.isExportingGuide) return
        val application = getApplication<Application>()
        viewModelScope.launch {
            _uiState.update { it.copy(isExportingGuide = true) }
            val uri = withContext(Dispatchers.IO) {
                DogReportCardExporter.exportCareGuidePoster(application)
            }
            _uiState.update { it.copy(isExportingGuide = false) }

            if (uri != null) {
                sendToast(R.string.toast_care_guide_saved)
            } else {
                // Failure reuses the report card failure message.
                sendToast(R.string.toast_report_card_failed)
            }
        }
    }
}
