/*
 * Builds the app's main screen as a Scaffold whose top bar, bottom navigation bar and body all
 * read one remembered tab state, so tapping a navigation item changes the title, the highlighted
 * item and the body screen together. A second remembered state holds whether the user is a
 * permanent VIP. It is seeded at first composition and refreshed on each ON_RESUME by a lifecycle
 * observer that a DisposableEffect registers and later removes. While that state is false, the top
 * bar shows a clickable VIP badge that calls AGPageUtils.openVip. DogMainScreen is the entry
 * point; the public Slot methods and the wrapper only forward to private bodies, which keeps the
 * lambdas handed to Scaffold, TopAppBar, NavigationBar and Surface short.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norbelia.total.utils.AGPageUtils;
import com.norbelia.total.utils.AGVipUtils;

public abstract class DogMainScreenKt {
   /**
    * Click body for a navigation item; writing the shared tab state makes the title, the item
    * highlight and the body content that read it recompose with the new tab.
    */
   private static final UnitValue selectTab(DogMainTab tab, MutableState state) {
      setSelectedTab(state, tab);
      return UnitValue.INSTANCE;
   }

   /**
    * Draws the tab's icon with the tab's title text as its content description, so accessibility
    * services announce the same words the label shows.
    */
   private static final UnitValue TabIconContent(DogMainTab tab, Composer composer, int changed) {
      // The low two bits of changed carry the caller's change report. A value of 2 means the
      // inputs are unchanged, so the body is skipped with skipToGroupEnd unless the lowest bit,
      // passed as the second argument, forces it to run. The same test opens most bodies in this
      // class.
      if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            // Trace start and end are paired around the body; the key equals the one
            // NavigationBarItems passes to rememberComposableLambda for this icon lambda.
            ComposerKt.traceEventStart(1596969597, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogMainScreen.kt:139)");
         }

         IconKt.Icon(tab.getIcon(), StringResourcesKt.stringResource(tab.getTitleRes(), composer, 0), null, 0L, composer, 0, 12);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Label for one navigation item: the tab title kept on one line, with soft wrap off and an
    * ellipsis when the text is too long for the item width.
    */
   private static final UnitValue TabLabelContent(DogMainTab tab, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1995343910, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogMainScreen.kt:145)");
         }

         TextKt.Text(StringResourcesKt.stringResource(tab.getTitleRes(), composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null, null, composer, 0, 24960, 241662);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Bottom bar: a Column whose first child is a hairline divider and whose second is the
    * NavigationBar, so the bar is set apart from the content above it.
    */
   public static UnitValue BottomNavigationBar(MutableState selectedTab, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-862158972, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous> (DogMainScreen.kt:124)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         // The steps from here through the updater calls build the Column's layout node directly:
         // a measure policy stacking children from the top, then the current composition locals,
         // the key hash and finally the modifier. They must run between startReusableNode and the
         // endNode that follows the children.
         TextStyleHolder measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int hashCode = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
         CompositionContext localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first composition getInserting is true and a fresh node is made from the factory; on
         // later passes the existing node is reused and Updater.set writes only properties that
         // changed.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.of(composer);
         Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.set(updater, hashCode, node.getSetCompositeKeyHash());
         Updater.initialize(updater, node.getInitNode());
         Updater.set(updater, materialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The divider is 0.5dp thick and uses the theme's outlineVariant at 45% alpha, the same
         // style TopBarContent draws under the top app bar.
         float dividerThickness = Dp.of(0.5F);
         MaterialTheme theme = MaterialTheme.INSTANCE;
         DividerKt.HorizontalDivider(null, dividerThickness, Color.copy(theme.getColorScheme(composer, 6).getOutlineVariant(), 0.45F, 0.0F, 0.0F, 0.0F, 14, null), composer, 48, 1);
         // The bar uses the theme surface as its container with zero elevation; its items come
         // from a remembered lambda keyed 1692744417, which is the key NavigationBarItems traces
         // under.
         NavigationBarKt.NavigationBar(null, theme.getColorScheme(composer, 6).getSurface(), 0L, Dp.of(0.0F), null,
               ComposableLambdaKt.rememberComposableLambda(1692744417, true,
               (Function3) (rowScope, itemsComposer, itemsChanged) -> NavigationBarItemsSlot(selectedTab, (RowScope) rowScope, (Composer) itemsComposer, (Integer) itemsChanged),
               composer, 54), composer, 199680, 21);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Top bar: a Column holding the TopAppBar, whose title follows the selected tab and whose
    * actions slot hosts the VIP badge, with the same hairline divider drawn beneath it.
    */
   public static UnitValue TopBarContent(MutableState selectedTab, long topBarBackground, Context appContext, long bannerContentColor, MutableState isVip, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-921379709, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous> (DogMainScreen.kt:63)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         TextStyleHolder measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int hashCode = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
         CompositionContext localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.of(composer);
         Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.set(updater, hashCode, node.getSetCompositeKeyHash());
         Updater.initialize(updater, node.getInitNode());
         Updater.set(updater, materialized, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // Both lambdas are remembered under fixed keys, so recompositions reuse them; the actions
         // lambda captures the two colors, the context and the VIP state for VipBanner.
         ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(1901798965, true,
               (Function2) (titleComposer, titleChanged) -> TopBarTitleSlot(selectedTab, (Composer) titleComposer, (Integer) titleChanged), composer, 54);
         ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(1581059114, true,
               (Function3) (rowScope, actionsComposer, actionsChanged) -> VipBannerSlot(topBarBackground, appContext, bannerContentColor, isVip, (RowScope) rowScope, (Composer) actionsComposer,
               (Integer) actionsChanged), composer, 54);
         TopAppBarDefaults appBarDefaults = TopAppBarDefaults.INSTANCE;
         MaterialTheme theme = MaterialTheme.INSTANCE;
         // Only the container color is overridden, to the theme surface; the other TopAppBar
         // colors keep the library defaults.
         AppBarKt.TopAppBar(title, null, null, actions, 0.0F, null, appBarDefaults.topAppBarColors(theme.getColorScheme(composer, 6).getSurface(), 0L, 0L, 0L, 0L, 0L, composer, 1572864, 62), null, composer,
               3078, 182);
         DividerKt.HorizontalDivider(null, Dp.of(0.5F), Color.copy(theme.getColorScheme(composer, 6).getOutlineVariant(), 0.45F, 0.0F, 0.0F, 0.0F, 14, null), composer, 48, 1);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Forwarder used by the icon lambda of each navigation item.
    */
   public static UnitValue TabIconSlot(DogMainTab tab, Composer composer, int changed) {
      return TabIconContent(tab, composer, changed);
   }

   /**
    * Forwarder used as the DisposableEffect body in DogMainScreen; it runs each time the effect
    * starts and returns the object that later removes the observer.
    */
   public static DisposableEffectResult VipObserverEffect(LifecycleOwner lifecycleOwner, MutableState isVip, DisposableEffectScope effectScope) {
      return observeLifecycleVip(lifecycleOwner, isVip, effectScope);
   }

   /**
    * Forwarder used by the items lambda passed to NavigationBar.
    */
   public static UnitValue NavigationBarItemsSlot(MutableState selectedTab, RowScope rowScope, Composer composer, int changed) {
      return NavigationBarItems(selectedTab, rowScope, composer, changed);
   }

   /**
    * Forwarder used by the label lambda of each navigation item.
    */
   public static UnitValue TabLabelSlot(DogMainTab tab, Composer composer, int changed) {
      return TabLabelContent(tab, composer, changed);
   }

   /**
    * Restart entry registered at the end of DogMainScreen. It re-runs the screen with the caller's
    * original changed bits and the lowest bit set, and DogMainScreen passes that bit to
    * shouldExecute as its second argument.
    */
   public static UnitValue DogMainScreenWrapper(DogEncyclopediaViewModel viewModel, int changed, Composer composer, int force) {
      DogMainScreen(viewModel, composer, ChangedFlags.update(changed | 1));
      return UnitValue.INSTANCE;
   }

   /**
    * Body of the Scaffold: a Box that fills the available size, inset by the Scaffold's inner
    * padding so content does not sit under the bars, showing the screen for the selected tab.
    */
   public static UnitValue TabContent(DogEncyclopediaViewModel viewModel, MutableState selectedTab, SnapshotHolder innerPadding, Composer composer, int changed) {
      // Bits 2 and 4 (mask 6) describe innerPadding. When the caller left them unset, the composer
      // compares the padding with its last value and records 4 for changed or 2 for same.
      if ((changed & 6) == 0) {
         changed |= composer.changed(innerPadding) ? 4 : 2;
      }

      // The body skips only when the masked bits equal 18, that is padding reported unchanged (2)
      // with bit 16 set and the force bit clear. For example, changed 18 skips, while changed 20
      // gives 16 after masking and runs.
      if (composer.shouldExecute((changed & 19) != 18, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(243704398, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous> (DogMainScreen.kt:164)");
         }

         Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null), innerPadding);
         TextStyleHolder measurePolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int hashCode = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
         CompositionContext localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.of(composer);
         Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.set(updater, hashCode, node.getSetCompositeKeyHash());
         Updater.initialize(updater, node.getInitNode());
         Updater.set(updater, materialized, node.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // Reading the state here makes this lambda recompose whenever the tab changes.
         DogMainTab tab = getSelectedTab(selectedTab);
         // Each case gets its own replace group key, so switching tabs replaces the previous
         // screen's composition instead of reusing its slots. The first three screens share the
         // view model, while SettingsScreen takes none.
         switch (tab) {
            case IDENTIFY:
               composer.startReplaceGroup(-2069758512);
               IdentifyScreenKt.IdentifyScreen(viewModel, composer, DogEncyclopediaViewModel.$stable);
               composer.endReplaceGroup();
               break;
            case ENCYCLOPEDIA:
               composer.startReplaceGroup(-2069755852);
               EncyclopediaScreenKt.EncyclopediaScreen(viewModel, composer, DogEncyclopediaViewModel.$stable);
               composer.endReplaceGroup();
               break;
            case CARE_GUIDE:
               composer.startReplaceGroup(-2069753135);
               CareGuideScreenKt.CareGuideScreen(viewModel, composer, DogEncyclopediaViewModel.$stable);
               composer.endReplaceGroup();
               break;
            case SETTINGS:
               composer.startReplaceGroup(-2069750597);
               SettingsScreenKt.SettingsScreen(composer, 0);
               composer.endReplaceGroup();
               break;
            // Reached only for a tab value not listed in the cases above.
            default:
               composer.startReplaceGroup(-2069760100);
               composer.endReplaceGroup();
               WhenChecks.noBranchMatched();
               return null;
         }

         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   public static UnitValue VipBannerLabelSlot(long bannerContentColor, Composer composer, int changed) {
      return VipBannerLabel(bannerContentColor, composer, changed);
   }

   public static UnitValue TopBarTitleSlot(MutableState selectedTab, Composer composer, int changed) {
      return TopBarTitle(selectedTab, composer, changed);
   }

   public static UnitValue VipBannerSlot(long topBarBackground, Context appContext, long bannerContentColor, MutableState isVip, RowScope rowScope, Composer composer, int changed) {
      return VipBanner(topBarBackground, appContext, bannerContentColor, isVip, rowScope, composer, changed);
   }

   /**
    * Entry composable: owns the tab and VIP states, wires the VIP refresh effect, picks
    * theme-dependent colors and hands all of them to the Scaffold's three slots.
    */
   public static final void DogMainScreen(DogEncyclopediaViewModel viewModel, Composer composer, int changed) {
      int dirty = changed;
      // Opens a restart group so this function can be re-run on its own when state it read
      // changes; it is paired with endRestartGroup below.
      Composer screenComposer = composer.startRestartGroup(1627616191);
      if ((changed & 6) == 0) {
         // When the caller has not already reported viewModel's state (mask 6 clear), bit 8 picks
         // an instance comparison over an equality comparison, and the result sets 4 (changed) or
         // 2 (same). For example, changed 0 with a new view model gives dirty 4.
         dirty = (((changed & 8) == 0 ? screenComposer.changed(viewModel) : screenComposer.changedInstance(viewModel)) ? 4 : 2) | changed;
      }

      // Kept as an int flag: 1 when the theme background is dark, 0 otherwise.
      int isDark = 0;
      if (screenComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1627616191, dirty, -1, "com.norbelia.dog.ui.DogMainScreen (DogMainScreen.kt:41)");
         }

         // Context and lifecycle owner come from composition locals, so they follow whatever host
         // this screen is placed in.
         Context appContext = (Context)screenComposer.consume(AndroidCompositionLocals.getLocalContext());
         LifecycleOwner lifecycleOwner = (LifecycleOwner)screenComposer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         // Each rememberedValue call reads the next slot in order, so the tab state, the VIP state
         // and the effect lambda must keep this order and must not be made conditional.
         Object rememberedTab = screenComposer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (rememberedTab == companion.getEmpty()) {
            // Created once with IDENTIFY; later recompositions get the same state object back, so
            // the selection survives recomposition.
            rememberedTab = SnapshotStateKt.mutableStateOf(DogMainTab.IDENTIFY, null, 2, null);
            screenComposer.updateRememberedValue(rememberedTab);
         }

         MutableState selectedTab = (MutableState)rememberedTab;
         Object rememberedVip = screenComposer.rememberedValue();
         if (rememberedVip == companion.getEmpty()) {
            // Seeded from AGVipUtils only when first remembered; after that the value changes only
            // through onLifecycleEvent.
            rememberedVip = SnapshotStateKt.mutableStateOf(AGVipUtils.INSTANCE.isPermanentVip(), null, 2, null);
            screenComposer.updateRememberedValue(rememberedVip);
         }

         MutableState isVip = (MutableState)rememberedVip;
         // The effect lambda is rebuilt when a different LifecycleOwner instance arrives, so it
         // captures the current owner.
         boolean ownerChanged = screenComposer.changedInstance(lifecycleOwner);
         Object effect = screenComposer.rememberedValue();
         if (ownerChanged || effect == companion.getEmpty()) {
            effect = (Function1) effectScope -> VipObserverEffect(lifecycleOwner, isVip, (DisposableEffectScope) effectScope);
            screenComposer.updateRememberedValue(effect);
         }

         // Keyed on the owner: when the owner changes, the previous result's dispose removes the
         // old observer before the new lambda adds one to the new owner. Leaving composition also
         // disposes it.
         EffectsKt.DisposableEffect(lifecycleOwner, (Function1)effect, screenComposer, 0);
         // A background luminance below 0.5 counts as dark; for example, a black background has
         // luminance 0 and picks the dark colors.
         if (ColorKt.luminance(MaterialTheme.INSTANCE.getColorScheme(screenComposer, 6).getBackground()) < 0.5F) {
            isDark = 1;
         }

         // In dark mode the badge fill is the same ARGB literal as topBarBackground at 16% alpha;
         // in light mode it is a separate literal color.
         long topBarBackground = isDark != 0 ? ColorKt.fromArgb(4294956367L) : ColorKt.fromArgb(4288572160L);
         long bannerContentColor = isDark != 0 ? Color.copy(ColorKt.fromArgb(4294956367L), 0.16F, 0.0F, 0.0F, 0.0F, 14, null) : ColorKt.fromArgb(4294964438L);
         // VipBanner fills the badge with bannerContentColor and uses topBarBackground for its
         // border and its label color.
         Function2 topBar = (topBarComposer, topBarChanged) -> TopBarContent(selectedTab, topBarBackground, appContext, bannerContentColor, isVip, (Composer) topBarComposer, (Integer) topBarChanged);
         // Each slot lambda is remembered under the same key its body traces with; the content
         // lambda receives the Scaffold's inner padding and passes it on to TabContent.
         ScaffoldKt.Scaffold(null, ComposableLambdaKt.rememberComposableLambda(-921379709, true, topBar, screenComposer, 54),
               ComposableLambdaKt.rememberComposableLambda(-862158972, true, (Function2) (bottomComposer, bottomChanged) -> BottomNavigationBar(selectedTab, (Composer) bottomComposer, (Integer) bottomChanged), screenComposer, 54),
               null, null, 0, 0L, 0L, null,
               ComposableLambdaKt.rememberComposableLambda(243704398, true,
               (Function3) (innerPadding, contentComposer, contentChanged) -> TabContent(viewModel, selectedTab, (SnapshotHolder) innerPadding, (Composer) contentComposer, (Integer) contentChanged), screenComposer, 54),
               screenComposer, 805306800, 505);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         screenComposer.skipToGroupEnd();
      }

      // A non-null scope means this body read state that can change; the registered lambda lets
      // the runtime re-run DogMainScreen with the same view model and the original changed bits.
      ScopeUpdateScope scope = screenComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeChanged) -> DogMainScreenWrapper(viewModel, changed, (Composer) scopeComposer, (Integer) scopeChanged));
      }

   }

   /**
    * Casts the stored value back to DogMainTab; the state is created in DogMainScreen holding a
    * DogMainTab.
    */
   private static final DogMainTab getSelectedTab(MutableState selectedTab) {
      return (DogMainTab)selectedTab.getValue();
   }

   private static final void setSelectedTab(MutableState selectedTab, DogMainTab tab) {
      selectedTab.setValue(tab);
   }

   private static final boolean isVip(MutableState isVip) {
      return (Boolean)isVip.getValue();
   }

   private static final void setVip(MutableState isVip, boolean vip) {
      isVip.setValue(vip);
   }

   /**
    * Registers an observer that captures the VIP state and returns a LifecycleObserverDisposable
    * holding the same observer instance, because removeObserver needs that exact instance to
    * unregister it.
    */
   private static final DisposableEffectResult observeLifecycleVip(LifecycleOwner lifecycleOwner, MutableState isVip, DisposableEffectScope effectScope) {
      LifecycleEventObserver observer = (owner, event) -> onLifecycleEvent(isVip, owner, event);
      lifecycleOwner.getLifecycle().addObserver(observer);
      return new LifecycleObserverDisposable(lifecycleOwner, observer);
   }

   // Re-reads the VIP state each time the screen is resumed.
   private static final void onLifecycleEvent(MutableState isVip, LifecycleOwner owner, Lifecycle.Event event) {
      // Every other event is ignored; setting the state recomposes VipBanner, which draws the
      // badge only while the value is false.
      if (event == Lifecycle.Event.ON_RESUME) {
         setVip(isVip, AGVipUtils.INSTANCE.isPermanentVip());
      }

   }

   /**
    * Title for the top app bar: the Identify tab shows the app title string, and every other tab
    * shows its own title resource.
    */
   private static final UnitValue TopBarTitle(MutableState selectedTab, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1901798965, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous>.<anonymous>.<anonymous> (DogMainScreen.kt:66)");
         }

         String text;
         // The two branches use separate replace group keys because they call stringResource with
         // different arguments; the groups keep their slots apart.
         if (getSelectedTab(selectedTab) == DogMainTab.IDENTIFY) {
            composer.startReplaceGroup(1579472940);
            text = StringResourcesKt.stringResource(Strings.appTitle, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1579575209);
            text = StringResourcesKt.stringResource(getSelectedTab(selectedTab).getTitleRes(), composer, 0);
            composer.endReplaceGroup();
         }

         MaterialTheme theme = MaterialTheme.INSTANCE;
         TextStyle baseStyle = theme.getTypography(composer, 6).getTitleLarge();
         FontWeight weight = FontWeight.Companion.getSemiBold();
         // Starts from the theme's titleLarge and overrides only the color, to onSurface, and the
         // weight, to semibold; the text below stays on one line with an ellipsis.
         TextStyle titleStyle = TextStyle.copyDefault(baseStyle, theme.getColorScheme(composer, 6).getOnSurface(), 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null,
               null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null);
         TextKt.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null, titleStyle, composer, 0,
               24960, 110590);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * VIP badge in the top bar's actions row; it is drawn only while the VIP state is false, and
    * otherwise an empty group is emitted.
    */
   private static final UnitValue VipBanner(long topBarBackground, Context appContext, long bannerContentColor, MutableState isVip, RowScope rowScope, Composer composer, int changed) {
      // Mask 17 covers the force bit and bit 16; the body skips only when bit 16 is set and the
      // force bit is clear.
      if (composer.shouldExecute((changed & 17) != 16, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1581059114, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous>.<anonymous>.<anonymous> (DogMainScreen.kt:81)");
         }

         if (!isVip(isVip)) {
            composer.startReplaceGroup(-1574139453);
            RoundedCornerShape shape = RoundedCornerShapeKt.roundedCornerShape(Dp.of(20.0F));
            BorderStroke border = BorderStrokeKt.borderStroke(Dp.of(1.0F), Color.copy(topBarBackground, 0.45F, 0.0F, 0.0F, 0.0F, 14, null));
            // Inset by 14dp on the end side and clipped to the same 20dp rounded shape as the
            // Surface. Because the clip comes before clickable, the press indication stays inside
            // the rounded corners.
            Modifier modifier = ClipKt.clip(PaddingKt.paddingDefault(Modifier.Companion, 0.0F, 0.0F, Dp.of(14.0F), 0.0F, 11, null), RoundedCornerShapeKt.roundedCornerShape(Dp.of(20.0F)));
            // The click lambda is remembered and rebuilt only when a different Context instance
            // arrives, so the badge opens the VIP page with the current context.
            boolean contextChanged = composer.changedInstance(appContext);
            Object onClick = composer.rememberedValue();
            if (contextChanged || onClick == Composer.Companion.getEmpty()) {
               onClick = (Function0) () -> openVipPage(appContext);
               composer.updateRememberedValue(onClick);
            }

            // The Surface fill is bannerContentColor and its border is topBarBackground at 45%
            // alpha; the label lambda is handed topBarBackground, which becomes the icon and text
            // color.
            SurfaceKt.Surface(ClickableKt.clickableDefault(modifier, false, null, null, null, (Function0)onClick, 15, null), shape, bannerContentColor, 0L, 0.0F, 0.0F, border,
                  ComposableLambdaKt.rememberComposableLambda(338056416, true,
                  (Function2) (labelComposer, labelChanged) -> VipBannerLabelSlot(topBarBackground, (Composer) labelComposer, (Integer) labelChanged), composer, 54), composer, 12582912,
                  56);
            composer.endReplaceGroup();
         } else {
            // An empty group with its own key keeps the group structure balanced when the VIP
            // state turns the badge off.
            composer.startReplaceGroup(-1572432872);
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Opens the VIP page through AGPageUtils with the context captured when the click lambda was
    * built.
    */
   private static final UnitValue openVipPage(Context appContext) {
      AGPageUtils.INSTANCE.openVip(appContext);
      return UnitValue.INSTANCE;
   }

   /**
    * Badge content: a Row padded 12dp horizontally and 6dp vertically, centered vertically, with
    * 4dp between a 16dp VIP icon and the label text. Both are tinted with the passed color, which
    * VipBanner supplies from topBarBackground.
    */
   private static final UnitValue VipBannerLabel(long bannerContentColor, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(338056416, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DogMainScreen.kt:91)");
         }

         Modifier.Companion companion = Modifier.Companion;
         Modifier modifier = PaddingKt.paddingSymmetric(companion, Dp.of(12.0F), Dp.of(6.0F));
         Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
         TextStyleHolder measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.of(4.0F)), verticalAlignment, composer, 54);
         int hashCode = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
         CompositionContext localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 factory = node.getConstructor();
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.of(composer);
         Updater.set(updater, measurePolicy, node.getSetMeasurePolicy());
         Updater.set(updater, localMap, node.getSetResolvedCompositionLocals());
         Updater.set(updater, hashCode, node.getSetCompositeKeyHash());
         Updater.initialize(updater, node.getInitNode());
         Updater.set(updater, materialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // The icon's content description uses the same vipLabel string shown as text.
         IconKt.Icon(VipIconKt.getVipIcon(Icons.Companion.getDefault()), StringResourcesKt.stringResource(Strings.vipLabel, composer, 0), SizeKt.size(companion, Dp.of(16.0F)), bannerContentColor, composer, 384, 0);
         TextKt.Text(StringResourcesKt.stringResource(Strings.vipLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               TextStyle.copyDefault(MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium(), bannerContentColor, 0L, FontWeight.Companion.getMedium(), null, null, null, null, 0L, null, null, null, 0L, null,
               null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null), composer, 0, 0, 131070);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Emits one NavigationBarItem per DogMainTab entry, in the order getEntries returns them; an
    * item is selected when its tab equals the current state.
    */
   private static final UnitValue NavigationBarItems(MutableState selectedTab, RowScope rowScope, Composer composer, int changed) {
      // Bits 2 and 4 describe rowScope; when they are unset, the composer compares it with its
      // last value, and the mask 19 test then skips only at 18, as in TabContent.
      if ((changed & 6) == 0) {
         changed |= composer.changed(rowScope) ? 4 : 2;
      }

      if (composer.shouldExecute((changed & 19) != 18, 1 & changed)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1692744417, changed, -1, "com.norbelia.dog.ui.DogMainScreen.<anonymous>.<anonymous>.<anonymous> (DogMainScreen.kt:133)");
         }

         for (DogMainTab tab : (Iterable<DogMainTab>) DogMainTab.getEntries()) {
            boolean selected = getSelectedTab(selectedTab) == tab;
            // Remembered values inside the loop are read by position, so each iteration gets its
            // own slot; the click lambda is rebuilt when the tab at this position has a different
            // ordinal than on the last composition.
            boolean tabChanged = composer.changedInt(tab.ordinal());
            Object remembered = composer.rememberedValue();
            if (tabChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0) () -> selectTab(tab, selectedTab);
               composer.updateRememberedValue(remembered);
            }

            Function0 onClick = (Function0)remembered;
            // The icon and label lambdas use fixed keys that match the trace keys in
            // TabIconContent and TabLabelContent.
            ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(1596969597, true,
                  (Function2) (iconComposer, iconChanged) -> TabIconSlot(tab, (Composer) iconComposer, (Integer) iconChanged), composer, 54);
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1995343910, true,
                  (Function2) (labelComposer, labelChanged) -> TabLabelSlot(tab, (Composer) labelComposer, (Integer) labelChanged), composer, 54);
            NavigationBarItemDefaults itemDefaults = NavigationBarItemDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            long selectedIconColor = theme.getColorScheme(composer, 6).getPrimary();
            long selectedTextColor = theme.getColorScheme(composer, 6).getPrimary();
            long unselectedIconColor = theme.getColorScheme(composer, 6).getOnSurfaceVariant();
            long unselectedTextColor = theme.getColorScheme(composer, 6).getOnSurfaceVariant();
            // Selected icon and text use primary, the selection indicator uses primary at 14%
            // alpha, and unselected items use onSurfaceVariant; changed masked with 0xe forwards
            // the rowScope change report.
            NavigationBarKt.NavigationBarItem(rowScope, selected, onClick, icon, null, false, label, false,
                  itemDefaults.colors(selectedIconColor, selectedTextColor, Color.copy(theme.getColorScheme(composer, 6).getPrimary(), 0.14F, 0.0F, 0.0F, 0.0F, 14, null), unselectedIconColor, unselectedTextColor, 0L, 0L, composer,
                  12582912, 96), null, composer, changed & 0xe | 0x180c00, 344);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
