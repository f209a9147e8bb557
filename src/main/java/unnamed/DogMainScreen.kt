/*
 * Builds the app's main screen as a Scaffold whose top bar, bottom navigation bar and body all
 * read one remembered tab state, so tapping a navigation item changes the title, the highlighted
 * item and the body screen together. A second remembered state holds whether the user is a
 * permanent VIP. It is seeded at first composition and refreshed on each ON_RESUME by a lifecycle
 * observer that a DisposableEffect registers and later removes. While that state is false, the top
 * bar shows a clickable VIP badge that calls AGPageUtils.openVip. DogMainScreen is the entry
 * point; the slot bodies are private functions, which keeps the lambdas handed to Scaffold,
 * TopAppBar, NavigationBar and Surface short.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.norbelia.dog.R
import com.norbelia.total.utils.AGPageUtils
import com.norbelia.total.utils.AGVipUtils

/**
 * Click body for a navigation item; writing the shared tab state makes the title, the item
 * highlight and the body content that read it recompose with the new tab.
 */
private fun selectTab(tab: DogMainTab, state: MutableState<DogMainTab>) {
    state.value = tab
}

/**
 * Draws the tab's icon with the tab's title text as its content description, so accessibility
 * services announce the same words the label shows.
 */
@Composable
private fun TabIconContent(tab: DogMainTab) {
    Icon(tab.icon, contentDescription = stringResource(tab.titleRes))
}

/**
 * Label for one navigation item: the tab title kept on one line, with soft wrap off and an
 * ellipsis when the text is too long for the item width.
 */
@Composable
private fun TabLabelContent(tab: DogMainTab) {
    Text(stringResource(tab.titleRes), overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
}

/**
 * Bottom bar: a Column whose first child is a hairline divider and whose second is the
 * NavigationBar, so the bar is set apart from the content above it.
 */
@Composable
private fun BottomNavigationBar(selectedTab: MutableState<DogMainTab>) {
    Column {
        // The divider is 0.5dp thick and uses the theme's outlineVariant at 45% alpha, the same
        // style TopBarContent draws under the top app bar.
        HorizontalDivider(thickness = 0.5.dp, color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f))
        // The bar uses the theme surface as its container with zero elevation.
        NavigationBar(containerColor = MaterialTheme.colorScheme.surface, tonalElevation = 0.dp) {
            NavigationBarItems(selectedTab)
        }
    }
}

/**
 * Top bar: a Column holding the TopAppBar, whose title follows the selected tab and whose
 * actions slot hosts the VIP badge, with the same hairline divider drawn beneath it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBarContent(
    selectedTab: MutableState<DogMainTab>,
    topBarBackground: Color,
    appContext: Context,
    bannerContentColor: Color,
    isVip: MutableState<Boolean>,
) {
    Column {
        // Only the container color is overridden, to the theme surface; the other TopAppBar
        // colors keep the library defaults.
        TopAppBar(
            title = { TopBarTitle(selectedTab) },
            actions = { VipBanner(topBarBackground, appContext, bannerContentColor, isVip) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface),
        )
        HorizontalDivider(thickness = 0.5.dp, color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f))
    }
}

/**
 * Body of the Scaffold: a Box that fills the available size, inset by the Scaffold's inner
 * padding so content does not sit under the bars, showing the screen for the selected tab.
 */
@Composable
private fun TabContent(viewModel: DogEncyclopediaViewModel, selectedTab: MutableState<DogMainTab>, innerPadding: PaddingValues) {
    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
        // Reading the state here makes this lambda recompose whenever the tab changes.
        // The first three screens share the view model, while SettingsScreen takes none.
        when (selectedTab.value) {
            DogMainTab.IDENTIFY -> IdentifyScreen(viewModel)
            DogMainTab.ENCYCLOPEDIA -> EncyclopediaScreen(viewModel)
            DogMainTab.CARE_GUIDE -> CareGuideScreen(viewModel)
            DogMainTab.SETTINGS -> SettingsScreen()
        }
    }
}

/**
 * Entry composable: owns the tab and VIP states, wires the VIP refresh effect, picks
 * theme-dependent colors and hands all of them to the Scaffold's three slots.
 */
@Composable
fun DogMainScreen(viewModel: DogEncyclopediaViewModel) {
    // Context and lifecycle owner come from composition locals, so they follow whatever host
    // this screen is placed in.
    val appContext = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Created once with IDENTIFY; later recompositions get the same state object back, so
    // the selection survives recomposition.
    val selectedTab = remember { mutableStateOf(DogMainTab.IDENTIFY) }
    // Seeded from AGVipUtils only when first remembered; after that the value changes only
    // through onLifecycleEvent.
    val isVip = remember { mutableStateOf(AGVipUtils.isPermanentVip()) }
    // Keyed on the owner: when the owner changes, the previous result's dispose removes the
    // old observer before the new lambda adds one to the new owner. Leaving composition also
    // disposes it.
    DisposableEffect(lifecycleOwner) { observeLifecycleVip(lifecycleOwner, isVip) }
    // A background luminance below 0.5 counts as dark; for example, a black background has
    // luminance 0 and picks the dark colors.
    val isDark = MaterialTheme.colorScheme.background.luminance() < 0.5f
    // In dark mode the badge fill is the same ARGB literal as topBarBackground at 16% alpha;
    // in light mode it is a separate literal color.
    val topBarBackground = if (isDark) Color(4294956367L) else Color(4288572160L)
    val bannerContentColor = if (isDark) Color(4294956367L).copy(alpha = 0.16f) else Color(4294964438L)
    // VipBanner fills the badge with bannerContentColor and uses topBarBackground for its
    // border and its label color.
    Scaffold(
        topBar = { TopBarContent(selectedTab, topBarBackground, appContext, bannerContentColor, isVip) },
        bottomBar = { BottomNavigationBar(selectedTab) },
    ) { innerPadding ->
        TabContent(viewModel, selectedTab, innerPadding)
    }
}

