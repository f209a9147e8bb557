/*
 * Encyclopedia tab: the search field and size filter over the breed list, the popular breeds, the
 * intelligence ranking, and the comparison bar. Tapping a breed shows it on the Identify tab and
 * opens BreedDetailDialog; two compare picks open DogBreedCompareDialog.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.norbelia.dog.R
import com.norbelia.dog.data.DogBreed
import com.norbelia.dog.data.DogBreedRepository
import com.norbelia.dog.data.DogSize

/**
 * Rebuilds the whole list from the latest uiState on every recomposition, while the open detail
 * breed and the compare-dialog flag live only in this composable's remembered state. TabContent
 * picks the tab's screen with a when, so switching tabs drops this screen from composition and
 * resets both to closed.
 */
@Composable
fun EncyclopediaScreen(viewModel: DogEncyclopediaViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Null means no detail dialog; any non-null breed keeps BreedDetailDialog shown until its
    // onBack sets it back to null.
    var detailBreed by remember { mutableStateOf<DogBreed?>(null) }
    var showCompare by remember { mutableStateOf(false) }
    // Every tap path (popular card, ranking row, breed row and the compare dialog's pick) goes
    // through this lambda, so the view model is told about the breed before the local dialog state
    // is set.
    val openBreed = { breed: DogBreed ->
        viewModel.selectBreed(breed)
        detailBreed = breed
    }
    // Resolves each compare id against the full breed list and drops ids with no match, keeping
    // compareIds order. For example, ids ["a", "x"] where only "a" exists give one breed, which
    // shows the bar but leaves the compare button disabled.
    val compareBreeds = uiState.compareIds.mapNotNull { id -> DogBreedRepository.INSTANCE.allBreeds.firstOrNull { it.id == id } }

    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item {
            // The field shows uiState.searchQuery, so a typed character appears only after
            // setSearchQuery feeds it back through the state flow.
            OutlinedTextField(
                value = uiState.searchQuery,
                onValueChange = { viewModel.setSearchQuery(it) },
                label = { Text(stringResource(R.string.search_breeds)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        item {
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                item {
                    // The leading "all" chip stands for a null filter and is the only chip
                    // selected when no size is chosen.
                    FilterChip(
                        selected = uiState.sizeFilter == null,
                        onClick = { viewModel.setSizeFilter(null) },
                        label = { Text(stringResource(R.string.size_all)) },
                    )
                }
                // One chip per DogSize constant in declaration order; a chip is selected when its
                // size equals the current filter.
                items(DogSize.values().toList()) { size ->
                    FilterChip(
                        selected = uiState.sizeFilter == size,
                        onClick = { viewModel.setSizeFilter(size) },
                        label = { Text(stringResource(size.labelRes)) },
                    )
                }
            }
        }
        // The bar appears as soon as one compare id resolves, so a single pick can still be
        // cleared.
        if (compareBreeds.isNotEmpty()) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        stringResource(R.string.compare_selected, compareBreeds.size),
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClick = { viewModel.clearComparison() }) { Text(stringResource(R.string.compare_clear)) }
                    // Comparing needs exactly two resolved breeds; with one the button stays
                    // disabled.
                    Button(onClick = { showCompare = true }, enabled = compareBreeds.size == 2) {
                        Text(stringResource(R.string.compare_title))
                    }
                }
            }
        }
        // The popular row, the ranking and the "all breeds" heading show only with a blank query
        // (whitespace-only counts as blank) and no size filter.
        if (uiState.searchQuery.isBlank() && uiState.sizeFilter == null) {
            item { SectionTitle(R.string.popular_breeds) }
            item {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Keys are breed ids, so popularBreeds must not list the same id twice.
                    items(DogBreedRepository.INSTANCE.popularBreeds, key = { it.id }) { breed ->
                        Column(
                            modifier = Modifier.width(96.dp).clickable { openBreed(breed) },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            BreedImage(breed, 96)
                            Text(breed.primaryName(), maxLines = 1, style = MaterialTheme.typography.labelMedium)
                        }
                    }
                }
            }
            item { SectionTitle(R.string.intelligence_ranking) }
            // Shows at most the first ten breeds in the repository's order. The "rank_" prefix
            // keeps these keys apart from the plain id keys of filteredBreeds in the same
            // LazyColumn, where the same breed can appear twice.
            itemsIndexed(DogBreedRepository.INSTANCE.topIntelligentBreeds.take(10), key = { _, breed -> "rank_" + breed.id }) { index, breed ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { openBreed(breed) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Position in the list, one-based: index 0 shows "1", while the text at the
                    // end shows the breed's own intelligenceRank.
                    Text("${index + 1}", modifier = Modifier.width(32.dp), style = MaterialTheme.typography.titleMedium)
                    Text(breed.primaryName(), modifier = Modifier.weight(1f))
                    Text("#${breed.intelligenceRank}", color = MaterialTheme.colorScheme.primary)
                }
            }
            item { SectionTitle(R.string.all_breeds) }
        }
        // With an empty result the message replaces the rows; in the unfiltered view it sits under
        // the "all breeds" heading.
        if (uiState.filteredBreeds.isEmpty()) {
            item { Text(stringResource(R.string.search_no_result)) }
        }
        // Favourite and compare marks are computed per row from uiState, so toggling them only
        // takes effect once the view model publishes a new state.
        items(uiState.filteredBreeds, key = { it.id }) { breed ->
            BreedRow(
                breed = breed,
                isFavorite = breed.id in uiState.favoriteIds,
                inCompare = breed.id in uiState.compareIds,
                onClick = { openBreed(breed) },
                onToggleCompare = { viewModel.toggleCompare(breed.id) },
            )
        }
    }

    detailBreed?.let { breed ->
        BreedDetailDialog(breed = breed, viewModel = viewModel, onBack = { detailBreed = null })
    }
    // The dialog is hidden whenever fewer than two breeds resolve; showCompare itself is only
    // reset by the dialog's callbacks.
    if (showCompare && compareBreeds.size == 2) {
        // The first compare id becomes primaryBreed and the second secondBreed; picking a breed
        // there closes the comparison before opening that breed.
        DogBreedCompareDialog(
            primaryBreed = compareBreeds[0],
            secondBreed = compareBreeds[1],
            onSelectSecond = { breed ->
                showCompare = false
                openBreed(breed)
            },
            onDismiss = { showCompare = false },
        )
    }
}

