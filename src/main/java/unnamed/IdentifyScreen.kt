/*
 * Identify tab: the picked photo (or the bundled image of the breed shown), the button that opens
 * the system photo picker, the top results with their confidences and the low-confidence notice,
 * the report-card export, and the identification history with open, remove and clear.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import coil.compose.rememberAsyncImagePainter
import com.norbelia.dog.R
import com.norbelia.dog.data.ClassificationResult
import com.norbelia.dog.data.DogBreedRepository
import com.norbelia.dog.data.IdentifyHistoryRecord
import java.text.DateFormat
import java.util.Date

/**
 * Lays out one LazyColumn in a fixed order: image, pick button, low-confidence notice, results,
 * export button, history header and history rows. Every section reads the collected uiState, and
 * each action is a view model call whose result comes back through that state.
 */
@Composable
fun IdentifyScreen(viewModel: DogEncyclopediaViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // The export is a VIP function, gated through BreedDetailDialog's requestReportCardExport.
    val activity = LocalContext.current as? FragmentActivity
    // The system picker hands back a content uri, or null when the user backs out.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.classifyImage(uri)
    }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Box(
                modifier = Modifier.fillMaxWidth().height(220.dp).clip(RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // A picked bitmap wins over the bundled asset; with neither, the box stays empty
                // at its 220dp height.
                val bitmap = uiState.selectedImage
                if (bitmap != null) {
                    Image(bitmap.asImageBitmap(), null, Modifier.fillMaxWidth().height(220.dp), contentScale = ContentScale.Crop)
                } else if (uiState.imageAsset != null) {
                    Image(
                        rememberAsyncImagePainter("file:///android_asset/${uiState.imageAsset}"),
                        null,
                        Modifier.fillMaxWidth().height(220.dp),
                        contentScale = ContentScale.Crop,
                    )
                }
                // Drawn after the image, so the spinner sits on top of it, centered by the Box's
                // contentAlignment.
                if (uiState.isLoading) CircularProgressIndicator()
            }
        }
        item {
            // The picker is limited to image MIME types, and the button is disabled while
            // isLoading so no second classification starts from here.
            Button(
                onClick = { picker.launch("image/*") },
                enabled = !uiState.isLoading,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.identify_pick_photo))
            }
        }
        if (uiState.isLowConfidence) {
            item {
                Text(
                    stringResource(R.string.identify_low_confidence),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // Keys use the breed id, so results must not hold two entries for one breed. The top row
        // is the one equal to the first result; tapping any row asks promoteResult to reorder.
        items(uiState.results, key = { "result_" + it.breed.id }) { result ->
            ResultRow(result, isTop = result == uiState.results.first()) { viewModel.promoteResult(result) }
        }
        // The export button exists only when there is at least one result, and it always reports
        // the first one.
        uiState.results.firstOrNull()?.let { top ->
            item {
                // The percentage is truncated, not rounded: a confidence of 0.876 gives 87. The
                // activity is null when the context is not a FragmentActivity, and is passed as
                // is.
                OutlinedButton(
                    onClick = { requestReportCardExport(activity, viewModel, top.breed, (top.confidence * 100).toInt(), uiState.selectedImage) },
                    enabled = !uiState.isExportingReport,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // While an export runs the button is disabled and its label switches to the
                    // exporting text.
                    Text(stringResource(if (uiState.isExportingReport) R.string.exporting else R.string.export_report_card))
                }
            }
        }
        item {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.identify_history),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.weight(1f),
                )
                // Clear is offered only when there is history to clear.
                if (uiState.identificationHistory.isNotEmpty()) {
                    TextButton(onClick = { viewModel.clearHistory() }) {
                        Text(stringResource(R.string.identify_history_clear))
                    }
                }
            }
        }
        if (uiState.identificationHistory.isEmpty()) {
            item { Text(stringResource(R.string.identify_history_empty), style = MaterialTheme.typography.bodyMedium) }
        }
        // Record ids are the keys, so each history record needs a distinct id.
        items(uiState.identificationHistory, key = { it.id }) { record ->
            HistoryRow(record, onOpen = { viewModel.openRecord(record) }, onRemove = { viewModel.removeRecord(record.id) })
        }
    }
}

/** One result: the breed's names and its confidence; tapping it moves it to the top. */
@Composable
private fun ResultRow(result: ClassificationResult, isTop: Boolean, onClick: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // Only the top result's name is bold; the rest use normal weight.
                Text(
                    result.breed.primaryName(),
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = if (isTop) FontWeight.Bold else FontWeight.Normal),
                )
                Text(result.breed.secondaryName(), style = MaterialTheme.typography.bodySmall)
            }
            // Same truncation as the export: 0.999 shows as 99.
            Text(
                stringResource(R.string.identify_confidence, (result.confidence * 100).toInt()),
                color = MaterialTheme.colorScheme.primary,
            )
        }
    }
}

/** One history record: breed, confidence and time; tapping opens it, the bin removes it. */
@Composable
private fun HistoryRow(record: IdentifyHistoryRecord, onOpen: () -> Unit, onRemove: () -> Unit) {
    // Linear search of all breeds per row; when the id is unknown, the raw breedId is shown as the
    // name instead.
    val breed = DogBreedRepository.INSTANCE.allBreeds.firstOrNull { it.id == record.breedId }
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(breed?.primaryName() ?: record.breedId, style = MaterialTheme.typography.bodyLarge)
            // confidencePercent is already a whole percent. The timestamp is formatted with the
            // device locale's short date and time style.
            Text(
                stringResource(R.string.identify_confidence, record.confidencePercent) + " · " +
                    DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(record.timestampMs)),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Removal goes through the record id, not its position in the list.
        IconButton(onClick = onRemove) {
            Icon(Icons.Filled.Delete, stringResource(R.string.identify_history_remove))
        }
    }
}