/**
 * Registers an observer that captures the VIP state and returns a LifecycleObserverDisposable
 * holding the same observer instance, because removeObserver needs that exact instance to
 * unregister it.
 */
private fun observeLifecycleVip(lifecycleOwner: LifecycleOwner, isVip: MutableState<Boolean>): DisposableEffectResult {
    val observer = LifecycleEventObserver { owner, event -> onLifecycleEvent(isVip, owner, event) }
    lifecycleOwner.lifecycle.addObserver(observer)
    return LifecycleObserverDisposable(lifecycleOwner, observer)
}

// Re-reads the VIP state each time the screen is resumed.
private fun onLifecycleEvent(isVip: MutableState<Boolean>, owner: LifecycleOwner, event: Lifecycle.Event) {
    // Every other event is ignored; setting the state recomposes VipBanner, which draws the
    // badge only while the value is false.
    if (event == Lifecycle.Event.ON_RESUME) {
        isVip.value = AGVipUtils.isPermanentVip()
    }
}

/**
 * Title for the top app bar: the Identify tab shows the app title string, and every other tab
 * shows its own title resource.
 */
@Composable
private fun TopBarTitle(selectedTab: MutableState<DogMainTab>) {
    val text = if (selectedTab.value == DogMainTab.IDENTIFY) {
        stringResource(R.string.app_name)
    } else {
        stringResource(selectedTab.value.titleRes)
    }
    // Starts from the theme's titleLarge and overrides only the color, to onSurface, and the
    // weight, to semibold; the text below stays on one line with an ellipsis.
    val titleStyle = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.SemiBold)
    Text(text, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1, style = titleStyle)
}

/**
 * VIP badge in the top bar's actions row; it is drawn only while the VIP state is false, and
 * otherwise nothing is drawn.
 */
@Composable
private fun RowScope.VipBanner(topBarBackground: Color, appContext: Context, bannerContentColor: Color, isVip: MutableState<Boolean>) {
    if (!isVip.value) {
        // Inset by 14dp on the end side and clipped to the same 20dp rounded shape as the
        // Surface. Because the clip comes before clickable, the press indication stays inside
        // the rounded corners.
        val modifier = Modifier.padding(end = 14.dp).clip(RoundedCornerShape(20.dp))
        // The Surface fill is bannerContentColor and its border is topBarBackground at 45%
        // alpha; the label is handed topBarBackground, which becomes the icon and text
        // color.
        Surface(
            modifier = modifier.clickable { openVipPage(appContext) },
            shape = RoundedCornerShape(20.dp),
            color = bannerContentColor,
            border = BorderStroke(1.dp, topBarBackground.copy(alpha = 0.45f)),
        ) {
            VipBannerLabel(topBarBackground)
        }
    }
}

/**
 * Opens the VIP page through AGPageUtils with the context captured when the click lambda was
 * built.
 */
private fun openVipPage(appContext: Context) {
    AGPageUtils.openVip(appContext)
}

/**
 * Badge content: a Row padded 12dp horizontally and 6dp vertically, centered vertically, with
 * 4dp between a 16dp VIP icon and the label text. Both are tinted with the passed color, which
 * VipBanner supplies from topBarBackground.
 */
@Composable
private fun VipBannerLabel(bannerContentColor: Color) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon's content description uses the same vipLabel string shown as text.
        Icon(Icons.Default.VipIcon, stringResource(R.string.vip_label), Modifier.size(16.dp), bannerContentColor)
        Text(
            stringResource(R.string.vip_label),
            style = MaterialTheme.typography.labelMedium.copy(color = bannerContentColor, fontWeight = FontWeight.Medium),
        )
    }
}

/**
 * Emits one NavigationBarItem per DogMainTab entry, in the order entries returns them; an
 * item is selected when its tab equals the current state.
 */
@Composable
private fun RowScope.NavigationBarItems(selectedTab: MutableState<DogMainTab>) {
    for (tab in DogMainTab.entries) {
        val selected = selectedTab.value == tab
        // Selected icon and text use primary, the selection indicator uses primary at 14%
        // alpha, and unselected items use onSurfaceVariant.
        NavigationBarItem(
            selected = selected,
            onClick = { selectTab(tab, selectedTab) },
            icon = { TabIconContent(tab) },
            label = { TabLabelContent(tab) },
            alwaysShowLabel = true,
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = MaterialTheme.colorScheme.primary,
                selectedTextColor = MaterialTheme.colorScheme.primary,
                indicatorColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.14f),
                unselectedIconColor = MaterialTheme.colorScheme.onSurfaceVariant,
                unselectedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
            ),
        )
    }
}