@Composable
private fun SectionTitle(titleRes: Int) {
    Text(stringResource(titleRes), style = MaterialTheme.typography.titleMedium)
}

@Composable
private fun BreedImage(breed: DogBreed, sizeDp: Int) {
    // Loads the bundled asset through Coil using an android_asset file URI, cropped into a square
    // of sizeDp with 12dp rounded corners; the breed's primary name is the content description.
    Image(
        rememberAsyncImagePainter("file:///android_asset/${breed.imageAsset}"),
        breed.primaryName(),
        Modifier.size(sizeDp.dp).clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.Crop,
    )
}

/** One breed: image, names, size and rank, the favourite mark and the compare box. */
@Composable
private fun BreedRow(
    breed: DogBreed,
    isFavorite: Boolean,
    inCompare: Boolean,
    onClick: () -> Unit,
    onToggleCompare: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            BreedImage(breed, 56)
            Column(modifier = Modifier.weight(1f).padding(horizontal = 10.dp)) {
                Text(breed.primaryName(), style = MaterialTheme.typography.titleMedium)
                // Subtitle joins the size label and the formatted intelligence rank with a middle
                // dot.
                Text(
                    stringResource(breed.size.labelRes) + " · " + stringResource(R.string.breed_intelligence_rank_format, breed.intelligenceRank),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            if (isFavorite) {
                Icon(Icons.Filled.Favorite, stringResource(R.string.favorite), tint = MaterialTheme.colorScheme.primary)
            }
            // The new checked value is ignored and the toggle is asked for instead, so the box
            // reflects inCompare from state.
            Checkbox(checked = inCompare, onCheckedChange = { onToggleCompare() })
        }
    }
}
