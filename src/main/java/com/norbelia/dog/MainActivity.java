/*
 * Hides the action bar and sets Compose content in which a root lambda applies the app theme and a
 * nested lambda draws DogMainScreen with this activity's DogEncyclopediaViewModel. The view model
 * comes from a ViewModelLazy built with the store, factory and extras providers, each holding this
 * activity, so it is created on first access and kept in the activity's ViewModelStore. Each
 * composable body runs only when composer.shouldExecute allows it and otherwise skips its group,
 * and tracing calls happen only while a trace is in progress.
 */
package com.norbelia.dog;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.norbelia.total.activity.base.AGBaseMainActivity;
import com.norbelia.total.ui.compose.components.AGThemeComponentsKt;

import unnamed.DogEncyclopediaViewModel;
import unnamed.DogMainScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class MainActivity extends HiltMainActivityBase {
    public static final int composeStability = AGBaseMainActivity.$stable;
    private final Lazy viewModel$delegate;
    
    /**
     * Only the lazy delegate is built here; the view model is not created until getViewModel is
     * first called. The null initializer makes ExtrasProvider use the activity's default extras.
     */
    public MainActivity() {
        super();
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DogEncyclopediaViewModel.class), new StoreProvider(this), new FactoryProvider(this), new ExtrasProvider(null, this));
    }
    
    public static Unit invokeThemedContent(MainActivity activity, Composer composer, int changed) {
        return themedContent(activity, composer, changed);
    }
    
    // Root content: wraps the main screen in the app theme.
    public static Unit onCreateContent(MainActivity activity, Composer composer, int changed) {
        // shouldExecute is given whether the low two bits of changed differ from 2, plus bit 0; a
        // false result skips the whole group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2057287963, changed, -1, "com.norbelia.dog.MainActivity.onCreate.<anonymous> (MainActivity.kt:20)");
            }
            // The key -86359270 is the same one themedContent passes to traceEventStart, tying the
            // inner lambda to that function.
            AGThemeComponentsKt.AGThemeCompose(null, false, false,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-86359270, true,
                    (Function2) (composerArg, changedArg) -> invokeThemedContent(activity, (Composer) composerArg, (Integer) changedArg), composer, 54), composer, 3072,
                    7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    /**
     * ViewModelLazy builds the view model on the first call and returns that same instance
     * afterwards.
     */
    private final DogEncyclopediaViewModel getViewModel() {
        return (DogEncyclopediaViewModel) viewModel$delegate.getValue();
    }
    
    private static final Unit themedContent(MainActivity activity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-86359270, changed, -1,
                        "com.norbelia.dog.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:21)");
            }
            DogMainScreenKt.DogMainScreen(activity.getViewModel(), composer, DogEncyclopediaViewModel.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar may be absent, so it is hidden only when present.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // The key 2057287963 matches the trace key in onCreateContent, which this lambda calls.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(2057287963, true, (Function2) (composerArg, changedArg) -> onCreateContent(this, (Composer) composerArg, (Integer) changedArg)));
    }
}
